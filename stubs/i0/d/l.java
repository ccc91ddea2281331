// Stand-in for io.reactivex.ObservableSource under its renamed name (i0.d.l).
package i0.d;

public interface l<T> extends io.reactivex.ObservableSource<T> {
}
