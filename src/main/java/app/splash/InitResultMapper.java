/*
 * Mapper that casts its input to ValuePair and returns only the pair's first value, as a Guava
 * Optional.
 */
package app.splash;

import app.trip.rx.ValuePair;

import i0.d.v.k;

public final class InitResultMapper<T, R> implements k<T, R> {
   public static final InitResultMapper INSTANCE = new InitResultMapper<>();

   @Override
   public Object apply(Object value) {
      ValuePair it = (ValuePair) value;
      return (com.google.common.base.Optional)it.first;
   }
}
