package app.call;

/**
 * Holds the current trip flow (see app.impl.trip.TripFlowOwnerImpl).
 */
public interface TripFlowOwner {
}
