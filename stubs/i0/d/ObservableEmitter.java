// Stand-in for io.reactivex.ObservableEmitter under its restored renamed name (i0.d.ObservableEmitter).
package i0.d;

public interface ObservableEmitter<T> extends io.reactivex.ObservableEmitter<T> {
}
