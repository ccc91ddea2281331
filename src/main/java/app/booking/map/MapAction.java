package app.booking.map;

/**
 * A tap on the booking map and what it was on.
 */
public final class MapAction {
    public final ClickType type;

    public MapAction(ClickType type) {
        this.type = type;
    }

    /**
     * Where the rider tapped: a pick-up or drop-off field, its clear button, or the find button.
     */
    public enum ClickType {
        PickUp, DropOff, Find, ClearPickUp, ClearDropOff, ClearFind
    }
}
