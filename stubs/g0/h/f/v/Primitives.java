// Stand-in for com.google.gson.internal.Primitives under its renamed name (g0.h.f.v.Primitives).
package g0.h.f.v;

public final class Primitives {
    private Primitives() {
    }

    /** wrap */
    public static <T> Class<T> a(Class<T> type) {
        return com.google.gson.internal.Primitives.wrap(type);
    }

    public static <T> Class<T> wrap(Class<T> type) {
        return com.google.gson.internal.Primitives.wrap(type);
    }
}
