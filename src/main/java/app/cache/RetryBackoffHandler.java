package app.cache;

import app.booking.map.ErrorType;
import app.trip.rx.Logger2;

import com.google.firebase.firestore.FirebaseFirestoreException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an error of the trip stream to a delayed retry or to a failure.
 * Permission denial fails at once; network errors always retry; other errors retry
 * a limited number of times and every fifth one is logged.
 */
public final class RetryBackoffHandler<T, R> implements Function {
    public final AtomicLong retryCount;
    public final TripRetryMapper owner;

    @Override
    public Object apply(Object o) {
        Throwable error = (Throwable) o;
        Intrinsics.checkParameterIsNotNull(error, "error");
        // Permission denial goes straight to the error, with no retry and no log.
        if (!(error instanceof FirebaseFirestoreException)
                || ((FirebaseFirestoreException) error).getCode() != FirebaseFirestoreException.Code.PERMISSION_DENIED) {
            // Network errors neither count toward the limit nor get logged; the delay is at least
            // 5 s and grows with the count of other errors.
            if (ErrorType.Companion.getErrorType(error) == ErrorType.Network) {
                return Observable.timer(Math.max(retryCount.get(), 5L), TimeUnit.SECONDS);
            }
            // Logs when the count is 0, 5, 10 and so on; counts 0 to 9 retry, so the eleventh such
            // error fails.
            long count = retryCount.getAndIncrement();
            if (count % 5L == 0L) {
                Logger2 logger = owner.remoteSource.logger;
                String message = new StringBuilder("observeTrip tripId = ").append(owner.tripId).toString();
                logger.logNonFatal("REMOTE_DATASOURCE", message, error);
            }
            if (count < 10L) {
                // The count is read after the increment, so the seventh counted error waits 7 s.
                return Observable.timer(Math.max(retryCount.get(), 5L), TimeUnit.SECONDS);
            }
        }
        return Observable.error(error);
    }

    public RetryBackoffHandler(TripRetryMapper owner, AtomicLong retryCount) {
        this.owner = owner;
        this.retryCount = retryCount;
    }

}
