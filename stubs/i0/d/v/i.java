// Stand-in for io.reactivex.functions.Function6 under its renamed name (i0.d.v.i).
package i0.d.v;

public interface i<T1, T2, T3, T4, T5, T6, R> extends io.reactivex.functions.Function6<T1, T2, T3, T4, T5, T6, R> {
    R a(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6);

    @Override
    default R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6) {
        return a(t1, t2, t3, t4, t5, t6);
    }
}
