/*
 * retryWhen handler for one trip id: it maps the stream of errors through a TripRetryFunction that
 * shares this id and owner.
 */
package app.trip.manager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.atomic.AtomicLong;
import k0.t.c.Intrinsics;

public final class ObserveTripFunction<T, R> implements Function {
    public final TripManagerImpl owner;
    public final String tripId;

    public ObserveTripFunction(TripManagerImpl tripManagerImpl, String str) {
        this.owner = tripManagerImpl;
        this.tripId = str;
    }

    @Override
    public Object apply(Object obj) {
        Observable errors = (Observable) obj;
        if (errors != null) {
            // Each errors stream it is given gets its own counter starting at 0, so retry counts
            // are not shared between them.
            return errors.flatMap(new TripRetryFunction(this, new AtomicLong(0)));
        }
        Intrinsics.throwParameterIsNullNPE("errors");
        throw null;
    }
}
