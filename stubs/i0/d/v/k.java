// Stand-in for io.reactivex.functions.Function under its renamed name (i0.d.v.k).
package i0.d.v;

public interface k<T, R> extends io.reactivex.functions.Function<T, R> {
    /** Declared without a checked exception, as the shrunk callers call it. */
    @Override
    R apply(T t);
}
