// Stand-in for com.google.gson.internal.Primitives under its renamed name (g0.h.f.v.t).
package g0.h.f.v;

public final class t {
    private t() {
    }

    /** wrap */
    public static <T> Class<T> a(Class<T> type) {
        return com.google.gson.internal.Primitives.wrap(type);
    }

    public static <T> Class<T> wrap(Class<T> type) {
        return com.google.gson.internal.Primitives.wrap(type);
    }
}
