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
    }

    TripStep getCurrentStep();

    TripStep getNextStep();
}
