/*
 * Decides, for one error, whether to return a timer or the error itself. Firestore
 * permission-denied errors fail at once. Network errors wait without counting. Other errors are
 * counted and logged on every fifth attempt. After ten such attempts they are recorded for the
 * trip and returned as errors.
 */
package app.trip.manager;

import app.booking.map.ErrorType;
import app.trip.rx.Logger;
import app.trip.rx.Logger2;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.firebase.firestore.FirebaseFirestoreException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import k0.t.c.Intrinsics;

public final class RetryTripErrors<T, R> implements Function {
    public final RetryErrorsWrapper parent;
    public final AtomicLong counter;

    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        if (th == null) {
            Intrinsics.a("error");
            throw null;
        }
        // Permission errors end the stream; other errors are retried after a delay
        if (!(th instanceof FirebaseFirestoreException) || ((FirebaseFirestoreException) th).b != FirebaseFirestoreException.Code.PERMISSION_DENIED) {
            if (ErrorType.companion.from(th) == ErrorType.Network) {
                // The counter is not advanced here, so network errors alone never reach the
                // recording branch.
                return Observable.timer(Math.max(this.counter.get(), 5L), TimeUnit.SECONDS);
            }
            // After getAndIncrement the delay reads j + 1, so attempts j = 0 to 9 wait 5, 5, 5, 5,
            // 5, 6, 7, 8, 9 and 10 seconds; j = 10 is logged, recorded and fails.
            long j = this.counter.getAndIncrement();
            if (j % 5L == 0L) {
                Logger logger = this.parent.owner.logger;
                String message = GeneratedOutlineSupport.a("observeTripCommand tripId = ").append(this.parent.tripId).toString();
                ((Logger2) logger).log("Trip", message, th);
            }
            if (j < 10L) {
                return Observable.timer(Math.max(this.counter.get(), 5L), TimeUnit.SECONDS);
            }
            RetryErrorsWrapper wrapper = this.parent;
            wrapper.owner.localSource.recordTripError(wrapper.tripId, th);
        }
        return Observable.error(th);
    }

    public RetryTripErrors(RetryErrorsWrapper retryErrorsWrapper, AtomicLong atomicLong) {
        this.parent = retryErrorsWrapper;
        this.counter = atomicLong;
    }
}
