// Stand-in for io.reactivex.disposables.CompositeDisposable under its renamed name (i0.d.t.a): hands on to a real
// CompositeDisposable.
package i0.d.t;

public final class a implements b {
    public final io.reactivex.disposables.CompositeDisposable d = new io.reactivex.disposables.CompositeDisposable();

    /** isDisposed */
    @Override
    public boolean a() {
        return d.isDisposed();
    }

    @Override
    public void dispose() {
        d.dispose();
    }

    /** clear */
    public void b() {
        d.clear();
    }

    /** add */
    public boolean c(io.reactivex.disposables.Disposable disposable) {
        return d.add(disposable);
    }
}
