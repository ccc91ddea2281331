/*
 * Creates a new WalletRouter on every get call from the current interactor and presenter
 * providers. A null from either one is caught by the router's own null checks.
 */
package app.wallet;

public final class WalletRouterProvider implements h0.d.d {
    public final j0.a.a<WalletInteractor> interactorProvider;
    public final j0.a.a<MyWalletPresenter> presenterProvider;

    public WalletRouterProvider(j0.a.a<WalletInteractor> interactorProvider, j0.a.a<MyWalletPresenter> presenterProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        return new WalletRouter(this.interactorProvider.get(), this.presenterProvider.get());
    }
}
