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
    g.screen("NOTIFICATIONLIST", new app.notification.detail.RouterFactory(g.injectorProvider), app.notification.detail.NotificationListBuilder.class, builder -> {
        j0.a.Provider[] notificationListInteractor = new j0.a.Provider[1];
        j0.a.Provider[] notificationListPresenter = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        notificationListInteractor[0] = single(new app.notification.detail.InteractorFactory(ref(vb), null /* TODO DetailRouter */, c.notificationListAdapterProvider));
        notificationListPresenter[0] = single(new app.notification.detail.DetailDataFactory(ref(notificationListPresenter)));
        vb[0] = single(new app.notification.detail.ViewBuilderFactory(g.containerProvider, g.activityWeakRefProvider));
        builder.router = (app.notification.detail.DetailRouter) TODO_router[0].get();
    });
  }
}
