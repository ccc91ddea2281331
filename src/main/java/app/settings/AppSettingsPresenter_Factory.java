/*
 * Builds a new AppSettingsPresenter on every get(), handing it lazy wrappers of the view and
 * router providers.
 */
package app.settings;

import h0.Lazy;
import h0.d.DoubleCheck;
import h0.d.Factory;

import j0.a.Provider;

public final class AppSettingsPresenter_Factory implements Factory<AppSettingsPresenter> {
    public final Provider<AppSettingsPresenter.Callbacks> presenterProvider;
    public final Provider<PromoCodeRouter> routerProvider;

    public AppSettingsPresenter_Factory(Provider<AppSettingsPresenter.Callbacks> presenterProvider, Provider<PromoCodeRouter> routerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public AppSettingsPresenter get() {
        // The Callbacks-typed provider is cast to a raw Lazy to fit the constructor's
        // Lazy<AppSettingsView> parameter.
        return new AppSettingsPresenter((Lazy) DoubleCheck.lazy(this.presenterProvider), DoubleCheck.lazy(this.routerProvider));
    }
}
