// Stand-in for io.reactivex.disposables.Disposable under its renamed name (i0.d.t.b): a() is isDisposed.
package i0.d.t;

public interface b extends io.reactivex.disposables.Disposable {
    boolean a();

    @Override
    default boolean isDisposed() {
        return a();
    }

    /** The real disposable under this name. */
    static b w(final io.reactivex.disposables.Disposable d) {
        if (d == null || d instanceof b) {
            return (b) d;
        }
        return new b() {
            public boolean a() { return d.isDisposed(); }
            public void dispose() { d.dispose(); }
        };
    }
}
