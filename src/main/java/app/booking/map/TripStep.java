package app.booking.map;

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
     * The step of a parsed command state (the same order); null for none.
     */
    public static TripStep of(app.data.model.CommandParser.TripState state) {
        if (state != null) {
            for (TripStep step : values()) {
                if (step.order == state.code) {
                    return step;
                }
            }
        }
        return null;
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
}
