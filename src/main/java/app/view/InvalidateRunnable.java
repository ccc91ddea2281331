/*
 * When run, calls invalidate on the owner's outer view to request a redraw.
 */
package app.view;

public final class InvalidateRunnable implements Runnable {
    public final ViewOwner owner;

    public InvalidateRunnable(ViewOwner owner) {
        this.owner = owner;
    }

    @Override public final void run() {
        this.owner.outer.invalidate();
    }
}
