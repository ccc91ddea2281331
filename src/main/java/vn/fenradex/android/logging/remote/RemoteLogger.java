package vn.fenradex.android.logging.remote;

/**
 * The app's logger as the upload code casts it; app.logging.Logger2 implements it.
 */
public interface RemoteLogger extends app.trip.rx.Logger2 {

    void error(String tag, String msg, Throwable th);
}
