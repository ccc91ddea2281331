// Own class missing from the first commit: the booking request as the promotion detail screen casts it
// (CodeDetailPresenter); TripScreenState, the one request class, extends it.
package app.trip.manager;

import app.booking.map.TripStateProvider;
import app.data.model.Manifest;

/**
 * The step a request shows now and the promotion it carries: pendingValue is the code whose detail is
 * open, appliedValue the one the rider kept for the booking (applied is then true).
 */
public abstract class ModeProviderImpl {
    public Manifest pendingValue;
    public Manifest appliedValue;
    public boolean applied;

    /** The step shown now. */
    public abstract TripStateProvider.TripStep getCurrentStep();

    public abstract void setScreen(TripStateProvider.TripStep step);

    /** Moves the request to the given step (the observers of its screen follow). */
    public final void moveTo(TripStateProvider.TripStep step) {
        setScreen(step);
    }
}
