/*
 * Side step of the loader chain. It hands each unwrapped NotificationsInfo to
 * NotificationListAdapter.bindData with the loader's adapter, leaving the value unchanged for
 * CountNewItems.
 */
package app.notification.list;

import app.data.model2.NotificationsInfo;

import i0.d.v.Consumer;

import k0.t.c.Intrinsics;

public final class ResultConsumer<T> implements Consumer<NotificationsInfo> {
    public final NotificationListLoader feature;

    public ResultConsumer(NotificationListLoader notificationListLoader) {
        this.feature = notificationListLoader;
    }

    @Override
    public final void accept(NotificationsInfo notificationsInfo) {
        NotificationListAdapter adapter = this.feature.parent;
        Intrinsics.a(notificationsInfo, "it");
        NotificationListAdapter.bindData(adapter, notificationsInfo);
    }
}
