/*
 * Runs on each page result of the chain built by loadMore and pushes true into the presenter's
 * empty subject when the first result after a reload carries no notifications. loadMore creates
 * the shared holder fresh with its b field set to true. This consumer sets b to false on first
 * use, so later pages of the same chain never reach the check.
 */
package app.notification.detail;

import java.util.Collection;

import app.data.model2.NotificationsInfo;

public final class EmptyCheckConsumer<T> implements i0.d.v.e_2 {
    public final k0.t.c.s $isNeedToCheck;
    public final NotificationListPresenter this$0;

    public EmptyCheckConsumer(NotificationListPresenter notificationListPresenter, k0.t.c.s booleanRef) {
        this.this$0 = notificationListPresenter;
        this.$isNeedToCheck = booleanRef;
    }

    @Override
    public void accept(Object o) {
        k0.g pair = (k0.g) o;
        k0.t.c.s isNeedToCheck = this.$isNeedToCheck;
        // Only the first page received decides whether the list is empty
        if (isNeedToCheck.b) {
            isNeedToCheck.b = false;
            Collection receivedCollection = ((NotificationsInfo) pair.b).getNotifications();
            // A null notification list counts as empty in the same way as a zero-length one.
            if (receivedCollection == null || receivedCollection.isEmpty()) {
                NotificationListPresenter.getEmptySubject$p(this.this$0).onNext(true);
            }
        }
    }
}
