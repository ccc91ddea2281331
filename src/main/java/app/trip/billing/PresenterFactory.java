/*
 * Dagger factory that builds a new TripBillingPresenter on each get. It resolves all five
 * providers at that moment and passes the view parameters, navigator, local data, app
 * configuration and a Glide RequestManager in that order.
 */
package app.trip.billing;

import app.cache.LocalDataSource;

import app.trip.rx.MainNavigator;
import app.trip.rx.ScreenNavigator;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ribs.attach.ViewParams;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class PresenterFactory implements Factory<TripBillingPresenter> {
    public final Provider<ViewParams> viewProvider;
    public final Provider<MainNavigator> mainNavigatorProvider;
    public final Provider<LocalDataSource> appDataProvider;
    public final Provider<AppConfiguration> configurationProvider;
    public final Provider<RequestManager> navigationProvider;

    @Override
    public TripBillingPresenter get() {
        return new TripBillingPresenter(
                viewProvider.get(),
                (ScreenNavigator) mainNavigatorProvider.get(),
                appDataProvider.get(),
                configurationProvider.get(),
                navigationProvider.get()
        );
    }

    /**
     * Only stores the providers; resolution waits until get.
     */
    public PresenterFactory(
            Provider<ViewParams> viewProvider,
            Provider<MainNavigator> mainNavigatorProvider,
            Provider<LocalDataSource> appDataProvider,
            Provider<AppConfiguration> configurationProvider,
            Provider<RequestManager> navigationProvider) {
        this.viewProvider = viewProvider;
        this.mainNavigatorProvider = mainNavigatorProvider;
        this.appDataProvider = appDataProvider;
        this.configurationProvider = configurationProvider;
        this.navigationProvider = navigationProvider;
    }
}
