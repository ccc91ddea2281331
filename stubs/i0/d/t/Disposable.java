// Stand-in for io.reactivex.disposables.Disposable under its renamed name (i0.d.t.Disposable).
package i0.d.t;

public interface Disposable extends io.reactivex.disposables.Disposable {
}
