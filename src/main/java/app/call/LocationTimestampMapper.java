/*
 * Maps a pair of the latest timed location and an optional earlier timed value to that earlier
 * value when present. Otherwise it builds a Timed holding the latest location's LatLng and time,
 * tagged as milliseconds, so downstream always receives a Timed.
 */
package app.call;

import app.booking.map.LocationData;
import app.trip.rx.ValuePair;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Timed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class LocationTimestampMapper<T, R> implements Function {

   public static final LocationTimestampMapper instance = new LocationTimestampMapper<>();

   public Object apply(Object data) {
      ValuePair it = (ValuePair)data;
      Intrinsics.checkParameterIsNotNull(it, "it");
      Timed previous = (Timed)((Optional)it.getSecond()).orNull();
      if(previous == null) {
         previous = new Timed(((LocationData)((Timed)it.getFirst()).value()).getLatLng(),
                          ((Timed)it.getFirst()).time(), TimeUnit.MILLISECONDS);
      }

      return previous;
   }
}
