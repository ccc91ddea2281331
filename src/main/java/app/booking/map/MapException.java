package app.booking.map;

/**
 * Holds any non-null message object and optional details, which may be null; AppError shows the
 * message as a WrappedError's content.
 */
public final class MapException extends WrappedError {
    public final Object message;
    public final String details;

    public MapException(Object msg, String details, int mask) {
        super(msg, (mask & 2) != 0 ? null : details);
        // bit 2 of mask means no details were passed
        if ((mask & 2) != 0) {
            details = (String)null;
        }

        if (msg == null) {
            k0.t.c.i.a("msg");
            throw null;
        } else {
            this.message = msg;
            this.details = details;
        }
    }
}
