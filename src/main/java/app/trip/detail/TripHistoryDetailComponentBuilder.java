/*
 * Dagger injector for TripHistoryDetailComponent, paired with a factory interface that creates it.
 */
package app.trip.detail;

import dagger.android.AndroidInjector;

public interface TripHistoryDetailComponentBuilder extends AndroidInjector<TripHistoryDetailComponent> {

    interface TripHistoryDetailSubcomponentBuilder extends AndroidInjector.Factory<TripHistoryDetailComponent> {
    }
}
