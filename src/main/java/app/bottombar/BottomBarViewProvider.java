/*
 * Dagger factory that takes the parent ViewGroup from its provider, inflates the BottomBarView
 * through BottomBarBuilder.BottomBarFactory.Companion.inflateBottomBar, passes it through a1.c
 * with the null-return message and returns it.
 */
package app.bottombar;

import android.view.ViewGroup;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

import vn.fenradex.android.ui.rib.root.client.bottombar.BottomBarView;

public final class BottomBarViewProvider implements Factory {

    public final Provider<ViewGroup> viewGroupProvider;

    public BottomBarViewProvider(Provider<ViewGroup> viewGroupProvider) {
        this.viewGroupProvider = viewGroupProvider;
    }

    @Override
    public Object get() {
        ViewGroup viewGroup = this.viewGroupProvider.get();
        BottomBarView bottomBarView = BottomBarBuilder.BottomBarFactory.Companion.inflateBottomBar(viewGroup);
        a1.c(bottomBarView, "Cannot return null from a non-@Nullable @Provides method");
        return bottomBarView;
    }

}
