/*
 * Error step of a trip save: decides whether the failed local trip data is removed or kept with
 * its error, then ends the stream without an error.
 */
package app.trip.manager;

import app.booking.map.ErrorType;
import app.data.entity.TripEntity.TripEntityWrapper;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class SaveTripErrorHandler<T, R> implements Function {
    public final TripEntityWrapper data;
    public final TripSaveFunction owner;

    public SaveTripErrorHandler(TripSaveFunction tripSaveFunction, TripEntityWrapper tripEntityWrapper) {
        this.owner = tripSaveFunction;
        this.data = tripEntityWrapper;
    }

    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            // An HTTP error whose code is "DataIntegrityViolationException" removes the local
            // data. Any other error, including non-HTTP ones, marks the data with that error.
            if ((th instanceof retrofit2.HttpException) && Intrinsics.areEqual((Object) ErrorType.Companion.getErrorCode((retrofit2.HttpException) th), (Object) "DataIntegrityViolationException")) {
                TripManagerImpl tripManagerImpl = this.owner.owner;
                tripManagerImpl.localSource.removeTripData(this.data);
            } else {
                TripManagerImpl tripManagerImpl2 = this.owner.owner;
                tripManagerImpl2.localSource.markTripError(this.data, th);
            }
            // An empty Observable completes without an error, so doFinally still runs and
            // subscribers never see the failure.
            return Observable.empty();
        }
        Intrinsics.throwParameterIsNullNPE("error");
        throw null;
    }
}
