/*
 * Dagger factory that creates a new ConfirmBookingReducer on every get(), resolving each of its
 * seven providers at that moment and passing the values in constructor order. Nothing is cached,
 * so repeated calls give separate reducers unless the surrounding component scopes this binding.
 */
package app.booking.confirm;

import com.google.common.base.Optional;

import app.call.ApiService;
import app.call.ErrorDispatcher;
import app.call.LocationTracker;
import app.location.singlepick.LocationPickerPresenter;
import app.trip.rx.Logger2;
import app.trip.rx.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.fenradex.android.data.RemoteDataSource;

public final class ConfirmBookingFactory implements Factory {
   /**
    * The API service is injected as a Guava Optional, and the reducer receives the Optional itself
    * rather than an unwrapped service, so its presence is checked inside the reducer.
    */
   public final Provider<Optional<ApiService>> apiService;
   public final Provider<RemoteDataSource> remoteDataSource;
   public final Provider<ScreenNavigator> screenNavigator;
   public final Provider<ErrorDispatcher> errorDispatcher;
   public final Provider<Logger2> logger;
   public final Provider<LocationPickerPresenter> locationPickerPresenter;
   public final Provider<LocationTracker> locationTracker;

   public ConfirmBookingFactory(Provider<Optional<ApiService>> apiService, Provider<RemoteDataSource> remoteDataSource, Provider<ScreenNavigator> screenNavigator, Provider<ErrorDispatcher> errorDispatcher, Provider<Logger2> logger, Provider<LocationPickerPresenter> locationPickerPresenter, Provider<LocationTracker> locationTracker) {
      this.apiService = apiService;
      this.remoteDataSource = remoteDataSource;
      this.screenNavigator = screenNavigator;
      this.errorDispatcher = errorDispatcher;
      this.logger = logger;
      this.locationPickerPresenter = locationPickerPresenter;
      this.locationTracker = locationTracker;
   }

   /**
    * The cast changes only the static type; the Optional from the provider is passed through
    * unchanged.
    */
   @Override
   public Object get() {
      return new ConfirmBookingReducer((Optional) this.apiService.get(), this.remoteDataSource.get(), this.screenNavigator.get(), this.errorDispatcher.get(), this.logger.get(), this.locationPickerPresenter.get(), this.locationTracker.get());
   }
}
