/*
 * Registers two screens that share state: NOTIFICATIONDETAIL and NOTIFICATIONLIST. The list
 * callback builds the list presenter, interactor and DetailRouter, and it stores the presenter's
 * provider in the local list slot. The detail supplier reads that slot to get the clicked
 * notification's data. So the detail screen needs a list to have been built first, and it reads
 * the most recently built one.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** NOTIFICATIONLIST: the subcomponent of NotificationListBuilder (app.notification.detail), made for each NotificationListBuilder the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NotificationListGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    // NOTIFICATIONDETAIL: the notification the last list presenter holds as clicked, opened over the list by DetailRouter.
    j0.a.Provider[] list = new j0.a.Provider[1];
    // Passed as a supplier with no builder class or callback, so each call builds a fresh
    // presenter, interactor and router.
    g.screen("NOTIFICATIONDETAIL", () -> {
        app.notification.detail.view.NotificationDetailPresenter p = new app.notification.detail.view.NotificationDetailPresenter(
            app.notification.detail.view.NotificationDetailPresenter.viewBuilder((android.view.ViewGroup) g.containerProvider.get()),
            app.notification.detail.NotificationListBuilder.ViewModule.COMPANION.getDetailData(
                (app.notification.detail.NotificationListPresenter) list[0].get()));
        // The one-element array lets the interactor's router supplier point at the router before
        // its constructor returns. The slot is read only when that supplier is called, so a call
        // during the interactor's own construction would see null.
        app.notification.detail.view.NotificationDetailRouter[] r = new app.notification.detail.view.NotificationDetailRouter[1];
        r[0] = new app.notification.detail.view.NotificationDetailRouter(
            new app.notification.detail.view.NotificationDetailInteractor(() -> p, () -> r[0]), p);
        return r[0];
    }, null, null);
    g.screen("NOTIFICATIONLIST", new app.notification.detail.RouterFactory(g.injectorProvider), app.notification.detail.NotificationListBuilder.class, builder -> {
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] interactor = new j0.a.Provider[1];
        j0.a.Provider[] router = new j0.a.Provider[1];
        j0.a.Provider vb = single(new app.notification.detail.ViewBuilderFactory(g.containerProvider, g.activityWeakRefProvider));
        // The list view (NotificationListPresenter) and DetailRouter have no factories: made here
        // from the providers their constructors name.
        view[0] = single(() -> new app.notification.detail.NotificationListPresenter((g0.m.b.b.a.e_2.a) vb.get(),
            (vn.fenradex.android.ui.app.AppConfiguration) c.configProvider.get(),
            (vn.fenradex.android.data.RemoteDataSource) c.remoteSourceProvider.get(),
            (app.call.ErrorDispatcher) c.errorDispatcherProvider.get(), (app.trip.rx.MainNavigator) c.navigatorProvider.get(),
            h0.d.c.a(ref(router)), (app.notification.list.NotificationListAdapter) c.notificationListAdapterProvider.get()));
        // The interactor factory receives the notification adapter provider itself, while the
        // presenter above took one adapter instance at build time.
        interactor[0] = single(new app.notification.detail.InteractorFactory(ref(view), ref(router), c.notificationListAdapterProvider));
        // DetailRouter also gets the activity's routers provider, wrapped through h0.d.c.a as the
        // presenter's router ref is.
        router[0] = single(() -> new app.notification.detail.DetailRouter(
            (app.notification.detail.NotificationListInteractor) interactor[0].get(),
            (app.notification.detail.NotificationListPresenter) view[0].get(), h0.d.c.a(g.routersProvider)));
        // Overwritten on each list build, so the detail screen reads the provider of the latest
        // list presenter.
        list[0] = view[0];
        builder.router = (app.notification.detail.DetailRouter) router[0].get();
    });
  }
}
