/*
 * Registers the ONTRIPCLIENT screen, whose router supplier calls OnTripClientInjector.createRouter
 * with the activity's dispatching injector. For each injector, it builds a reducer over the trip
 * manager, the local and remote sources and a shared trip flow holder. It then builds a presenter
 * whose view is created in the activity's container, an interactor and a router. Every object
 * comes from a lambda passed to single that casts each provider's value, so constructor argument
 * order and types are fixed here. The presenter, interactor and router sit in array slots because
 * they refer to one another.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/**
 * ONTRIPCLIENT: the on-trip card over the map (finding a driver, the driver coming, the trip),
 * made for each OnTripClientInjector the router provider builds.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class OnTripClientGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("ONTRIPCLIENT",
        () -> app.ontrip.ui.OnTripClientInjector.createRouter((dagger.android.DispatchingAndroidInjector) g.injectorProvider.get()),
        app.ontrip.ui.OnTripClientInjector.class, builder -> {
          j0.a.Provider[] interactor = new j0.a.Provider[1];
          j0.a.Provider[] presenter = new j0.a.Provider[1];
          j0.a.Provider[] router = new j0.a.Provider[1];
          // One trip flow holder per activity: the reducer fills it from the active request.
          j0.a.Provider flowOwner = () -> g.shared(app.impl.trip.TripFlowOwnerImpl.class,
              () -> new app.impl.trip.TripFlowOwnerImpl(null));
          // The card's size as the map leaves room for it.
          j0.a.Provider contentSize = () -> g.shared("MapView.ContentSize", io.reactivex.subjects.PublishSubject::create);
          // The reducer takes the flow holder through flowOwner.get(), so it gets whatever object
          // the activity's shared store holds under TripFlowOwnerImpl's class.
          j0.a.Provider reducer = single(() -> new app.ontrip.ui.OnTripClientReducer(
              (com.google.common.base.Optional) c.tripManagerOptionalProvider.get(),
              (app.cache.LocalDataSource) c.localSourceProvider.get(),
              (vn.fenradex.android.data.RemoteDataSource) c.remoteSourceProvider.get(),
              (app.call.TripFlowOwner) flowOwner.get()));
          // This takes seventeen constructor arguments in a fixed order. Each cast must match what
          // its provider yields, or the supplier throws ClassCastException. The view is made
          // inside this supplier from the container cast to ViewGroup, and the subject is the
          // shared content-size one.
          presenter[0] = single(() -> new app.ontrip.ui.OnTripClientPresenter(
              app.ontrip.ui.OnTripClientInjector.createView((android.view.ViewGroup) g.containerProvider.get()),
              (app.trip.rx.MainNavigator) c.navigatorProvider.get(),
              (app.call.ErrorDispatcher) c.errorDispatcherProvider.get(),
              (app.call.MapManager) c.mapManagerProvider.get(),
              (vn.fenradex.android.ui.app.AppConfiguration) c.configProvider.get(),
              (app.dialog.queue.DialogQueue) c.dialogQueueProvider.get(),
              (app.dialog.queue.BooleanState) c.booleanStateProvider.get(),
              (app.call.PermissionsManager) c.permissionsManagerProvider.get(),
              (java.lang.ref.WeakReference) g.activityWeakRefProvider.get(),
              (app.trip.rx.Logger2) c.loggerProvider.get(),
              (vn.fenradex.android.data.RemoteDataSource) c.remoteSourceProvider.get(),
              (app.call.CallManager) c.callManagerProvider.get(),
              (app.cache.LocalDataSource) c.localSourceProvider.get(),
              (app.call.ChatManager) c.chatManagerProvider.get(),
              (io.reactivex.subjects.Subject) contentSize.get(),
              (app.ontrip.ui.OnTripClientReducer) reducer.get(),
              (com.bumptech.glide.RequestManager) g.glideProvider.get()));
          // The interactor gets the presenter and router as ref handles passed through
          // DoubleCheck.a, not as values, because the router's supplier below reads this
          // interactor's slot.
          interactor[0] = single(() -> new app.ontrip.ui.OnTripClientInteractor(
              h0.d.DoubleCheck.a(ref(presenter)), h0.d.DoubleCheck.a(ref(router))));
          // The router reads the interactor and presenter slots with get() directly, so both must
          // be assigned before this provider is first asked for.
          router[0] = single(() -> new app.ontrip.ui.OnTripClientRouter(
              (app.ontrip.ui.OnTripClientInteractor) interactor[0].get(),
              (app.ontrip.ui.OnTripClientPresenter) presenter[0].get()));
          // This get() comes after all three slot assignments and is the point where the router is
          // first requested.
          builder.router = (app.ontrip.ui.OnTripClientRouter) router[0].get();
        });
  }
}
