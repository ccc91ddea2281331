// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers under its renamed name (i0.d.s.b.a).
package i0.d.s.b;

public final class a {
    private a() {
    }

    /** mainThread */
    public static i0.d.n a() {
        return new i0.d.n(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
