// Stand-in for com.google.common.base.Optional under its restored renamed name (g0.h.b.a.Optional): a real Optional
// (through OptionalBridge) whose shrunk static factories hand on to Present (l) and Absent (a).
package g0.h.b.a;

public abstract class Optional<T> extends com.google.common.base.OptionalBridge<T> {
    private static final long serialVersionUID = 0;

    protected Optional() {
    }

    /** fromNullable */
    @SuppressWarnings("unchecked")
    public static <T> i<T> a(T reference) {
        return reference == null ? (i<T>) g0.h.b.a.a.b : new l<>(reference);
    }

    /** of */
    public static <T> i<T> b(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return new l<>(reference);
    }

    /** get */
    public final T a() {
        return get();
    }

    /** isPresent */
    public final boolean b() {
        return isPresent();
    }

    /** orNull */
    public final T c() {
        return orNull();
    }
}
