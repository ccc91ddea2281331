/*
 * Pairs each Boolean result with the "service" entry of the captured params map; if that key is
 * missing, HashMap.get gives null as the pair's second value.
 */
package app.booking.confirm;

import app.trip.rx.ValuePair;

import io.reactivex.functions.Function;

import java.util.HashMap;

public final class ServiceResultMapper<T, R> implements Function<T, R> {
   public final HashMap $params;

   public ServiceResultMapper(HashMap params) {
      this.$params = params;
   }

   @Override
   public Object apply(Object value) {
      Boolean it = (Boolean) value;
      return new ValuePair<>(it, this.$params.get("service"));
   }
}
