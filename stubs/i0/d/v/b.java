// Stand-in for io.reactivex.functions.BiFunction under its renamed name (i0.d.v.b): a(...) is apply.
package i0.d.v;

public interface b<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
    R a(T1 t1, T2 t2);

    @Override
    default R apply(T1 t1, T2 t2) {
        return a(t1, t2);
    }
}
