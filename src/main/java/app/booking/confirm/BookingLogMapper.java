/*
 * Unwraps a BaseResponse whose data is a Boolean check result, appends a Triple of the request
 * data, that result and the request timestamp to the reducer's check-code cache, and passes the
 * Boolean on.
 */
package app.booking.confirm;

import app.data.model2.BaseResponse;
import app.trip.rx.Triple;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

public final class BookingLogMapper<T, R> implements Function<T, R> {
   public final ConfirmBookingReducer.CheckCodeTask source;
   public final HashMap data;
   public final long timestamp;

   public BookingLogMapper(ConfirmBookingReducer.CheckCodeTask source, HashMap data, long timestamp) {
      this.source = source;
      this.data = data;
      this.timestamp = timestamp;
   }

   @Override
   public Object apply(Object value) {
      BaseResponse response = (BaseResponse) value;
      Object result = response.getData();
      // A response without data ends the stream with a NullPointerException before anything is
      // cached, so the cache only ever holds answered checks.
      if (result == null) {
         throw new NullPointerException();
      }

      Boolean valid = (Boolean) result;
      ArrayList cache = ConfirmBookingReducer.getCheckCodeForOnDemandCache$p(this.source.this$0);
      cache.add(new Triple(this.data, valid, this.timestamp));
      return valid;
   }
}
