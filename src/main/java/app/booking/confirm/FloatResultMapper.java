/*
 * Pairs each emitted Float with the Boolean captured at construction, giving a ValuePair of the
 * value and that flag.
 */
package app.booking.confirm;

import app.trip.rx.ValuePair;

import io.reactivex.functions.Function;

public final class FloatResultMapper<T, R> implements Function<T, R> {
   public final Boolean $value;

   public FloatResultMapper(Boolean value) {
      this.$value = value;
   }

   @Override
   public Object apply(Object it) {
      return new ValuePair<>((Float) it, this.$value);
   }
}
