package app.notification.detail;

/**
 * The retry of one notifications page: the same request again, for the same page and size.
 */
public final class LoadRetryHandler implements k0.t.b.a<i0.d.l<Object>> {
    public final NotificationListPresenter presenter;
    public final int page;
    public final int index;

    public LoadRetryHandler(NotificationListPresenter presenter, int page, int index) {
        this.presenter = presenter;
        this.page = page;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public i0.d.l<Object> invoke() {
        return (i0.d.l<Object>) NotificationListPresenter.loadPage(presenter, page, index);
    }
}
