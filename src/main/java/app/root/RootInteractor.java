/*
 * Decides which top-level screen to show and attaches it through the router. a(...) pushes each
 * (screen name, params) request into internalDataSubject. i() combines that subject with the
 * location permission status, the map step stream and a payment flag, and maps each combination to
 * a Triple of target, params and a trip-check flag. It then turns that Triple into (name, params)
 * routes and subscribes a consumer that logs each route and attaches the child. Single-value
 * fallback streams stand in when the map gateway or trip manager yields nothing.
 */
package app.root;

import app.root.routes.RootRouter;
import android.net.Uri;

import app.trip.rx.Logger2;
import app.trip.rx.Quadruple;
import app.trip.rx.QuadrupleFactory;
import app.trip.rx.RouterUtil;
import app.trip.rx.Triple;
import app.trip.rx.ValuePair;
import app.logging.AppLogger;
import app.trip.manager.FinishedInitTripFilter;
import app.trip.manager.TripManagerImpl;
import app.call.ApiService;
import app.call.LocationTracker;
import app.call.MapGateway;
import app.booking.map.BookingStreams;
import app.booking.map.TripStateProvider;
import app.activity.support.BaseActivity;
import app.route.paths.RoutePaths;

import g0.h.d.m.f0.a.a1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import k0.t.c.q;
import k0.t.c.u;
import k0.t.c.v;

public final class RootInteractor extends g0.m.b.c.i<RootInteractor.RootPresenter, RootRouter> {

    /**
     * Source of the map controller; when c() or any step after it yields null, i() uses the
     * fallback trip state instead.
     */
    public final g0.h.b.a.i<MapGateway> workManagerOp;
    public final Logger2 logger;
    public final LocationTracker locationManager;
    /**
     * Source of the trip manager. Its c() result is cast to TripManagerImpl for the payment flag
     * and the trip-ready check, and a null result skips both.
     */
    public final g0.h.b.a.i<ApiService> tripManagerOp;
    /**
     * Delegate for the subject that carries (screen name, params) pairs from a(...) into the
     * pipeline built in i().
     */
    public final k0.d internalDataSubject$delegate;
    /**
     * Delegate for the names MAP and LEFTMENU; while location permission is missing, requests for
     * those children are redirected to SETUPLOCATION.
     */
    public final k0.d requiredLocationPermissionsChildren$delegate;
    /**
     * Delegate for the main-Looper Handler that DelayedRouteConsumer posts to.
     */
    public final k0.d handler$delegate;
    public static final k0.w.h[] $$delegatedProperties;
    public static final NullDataHolder nullDataHolder;
    /**
     * Delegate built from RootStateFactory; its DefaultRootState is the trip state used when there
     * is no map step stream.
     */
    public static final k0.d nullData;

