package app.impl.trip;

import app.booking.map.TripFlow;
import app.booking.map.TripRouter;
import app.trip.manager.TripScreenState;

/**
 * The rider's trip flow over the booking session: moving to a screen sets the session's step, and
 * the on-trip screen keeps its card state and the rider's picks here.
 */
public final class TripFlowImpl implements TripFlow {
    public final TripScreenState session;
    /** The on-trip card was left expanded. */
    public boolean expanded;
    /** The bill last shown; cleared when a trip finishes so the new one is loaded. */
    public Object lastBill;
    /** The option the rider picked for the booking, if any. */
    public Object selectedOption;
    /** The note the rider gave the driver, if any. */
    public String selectedNote;
    /** Whether an option was picked. */
    public boolean optionSelected;

    public TripFlowImpl(TripScreenState session) {
        this.session = session;
    }

    /** Moves the session to the screen's step. */
    public final void navigateTo(TripRouter.Screen screen) {
        session.navigateTo(TripScreenState.Screen.valueOf(screen.name()));
    }
}
