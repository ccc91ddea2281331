/*
 * Creates a new TopUpPresenter on every get() call from seven providers. The arguments and router
 * providers are wrapped with DoubleCheck.lazy, so they are not resolved while the presenter is
 * being built; the other five are fetched immediately. TopUpRouterFactory builds its router from a
 * presenter provider, so this lazy wrapping lets presenter and router refer to each other without
 * building the router during presenter construction.
 */
package app.topup.routing;

import app.trip.rx.MainNavigator;
import app.topup.TopUpState;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import g0.e.a.l;
import g0.m.b.b.a.e_2;

import javax.inject.Provider;

import vn.fenradex.android.data.RemoteDataSource;

public final class TopUpPresenterFactory implements Factory<TopUpPresenter> {
    public final Provider<TopUpModule.TopUpArguments> presenterLazyProvider;
    public final Provider<RemoteDataSource> remoteSourceProvider;
    public final Provider<TopUpRouter> routerProvider;
    public final Provider<MainNavigator> navigationProvider;
    public final Provider<TopUpState> topUpNavigationProvider;
    public final Provider<e_2<?>> parentPresenterProvider;
    public final Provider<l> requestManagerProvider;

    /**
     * Parameters follow the TopUpPresenter constructor order (router second), not the order in
     * which the fields are declared.
     */
    public TopUpPresenterFactory(Provider<TopUpModule.TopUpArguments> presenterLazyProvider, Provider<TopUpRouter> routerProvider, Provider<RemoteDataSource> remoteSourceProvider, Provider<MainNavigator> navigationProvider, Provider<TopUpState> topUpNavigationProvider, Provider<e_2<?>> parentPresenterProvider, Provider<l> requestManagerProvider) {
        this.presenterLazyProvider = presenterLazyProvider;
        this.routerProvider = routerProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.navigationProvider = navigationProvider;
        this.topUpNavigationProvider = topUpNavigationProvider;
        this.parentPresenterProvider = parentPresenterProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    @Override
    public TopUpPresenter get() {
        // Each lazy wrapper passed here is new for this presenter, so a single lazy does not share
        // its resolved value across presenters.
        return new TopUpPresenter(DoubleCheck.lazy(this.presenterLazyProvider), DoubleCheck.lazy(this.routerProvider), this.remoteSourceProvider.get(), this.navigationProvider.get(), this.topUpNavigationProvider.get(), this.parentPresenterProvider.get(), this.requestManagerProvider.get());
    }
}
