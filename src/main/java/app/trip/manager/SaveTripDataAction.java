/*
 * Success step of a trip save. Whatever the response, it removes the captured trip data from local
 * storage and yields Unit. A null response throws an NPE naming "it".
 */
package app.trip.manager;

import app.data.entity.TripEntity.TripEntityWrapper;
import io.reactivex.functions.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class SaveTripDataAction<T, R> implements Function {
    public final TripEntityWrapper data;
    public final TripSaveFunction owner;

    public SaveTripDataAction(TripSaveFunction tripSaveFunction, TripEntityWrapper tripEntityWrapper) {
        this.owner = tripSaveFunction;
        this.data = tripEntityWrapper;
    }

    @Override
    public Object apply(Object obj) {
        if (obj != null) {
            TripManagerImpl tripManagerImpl = this.owner.owner;
            tripManagerImpl.localSource.removeTripData(this.data);
            return Unit.INSTANCE;
        }
        Intrinsics.throwParameterIsNullNPE("it");
        throw null;
    }
}
