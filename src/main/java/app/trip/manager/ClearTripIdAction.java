/*
 * Rx action that logs a clear-tripId message under the FindDriver tag through the manager's
 * logger, then pushes Optional.absent() into the subject given at construction.
 */
package app.trip.manager;

import app.trip.logging.LoggerImpl;
import com.google.common.base.Optional;
import io.reactivex.functions.Action;

public final class ClearTripIdAction implements Action {
    public final TripManagerImpl manager;
    public final i0.d.z.a subject;

    public ClearTripIdAction(TripManagerImpl tripManagerImpl, i0.d.z.a subject2) {
        this.manager = tripManagerImpl;
        this.subject = subject2;
    }

    @Override
    public final void run() {
        ((LoggerImpl) this.manager.logger).log("FindDriver", "[TripManagerImpl][setupInternal] clear tripId");
        this.subject.onNext(Optional.absent());
    }
}
