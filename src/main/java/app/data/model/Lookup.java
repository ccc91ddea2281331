package app.data.model;

/**
 * A history trip's status as the detail screen reads it: the TripStatus.TripState of its code, with
 * the message the client app and the driver app show for it.
 */
public final class Lookup {
    public static final Companion Companion = new Companion();

    public enum TripState {
        CREATED, STARTED, COMPLETED, CLIENT_TIMEOUT, CLIENT_CANCEL_IN_BOOKING, CLIENT_CANCEL_IN_RECEIVING,
        DRIVER_CANCEL_AUTO_ACCEPT, DRIVER_CANCEL_IN_BOOKING, DRIVER_CANCEL_IN_BOOKING_BUTTON,
        DRIVER_CANCEL_IN_RECEIVING, ADMIN_CANCEL, ADMIN_FINISH;

        /** The same state among TripStatus's. */
        public final TripStatus.TripState state = TripStatus.TripState.valueOf(name());
        public final int code = state.code;
        public final int clientMessageRes = state.titleRes;
        public final int driverMessageRes = state.descRes;
    }

    public static final class Companion {
        /** The state of a status code; null, 0 and unknown codes give CREATED. */
        public final TripState fromStatusCode(Integer code) {
            return TripState.valueOf(TripStatus.Companion.fromStatusCode(code).name());
        }

        /** A trip that ended with its ride done (COMPLETED or finished by an admin). */
        public final boolean isCompleted(TripState state) {
            return state == TripState.COMPLETED || state == TripState.ADMIN_FINISH;
        }
    }
}
