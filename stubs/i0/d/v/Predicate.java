// Stand-in for io.reactivex.functions.Predicate under its renamed name (i0.d.v.Predicate).
package i0.d.v;

public interface Predicate<T> extends io.reactivex.functions.Predicate<T> {
    /** Declared without a checked exception, as the shrunk callers call it. */
    @Override
    boolean test(T t);
}
