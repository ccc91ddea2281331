package app.booking.map;

/**
 * The rider's trip flow as the on-trip screen holds it: the screens of the booking session it can
 * move to (see app.impl.trip.TripFlowImpl).
 */
public interface TripFlow {
}
