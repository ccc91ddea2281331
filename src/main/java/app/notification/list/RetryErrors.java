/*
 * Builds the loader's retry logic. Each apply call gets one fresh AtomicLong failure counter, and
 * every error in the given stream maps through a RetryOnError that shares it.
 */
package app.notification.list;

import i0.d.v.Function;

import java.util.concurrent.atomic.AtomicLong;

import k0.t.c.Intrinsics;

public final class RetryErrors<T, R> implements Function {
    public final NotificationListLoader feature;

    public RetryErrors(NotificationListLoader notificationListLoader) {
        this.feature = notificationListLoader;
    }

    @Override
    public Object apply(Object o) {
        i0.d.h errors = (i0.d.h) o;
        if (errors != null) {
            // Starting at 0 means the first error reads as attempt 1 in RetryOnError.
            AtomicLong atomicLong = new AtomicLong(0L);
            return errors.e(new RetryOnError(this, atomicLong));
        }
        Intrinsics.a("errors");
        throw null;
    }
}
