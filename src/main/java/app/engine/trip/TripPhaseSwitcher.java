/*
 * Function that switches a command state into either a single absent rating or a request for the
 * driver's rating through the remote source's API service.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.TripData;
import app.data.model.CommandParser;
import app.trip.manager.TripManagerImpl;

/**
 * When the followed trip finishes, reads its driver's rating; before that the rating is Absent.
 */
public final class TripPhaseSwitcher implements io.reactivex.functions.Function<Optional<CommandParser.TripState>, io.reactivex.ObservableSource<Optional<app.data.model2.RatingInfo>>> {
    public final TripManagerImpl manager;

    public TripPhaseSwitcher(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public io.reactivex.ObservableSource<Optional<app.data.model2.RatingInfo>> apply(Optional<CommandParser.TripState> value) {
        // The trip is taken from the manager when the state arrives, because the state itself
        // carries no driver.
        TripData data = this.manager.getTripDataSubject().o().orNull();
        // An absent or unfinished state, no trip, or no driver uid each yields absent without
        // making a request.
        if (value.orNull() != CommandParser.TripState.FinishedTrip || data == null || data.getDriverUid() == null) {
            return io.reactivex.Observable.just(Optional.<app.data.model2.RatingInfo>absent());
        }
        // A response with null data maps to absent, and a failed request emits absent instead of
        // an error, so a failure does not end the rating stream.
        return this.manager.remoteSource.getApiService3().getDriverRating(data.getDriverUid())
                .map(response -> Optional.<app.data.model2.RatingInfo>fromNullable(response.getData()))
                .onErrorReturnItem(Optional.<app.data.model2.RatingInfo>absent());
    }
}
