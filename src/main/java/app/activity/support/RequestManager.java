package app.activity.support;

import android.net.ConnectivityManager;

import app.trip.rx.Logger2;

/**
 * The activity's network watch, under the name BaseActivity gives it: the work is
 * NetworkStateMonitor's (the same network callback, whose descriptor names it
 * vn.fenradex.android.ui.activity.NetworkCallback). The connection state is also pushed to the
 * activity's banner subject (a plain RxJava subject).
 */
public final class RequestManager implements Runnable {
    public final NetworkStateMonitor monitor;

    /**
     * Bits of mask take the defaults of the omitted arguments: 0x10 debugMode, 0x20 no subject.
     */
    public RequestManager(ConnectivityManager connectivityManager, int networkIndex, Listener owner, Logger2 logger,
            boolean debugMode, io.reactivex.subjects.Subject<Boolean> connectionSubject, int mask) {
        i0.d.z.d<Boolean> subject = null;
        if ((mask & 0x20) == 0 && connectionSubject != null) {
            subject = new i0.d.z.d<Boolean>(connectionSubject) {
            };
        }
        this.monitor = new NetworkStateMonitor(connectivityManager, networkIndex, owner, logger, debugMode, subject,
                mask & ~0x20);
    }

    @Override
    public void run() {
        monitor.run();
    }

    public final void unregister() {
        monitor.unregister();
    }

    /** The side that is told the connection state: BaseActivity. */
    public interface Listener extends NetworkStateMonitor.NetworkOwner {
    }
}
