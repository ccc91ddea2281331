/*
 * Dagger factory creating a PromoInteractor on each get(). The presenter and router are wrapped
 * once-resolving with DoubleCheck.lazy, while the optional holder is resolved immediately.
 */
package app.promocode.detail;

import app.call.ApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoInteractorFactory implements Factory<PromoInteractor> {
    public final Provider<PromoInteractor.Presenter> presenterProvider;
    public final Provider<CodeDetailController> routerProvider;
    public final Provider<g0.h.b.a.i<ApiService>> tripManagerProvider;

    @Override
    public PromoInteractor get() {
        // The lazy router lets the interactor exist before its CodeDetailController is built.
        return new PromoInteractor(DoubleCheck.lazy(presenterProvider), DoubleCheck.lazy(routerProvider), tripManagerProvider.get());
    }

    public PromoInteractorFactory(Provider<PromoInteractor.Presenter> presenterProvider, Provider<CodeDetailController> routerProvider, Provider<g0.h.b.a.i<ApiService>> tripManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
        this.tripManagerProvider = tripManagerProvider;
    }
}
