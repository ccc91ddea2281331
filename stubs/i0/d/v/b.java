// Stand-in for io.reactivex.functions.BiFunction under its renamed name (i0.d.v.b).
package i0.d.v;

public interface b<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
}
