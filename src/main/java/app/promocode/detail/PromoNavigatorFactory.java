/*
 * Dagger factory that wraps the provided ScreenNavigator in a new PromoNavigator on each get().
 */
package app.promocode.detail;

import app.trip.rx.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoNavigatorFactory implements Factory<PromoNavigator> {
    public final Provider<ScreenNavigator> navigatorProvider;

    @Override
    public PromoNavigator get() {
        return new PromoNavigator(navigatorProvider.get());
    }

    public PromoNavigatorFactory(Provider<ScreenNavigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }
}
