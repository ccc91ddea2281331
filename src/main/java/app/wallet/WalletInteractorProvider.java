/*
 * Builds a new WalletInteractor on every get call. The presenter and router providers are passed
 * through h0.d.c.a to match the h0.a handles the constructor expects, so those two are not fetched
 * at this point. The configuration is fetched at once with get.
 */
package app.wallet;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class WalletInteractorProvider implements h0.d.d {
    public final j0.a.a<WalletInteractor.TicketsPresenter> presenterProvider;
    public final j0.a.a<WalletRouter> routerProvider;
    public final j0.a.a<AppConfiguration> configurationProvider;

    public WalletInteractorProvider(j0.a.a<WalletInteractor.TicketsPresenter> presenterProvider, j0.a.a<WalletRouter> routerProvider, j0.a.a<AppConfiguration> configurationProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public Object get() {
        return new WalletInteractor(h0.d.c.a(this.presenterProvider), h0.d.c.a(this.routerProvider), this.configurationProvider.get());
    }
}
