/*
 * Business side of the notification list. InteractorFactory builds it with lazy presenter and
 * router holders and the list adapter. Its a override logs a NOTIFICATION_PAGE screen event, and h
 * pushes Unit into the adapter's reload-in-bottom-bar stream. The nested Presenter interface has
 * no members and marks NotificationListPresenter as the presenter type.
 */
package app.notification.detail;

import app.data.entity.LogEntry;
import app.notification.list.NotificationListAdapter;

public final class NotificationListInteractor extends g0.m.b.c.h<NotificationListInteractor.Presenter, DetailRouter> {
    /**
     * Implemented by {@link NotificationListPresenter}.
     */
    public interface Presenter {
    }

    public final NotificationListAdapter adapter;

    public NotificationListInteractor(h0.a<Presenter> presenter, h0.a<DetailRouter> router, NotificationListAdapter notificationListAdapter) {
        // super receives the presenter and router holders before the null checks below run.
        super(presenter, router);
        if (presenter == null) {
            k0.t.c.i.a("presenter");
            throw null;
        }
        if (router == null) {
            k0.t.c.i.a("router");
            throw null;
        }
        if (notificationListAdapter == null) {
            k0.t.c.i.a("notificationListAdapter");
            throw null;
        }
        this.adapter = notificationListAdapter;
    }

    @Override
    public void a(g0.m.b.c.e_2 event) {
        LogEntry.logScreen("NOTIFICATION_PAGE");
    }

    @Override
    public void h() {
        // Unit is the only value sent, so any receiver reacts to the emission itself.
        this.adapter.getReloadInBottomBar().onNext(kotlin.Unit.INSTANCE);
    }
}
