package app.notification.detail.view;

import android.view.View;

/**
 * Router of the notification detail screen; its view comes from the presenter.
 */
public final class NotificationDetailRouter extends g0.m.b.c.o<NotificationDetailInteractor>
    implements g0.m.b.b.a.f<View> {

    public final NotificationDetailPresenter presenter;

    public NotificationDetailRouter(NotificationDetailInteractor interactor, NotificationDetailPresenter presenter) {
        super(interactor);
        this.presenter = presenter;
    }

    @Override
    public io.reactivex.Observable<View> a() {
        return presenter.c();
    }
}
