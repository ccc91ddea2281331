package app.bottombar;

// Replaces any error with an empty stream.
public final class ErrorToEmpty<T, R> implements i0.d.v.k {
    public static final ErrorToEmpty INSTANCE = new ErrorToEmpty<>();

    @Override
    public Object apply(Object o) {
        // The input is ignored; every value maps to the same result.
        return i0.d.h.j();
    }
}
