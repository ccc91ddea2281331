/*
 * Runnable that HomeAdapter posts after a bind failure; running it re-notifies the failed
 * positions through flushPending.
 */
package app.home.adapter;

public final class RefreshRunnable implements Runnable {
    public final HomeAdapter adapter;

    @Override
    public final void run() {
        HomeAdapter.flushPending(this.adapter);
    }

    public RefreshRunnable(HomeAdapter adapter) {
        this.adapter = adapter;
    }
}
