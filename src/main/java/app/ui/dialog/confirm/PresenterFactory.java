/*
 * Injection factory that builds a new ConfirmDialogPresenter on each get. It reads the view
 * builder, dialog container and image request manager from their providers at that moment.
 */
package app.ui.dialog.confirm;

import app.dialog.router.DialogRouterAware;

import g0.e.a.RequestManager;

import h0.d.Factory;

import j0.a.Provider;

public final class PresenterFactory implements Factory {
    public final Provider<g0.m.b.b.a.e_2.a> builderProvider;
    public final Provider<DialogRouterAware> containerProvider;
    public final Provider<RequestManager> requestManagerProvider;

    public PresenterFactory(Provider<g0.m.b.b.a.e_2.a> builderProvider, Provider<DialogRouterAware> containerProvider, Provider<RequestManager> requestManagerProvider) {
        this.builderProvider = builderProvider;
        this.containerProvider = containerProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    @Override
    public Object get() {
        // All three providers are read here; the presenter's constructor throws if any of them
        // yields null.
        return new ConfirmDialogPresenter(this.builderProvider.get(), this.containerProvider.get(), this.requestManagerProvider.get());
    }
}
