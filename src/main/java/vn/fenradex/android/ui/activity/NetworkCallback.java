package vn.fenradex.android.ui.activity;

import android.net.ConnectivityManager;

import app.activity.support.NetworkStateMonitor;
import app.trip.rx.Logger;
import app.trip.rx.Logger2;

/**
 * The application's network watch, under the name FenraDexApplication gives it: the work is
 * app.activity.support.NetworkStateMonitor's (its descriptors name it NetworkCallback).
 */
public final class NetworkCallback implements Runnable {
    public final NetworkStateMonitor monitor;

    /**
     * Bits of mask take the defaults of the omitted arguments: 0x10 debugMode, 0x20 no subject.
     * The logger is the app's one logger (a Logger2).
     */
    public NetworkCallback(ConnectivityManager connectivityManager, int networkIndex, Owner owner, Logger logger,
            boolean debugMode, i0.d.z.d<Boolean> connectionSubject, int mask) {
        this.monitor = new NetworkStateMonitor(connectivityManager, networkIndex, owner, (Logger2) logger, debugMode,
                connectionSubject, mask);
    }

    @Override
    public void run() {
        monitor.run();
    }

    public final void unregister() {
        monitor.unregister();
    }

    /** The side that is told the connection state: the application. */
    public interface Owner extends NetworkStateMonitor.NetworkOwner {
    }
}
