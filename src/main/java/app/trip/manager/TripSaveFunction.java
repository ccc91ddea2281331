/*
 * Saves one local trip entity: it posts the entity's trip id and command detail, then removes the
 * local copy on success, or removes or marks it on failure. It always clears the shared BooleanRef
 * when the call ends.
 */
package app.trip.manager;

import app.data.entity.TripEntity.TripEntityWrapper;
import app.data.model.ReferenceDetail;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TripSaveFunction<T, R> implements Function {
    public final TripManagerImpl owner;
    public final Ref.BooleanRef callback;

    public TripSaveFunction(TripManagerImpl tripManagerImpl, Ref.BooleanRef booleanRef) {
        this.owner = tripManagerImpl;
        this.callback = booleanRef;
    }

    @Override
    public Object apply(Object obj) {
        TripEntityWrapper tripEntityWrapper = (TripEntityWrapper) obj;
        if (tripEntityWrapper != null) {
            // doFinally runs after success, after a handled error and on disposal, so the flag is
            // cleared in each case.
            return this.owner.remoteSource.getApiService().getReferenceDetail(new ReferenceDetail(tripEntityWrapper.tripId, tripEntityWrapper.cmdDetail)).map(new SaveTripDataAction(this, tripEntityWrapper)).onErrorResumeNext(new SaveTripErrorHandler(this, tripEntityWrapper)).doFinally(new ClearLoadingAction(this));
        }
        Intrinsics.throwParameterIsNullNPE("data");
        throw null;
    }
}
