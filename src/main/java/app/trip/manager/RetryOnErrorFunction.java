/*
 * Handles each error for the retry logic that RetryWhenFunction builds. Each error becomes either
 * a timer Observable, which leads to a resubscribe, or an error Observable, which ends the
 * retries. The shared AtomicLong counts only errors that are neither Firestore permission denials
 * nor network errors; network errors retry without limit.
 */
package app.trip.manager;

import app.trip.rx.Logger2;
import app.booking.map.ErrorType;
import app.logging.AppLogger;
import com.google.firebase.firestore.FirebaseFirestoreException;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class RetryOnErrorFunction<T, R> implements Function {
  public final RetryWhenFunction retryWhen;
  public final AtomicLong attemptCounter;

  public RetryOnErrorFunction(RetryWhenFunction retryWhen, AtomicLong attemptCounter) {
    this.retryWhen = retryWhen;
    this.attemptCounter = attemptCounter;
  }

  // Retries after a delay, or records the error and gives up once access is denied or too many attempts failed.
  @Override
  public Object apply(Object o) {
    Throwable error = (Throwable) o;
    Intrinsics.checkParameterIsNotNull(error, "error");
    if (!(error instanceof FirebaseFirestoreException) || ((FirebaseFirestoreException) error).getCode() != FirebaseFirestoreException.Code.PERMISSION_DENIED) {
      if (ErrorType.Companion.fromError(error) != ErrorType.Network) {
        // getAndIncrement returns the count before this error, so logging happens on the 1st, 6th
        // and 11th counted errors. For example, the first error logs, raises the counter to 1 and
        // waits max(1, 5) = 5 s. The tenth (attempts 9) waits 10 s. The eleventh records the error
        // through localSource and fails.
        long attempts = this.attemptCounter.getAndIncrement();
        if (attempts % 5 == 0) {
          Logger2 logger = this.retryWhen.manager.logger;
          String message = g0.d.a.a.a.a("observeTrip tripId = ").append(this.retryWhen.tripId).toString();
          ((AppLogger) logger).logError("Trip", message, error);
        }
        if (attempts < 10) {
          return Observable.timer(Math.max(this.attemptCounter.get(), 5L), TimeUnit.SECONDS);
        }
        RetryWhenFunction retryWhen = this.retryWhen;
        retryWhen.manager.localSource.onObserveTripError(retryWhen.tripId, error);
      } else {
        // Network errors don't raise the counter, so their delay stays at 5 s until more than five
        // other errors have been counted.
        return Observable.timer(Math.max(this.attemptCounter.get(), 5L), TimeUnit.SECONDS);
      }
    } else {
      RetryWhenFunction retryWhen2 = this.retryWhen;
      retryWhen2.manager.localSource.onTripPermissionDenied(retryWhen2.tripId);
    }
    return Observable.error(error);
  }
}
