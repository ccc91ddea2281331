// Stand-in for io.reactivex.functions.Consumer under its renamed name (i0.d.v.e_2).
package i0.d.v;

public interface e_2<T> extends io.reactivex.functions.Consumer<T> {
    /** Declared without a checked exception, as the shrunk callers call it. */
    @Override
    void accept(T t);
}
