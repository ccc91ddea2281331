/*
 * Dagger factory that creates a new TripHistoryDetailNavigator on each get() from the current
 * ScreenNavigator; a new instance starts with no trip.
 */
package app.trip.detail;

import app.trip.rx.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripHistoryDetailNavigatorFactory implements Factory<TripHistoryDetailNavigator> {
    public final Provider<ScreenNavigator> navigationProvider;

    public TripHistoryDetailNavigatorFactory(Provider<ScreenNavigator> navigationProvider) {
        this.navigationProvider = navigationProvider;
    }

    @Override
    public TripHistoryDetailNavigator get() {
        return new TripHistoryDetailNavigator(navigationProvider.get());
    }
}
