package app.notification.detail;

import kotlin.Unit;

/**
 * Run when loading a notifications page failed for good: the spinner stops.
 */
public final class LoadFailureHandler implements k0.t.b.a<Unit> {
    public final NotificationListPresenter presenter;

    public LoadFailureHandler(NotificationListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit invoke() {
        NotificationListPresenter.getLoadingSubject$p(presenter).onNext(false);
        return Unit.INSTANCE;
    }
}
