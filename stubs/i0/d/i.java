// Stand-in for io.reactivex.ObservableTransformer under its renamed name (i0.d.i): a(upstream) is apply, the
// upstream coming under the renamed name.
package i0.d;

public interface i<U, D> extends io.reactivex.ObservableTransformer<U, D> {
    Object a(h<U> upstream);

    @SuppressWarnings("unchecked")
    @Override
    default io.reactivex.ObservableSource<D> apply(io.reactivex.Observable<U> upstream) {
        return (io.reactivex.ObservableSource<D>) a(Observable.w(upstream));
    }
}
