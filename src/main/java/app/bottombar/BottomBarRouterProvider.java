/*
 * Dagger factory that turns the BottomBarView from its provider into the RouterUtil.ViewContainer
 * made by BottomBarBuilder.BottomBarFactory.Companion.createPresenter. Despite the class name,
 * get() returns that container, not a router, after passing it through a1.c with the null-return
 * message.
 */
package app.bottombar;

import app.trip.rx.RouterUtil;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

import vn.fenradex.android.ui.rib.root.client.bottombar.BottomBarView;

public final class BottomBarRouterProvider implements Factory {

    public final Provider<BottomBarView> bottomBarViewProvider;

    public BottomBarRouterProvider(Provider<BottomBarView> bottomBarViewProvider) {
        this.bottomBarViewProvider = bottomBarViewProvider;
    }

    @Override
    public Object get() {
        BottomBarView bottomBarView = this.bottomBarViewProvider.get();
        RouterUtil.ViewContainer commonUiPresenter = BottomBarBuilder.BottomBarFactory.Companion.createPresenter(bottomBarView);
        a1.c(commonUiPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return commonUiPresenter;
    }

}
