/*
 * Maps a reducer State to false only when it is ready and not dirty; every other combination, for
 * example ready but dirty, gives true.
 */
package app.booking.confirm;

import io.reactivex.functions.Function;

public final class ReadyPredicate<T, R> implements Function<T, R> {
   public static final ReadyPredicate INSTANCE = new ReadyPredicate<>();

   @Override
   public Object apply(Object value) {
      ConfirmBookingReducer.State state = (ConfirmBookingReducer.State) value;
      boolean result;
      if (state.isReady() && !state.isDirty()) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
