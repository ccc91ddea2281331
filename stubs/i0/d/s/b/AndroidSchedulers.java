// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers under its restored renamed name
// (i0.d.s.b.AndroidSchedulers).
package i0.d.s.b;

public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static i0.d.n mainThread() {
        return a.a();
    }

    public static i0.d.n a() {
        return a.a();
    }
}
