package app.booking.map;

/**
 * The rows of the confirm-booking service list: a label row (a service group or a service) and
 * an icon row (a service, drawn with its icon, name and fare).
 */
public final class MarkerSpec {
    private MarkerSpec() {
    }

    /**
     * A row of the list.
     */
    public interface MarkerSpecLabel {
    }

    /**
     * A row that shows one service.
     */
    public interface MarkerSpecIcon extends MarkerSpecLabel {
    }
}
