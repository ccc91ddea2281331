/*
 * Turns each requested page number into a notification request through loadPage, with 10 as the
 * second argument, and tags each result with that page number through IndexedDataMapper.
 */
package app.notification.detail;

public final class LoadMoreMapper<T, R> implements i0.d.v.k {
    public final NotificationListPresenter this$0;

    public LoadMoreMapper(NotificationListPresenter notificationListPresenter) {
        this.this$0 = notificationListPresenter;
    }

    @Override
    public Object apply(Object o) {
        Integer it = (Integer) o;
        if (it == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        // Example: page 3 calls loadPage(presenter, 3, 10), and its result arrives downstream as a
        // pair of the data and 3.
        return NotificationListPresenter.loadPage(this.this$0, it.intValue(), 10).b(new IndexedDataMapper(it));
    }
}
