/*
 * Decides, for each error in observeTrip's retryWhen, whether to resubscribe after a delay or to
 * stop. A timer emission triggers a retry, and an error ends the retries.
 */
package app.trip.manager;

import app.booking.map.ErrorType;
import app.trip.rx.Logger;
import com.google.firebase.firestore.FirebaseFirestoreException;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import k0.t.c.Intrinsics;

public final class TripRetryFunction<T, R> implements Function<Throwable, Observable<Long>> {
    public final ObserveTripFunction parent;
    public final AtomicLong retryCount;

    public TripRetryFunction(ObserveTripFunction observeTripFunction, AtomicLong atomicLong) {
        this.parent = observeTripFunction;
        this.retryCount = atomicLong;
    }

    @Override
    public Observable<Long> apply(Throwable th) {
        Throwable th2 = th;
        if (th2 != null) {
            // Permission denied dismisses the local trip and stops retrying by passing the error
            // on.
            if ((th2 instanceof FirebaseFirestoreException) && ((FirebaseFirestoreException) th2).getCode() == FirebaseFirestoreException.Code.PERMISSION_DENIED) {
                TripManagerImpl tripManagerImpl = this.parent.owner;
                tripManagerImpl.localSource.dismissTrip(this.parent.tripId);
            } else if (ErrorType.Companion.getErrorType(th2) == ErrorType.Network) {
                // Network errors retry without raising the count and wait max(count, 5) seconds,
                // so they never reach the error limit.
                return Observable.timer(Math.max(this.retryCount.get(), 5L), TimeUnit.SECONDS);
            } else {
                long j = this.retryCount.incrementAndGet();
                if (j % 5 == 0) {
                    Logger logger = this.parent.owner.logger;
                    StringBuilder sb = new StringBuilder();
                    sb.append("observeTrip tripId = ");
                    sb.append(this.parent.tripId);
                    logger.logNonFatal("Trip", sb.toString(), th2);
                }
                // The ninth counted failure waits 9 s. The tenth is logged, records a read error
                // for the trip and passes the error on.
                if (j < 10) {
                    return Observable.timer(Math.max(this.retryCount.get(), 5L), TimeUnit.SECONDS);
                }
                TripManagerImpl tripManagerImpl2 = this.parent.owner;
                tripManagerImpl2.localSource.setTripReadError(this.parent.tripId, th2);
            }
            return Observable.error(th2);
        }
        Intrinsics.throwParameterIsNullNPE("error");
        throw null;
    }
}
