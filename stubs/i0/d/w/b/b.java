// Stand-in for io.reactivex.internal.functions.ObjectHelper under its renamed name (i0.d.w.b.b).
package i0.d.w.b;

public final class b {
    private b() {
    }

    /** requireNonNull */
    public static <T> T a(T object, String message) {
        return io.reactivex.internal.functions.ObjectHelper.requireNonNull(object, message);
    }
}
