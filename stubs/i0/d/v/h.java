// Stand-in for io.reactivex.functions.Function5 under its renamed name (i0.d.v.h).
package i0.d.v;

public interface h<T1, T2, T3, T4, T5, R> extends io.reactivex.functions.Function5<T1, T2, T3, T4, T5, R> {
    R a(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);

    @Override
    default R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5) {
        return a(t1, t2, t3, t4, t5);
    }
}
