// Stand-in for io.reactivex.Observable under its renamed name (i0.d.h): b(m) is subscribeActual; the shrunk
// operators are in i0.d.Observable.
package i0.d;

public abstract class h<T> extends Observable<T> {
    public abstract void b(m<? super T> observer);

    @Override
    protected void subscribeActual(io.reactivex.Observer<? super T> observer) {
        b(m.w(observer));
    }

    /** A real observable source under this name. */
    static final class W<T> extends h<T> {
        final io.reactivex.ObservableSource<T> source;

        W(io.reactivex.ObservableSource<T> source) {
            this.source = source;
        }

        @Override
        public void b(m<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
