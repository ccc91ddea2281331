/*
 * Handles errors for two interactor subscriptions, chosen by kind. Kind 0 serves automatic
 * credential sign-in: it maps the error to an ErrorType, applies the reporting filter below, and
 * hands what passes to the interactor's error dispatcher with the flag false. Kind 1 serves the
 * incoming SMS code stream and only logs the error as non-fatal under the "SMS" tag. In both kinds
 * the target must be an OtpVerifyInteractor.
 */
package app.otpverify;

import app.booking.map.ErrorType;
import app.call.ErrorDispatcher;
import app.logging.NonFatalLogger;

import io.reactivex.functions.Consumer;

public final class OtpVerifyErrorConsumer<T> implements Consumer {
   public final int kind;
   public final Object target;

   @Override
   public final void accept(Object value) {
      int current = kind;
      if (current != 0) {
         if (current != 1) {
            throw null;
         }
         Throwable error = (Throwable) value;
         ((NonFatalLogger) ((OtpVerifyInteractor) target).logger).logNonFatal("SMS", "[OtpVerifyInteractor][didBecomeActive]", error);
         return;
      }
      Throwable error = (Throwable) value;
      ErrorType.Companion companion = ErrorType.Companion;
      // Expired sessions and Firebase auth failures are not reported.
      if (companion.toErrorType(error) != ErrorType.FirebaseSessionExpired && ErrorType.Companion.toErrorType(error) != ErrorType.FirebaseAuth) {
         ErrorDispatcher.reportErrorDefault$default(((OtpVerifyInteractor) target).errorManager, error, false, 2);
      }
   }

   public OtpVerifyErrorConsumer(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
