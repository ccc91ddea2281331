// Stand-in for io.reactivex.functions.BiPredicate under its renamed name (i0.d.v.c).
package i0.d.v;

public interface c<T1, T2> extends io.reactivex.functions.BiPredicate<T1, T2> {
}
