package app.impl.trip;

import app.booking.map.TripFlow;
import app.call.TripFlowOwner;

/**
 * Holds the current trip flow; null while no booking session runs.
 */
public final class TripFlowOwnerImpl implements TripFlowOwner {
    public TripFlow flow;

    public TripFlowOwnerImpl(TripFlow flow) {
        this.flow = flow;
    }
}
