/*
 * Only nests Callback and Listener, and neither declares any method.
 */
package app.booking.map;

public interface MapCallbacks {
    interface Callback {
    }

    interface Listener {
    }
}
