// Stand-in for com.uber.autodispose.android.ViewScopeProvider under its renamed name (g0.m.a.r.b).
package g0.m.a.r;

public final class b {
    private b() {
    }

    /** from */
    public static g0.m.a.p a(android.view.View view) {
        return g0.m.a.p.w(com.uber.autodispose.android.ViewScopeProvider.from(view));
    }
}
