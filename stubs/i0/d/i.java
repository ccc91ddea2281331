// Stand-in for io.reactivex.ObservableTransformer under its renamed name (i0.d.i).
package i0.d;

public interface i<U, D> extends io.reactivex.ObservableTransformer<U, D> {
}
