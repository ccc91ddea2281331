/*
 * Turns each Unit trigger into a notification-list request. The response passes through
 * UnwrapResponse, ResultConsumer and CountNewItems in that order, and RetryErrors handles
 * failures. A null trigger throws.
 */
package app.notification.list;

import i0.d.v.Function;

import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class NotificationListLoader<T, R> implements Function {
    public final NotificationListAdapter parent;

    public NotificationListLoader(NotificationListAdapter notificationListAdapter) {
        this.parent = notificationListAdapter;
    }

    @Override
    public Object apply(Object o) {
        if ((Unit) o == null) {
            Intrinsics.a("it");
            throw null;
        }
        // The order matters: ResultConsumer binds the full list to the adapter before
        // CountNewItems replaces the value with a count.
        return this.parent.remoteSource.getApiService3().getNotificationList(0, 10).b(UnwrapResponse.INSTANCE).a(i0.d.s.b.a.a()).c(new ResultConsumer(this)).b(new CountNewItems(this)).d(new RetryErrors(this));
    }
}
