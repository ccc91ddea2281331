package app.booking.map;

/**
 * An error that carries what the rider is shown (content: a string resource id, a
 * SpannableStringBuilder kept with its spans, or any object shown through toString) and an
 * optional detail for the log (AppError reads both); thrown as its subclass MapException.
 */
public class WrappedError extends RuntimeException {
    public final Object content;
    public final String detail;

    public WrappedError(Object content, String detail) {
        super(detail != null ? detail : String.valueOf(content));
        this.content = content;
        this.detail = detail;
    }

    public WrappedError(Object content) {
        this(content, null);
    }
}
