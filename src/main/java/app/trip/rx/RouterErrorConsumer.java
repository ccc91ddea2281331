/*
 * Handles an error from the router's alive check by passing a message with the error to d.a, only
 * when the router has a log tag. The processing flag and count stay untouched.
 */
package app.trip.rx;

import i0.b.d.d;

import io.reactivex.functions.Consumer;

public final class RouterErrorConsumer<T> implements Consumer {
    public final RouterUtil router;

    public RouterErrorConsumer(final RouterUtil router) {
        this.router = router;
    }

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        final String logTag = router.logTag;
        if (logTag != null) {
            d.a(router.logger, logTag, "[RouterUtil][checkAlive] error = " + error, null, 4, null);
        }
    }
}