    /**
     * Builds and subscribes the routing pipeline. For each combined value of the four inputs it
     * picks a target and, for the payment redirect only, runs the trip-ready check before handing
     * the route to the router.
     */
    @Override
    public void i() {
        MapGateway it = this.workManagerOp.c();
        BookingStreams tripController;
        i0.d.h mapData;
        // Falls back to the empty trip state when no map data stream is available.
        if (it == null || (tripController = it.getMapController()) == null || (mapData = tripController.getStepStream()) == null) {
            // The fallback emits one DefaultRootState with home step Home, so the trip-state rule
            // never redirects; only the location and payment rules can change the requested child.
            mapData = i0.d.h.a(nullDataHolder.getNULL_DATA());
            k0.t.c.i.a(mapData, "Observable.just(NULL_DATA)");
        }

        // Mutable holders written by the mapping step and read by the final consumer, so the log
        // can show the permission flag and the requested child behind each route.
        final u<Boolean> isLocationPermissionsGranted = new u<>();
        isLocationPermissionsGranted.b = null;
        final u<String> childInput = new u<>();
        childInput.b = null;
        i0.d.h isPaymentRequired;
        ApiService tripManager = this.tripManagerOp.c();
        if (tripManager != null) {
            // Trip data is mapped through FinishedInitTripFilter to the Boolean read below as the
            // payment flag; if observable2.b() returns null, a single false is used instead.
            i0.d.h observable2 = ((TripManagerImpl) tripManager).getTripDataSubject2().b(FinishedInitTripFilter.INSTANCE);
            k0.t.c.i.a(observable2, "tripDataSubject.map {\n  \u2026      } == true\n        }");
            isPaymentRequired = observable2.b();
            if (isPaymentRequired == null) {
                isPaymentRequired = i0.d.h.a(Boolean.valueOf(false));
                k0.t.c.i.a(isPaymentRequired, "Observable.just(false)");
            }
        } else {
            // With no trip manager the flag stays false, so the payment redirect to MAP cannot
            // happen.
            isPaymentRequired = i0.d.h.a(Boolean.valueOf(false));
            k0.t.c.i.a(isPaymentRequired, "Observable.just(false)");
        }

        // Picks the child to route to from the requested child, the location permissions, the trip state and the payment flag.
        Object autoDisposed = g0.d.a.a.a.a(i0.d.h.a(
                (i0.d.z.a) this.internalDataSubject$delegate.getValue(),
                locationManager.getPermissionStatus(),
                mapData,
                isPaymentRequired,
                QuadrupleFactory.INSTANCE)
                .b(new i0.d.v.k() {
                    @Override
                    public Object apply(Object it) {
                        // The Quadruple's first part is the (child, params) pair from
                        // internalDataSubject, the second the permission flag, the third the trip
                        // state and the fourth the payment flag.
                        Quadruple quadruple = (Quadruple) it;
                        if (quadruple != null) {
                            String child = (String) ((ValuePair) quadruple.first).first;
                            boolean isLocationGranted = ((Boolean) quadruple.second).booleanValue();
                            Boolean isPaymentRequiredValue = (Boolean) quadruple.fourth;
                            TripStateProvider tripState = (TripStateProvider) quadruple.third;
                            isLocationPermissionsGranted.b = isLocationGranted;
                            childInput.b = child;
                            // The location rule is checked first: without permission, a request
                            // for MAP or LEFTMENU becomes SETUPLOCATION, ahead of the payment and
                            // trip-state rules.
                            if (!isLocationGranted) {
                                k0.d children = RootInteractor.this.requiredLocationPermissionsChildren$delegate;
                                k0.w.h childrenProperty = RootInteractor.$$delegatedProperties[1];
                                if (((ArrayList) children.getValue()).contains(child)) {
                                    Uri uri = RoutePaths.INSTANCE.getSetupLocation();
                                    Map params = new HashMap();
                                    Iterable queryParameterNames = uri.getQueryParameterNames();
                                    k0.t.c.i.a(queryParameterNames, "uri.queryParameterNames");

                                    String name;
                                    // Copies each query parameter of the setup-location Uri into
                                    // params, storing an empty string where getQueryParameter
                                    // returns null.
                                    for (Iterator iterator = queryParameterNames.iterator(); iterator.hasNext(); params.put(name, (Object) (uri.getQueryParameter(name) == null ? "" : uri.getQueryParameter(name)))) {
                                        name = (String) iterator.next();
                                    }

                                    return (Object) (new Triple("SETUPLOCATION", params, false));
                                }
                            }

                            // Payment rule: when payment is required, any child except SPLASH and
                            // MAP is replaced by MAP with the trip-check flag set; for example,
                            // child CHAT becomes (MAP, null, true).
                            if (isPaymentRequiredValue && !k0.t.c.i.a((Object) child, (Object) "SPLASH") && !k0.t.c.i.a((Object) child, (Object) "MAP")) {
                                return (Object) (new Triple("MAP", null, true));
                            } else if (!k0.t.c.i.a((Object) child, (Object) "REGISTER") && !k0.t.c.i.a((Object) child, (Object) "OTPVERIFY") && !k0.t.c.i.a((Object) child, (Object) "SIGN") && !k0.t.c.i.a((Object) child, (Object) "SETUPLOCATION") && !k0.t.c.i.a((Object) child, (Object) "CHAT")) {
                                // Any other child goes to LEFTMENU with null params while the home
                                // step is one of these five trip steps, and otherwise to itself
                                // with its own params; for example, MAP during OnTrip becomes
                                // (LEFTMENU, null, false).
                                return tripState.getHomeState() != TripStateProvider.TripStep.RequestBooking && tripState.getHomeState() != TripStateProvider.TripStep.DigitalMeter && tripState.getHomeState() != TripStateProvider.TripStep.OnTrip && tripState.getHomeState() != TripStateProvider.TripStep.PaymentProcessingClient && tripState.getHomeState() != TripStateProvider.TripStep.PaymentProcessing ? (Object) (new Triple(child, ((ValuePair) quadruple.first).second, false)) : (Object) (new Triple("LEFTMENU", null, false));
                            } else {
                                // These children keep their name, but their params are dropped.
                                return (Object) (new Triple(child, null, false));
                            }
                        } else {
                            // A null quadruple gives no route; it ends in throw null.
                            k0.t.c.i.a("it");
                            throw null;
                        }
                    }
                })
                .b()
                .e(new i0.d.v.k() {
                    @Override
                    public Object apply(Object input) {
                        Triple pair = (Triple) input;
                        if (pair == null) {
                            k0.t.c.i.a("input");
                            throw null;
                        }

                        i0.d.h observable = null;
                        // Only the payment redirect sets the third part. The route then waits on
                        // checkTripReady: RouteMapper maps its value back to this same route, and
                        // a DelayedRouteConsumer schedules a RouteRunnable 2000 ms later. A null
                        // anywhere in that chain falls through to the plain route below.
                        if (((Boolean) pair.third).booleanValue()) {
                            ApiService apiService = RootInteractor.this.tripManagerOp.c();
                            if (apiService != null) {
                                i0.d.h checkTrip = ((TripManagerImpl) apiService).checkTripReady();
                                if (checkTrip != null) {
                                    i0.d.h tripReady = checkTrip.b(new RouteMapper(pair));
                                    if (tripReady != null) {
                                        observable = tripReady.c(new DelayedRouteConsumer(RootInteractor.this));
                                    }
                                }
                            }
                        }

                        if (observable == null) {
                            // Default path: a single route holding the Triple's first two parts.
                            observable = i0.d.h.a(new ValuePair(pair.first, pair.second));
                        }

                        return observable;
                    }
                })
                .b(), "Observable\n            .\u2026dSchedulers.mainThread())").a(a1.a(this));

        k0.t.c.i.a(autoDisposed, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((g0.m.a.n) autoDisposed).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object value) {
                ValuePair route = (ValuePair) value;
                Logger2 log = RootInteractor.getLogger(RootInteractor.this);
                // In the event details, child is the routed name and childInput the originally
                // requested name, so a redirect shows as two different values.
                Map details = i0.b.d.d.b(new k0.g[]{new k0.g<>("child", String.valueOf((String) route.first)), new k0.g<>("isLocationPermissionsGranted", String.valueOf((Boolean) isLocationPermissionsGranted.b)), new k0.g<>("childInput", String.valueOf((String) childInput.b))});
                ((AppLogger) log).logEvent("[RootInteractor][didBecomeActive] update", details);
                log = RootInteractor.getLogger(RootInteractor.this);
                StringBuilder message = g0.d.a.a.a.a("[RootInteractor][didBecomeActive] routeTo ");
                message.append((String) route.first);
                ((AppLogger) log).logDebug("RIBS", message.toString());
                RootRouter router = (RootRouter) RootInteractor.this.f();
                String screenName = (String) route.first;
                Map params = (Map) route.second;
                Logger2 routerLogger = router.logger;
                String launchMessage = g0.d.a.a.a.a("[RootRouter][routeTo] child = ", screenName);
                ((AppLogger) routerLogger).logDebug("LAUNCH", launchMessage);
                kotlin.Lazy routerUtil = router.routerUtil$delegate;
                kotlin.reflect.KProperty routerUtilProperty = RootRouter.$$delegatedProperties[0];
                ((RouterUtil) routerUtil.getValue()).attachChild(screenName, params);
                // The activity reference can yield null; the screen name is then not recorded,
                // though the child is still attached.
                BaseActivity activity = (BaseActivity) router.activityRef.get();
                if (activity != null) {
                    activity.setRootScreenName(screenName);
                }
            }
        });
    }
    /**
     * Holder for the fallback trip state; getNULL_DATA reads RootInteractor.nullData, so it needs
     * that static field to be set.
     */
    public static final class NullDataHolder {
        public static final k0.w.h[] $$delegatedProperties;

        static {
            k0.w.h[] properties = new k0.w.h[1];
            q nullDataProperty = new q(v.a(NullDataHolder.class), "NULL_DATA", "getNULL_DATA()Lvn/fenradex/android/manager/data/TripMapData;");
            v.a.a(nullDataProperty);
            properties[0] = nullDataProperty;
            $$delegatedProperties = properties;
        }

        public final TripStateProvider getNULL_DATA() {
            return (TripStateProvider) RootInteractor.nullData.getValue();
        }

        public NullDataHolder() {
        }

        public NullDataHolder(k0.t.c.f marker) {
            this();
        }
    }

    /**
     * The superclass receives presenter, router and navigation before the null checks run. Any
     * null argument then ends in throw null, checked in parameter order, and no field below is
     * set.
     */
    public RootInteractor(h0.a<RootPresenter> presenter, h0.a<RootRouter> router, h0.a<g0.m.b.c.t.a> navigation, g0.h.b.a.i<MapGateway> workManager, Logger2 logger, LocationTracker locationManager, g0.h.b.a.i<ApiService> tripManagerOp) {
        super(presenter, router, navigation, "MAIN", "ROOT");
        if (presenter == null) {
            k0.t.c.i.a("presenter");
            throw null;
        } else if (router == null) {
            k0.t.c.i.a("router");
            throw null;
        } else if (navigation == null) {
            k0.t.c.i.a("navigation");
            throw null;
        } else if (workManager == null) {
            k0.t.c.i.a("workManagerOp");
            throw null;
        } else if (logger == null) {
            k0.t.c.i.a("logger");
            throw null;
        } else if (locationManager == null) {
            k0.t.c.i.a("locationManager");
            throw null;
        } else if (tripManagerOp == null) {
            k0.t.c.i.a("tripManagerOp");
            throw null;
        } else {
            this.workManagerOp = workManager;
            this.logger = logger;
            this.locationManager = locationManager;
            this.tripManagerOp = tripManagerOp;
            this.internalDataSubject$delegate = i0.b.d.d.a(SubjectFactory.INSTANCE);
            this.requiredLocationPermissionsChildren$delegate = i0.b.d.d.a(RouteNamesFactory.INSTANCE);
            this.handler$delegate = i0.b.d.d.a(MainHandlerFactory.INSTANCE);
        }
    }

	/**
	 * Marker interface with no members; RootPresenterImpl implements it.
	 */
	public interface RootPresenter {}

    /**
     * Routing entry point: pushes the screen name and params as a ValuePair into the subject read
     * by i(); event and extras are ignored.
     */
    @Override
    public void a(g0.m.b.c.e_2 event, String currentScreenName, Object extras, Map<String, String> params) {
        ((i0.d.z.a) this.internalDataSubject$delegate.getValue()).onNext(new ValuePair<>(currentScreenName, params));
    }

    public static final Logger2 getLogger(RootInteractor itSelf) {
        return itSelf.logger;
    }

    static {
        // Keep the descriptor order 0 internalDataSubject, 1 requiredLocationPermissionsChildren,
        // 2 handler, because code elsewhere indexes $$delegatedProperties by these positions.
        k0.w.h[] properties = new k0.w.h[3];
        q internalDataSubject = new q(v.a(RootInteractor.class), "internalDataSubject", "getInternalDataSubject()Lio/reactivex/subjects/BehaviorSubject;");
        v.a.a(internalDataSubject);
        properties[0] = internalDataSubject;
        q requiredLocationPermissionsChildren = new q(v.a(RootInteractor.class), "requiredLocationPermissionsChildren", "getRequiredLocationPermissionsChildren()Ljava/util/ArrayList;");
        v.a.a(requiredLocationPermissionsChildren);
        properties[1] = requiredLocationPermissionsChildren;
        q handler = new q(v.a(RootInteractor.class), "handler", "getHandler()Landroid/os/Handler;");
        v.a.a(handler);
        properties[2] = handler;
        $$delegatedProperties = properties;
        nullDataHolder = new RootInteractor.NullDataHolder((k0.t.c.f) null);
        nullData = i0.b.d.d.a(RootStateFactory.INSTANCE);
    }
}
