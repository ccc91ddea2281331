/*
 * Routes the map screen by swapping child screens inside its own ViewGroup. Routing goes through a
 * RouterUtil held in a Lazy and built with this router, an AnimContainer over the same ViewGroup,
 * the map of router providers and the wrapped interactor. The AnimContainer logs each route, runs
 * DetachCallable, then detaches the old view and transitions to the new one. Routers that
 * implement DropLocationView add their own attach, detach and animate hooks around the plain add
 * and remove.
 */
package app.map;

import android.view.View;
import android.view.ViewGroup;

import app.logging.AppLogger;
import app.trip.rx.Logger2;
import app.trip.rx.RouterUtil;

import i0.d.Observable;
import i0.d.v.Function;

import java.util.Map;
import java.util.concurrent.Callable;

import k0.Lazy;
import kotlin.Unit;
import k0.t.b.Function0;
import k0.t.c.Intrinsics;
import k0.t.c.PropertyReference1Impl;
import k0.t.c.Reflection;
import k0.w.KProperty;

import unnamed.AddViewCallable;

public final class MapRouter extends g0.m.b.c.r<ViewGroup, MapRouter2> {

  // property references backing the two lazy delegates below
  public static final KProperty[] properties;

  /**
   * Its factory creates the AnimContainer over the router's own ViewGroup and logger; routerLazy
   * reads it through getValue().
   */
  public final Lazy animContainerLazy;
  public final Lazy routerLazy;
  /**
   * Boxed, and together with backEnabled starts as null; nothing here assigns either.
   */
  public Boolean menuEnabled;
  public Boolean backEnabled;
  public final MapRouter2.MapView2 presenter;
  public final Logger2 logger;
  public final h0.Lazy<Map<String, j0.a.Provider<g0.m.b.c.o<?>>>> routersLazy;

  static {
    // Index 0 is the animContainer property and index 1 the routerUtil property; the routerLazy
    // factory reads index 0.
    KProperty[] delegatedProperties = new KProperty[2];
    PropertyReference1Impl animContainerReference = new PropertyReference1Impl(Reflection.a(MapRouter.class),
        "animContainer",
        "getAnimContainer()Lvn/fenradex/android/ui/rib/root/client/map/MapRouter$AnimContainer;");
    Reflection.a.a(animContainerReference);
    delegatedProperties[0] = animContainerReference;
    PropertyReference1Impl routerUtilReference = new PropertyReference1Impl(Reflection.a(MapRouter.class),
        "routerUtil", "getRouterUtil()Lvn/fenradex/android/util/RouterUtil;");
    Reflection.a.a(routerUtilReference);
    delegatedProperties[1] = routerUtilReference;
    properties = delegatedProperties;
  }

  /**
   * Swaps child views of parentView, the map router's ViewGroup: removal is done here with
   * removeView, and the adding step is delegated to AddViewCallable with this container.
   */
  public static final class AnimContainer implements RouterUtil.ViewContainer {

    public final ViewGroup parentView;
    public final Logger2 logger;

    public AnimContainer(ViewGroup parentView, Logger2 logger) {
        this.parentView = parentView;
        this.logger = logger;
    }

    @Override
    public Observable<Unit> attach(RouterUtil.RouterEvent info) {
      Logger2 logger = this.logger;
      StringBuilder append = g0.d.a.a.a.a("[MapRouter][routeTo] currentRouter = ");
      RouterUtil.Info routeInfo = (RouterUtil.Info) info;
      g0.m.b.c.o currentRouter = routeInfo.getCurrentRouter();
      String currentRouterStr = null;
      Class<?> type = currentRouter != null ? currentRouter.getClass() : null;
      String currentRouterName = type != null ? type.getSimpleName() : null;
      StringBuilder append1 = append.append(currentRouterName).append(", nextRouter = ");
      g0.m.b.c.o nextRouter = routeInfo.nextRouter;
      type = nextRouter != null ? nextRouter.getClass() : null;
      if (type != null) {
        currentRouterStr = type.getSimpleName();
      }
      String logMsg = append1.append(currentRouterStr).toString();
      String tag = "Trip";
      ((AppLogger) logger).log(tag, logMsg);

      Observable<Unit> flatMapUnit = Observable.b(new DetachCallable(info)).a(new AnimRouteStep(0, this, info), false, Integer.MAX_VALUE).a(new AnimRouteStep(1, this, info), false, Integer.MAX_VALUE);
      Intrinsics.a(flatMapUnit, "Observable\n             \u2026 null\n                ) }");
      return flatMapUnit;
    }

