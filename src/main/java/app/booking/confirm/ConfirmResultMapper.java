/*
 * Applies a fare response to the reducer's trip state. It commits any pending pick-up and
 * drop-off, copies the timestamp into startedAt, toggles the manifest selection, and stores the
 * FareInfo, its id and the reducer's tripInfo before clearing the trip state. The reducer's event
 * subject fires only when at least one pending address was committed.
 */
package app.booking.confirm;

import app.data.model.Manifest;
import app.data.model2.BaseResponse;
import app.data.model2.FareInfo;
import app.data.model2.GeocodingInfo;
import app.trip.manager.TripScreenState;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmResultMapper<T, R> implements Function<T, R> {
   public final RouteOriginMapper origin;

   public ConfirmResultMapper(RouteOriginMapper origin) {
      this.origin = origin;
   }

   @Override
   public Object apply(Object value) {
      BaseResponse response = (BaseResponse) value;
      Object data = response.getData();
      // Missing data throws before any state is touched, so an empty response leaves the trip
      // state unchanged.
      if (data == null) {
         throw new NullPointerException();
      }

      FareInfo fareInfo = (FareInfo) data;
      // tripState must be non-null by the time a fare arrives; the cast and field reads below
      // would otherwise throw.
      TripScreenState state = (TripScreenState) this.origin.presenter.tripState;
      GeocodingInfo info = state.pendingPickUp;
      // changed becomes true if either pending address is applied; for example, a pending drop-off
      // alone is enough to emit the event.
      boolean changed = false;
      if (info != null) {
         state.setPickUp(info);
         changed = true;
      }

      TripScreenState routeState = (TripScreenState) this.origin.presenter.tripState;
      info = routeState.pendingDropOff;
      if (info != null) {
         routeState.setDropOff(info);
         changed = true;
      }

      Number timestamp = ((TripScreenState) this.origin.presenter.tripState).timestamp;
      if (timestamp != null) {
         ((TripScreenState) this.origin.presenter.tripState).startedAt = timestamp.longValue();
      }

      TripScreenState manifestState = (TripScreenState) this.origin.presenter.tripState;
      Manifest manifest = manifestState.manifest;
      if (manifest != null) {
         // Selecting the already selected manifest clears the selection.
         if (Intrinsics.areEqual(manifestState.selectedManifest, manifest)) {
            ((TripScreenState) this.origin.presenter.tripState).selectedManifest = null;
         } else {
            ((TripScreenState) this.origin.presenter.tripState).selectedManifest = manifest;
         }
      }

      TripScreenState fareState = (TripScreenState) this.origin.presenter.tripState;
      fareState.active = false;
      fareState.fareInfo = fareInfo;
      // The fare's id becomes the state's code, and reducer.tripInfo keeps the fare, which makes
      // ConfirmLocationMapper's hasTripInfo true on its next run.
      fareState.code = fareInfo.getId();
      ConfirmBookingReducer reducer = this.origin.presenter;
      reducer.tripInfo = fareInfo;
      if (changed) {
         reducer.getEventSubject().onNext(Unit.INSTANCE);
      }

      // The clear runs last, after every field above has been set.
      ConfirmBookingReducer.clearTripStateFor(this.origin.presenter, true);
      return Unit.INSTANCE;
   }
}
