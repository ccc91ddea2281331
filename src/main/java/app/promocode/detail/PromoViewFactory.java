/*
 * Dagger factory for the promo detail view parameters. Each get() resolves the parent view group
 * and builds new parameters for it through PromoRouterInjector's ViewFactory.
 */
package app.promocode.detail;

import android.view.ViewGroup;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

public final class PromoViewFactory implements Factory<g0.m.b.b.a.e_2.a> {
    public final Provider<ViewGroup> parentProvider;

    @Override
    public g0.m.b.b.a.e_2.a get() {
        ViewGroup viewGroup = this.parentProvider.get();
        // New parameters are built on every call, tied to the parent resolved just before.
        g0.m.b.b.a.e_2.a viewParams = PromoRouterInjector.ViewModule.viewFactory.createView(viewGroup);
        a1.c(viewParams, "Cannot return null from a non-@Nullable @Provides method");
        return viewParams;
    }

    public PromoViewFactory(Provider<ViewGroup> parentProvider) {
        this.parentProvider = parentProvider;
    }
}
