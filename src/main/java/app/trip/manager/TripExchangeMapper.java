/*
 * Switches an optional trip entity to the stream of its trip items, each mapped through
 * TripItemFlatMapper. An absent entity becomes one absent Optional.
 */
package app.trip.manager;

import app.data.entity.TripEntity.TripEntityWrapper;
import com.google.common.base.Optional;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class TripExchangeMapper<T, R> implements Function {
    public final TripManagerImpl owner;

    public TripExchangeMapper(TripManagerImpl tripManagerImpl) {
        this.owner = tripManagerImpl;
    }

    @Override
    public Object apply(Object obj) {
        Optional optional = (Optional) obj;
        if (optional != null) {
            // flatMap runs with delayErrors false and no concurrency limit, so all inner streams
            // run together and any error ends the stream at once.
            return !optional.isPresent() ? Observable.just(Optional.absent()) : TripManagerImpl.observeTripItems(this.owner, ((TripEntityWrapper) optional.get()).tripId).flatMap(new TripItemFlatMapper(this), false, Integer.MAX_VALUE);
        }
        Intrinsics.throwParameterIsNullNPE("it");
        throw null;
    }
}
