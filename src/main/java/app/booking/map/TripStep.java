package app.booking.map;

import app.data.model.CommandParser;

/**
 * The phase a trip's commands reached, in order: Created, DriverAccepted, ClientAgreed,
 * TripStartByAutoTrigger, DriverConfirmedForAutoAccept, GoDropOff, FinishedTrip (the states of
 * CommandParser, whose codes are the orders).
 */
public enum TripStep {
    Created(0),
    DriverAccepted(1),
    ClientAgreed(2),
    TripStartByAutoTrigger(3),
    DriverConfirmedForAutoAccept(4),
    GoDropOff(5),
    FinishedTrip(6);

    public final int order;

    TripStep(int order) {
        this.order = order;
    }

    /**
     * True while this phase has not gone beyond order (it is order or earlier).
     */
    public final boolean isUpTo(int order) {
        return this.order <= order;
    }

    /**
     * True once this phase has gone beyond order.
     */
    public final boolean isPast(int order) {
        return this.order > order;
    }

    /**
     * The phase of a parsed command state (null stays null).
     */
    public static TripStep of(CommandParser.TripState state) {
        if (state == null) {
            return null;
        }
        for (TripStep step : values()) {
            if (step.order == state.code) {
                return step;
            }
        }
        return null;
    }
}
