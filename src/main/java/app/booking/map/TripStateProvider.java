package app.booking.map;

public interface TripStateProvider {

    /**
     * Values are not unique: PickLocation and Home share 0, ConfirmBooking and RequestBooking
     * share 2, and AddTip and OnTrip share 3. getValue alone cannot identify a step.
     */
    public enum TripStep {
        PickLocation(0),
        ConfirmBooking(2),
        AddTip(3),
        PromoList(6),
        FindDriver(7),
        PaymentProcessingClient(9),
        Billing(10),
        Feedback(11),
        PromoDetail(12),
        Home(0),
        PaymentProcessing(1),
        RequestBooking(2),
        OnTrip(3),
        DigitalMeter(4);

        public final int value;

        TripStep(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }

        /**
         * The place of the step in the booking flow (the value), for telling forward from back.
         */
        public final int getOrder() {
            return this.value;
        }
    }

    /*
     * The step shown and the step back leads to (null: none). Implementations give them under one
     * pair of names (screen and backScreen, or homeState and currentState); the others follow.
     */
    default TripStep getScreen() {
        return getHomeState();
    }

    default TripStep getBackScreen() {
        return getCurrentState();
    }

    default TripStep getHomeState() {
        return getScreen();
    }

    default TripStep getCurrentState() {
        return getBackScreen();
    }

    default TripStep getStep() {
        return getScreen();
    }

    default TripStep getCurrentStep() {
        return getScreen();
    }

    default TripStep getNextStep() {
        return getBackScreen();
    }

    /** The step shown now (as getScreen), by the name the promotion list uses. */
    default TripStep currentStep() {
        return getScreen();
    }

    /** The step shown before this one (as getBackScreen; null: none). */
    default TripStep previousStep() {
        return getBackScreen();
    }
}
