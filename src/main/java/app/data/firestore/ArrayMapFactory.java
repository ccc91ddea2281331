/*
 * Supplies a new, empty f0.h.a map on each invoke; BatchWriter uses it to create its document
 * reference map.
 */
package app.data.firestore;

public final class ArrayMapFactory extends k0.t.c.j implements k0.t.b.a {
    public static final ArrayMapFactory INSTANCE = new ArrayMapFactory();

    public ArrayMapFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new f0.h.a<>();
    }
}
