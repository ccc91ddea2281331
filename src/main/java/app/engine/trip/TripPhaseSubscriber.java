/*
 * Consumer that forwards each optional rating to the manager's rating subject via
 * TripManagerImpl.getRatingSubject3, so an absent value is published too.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.trip.manager.TripManagerImpl;

/**
 * Publishes the finished trip's driver rating.
 */
public final class TripPhaseSubscriber implements io.reactivex.functions.Consumer<Optional<app.data.model2.RatingInfo>> {
    public final TripManagerImpl manager;

    public TripPhaseSubscriber(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Optional<app.data.model2.RatingInfo> value) {
        TripManagerImpl.getRatingSubject3(this.manager).onNext(value);
    }
}
