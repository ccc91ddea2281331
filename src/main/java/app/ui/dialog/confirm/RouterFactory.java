/*
 * Injection factory that creates a new ConfirmDialogRouter on each get from its presenter and
 * interactor providers.
 */
package app.ui.dialog.confirm;

import h0.d.Factory;

import j0.a.Provider;

public final class RouterFactory implements Factory {
    public final Provider<ConfirmDialogInteractor> interactorProvider;
    public final Provider<ConfirmDialogPresenter> presenterProvider;

    /**
     * The presenter provider comes first and the interactor second, the same order as the router's
     * constructor.
     */
    public RouterFactory(Provider<ConfirmDialogPresenter> presenterProvider, Provider<ConfirmDialogInteractor> interactorProvider) {
        this.presenterProvider = presenterProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        return new ConfirmDialogRouter(this.presenterProvider.get(), this.interactorProvider.get());
    }
}
