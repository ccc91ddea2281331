/*
 * Builds a new MyProfilePresenter each time get is called. It resolves its five providers in the
 * presenter constructor's parameter order. The g0.m.b.b.a.e_2.a from builderProvider goes to the
 * presenter's base class.
 */
package app.rider.profile;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

import app.trip.rx.Logger2;

public final class PresenterFactory implements h0.d.d {
    public final j0.a.a<g0.m.b.b.a.e_2.a> builderProvider;
    public final j0.a.a<RemoteDataSource> remoteSourceProvider;
    public final j0.a.a<AppConfiguration> appConfigProvider;
    public final j0.a.a<Logger2> loggerProvider;
    public final j0.a.a<g0.e.a.l> requestManagerProvider;

    public PresenterFactory(j0.a.a<g0.m.b.b.a.e_2.a> builderProvider, j0.a.a<RemoteDataSource> remoteSourceProvider, j0.a.a<AppConfiguration> appConfigProvider, j0.a.a<Logger2> loggerProvider, j0.a.a<g0.e.a.l> requestManagerProvider) {
        this.builderProvider = builderProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.appConfigProvider = appConfigProvider;
        this.loggerProvider = loggerProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    @Override
    public Object get() {
        // Each call yields a presenter with its own event and data holders. A subscriber to one
        // presenter's subjects sees nothing that another presenter emits.
        return new MyProfilePresenter(this.builderProvider.get(), this.remoteSourceProvider.get(), this.appConfigProvider.get(), this.loggerProvider.get(), this.requestManagerProvider.get());
    }
}
