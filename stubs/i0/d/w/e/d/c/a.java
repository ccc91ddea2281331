// Stand-in for io.reactivex.internal.operators.observable.ObservableCreate.CreateEmitter under its renamed name
// (i0.d.w.e.d.c.a): hands on to the real emitter.
package i0.d.w.e.d.c;

/**
 * Unlike the library's CreateEmitter, this has no dispose() and makes no null or disposed checks
 * of its own, leaving them to the wrapped emitter. serialize() returns the wrapped emitter's form,
 * not this type.
 */
public final class a<T> implements i0.d.ObservableEmitter<T> {
    private final io.reactivex.ObservableEmitter<T> e;

    public a(io.reactivex.ObservableEmitter<T> e) {
        this.e = e;
    }

    /** isDisposed */
    public boolean a() {
        return e.isDisposed();
    }

    /** onNext */
    public void a(T value) {
        e.onNext(value);
    }

    /** onComplete */
    public void b() {
        e.onComplete();
    }

    @Override
    public void setDisposable(io.reactivex.disposables.Disposable d) {
        e.setDisposable(d);
    }

    @Override
    public void setCancellable(io.reactivex.functions.Cancellable c) {
        e.setCancellable(c);
    }

    @Override
    public boolean isDisposed() {
        return e.isDisposed();
    }

    @Override
    public io.reactivex.ObservableEmitter<T> serialize() {
        return e.serialize();
    }

    @Override
    public boolean tryOnError(Throwable t) {
        return e.tryOnError(t);
    }

    @Override
    public void onNext(T value) {
        e.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        e.onError(error);
    }

    @Override
    public void onComplete() {
        e.onComplete();
    }
}
