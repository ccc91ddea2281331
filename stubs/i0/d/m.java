// Stand-in for io.reactivex.Observer under its renamed name (i0.d.m): a(b) is onSubscribe, k() onComplete.
package i0.d;

public interface m<T> extends Observer<T> {
    void a(i0.d.t.b d);

    /** onComplete under its shrunk name; an observer implements this or onComplete. */
    default void k() {
        onComplete();
    }

    @Override
    default void onComplete() {
        k();
    }

    @Override
    default void onSubscribe(io.reactivex.disposables.Disposable d) {
        a(i0.d.t.b.w(d));
    }

    /** The real observer under this name. */
    static <T> m<T> w(final io.reactivex.Observer<T> o) {
        if (o instanceof m) {
            return (m<T>) o;
        }
        return new m<T>() {
            public void a(i0.d.t.b d) { o.onSubscribe(d); }
            public void onNext(T t) { o.onNext(t); }
            public void onError(Throwable e) { o.onError(e); }
            public void onComplete() { o.onComplete(); }
        };
    }
}
