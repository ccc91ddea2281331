/*
 * Maps an Optional holding a GeocodingInfo to that info's LatLng and, as a side effect, stores the
 * info as endInfo in the presenter's trip state.
 */
package app.booking.confirm;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Optional;

import app.data.model2.GeocodingInfo;
import app.trip.manager.TripScreenState;

import io.reactivex.functions.Function;

public final class AddressLatLngMapper<T, R> implements Function<T, R> {
   public final ConfirmBookingReducer presenter;

   public AddressLatLngMapper(ConfirmBookingReducer presenter) {
      this.presenter = presenter;
   }

   @Override
   public Object apply(Object value) {
      Optional optional = (Optional) value;
      // Guava's get() throws on an absent Optional, so upstream must always emit a present value;
      // a null LatLng ends the stream with an error and leaves endInfo unchanged.
      GeocodingInfo info = (GeocodingInfo) optional.get();
      LatLng latLng = info.getLatLng();
      if (latLng == null) {
         throw new NullPointerException();
      }

      ((TripScreenState) this.presenter.tripState).endInfo = info;
      return latLng;
   }
}
