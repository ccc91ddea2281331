package app.client.core.trip.manager.v2;

import app.booking.map.TripStateProvider;

/**
 * One move of a trip's screen: the step shown now and the step shown before it (null at the
 * first screen). TripScreenState emits one for each change.
 */
public final class ScreenChange implements TripStateProvider {
    public final TripStateProvider.TripStep current;
    public final TripStateProvider.TripStep previous;

    public ScreenChange(TripStateProvider.TripStep current, TripStateProvider.TripStep previous) {
        this.current = current;
        this.previous = previous;
    }

    @Override
    public TripStateProvider.TripStep getScreen() {
        return this.current;
    }

    /**
     * The step moved away from (where back leads).
     */
    @Override
    public TripStateProvider.TripStep getBackScreen() {
        return this.previous;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenChange)) {
            return false;
        }
        ScreenChange change = (ScreenChange) other;
        return this.current == change.current && this.previous == change.previous;
    }

    @Override
    public int hashCode() {
        return 31 * (this.current != null ? this.current.hashCode() : 0) + (this.previous != null ? this.previous.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ScreenChange(current=" + this.current + ", previous=" + this.previous + ")";
    }
}
