// Shrunk name g0.h.a.c.e.n.n.k.a of com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey.
package g0.h.a.c.e.n.n.k;

public final class a<L> {

    public final L listener;
    public final String type;

    public a(L listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a && ((a<?>) other).listener == listener && ((a<?>) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + type.hashCode();
    }
}
