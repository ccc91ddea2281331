/*
 * Injection factory that builds a new ConfirmDialogInteractor on each get. It wraps both providers
 * with DoubleCheck so the interactor receives lazies instead of resolved instances.
 */
package app.ui.dialog.confirm;

import h0.Lazy;
import h0.d.DoubleCheck;
import h0.d.Factory;

import j0.a.Provider;

public final class InteractorFactory implements Factory {
    public final Provider<ConfirmDialogInteractor.Listener> listenerProvider;
    public final Provider<ConfirmDialogRouter> routerProvider;

    public InteractorFactory(Provider<ConfirmDialogInteractor.Listener> listenerProvider, Provider<ConfirmDialogRouter> routerProvider) {
        this.listenerProvider = listenerProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        return new ConfirmDialogInteractor((Lazy) DoubleCheck.a(this.listenerProvider), DoubleCheck.a(this.routerProvider));
    }
}
