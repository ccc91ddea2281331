package vn.fenradex.android.logging.impl;

/**
 * The app's logger as the remote data source casts it, with the short names d and e;
 * app.logging.Logger2 implements it.
 */
public interface AppLoggerImpl extends app.trip.rx.Logger2 {

    void d(String tag, String msg);

    void e(Throwable th);

    void e(String tag, String msg, Throwable th);
}
