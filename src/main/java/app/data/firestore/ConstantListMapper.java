/*
 * Maps any non-null Long to the same list given at construction, ignoring the number's value; a
 * null input never returns normally.
 */
package app.data.firestore;

import java.util.List;

public final class ConstantListMapper<T, R> implements i0.d.v.k<T, R> {
    public final List items;

    public ConstantListMapper(List list) {
        this.items = list;
    }

    @Override
    public final Object apply(Object obj) {
        if (((Long) obj) != null) {
            return this.items;
        }
        k0.t.c.i.a("it");
        throw null;
    }
}
