/*
 * Shared factory returning a new empty ArrayMap on each invoke; the presenter uses it for its map
 * of one-card rows.
 */
package app.home.presenter;

import androidx.collection.ArrayMap;

public final class OneItemMapFactory extends k0.t.c.j implements k0.t.b.a {

    public static final OneItemMapFactory INSTANCE = new OneItemMapFactory();

    public OneItemMapFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayMap<>();
    }
}
