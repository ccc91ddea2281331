// Stand-in for com.uber.autodispose.android.ViewScopeProvider under its restored renamed name
// (g0.m.a.r.ViewScopeProvider).
package g0.m.a.r;

public final class ViewScopeProvider {
    private ViewScopeProvider() {
    }

    public static g0.m.a.p from(android.view.View view) {
        return b.a(view);
    }

    public static g0.m.a.p a(android.view.View view) {
        return b.a(view);
    }
}
