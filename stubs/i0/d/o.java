// Stand-in for io.reactivex.ObservableSource under its renamed name (i0.d.o).
package i0.d;

public interface o<T> extends io.reactivex.ObservableSource<T> {
}
