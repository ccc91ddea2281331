/*
 * test returns false for a page number equal to the adapter's lastPosition and true otherwise; for
 * example, with lastPosition 2, page 2 is dropped and page 3 passes on to loading.
 */
package app.notification.detail;

public final class SelectedIndexFilter<T> implements i0.d.v.l {
    public final NotificationListPresenter this$0;

    public SelectedIndexFilter(NotificationListPresenter notificationListPresenter) {
        this.this$0 = notificationListPresenter;
    }

    @Override
    public boolean test(Object o) {
        Integer it = (Integer) o;
        if (it == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        int lastPosition = NotificationListPresenter.getAdapter$p(this.this$0).lastPosition;
        return it.intValue() != lastPosition;
    }
}
