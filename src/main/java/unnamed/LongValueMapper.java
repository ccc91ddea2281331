/*
 * Rx mapping functions that read a timeout from a ConfigInfo and return it as a long.
 * AUTO_ACCEPT_TIMEOUT reads the auto-accept trip timeout, and REQUEST_BOOKING_TIMEOUT reads the
 * request booking timeout.
 */
package unnamed;

import app.data.model.ConfigInfo;

import io.reactivex.functions.Function;

public final class LongValueMapper<T, R> implements Function<T, R> {
    public static final LongValueMapper AUTO_ACCEPT_TIMEOUT = new LongValueMapper<>(0);
    public static final LongValueMapper REQUEST_BOOKING_TIMEOUT = new LongValueMapper<>(1);
    public final int mode;

    @Override
    public final Object apply(Object t) {
        switch (mode) {
            case 0: {
                ConfigInfo configInfo = (ConfigInfo) t;
                Number autoAcceptTripTimeout = configInfo.getAutoAcceptTripTimeout();
                // Any Number subtype is narrowed with longValue, so a fractional value such as 2.9
                // becomes 2. A null value throws NullPointerException, which ends an Rx stream
                // with an error.
                Long l = autoAcceptTripTimeout != null ? Long.valueOf(autoAcceptTripTimeout.longValue()) : null;
                if (l == null) {
                    throw new NullPointerException();
                }
                return l.longValue();
            }
            case 1: {
                ConfigInfo configInfo2 = (ConfigInfo) t;
                Number requestBookingTimeout = configInfo2.getRequestBookingTimeout();
                Long l = requestBookingTimeout != null ? Long.valueOf(requestBookingTimeout.longValue()) : null;
                if (l == null) {
                    throw new NullPointerException();
                }
                return l.longValue();
            }
            // Modes other than 0 and 1 throw NullPointerException.
            default:
                throw null;
        }
    }

    public LongValueMapper(int mode) {
        this.mode = mode;
    }
}
