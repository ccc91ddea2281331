/*
 * Dagger factory for the onboarding view. Each get() resolves the parent view group and inflates a
 * new OnBoardingView into it through OnBoardingRouterHolder's view builder.
 */
package app.onboarding;

import android.view.ViewGroup;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

import vn.fenradex.android.ui.rib.root.client.board.OnBoardingView;

public final class OnBoardingViewFactory implements Factory<OnBoardingView> {
    public final Provider<ViewGroup> parentProvider;

    @Override
    public OnBoardingView get() {
        ViewGroup viewGroup = this.parentProvider.get();
        // A new view is inflated on every call; nothing is cached between calls.
        OnBoardingView view = OnBoardingRouterHolder.OnBoardingViewHolder.Companion.inflateView(viewGroup);
        a1.c(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    public OnBoardingViewFactory(Provider<ViewGroup> parentProvider) {
        this.parentProvider = parentProvider;
    }

}
