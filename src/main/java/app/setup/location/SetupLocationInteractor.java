/*
 * Runs the location-permission setup screen. When i() runs, it records the page, switches the app
 * style to dark, and subscribes to the presenter's events. Each event is routed to handleAction.
 * RequestLocationPermissions either reuses a permission state already reported as true or asks for
 * fine and coarse location; a true outcome moves to the main route. Skip goes to main directly.
 * The activity is held through a lazy weak reference, so a collected activity makes the request do
 * nothing.
 */
package app.setup.location;

import android.app.Activity;

import app.call.LocationTracker;
import app.call.PermissionRequestMapper;
import app.call.PermissionResultConsumer;
import app.cache.LocalDataSource;
import app.data.entity.LogEntry;
import app.trip.log.impl.DefaultLogger;
import app.root.routes.Routes;
import app.trip.rx.Logger;

import dagger.Lazy;

import g0.h.d.m.f0.a.a1;

import java.lang.ref.WeakReference;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;
import vn.fenradex.android.ui.app.AppType;

public final class SetupLocationInteractor extends g0.m.b.c.i<SetupLocationInteractor.SetupLocationPresenter, SetupLocationRouter> {
    public final LocationTracker locationManager;
    public final Lazy<WeakReference<Activity>> activityRef;
    public final AppConfiguration appConfig;

    public SetupLocationInteractor(Lazy<SetupLocationPresenter> presenterLazy, Lazy<SetupLocationRouter> routerLazy, Lazy<g0.m.b.c.t.a> navigationLazy, LocationTracker locationTracker, LocalDataSource localSource, Lazy<WeakReference<Activity>> activityLazy, AppConfiguration appConfiguration) {
        // super() must run first, so the base class receives the three lazies and both route
        // labels before the null checks below.
        super(presenterLazy, routerLazy, navigationLazy, "MAIN", "SETUPLOCATION");
        if (presenterLazy == null) {
            k0.t.c.i.a("presenter");
            throw null;
        } else if (routerLazy == null) {
            k0.t.c.i.a("router");
            throw null;
        } else if (navigationLazy == null) {
            k0.t.c.i.a("navigation");
            throw null;
        } else if (locationTracker == null) {
            k0.t.c.i.a("locationManager");
            throw null;
        } else if (localSource == null) {
            k0.t.c.i.a("localSource");
            throw null;
        } else if (activityLazy == null) {
            k0.t.c.i.a("activityLazy");
            throw null;
        } else if (appConfiguration != null) {
            this.locationManager = locationTracker;
            this.activityRef = activityLazy;
            this.appConfig = appConfiguration;
        } else {
            k0.t.c.i.a("appConfig");
            throw null;
        }
    }

    /**
     * Only a true permission result or Skip leads to goToMain(); a false result leaves the screen
     * where it is.
     */
    public final void handleAction(SetupLocationAction setupLocationAction) {
        switch (setupLocationAction) {
            case RequestLocationPermissions: {
                // The first call resolves the lazy weak reference once. Its get() returns null
                // after the activity is collected, and in that case nothing is requested.
                Activity activity = this.activityRef.get().get();
                if (activity != null) {
                    LocationTracker locationTracker = this.locationManager;
                    i0.d.z.a<Boolean> permissionSubject = locationTracker.getPermissionSubject();
                    k0.t.c.i.a(permissionSubject, "permissionSubject");
                    i0.d.h permissions;
                    String description;
                    // When the tracker's permission subject already reports true, no prompt is
                    // shown: the shortcut is logged and a stream built from true is used instead.
                    if (k0.t.c.i.a((Boolean) permissionSubject.o(), Boolean.valueOf(true))) {
                        Logger logger = locationTracker.logger;
                        String message = g0.d.a.a.a.b("[LocationManager][request",
                                "Permissions] Already true, activity = ")
                                .append(activity.getClass().getSimpleName()).toString();
                        ((DefaultLogger) logger).log("Permissions", message);
                        permissions = i0.d.h.a(Boolean.valueOf(true));
                        description = "Observable.just(true)";
                    } else {
                        // The second argument is true only for the Driver app type. Each result is
                        // mapped through PermissionRequestMapper with unbounded concurrency, since
                        // Integer.MAX_VALUE is the maximum number of concurrent inner streams.
                        i0.d.h requested = locationTracker.permissionsManager.requestPermissions(activity,
                                locationTracker.appConfig.getType() == AppType.Driver,
                                new String[]{"android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION"})
                                .flatMap((io.reactivex.functions.Function<Boolean, io.reactivex.ObservableSource<Boolean>>) new PermissionRequestMapper(locationTracker, activity), false, Integer.MAX_VALUE).as(i0.d.h::w);
                        k0.t.c.i.a(requested, "permissionsManager\n     \u2026          }\n            }");
                        // PermissionResultConsumer is attached to the requested stream; it is not
                        // attached on the already-granted path.
                        permissions = requested.c(new PermissionResultConsumer(locationTracker, activity));
                        description = "requestPermissionsStep1(\u2026mpleName}\")\n            }";
                    }
                    k0.t.c.i.a(permissions, description);
                    g0.m.a.n subscription = i0.b.d.d.a(permissions, this);
                    // When the subscription helper returns null, no listener is attached and a
                    // granted result is never acted on.
                    if (subscription != null) {
                        subscription.a(new i0.d.v.e_2() {
                            @Override
                            public void accept(Object value) {
                                Boolean granted = (Boolean) value;
                                k0.t.c.i.a(granted, "it");
                                if (granted) {
                                    onPermissionsGranted(SetupLocationInteractor.this);
                                }
                            }
                        });
                    }
                }
                break;
            }
            // Skip bypasses any permission check and goes straight to the main route.
            case Skip:
                goToMain();
                break;
            // Both current actions are handled above, so this branch is only reached by constants
            // added later.
            default:
                break;
        }
    }

    /**
     * Static entry points let the anonymous listeners reach this interactor's methods.
     */
    public static final void onPermissionsGranted(SetupLocationInteractor interactor) {
        interactor.goToMain();
    }

    public static final void dispatchAction(SetupLocationInteractor interactor, SetupLocationAction action) {
        interactor.handleAction(action);
    }

    @Override
    public void i() {
        // The page is recorded and the dark style applied before the event subscription, so both
        // happen even if no event ever arrives.
        LogEntry.track("REQUEST_LOCATION_PERMISSIONS_PAGE");
        this.appConfig.updateAppStyle(AppStyle.Companion.getDark());
        i0.b.d.d.a(((SetupLocationPresenter) e()).getEvent(), this).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object value) {
                SetupLocationAction action = (SetupLocationAction) value;
                SetupLocationInteractor interactor = SetupLocationInteractor.this;
                k0.t.c.i.a(action, "it");
                dispatchAction(interactor, action);
            }
        });
    }

    public final void goToMain() {
        // Hands the router from j() and the main route to a1.a; the remaining arguments are fixed.
        a1.a(j(), Routes.getMain(), null, -1, 2, null);
    }

    /**
     * Implemented by the view side. Its event stream feeds the subscription set up in i().
     */
    public interface SetupLocationPresenter {
        i0.d.h<SetupLocationAction> getEvent();
    }

    /**
     * The only two actions the setup screen can raise.
     */
    public enum SetupLocationAction {
        RequestLocationPermissions,
        Skip
    }
}
