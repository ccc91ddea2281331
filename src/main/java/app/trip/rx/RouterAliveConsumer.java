/*
 * Handles a successful alive check of a RouterUtil. It logs the attach result when a log tag is
 * set, clears the processing flag, raises the router's count subject by one and then signals the
 * notifier.
 */
package app.trip.rx;

import app.logging.AppLogger;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;

public final class RouterAliveConsumer<T> implements Consumer {
    public final RouterUtil router;
    public final BehaviorSubject notifier;

    public RouterAliveConsumer(final RouterUtil router, final BehaviorSubject notifier) {
        this.router = router;
        this.notifier = notifier;
    }

    @Override
    public void accept(Object obj) {
        RouterUtil.AttachResult attachResult = (RouterUtil.AttachResult) obj;
        BehaviorSubject countSubject = RouterUtil.getCountSubject2(this.router);
        Integer count = (Integer) countSubject.getValue();
        // A subject with no value yet counts as 0, so the first success publishes 1.
        if (count == null) {
            count = 0;
        }
        int intValue = count;
        final String logTag = router.logTag;
        if (logTag != null) {
            ((AppLogger) router.logger).logDebug(logTag, "[RouterUtil][checkAlive] attachResult = " + attachResult);
        }

        // The flag is cleared before the notifier fires, so anything reacting to it already sees
        // processing as false.
        RouterUtil.setIsProcessing(this.router, false);
        RouterUtil.getCountSubject2(this.router).onNext(intValue + 1);
        this.notifier.onNext(Unit.INSTANCE);
    }
}
