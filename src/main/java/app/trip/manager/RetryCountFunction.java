/*
 * For each non-null Long, retries the momo status call for the shared state's trip and step, with
 * the retry count raised by one (for example from 2 to 3).
 */
package app.trip.manager;

import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class RetryCountFunction<T, R> implements Function {
    public final TripManagerImpl.RetryState parent;

    public RetryCountFunction(TripManagerImpl.RetryState retryState) {
        this.parent = retryState;
    }

    @Override
    public Object apply(Object obj) {
        if (((Long) obj) != null) {
            TripManagerImpl.RetryState retryState = this.parent;
            return TripManagerImpl.retryMomoStatus(retryState.owner, retryState.tripId, retryState.retryCount + 1L, retryState.step);
        }
        Intrinsics.throwParameterIsNullNPE("it");
        throw null;
    }
}