    /**
     * With no view there is nothing to remove, and an Observable of Unit.INSTANCE is returned
     * without touching parentView. A DropLocationView router first runs its own detach(view),
     * passed through Observable.w, and the view is removed from parentView only in the mapping
     * that follows; any other router, or none, has the view removed directly inside a Callable.
     */
    public final Observable<Unit> detach(final View view, g0.m.b.c.o<?> router) {
      Observable<Unit> observable;
      if (view == null) {
        observable = Observable.a(Unit.INSTANCE);
        Intrinsics.a(observable, "Observable.just(Unit)");
        return observable;
      }
      if (router != null && router instanceof DropLocationView) {
        observable = Observable.w(((DropLocationView) router).detach(view)).b(new Function() {
          @Override
          public Object apply(Object it) {
            if (((Unit) it) == null) {
              Intrinsics.a("it");
              throw null;
            }
            parentView.removeView(view);
            return Unit.INSTANCE;
          }
        });
        Intrinsics.a(observable, "router\n                .\u2026ntView.removeView(view) }");
        return observable;
      }
      observable = Observable.b(new Callable<Unit>() {
        @Override
        public Unit call() {
          parentView.removeView(view);
          return Unit.INSTANCE;
        }
      });
      Intrinsics.a(observable, "Observable.fromCallable \u2026eView(view)\n            }");
      return observable;
    }

    /**
     * Three cases: a null view returns an Observable of Unit.INSTANCE and changes nothing; a null
     * router or one that is not a DropLocationView gets AddViewCallable with 0; a DropLocationView
     * gets AddViewCallable with 1, then ViewDetachFunction, which calls the router's attach(view),
     * then ViewAttachFunction, which calls animate(view, isBack).
     */
    public final Observable<Unit> transition(View view, g0.m.b.c.o router, boolean isBack) {
      Observable<Unit> observable;
      if (view == null) {
        observable = Observable.a(Unit.INSTANCE);
        Intrinsics.a(observable, "Observable.just(Unit)");
      } else if (router == null || !(router instanceof DropLocationView)) {
        observable = Observable.b(new AddViewCallable(0, this, view));
        Intrinsics.a(observable, "Observable.fromCallable \u2026w(view)\n                }");
      } else {
        observable = Observable.b(new AddViewCallable(1, this, view)).a(new ViewDetachFunction(router, view), false, Integer.MAX_VALUE).b(new ViewAttachFunction(router, view, isBack));
        Intrinsics.a(observable, "Observable\n             \u2026chSuccess(view, isBack) }");
      }
      return observable;
    }
  }

  /**
   * attach and detach return io.reactivex Observables, which callers in this package pass through
   * Observable.w before chaining them.
   */
  public static interface DropLocationView {

    public default io.reactivex.Observable<Unit> attach(View view) { return a(view); }

    public default io.reactivex.Observable<Unit> detach(View view) { return b(view); }

    public default void animate(View view, boolean z) { a(view, z); }

    // The same three under their shrunk names; an implementor overrides one set, each defaults to the other.
    public default io.reactivex.Observable<Unit> a(View view) { return attach(view); }

    public default io.reactivex.Observable<Unit> b(View view) { return detach(view); }

    public default void a(View view, boolean z) { animate(view, z); }
  }

  /** True when no screen is attached over the map. */
  public final boolean isEmpty() {
    return a_4.isEmpty();
  }

  /**
   * The ViewGroup passed here becomes both the router's view and, through animContainerLazy, the
   * AnimContainer's parentView.
   */
  public MapRouter(ViewGroup view, MapRouter2 interactor, MapRouter2.MapView2 presenter, Logger2 logger, h0.Lazy<Map<String, j0.a.Provider<g0.m.b.c.o<?>>>> routersLazy) {
    super(view, interactor);
    this.presenter = presenter;
    this.logger = logger;
    this.routersLazy = routersLazy;
    this.animContainerLazy = i0.b.d.d.a(new Function0<AnimContainer>() {

      public final AnimContainer invoke() {
        return new AnimContainer(view, MapRouter.this.logger);
      }
    });
    // Getting this value forces animContainerLazy first, so the AnimContainer exists no later than
    // the RouterUtil; "MapRouter" is passed as a label string.
    this.routerLazy = i0.b.d.d.a(new Function0<RouterUtil>() {

          public final RouterUtil invoke() {
            Lazy animContainerLazy = MapRouter.this.animContainerLazy;
            KProperty animContainerProperty = properties[0];
            return new RouterUtil(MapRouter.this, (AnimContainer) animContainerLazy.getValue(), MapRouter.this.routersLazy, new RouterUtil.InteractorWrapper(interactor), logger, "MapRouter");
          }
        });
  }
}
