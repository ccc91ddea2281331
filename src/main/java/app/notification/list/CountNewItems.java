/*
 * Counts how many notifications in a NotificationsInfo are newer than the adapter's lastTimestamp.
 * CountNewItems is the step in NotificationListLoader's chain that turns the already bound list
 * into an Integer count.
 */
package app.notification.list;

import app.data.model2.NotificationsInfo;

import i0.d.v.Function;

import java.util.List;

import k0.t.c.Intrinsics;

public final class CountNewItems<T, R> implements Function<T, R> {
    public final NotificationListLoader feature;

    public CountNewItems(NotificationListLoader notificationListLoader) {
        this.feature = notificationListLoader;
    }

    @Override
    public Object apply(Object o) {
        NotificationsInfo notificationsInfo = (NotificationsInfo) o;
        // A null argument ends in a throw, so the chain never counts a missing value.
        if (notificationsInfo == null) {
            Intrinsics.a("list");
            throw null;
        }
        List<NotificationsInfo.Data> notifications = notificationsInfo.getNotifications();
        int i = 0;
        // A null or empty notification list skips the loop and yields 0.
        if (!(notifications == null || notifications.isEmpty())) {
            for (NotificationsInfo.Data data : notifications) {
                // Prefer the creation time, fall back to the update time
                Number createdAt = data.getCreatedAt();
                Long timestamp;
                if (createdAt != null) {
                    timestamp = createdAt.longValue();
                } else {
                    Number updatedAt = data.getUpdatedAt();
                    timestamp = updatedAt != null ? Long.valueOf(updatedAt.longValue()) : null;
                }
                // A notification with no timestamp counts as 0. For example, createdAt null,
                // updatedAt 1500 and lastTimestamp 1000 gives 1500 > 1000, so it counts.
                if ((timestamp != null ? timestamp.longValue() : 0L) > this.feature.parent.lastTimestamp.get()) {
                    i++;
                    // If the count wraps past Integer.MAX_VALUE it turns negative, and this branch
                    // ends in a throw.
                    if (i < 0) {
                        i0.b.d.d.e();
                        throw null;
                    }
                }
            }
        }
        return i;
    }
}
