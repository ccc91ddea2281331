// Stand-in for the R8-merged helper io.shared.util.SharedDialogState: the same merged class as app.shared.dialog.SharedDialogState,
// plus the AutoDispose helpers merged into it under this name (the SplashViews call scopeOf and autoDispose).
package io.shared.util;

public final class SharedDialogState extends app.shared.dialog.SharedDialogState {
    private SharedDialogState() {
    }

    /** view.scope(): the view's AutoDispose scope (ends when the view is detached). */
    public static g0.m.a.p scopeOf(android.view.View view) {
        return g0.m.a.r.b.a(view);
    }

    /** observable.autoDisposable(scope): observable.as(AutoDispose.autoDisposable(scope)). */
    public static <T> g0.m.a.n<T> autoDispose(io.reactivex.Observable<T> observable,
                                               com.uber.autodispose.ScopeProvider scope) {
        return g0.m.a.n.w(observable.as(com.uber.autodispose.AutoDispose.<T>autoDisposable(scope)));
    }
}
