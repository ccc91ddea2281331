/*
 * The router for the home screen. It keeps the HomePresenter2 view and serves that view's stream
 * through a(). Both constructor arguments are checked for null after super has received the
 * interactor.
 */
package app.home.presenter;

import android.view.View;

import k0.t.c.Intrinsics;

public final class HomeRouter extends g0.m.b.c.o<HomePresenter> implements g0.m.b.b.a.f<View> {
    public final HomePresenter2 homeView;

    @Override
    public i0.d.h<View> a() {
        return homeView.getViewStream();
    }

    public HomeRouter(HomePresenter interactor, HomePresenter2 homeView) {
        super(interactor);
        if (interactor == null) {
            Intrinsics.a("interactor");
            throw null;
        }
        if (homeView == null) {
            Intrinsics.a("presenter");
            throw null;
        }
        this.homeView = homeView;
    }
}
