/*
 * Builds a new NotificationDetailRouter on each get() call, pulling one
 * NotificationDetailInteractor and one NotificationDetailPresenter from the two provider fields at
 * that moment.
 */
package app.notification.detail.view;

public final class NotificationPresenterFactory implements h0.d.d {
    public final j0.a.a<NotificationDetailInteractor> sourceProvider;
    public final j0.a.a<NotificationDetailPresenter> presenterProvider;

    @Override
    public Object get() {
        return new NotificationDetailRouter(this.sourceProvider.get(), this.presenterProvider.get());
    }

    public NotificationPresenterFactory(j0.a.a<NotificationDetailInteractor> sourceProvider, j0.a.a<NotificationDetailPresenter> presenterProvider) {
        this.sourceProvider = sourceProvider;
        this.presenterProvider = presenterProvider;
    }
}
