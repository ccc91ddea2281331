/*
 * Builds a new PaymentSelectorPresenter on every get(), reading the view builder, dialog
 * container, remote data source and image request manager from their providers at that moment.
 * Nothing is cached here, and null checks happen in the presenter's own constructor.
 */
package e.a.a.a.a.b.payment;

import app.dialog.router.DialogRouterAware;

import vn.fenradex.android.data.RemoteDataSource;

public final class PaymentSelectorPresenterFactory implements h0.d.d {
    public final j0.a.a<g0.m.b.b.a.e_2.a> builderProvider;
    public final j0.a.a<DialogRouterAware> containerProvider;
    public final j0.a.a<RemoteDataSource> remoteSourceProvider;
    public final j0.a.a<g0.e.a.l> requestManagerProvider;

    @Override
    public Object get() {
        // Provider order must match the constructor's parameters: builder, container, remote
        // source, request manager.
        return new PaymentSelectorPresenter(this.builderProvider.get(), this.containerProvider.get(), this.remoteSourceProvider.get(), this.requestManagerProvider.get());
    }

    public PaymentSelectorPresenterFactory(j0.a.a<g0.m.b.b.a.e_2.a> builderProvider, j0.a.a<DialogRouterAware> containerProvider, j0.a.a<RemoteDataSource> remoteSourceProvider, j0.a.a<g0.e.a.l> requestManagerProvider) {
        this.builderProvider = builderProvider;
        this.containerProvider = containerProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.requestManagerProvider = requestManagerProvider;
    }
}
