/*
 * Injector contract for GoogleMapFragment, with ResultView as the factory type that builds it.
 */
package app.activity.support;

import app.map.car.GoogleMapFragment;

import dagger.android.AndroidInjector;

public interface ResultPresenter extends AndroidInjector<GoogleMapFragment> {
    public interface ResultView extends AndroidInjector.Factory<GoogleMapFragment> {
    }
}
