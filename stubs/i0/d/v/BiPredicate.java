// Stand-in for io.reactivex.functions.BiPredicate under its renamed name (i0.d.v.BiPredicate), a restored name: a(...) is test.
package i0.d.v;

public interface BiPredicate<T1, T2> extends io.reactivex.functions.BiPredicate<T1, T2> {
    boolean a(T1 t1, T2 t2);

    @Override
    default boolean test(T1 t1, T2 t2) {
        return a(t1, t2);
    }
}
