/*
 * Each get call returns a new DialogQueue; INSTANCE itself holds no state.
 */
package app.dialog.queue;

import h0.d.d;

public final class DialogQueueProvider implements d {
    public static final DialogQueueProvider INSTANCE = new DialogQueueProvider();
    @Override public Object get() {
        return new DialogQueue();
    }
}
