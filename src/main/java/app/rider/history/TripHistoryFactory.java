/*
 * Builds a TripHistoryHolder from two providers and asks each for its value only when get() runs.
 * Each get() call therefore makes a new holder from whatever the providers return at that moment.
 */
package app.rider.history;

import app.trip.rx.ScreenNavigator;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class TripHistoryFactory implements h0.d.d {
    public final j0.a.a<AppConfiguration> appConfigProvider;
    public final j0.a.a<ScreenNavigator> navigationProvider;

    public TripHistoryFactory(j0.a.a<AppConfiguration> appConfigProvider, j0.a.a<ScreenNavigator> navigationProvider) {
        this.appConfigProvider = appConfigProvider;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public TripHistoryHolder get() {
        return new TripHistoryHolder(this.appConfigProvider.get(), this.navigationProvider.get());
    }
}
