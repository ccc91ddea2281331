package app.booking.map;

/**
 * An error state of one ErrorType.
 */
public final class TypedErrorState implements ErrorState {
    private final ErrorType type;

    public TypedErrorState(ErrorType type) {
        this.type = type;
    }

    public ErrorType getType() {
        return this.type;
    }
}
