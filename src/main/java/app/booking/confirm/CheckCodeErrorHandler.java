/*
 * Recovery function for the check-code stream: it logs the failure both to the app logger under
 * the MAP_MANAGER tag and to analytics, then replaces the error with a one-item Observable so the
 * stream goes on.
 */
package app.booking.confirm;

import app.data.entity.LogEntry;
import app.logging.AppLogger;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class CheckCodeErrorHandler<T, R> implements Function {
   public final ConfirmBookingReducer.CheckCodeTask source;

   public CheckCodeErrorHandler(ConfirmBookingReducer.CheckCodeTask source) {
      this.source = source;
   }

   @Override
   public Object apply(Object value) {
      Throwable error = (Throwable) value;
      ((AppLogger) ConfirmBookingReducer.getLogger$p(this.source.this$0)).logNonFatal("MAP_MANAGER", "[ConfirmBookingReducer][checkCodeForOnDemand]", error);
      LogEntry.Analytics2.logNonFatal("[ConfirmBookingReducer][checkCodeForOnDemand]", error);
      // A failed check is treated as an invalid code.
      return Observable.just(false);
   }
}
