// Stand-in for io.reactivex.functions.Function3 under its renamed name (i0.d.v.f).
package i0.d.v;

public interface f<T1, T2, T3, R> extends io.reactivex.functions.Function3<T1, T2, T3, R> {
    R a(T1 t1, T2 t2, T3 t3);

    @Override
    default R apply(T1 t1, T2 t2, T3 t3) {
        return a(t1, t2, t3);
    }
}
