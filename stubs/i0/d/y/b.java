// Stand-in for io.reactivex.schedulers.Schedulers under its renamed name (i0.d.y.b).
package i0.d.y;

public final class b {
    /** io */
    public static final i0.d.n c = new i0.d.n(io.reactivex.schedulers.Schedulers.io());

    private b() {
    }

    /** from */
    public static i0.d.n a(java.util.concurrent.Executor executor) {
        return new i0.d.n(io.reactivex.schedulers.Schedulers.from(executor));
    }
}
