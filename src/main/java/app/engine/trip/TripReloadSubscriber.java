package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.TripData;
import app.trip.manager.TripManagerImpl;

/**
 * Publishes the re-read trip document as an update of the followed trip.
 */
public final class TripReloadSubscriber implements io.reactivex.functions.Consumer<Optional<TripData>> {
    public final TripManagerImpl manager;

    public TripReloadSubscriber(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Optional<TripData> value) {
        this.manager.getTripUpdateSubject().onNext(value);
    }
}
