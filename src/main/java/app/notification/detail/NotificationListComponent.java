/*
 * Declares the injection component for NotificationListBuilder together with its nested Builder
 * type, both typed on that builder.
 */
package app.notification.detail;

public interface NotificationListComponent
    extends h0.c.a<NotificationListBuilder> {
    interface Builder
        extends h0.c.a.a_2<NotificationListBuilder> {
    }
}
