/*
 * Turns a Boolean trigger into the next step of fare confirmation on the reducer's trip state. A
 * false trigger yields an empty Observable. In Standard mode it finds a start point and hands it
 * to RouteOriginMapper, with ErrorHandler catching failures along the way. With any other mode, or
 * with no state or mode, it updates the trip state in place, clears it and emits a single Unit.
 */
package app.booking.confirm;

import com.google.android.gms.maps.model.LatLng;

import app.data.model.Manifest;
import app.data.model.ServiceMode;
import app.data.model2.GeocodingInfo;
import app.trip.manager.TripScreenState;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmLocationMapper<T, R> implements Function {
   public final ConfirmBookingReducer reducer;

   public ConfirmLocationMapper(ConfirmBookingReducer reducer) {
      this.reducer = reducer;
   }

   @Override
   public Object apply(Object value) {
      Boolean it = (Boolean) value;
      LatLng latLng = null;
      Observable result;
      if (it) {
         ConfirmBookingReducer reducer = this.reducer;
         boolean hasTripInfo;
         // hasTripInfo records whether the reducer already holds a trip info (ConfirmResultMapper
         // sets it to the received FareInfo); it decides whether Standard mode clears the state
         // first, and it is passed to ErrorHandler.
         if (reducer.tripInfo != null) {
            hasTripInfo = true;
         } else {
            hasTripInfo = false;
         }

         TripScreenState tripState = reducer.tripState;
         ServiceMode mode;
         if (tripState != null) {
            mode = ((TripScreenState) tripState).getMode();
         } else {
            mode = null;
         }

         if (mode != null) {
            switch (mode) {
            case Standard: {
               if (!hasTripInfo) {
                  reducer.clearTripState(false);
               }

               // The first non-null of pending pick-up, start and end info is used; if that info
               // has a null LatLng, the code still falls back to the last location.
               TripScreenState state = (TripScreenState) reducer.tripState;
               GeocodingInfo info = state.pendingPickUp;
               if (info == null) {
                  info = state.startInfo;
               }
               if (info == null) {
                  info = state.endInfo;
               }

               if (info != null) {
                  latLng = info.getLatLng();
               }

               // Without a known address the start point comes from the last location.
               Observable addressStartObservable;
               if (latLng == null) {
                  // The last location goes through RouteEstimateFetcher, then AddressLatLngMapper
                  // stores the resulting info as endInfo and emits its LatLng.
                  addressStartObservable = reducer.locationManager.getLastLocation().flatMap(new RouteEstimateFetcher(reducer), false, Integer.MAX_VALUE).map(new AddressLatLngMapper(reducer));
               } else {
                  addressStartObservable = Observable.just(latLng);
               }

               // Errors from either start source or from RouteOriginMapper are replaced by
               // ErrorHandler's result, which is given hasTripInfo.
               result = addressStartObservable.flatMap(new RouteOriginMapper(reducer), false, Integer.MAX_VALUE).onErrorResumeNext(new ErrorHandler(reducer, hasTripInfo));
               return result;
            }
            default:
               break;
            }
         }

         // Outside Standard mode, the start info, when present, is copied into endInfo.
         if (reducer.tripState != null) {
            TripScreenState state = (TripScreenState) reducer.tripState;
            GeocodingInfo startInfo = state.startInfo;
            if (startInfo != null) {
               state.endInfo = startInfo;
            }
         }

         if (reducer.tripState != null) {
            Number timestamp = ((TripScreenState) reducer.tripState).timestamp;
            if (timestamp != null) {
               ((TripScreenState) reducer.tripState).startedAt = timestamp.longValue();
            }
         }

         if (reducer.tripState != null) {
            TripScreenState state = (TripScreenState) reducer.tripState;
            Manifest manifest = state.manifest;
            if (manifest != null) {
               // Selecting the already selected manifest clears the selection.
               if (Intrinsics.areEqual(state.selectedManifest, manifest)) {
                  ((TripScreenState) reducer.tripState).selectedManifest = null;
               } else {
                  ((TripScreenState) reducer.tripState).selectedManifest = manifest;
               }
            }
         }

         // Each step checks tripState for null again; clearTripState(true) still runs when there
         // is no state at all.
         if (reducer.tripState != null) {
            ((TripScreenState) reducer.tripState).active = false;
         }

         reducer.clearTripState(true);
         result = Observable.just(Unit.INSTANCE);
      } else {
         // Emits nothing and completes, so a surrounding flatMap gets no item from this trigger.
         result = Observable.empty();
      }

      return result;
   }
}
