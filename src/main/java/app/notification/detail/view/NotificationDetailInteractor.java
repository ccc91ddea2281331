package app.notification.detail.view;

import app.notification.detail.DetailRouter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Interactor of the notification detail screen: its back button closes the screen, which the
 * notification list's router (DetailRouter) had opened over the list.
 */
public final class NotificationDetailInteractor
    extends g0.m.b.c.h<NotificationDetailInteractor.Presenter, NotificationDetailRouter> {

    /** Implemented by {@link NotificationDetailPresenter}. */
    public interface Presenter {
        Observable<kotlin.Unit> backClicks();
    }

    private Disposable backDisposable;

    public NotificationDetailInteractor(h0.a<Presenter> presenter, h0.a<NotificationDetailRouter> router) {
        super(presenter, router);
    }

    @Override
    public void a(g0.m.b.c.e_2 savedInstanceState) {
        super.a(savedInstanceState);
        backDisposable = e().backClicks().subscribe(unit -> close());
    }

    @Override
    public void h() {
        if (backDisposable != null) {
            backDisposable.dispose();
            backDisposable = null;
        }
        super.h();
    }

    /** Asks the list's router to close this screen. */
    public final void close() {
        g0.m.b.c.o<?> parent = f().parentRouter();
        if (parent instanceof DetailRouter) {
            ((DetailRouter) parent).closeChild();
        }
    }
}
