/*
 * Builds a new LocationPickerPresenter on each get() from five providers, one per constructor
 * argument.
 */
package app.location.singlepick;

import app.call.LocationTracker;
import app.droplocation.ui.MapStateHolder;
import place.detail.PlaceDetailNavigation;
import app.trip.rx.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class PresenterProviderFactory implements Factory<LocationPickerPresenter> {
  public final Provider<ScreenNavigator> navigationProvider;

  public final Provider<AppConfiguration> configProvider;

  public final Provider<LocationTracker> locationManagerProvider;

  public final Provider<PlaceDetailNavigation> placeDetailProvider;

  /**
   * Supplies the MapStateHolder the presenter keeps as dropLocationNavigation.
   */
  public final Provider<MapStateHolder> dropLocationProvider;

  public PresenterProviderFactory(Provider<ScreenNavigator> navigationProvider,
      Provider<AppConfiguration> configProvider, Provider<LocationTracker> locationManagerProvider,
      Provider<PlaceDetailNavigation> placeDetailProvider, Provider<MapStateHolder> dropLocationProvider) {
    this.navigationProvider = navigationProvider;
    this.configProvider = configProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.placeDetailProvider = placeDetailProvider;
    this.dropLocationProvider = dropLocationProvider;
  }

  @Override
  public LocationPickerPresenter get() {
    // Each provider is asked once per call, in constructor order, and a null from any of them
    // makes the presenter constructor throw. Each get() yields a separate presenter with its own
    // callback and subjects.
    return new LocationPickerPresenter(navigationProvider.get(), configProvider.get(), locationManagerProvider.get(), placeDetailProvider.get(), dropLocationProvider.get());
  }
}
