package app.call;

import app.navigation.payment.ActionListener;

/**
 * Adds no members of its own beyond those of ActionListener.
 */
public interface ApiService extends ActionListener {

    /** Drops the work still queued (the driver's work manager); the rider's trip manager has none. */
    default void cancelPendingWork() {
    }
}
