/*
 * Produces the device's location from Android's LocationManager and the Google location client,
 * handling permission and settings on the way. The constructor wires two subscriptions into the
 * disposables container. The first turns a permission grant plus a present activity into a
 * location-settings check, and its Boolean lands in the permission subject. The second turns a
 * granted permission, an activity and the real-time flag into continuous fixes that are filtered,
 * timestamped and pushed into the location subject. getLastLocation answers one-shot lookups and
 * reuses that subject's latest fix when it is recent.
 */
package app.call;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import com.google.android.gms.location.LocationRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import e.a.a.d.contracts.Flag;
import app.data.entity.LogEntry;
import app.trip.logging.LoggerImpl;
import app.trip.rx.Logger2;
import app.trip.rx.PairCombiner;
import app.trip.rx.TripleFactory;
import app.trip.rx.ValuePair;
import app.location.ClientObservable;
import app.location.LocationManagerObservable;
import app.location.LocationObservable;
import app.location.LocationSettingsObservable;
import app.location.LocationUpdatesObservable;
import app.location.TimeoutFallbackObservable;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppType;
import vn.fenradex.android.ui.app.FenraDexApplication;
import unnamed.LastLocationConsumer;
import unnamed.WrapResultMapper;

public final class LocationTracker {
    /**
     * Holder of the activity subject: emitActivity feeds it, and both constructor chains read it
     * through ActivityPresenceGuard.
     */
    public final k0.d activitySubject;
    public final k0.d disposables;
    public final k0.d locationSubject;
    /**
     * Wall-clock milliseconds of the newest fix stored in the location subject, 0 before any;
     * previousLocationTime holds the time of the fix before it.
     */
    public long lastLocationTime;
    public final FenraDexApplication app;
    public long previousLocationTime;
    public final AppConfiguration appConfig;
    public final Logger2 logger;
    /**
     * Assigned only through setLastLookupTimeOf; while it is 0, now minus it exceeds
     * CACHE_TIMEOUT_MS, so getLastLocation takes its long path.
     */
    public long lastLookupTime;
    public final k0.d permissionSubject;
    public final PermissionsManager permissionsManager;
    /**
     * Built by SubjectFactory variant 1 from false; only non-driver builds read it, as the third
     * input of the continuous-location chain.
     */
    public final k0.d realTimeSubject;
    /**
     * The permission chain sets this to null whenever the permission is missing or app is null.
     */
    public g0.h.a.c.e.n.j pendingResolution;

    /**
     * The activity is wrapped weakly before it is published, so the subject alone does not keep a
     * destroyed Activity reachable.
     */
    public final void emitActivity(Activity activity) {
        if (activity == null) {
            k0.t.c.i.a("activity");
        }
        getActivitySubject().onNext(new WeakReference<>(activity));
    }

    /**
     * Returns a one-shot LocationObservable only when all of these hold: permission is granted,
     * context is non-null, the check with 13000000 on context returns 0, a LocationManager is
     * available and, on API 28 or later, location is enabled. Every other case falls through to
     * the empty source from i0.d.h.j().
     */
    public final i0.d.h<Flag> observeSingleLocation(boolean granted, Context context) {
        LocationManager locationManager;
        if ((granted) && (context != null)) {
            if (g0.h.a.c.e.e_2.d.a(context, 13000000) == 0) {
                Object systemService = context.getSystemService("location");
                if (!(systemService instanceof LocationManager)) {
                    // A service of another type is treated as absent, which leads to the empty
                    // result below.
                    systemService = null;
                }
                locationManager = (LocationManager) systemService;
                if (locationManager != null) {
                    if ((Build.VERSION.SDK_INT >= 28) && (!locationManager.isLocationEnabled())) {
                        ((LoggerImpl) this.logger).logDebug("LOCATION", "[LocationManager][observeSingleLocationByAnother] LocationManager is not enabled");
                        LogEntry.Companion.log$default(LogEntry.companion, "[LocationManager][observeSingleLocationByAnother] LocationManager is not enabled", null, 2);
                    } else {
                        // Disabled GPS or network providers are only logged and the observable is
                        // still returned, so one disabled provider does not block the lookup.
                        if (!locationManager.isProviderEnabled("gps")) {
                            ((LoggerImpl) this.logger).logDebug("LOCATION", "[LocationManager][observeSingleLocationByAnother] GPS_PROVIDER is not enabled");
                            LogEntry.Companion.log$default(LogEntry.companion, "[LocationManager][observeSingleLocationByAnother] GPS_PROVIDER is not enabled", null, 2);
                        }
                        if (!locationManager.isProviderEnabled("network")) {
                            ((LoggerImpl) this.logger).logDebug("LOCATION", "[LocationManager][observeSingleLocationByAnother] NETWORK_PROVIDER is not enabled");
                            LogEntry.Companion.log$default(LogEntry.companion, "[LocationManager][observeSingleLocationByAnother] NETWORK_PROVIDER is not enabled", null, 2);
                        }
                        return new LocationObservable(locationManager, logger);
                    }
                }
            }
        }
        i0.d.h<Flag> observableEmpty = i0.d.h.j();
        k0.t.c.i.a(observableEmpty, "Observable.empty()");
        return observableEmpty;
    }

    /**
     * Client builds take the first permission value, switch to observeSingleLocation, and pass a
     * 20-second argument with a fallback that reuses the location subject's latest fix or throws
     * TimeoutException. Other builds run the longer path below.
     */
    public final i0.d.h<Flag> getLastLocation() {
        i0.d.h<Flag> lastLocation;
        String message;
        if (this.appConfig.getType() == AppType.Client) {
            lastLocation = getPermissionStatus().b(1L).a(new i0.d.v.k() {
                @Override
                public final Object apply(Object o) {
                    if (o == null) {
                        k0.t.c.i.a("it");
                    }
                    boolean aBoolean = ((Boolean) o).booleanValue();
                    return LocationTracker.observeSingleLocationOf(LocationTracker.this, aBoolean, LocationTracker.this.app);
                }
            }, false, Integer.MAX_VALUE).a(20L, TimeUnit.SECONDS, i0.d.h.a(new Callable() {
                @Override
                public final Object call() throws TimeoutException {
                    // Before the constructor chain has stored any fix, o() yields nothing here and
                    // the lookup fails with TimeoutException rather than emitting.
                    i0.d.z.a subject = LocationTracker.getLocationSubjectOf(LocationTracker.this);
                    k0.t.c.i.a(subject, "locationSubject");
                    Flag flag = (Flag) subject.o();
                    if (flag == null) {
                        throw new TimeoutException();
                    }
                    k0.t.c.i.a(flag, "locationSubject\n        \u2026 throw TimeoutException()");
                    return i0.d.h.a(flag);
                }
            }));
            message = "isPermissionsGranted\n   \u2026value)\n                })";
        } else {
            // The stack is captured now, on the calling thread, so that ErrorStackRestorer can
            // attach it to errors that surface later from the chain.
            Thread thread = Thread.currentThread();
            k0.t.c.i.a(thread, "Thread.currentThread()");
            StackTraceElement[] stackTrace = thread.getStackTrace();
            final StackTraceElement[] arr = stackTrace;
            // startTime feeds the elapsed-time log action at the end of this chain.
            long startTime = System.currentTimeMillis();
            lastLocation = getPermissionStatus().b(1L).a(new i0.d.v.k() {
                @Override
                public final Object apply(Object o) {
                    if (o == null) {
                        k0.t.c.i.a("isGranted");
                    }
                    i0.d.h result;
                    boolean isGranted = ((Boolean) o).booleanValue();
                    // A denied permission is reported as TimeoutException, the same error type as
                    // a lookup that gets no fix.
                    if (!isGranted) {
                        result = i0.d.h.a(new TimeoutException());
                    } else {
                        LocationTracker tracker = LocationTracker.this;
                        // Worked example for the reuse check: previous fix at 100000 ms, last at
                        // 110000 ms (gap 10000 < 30000), now 120000 ms (age 10000 < 15000) reuses
                        // the cached fix. A previousLocationTime of 0 means fewer than two fixes
                        // have arrived, so there is no reuse.
                        long previousLocationTime = tracker.previousLocationTime;
                        // reuse the cached location while fixes keep arriving regularly
                        if (previousLocationTime != 0L && tracker.lastLocationTime - previousLocationTime < RECENT_LOCATION_WINDOW_MS &&
                                (System.currentTimeMillis() - tracker.lastLocationTime < LocationTracker.FRESH_LOCATION_AGE_MS)) {
                            // Answers from the location subject without starting any new location
                            // source.
                            return tracker.getLocationSubject2().b(1L);
                        }
                        // errorSource starts false and is handed to ErrorRetryProcessor and to
                        // whichever timeout fallback is built below, so each lookup uses one flag.
                        k0.t.c.s errorSource = new k0.t.c.s();
                        errorSource.b = false;

                        // The two one-shot sources, LocationManager and then the Google client,
                        // each go through a different WrapResultMapper variant, are joined by
                        // i0.d.h.a and then processed by ErrorRetryProcessor.
                        i0.d.h single0 = tracker.observeSingleLocation(isGranted, tracker.app).b(WrapResultMapper.PLAIN);
                        i0.d.h setupProcedure = tracker.observeSingleLocationByGoogleApiClient(isGranted, tracker.app).b(WrapResultMapper.ALTERNATE);
                        i0.d.h coupledResults = i0.d.h.a(single0, setupProcedure).a(new ErrorRetryProcessor(errorSource));
                        // The continuous stream is also built here, filtered by
                        // LocationStreamFilter.routerState, as the second input of the
                        // stale-lookup branch.
                        i0.d.h<Flag> rightSide = tracker.observeLocation(isGranted, tracker.app);
                        i0.d.h rightSideReplayed = rightSide.a(LocationStreamFilter.routerState).a(1L).b(1L);
                        // Example: a lastLookupTime of 0 makes this difference the full clock
                        // value, far above 180000 ms, so a tracker that never recorded a lookup
                        // takes the first branch.
                        long timeSinceLastLookup = System.currentTimeMillis() - tracker.lastLookupTime;
                        if (timeSinceLastLookup > CACHE_TIMEOUT_MS) {
                            // lastResult starts null and is one holder per lookup, shared by
                            // BookingSoundTask and LastLocationTimeoutOne.
                            k0.t.c.u lastResult = new k0.t.c.u();
                            lastResult.b = null;
                            result = i0.d.h.a(coupledResults.a(new BookingSoundTask(lastResult), false, Integer.MAX_VALUE), rightSideReplayed)
                                    .b(1L)
                                    .c(new LastLocationConsumer(0, new LastLocationListener(LocationTracker.this)))
                                    .a(20L, TimeUnit.SECONDS, i0.d.h.a(new LastLocationTimeoutOne(LocationTracker.this, lastResult, errorSource)));
                        } else {
                            // Within three minutes of the last lookup, only the one-shot sources
                            // are used, through SingleLocationMapper.remoteSource, and
                            // LastLocationConsumer runs with variant 1 instead of 0.
                            result = coupledResults.b(SingleLocationMapper.remoteSource)
                                    .a(1)
                                    .c(new LastLocationConsumer(1, new LastLocationListener(LocationTracker.this)))
                                    .a(20L, TimeUnit.SECONDS, i0.d.h.a(new LastLocationTimeoutTwo(LocationTracker.this, errorSource)));
                        }
                    }
                    return result;
                }
            }, false, Integer.MAX_VALUE).c(new ErrorStackRestorer(arr)).a(new i0.d.v.a() {
                @Override
                public final void run() {
                    // Converts milliseconds to seconds as a float, so 2500 ms logs time = 2.5
                    // seconds.
                    float tookSeconds = ((float) (System.currentTimeMillis() - startTime)) / 1000.0f;
                    StringBuilder msg = new StringBuilder();
                    msg.append("[LocationManager][getLastLocationOne] ");
                    msg.append("time = ");
                    msg.append(tookSeconds);
                    msg.append(" seconds");
                    String str = msg.toString();
                    ((LoggerImpl) LocationTracker.this.logger).logDebug("LOCATION", str);
                    LogEntry.Companion.log$default(LogEntry.companion, str, null, 2);
                }
            });
            message = "isPermissionsGranted\n   \u2026tent = msg)\n            }";
        }

        k0.t.c.i.a(lastLocation, message);
        return lastLocation;
    }

    /**
     * Both the continuous Google client stream and the permission chain's settings check build
     * their request here, so a change here applies to both.
     */
    public final LocationRequest createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        long l;
        long timeDiff;

        java.lang.Long lang = new Long(LOCATION_INTERVAL_MS);
        LocationRequest.a(lang.longValue());
        LocationRequest locationRequest1 = locationRequest;
        locationRequest1.c = lang.longValue();
        if (!locationRequest.e) {
            timeDiff = 6;
            locationRequest1.d = (long) ((double) locationRequest.c / timeDiff);
        }
        // Whatever the branch above left, d ends as 1000 and e as true.
        l = 1000L;
        LocationRequest.a(l);
        locationRequest1.e = true;
        locationRequest1.d = l;

        // Driver builds get priority 100 and every other type 102; the check below accepts only
        // 100, 102, 104 and 105, so either choice passes.
        int priority = (this.appConfig.getType() == AppType.Driver) ? 100 : 102;

        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("invalid quality: " + priority);
        }
        locationRequest1.b = priority;

        return locationRequest;
    }

    /**
     * Continuous fixes. When LocationManager is usable, it runs with the 5000 ms interval and
     * RetryWhenMapper, wrapped in TimeoutFallbackObservable with the Google client stream as
     * fallback, 60 as its limit and this method's log tag. Without a usable LocationManager,
     * including location turned off on API 28+, the Google client stream is used directly. Without
     * permission, the result is the empty source.
     */
    public final i0.d.h<Flag> observeLocation(boolean granted, Context context) {
        i0.d.h<Flag> disposable;

        if (granted) {
            Object systemService = context.getSystemService("location");
            boolean isLocationManager = systemService instanceof LocationManager;
            if (!isLocationManager) {
                systemService = (Object) null;
            }
            LocationManager locationManager = (LocationManager) systemService;
            i0.d.h disposable1 = null;
            if (locationManager != null) {
                if ((Build.VERSION.SDK_INT >= 28) && (!locationManager.isLocationEnabled())) {
                    Logger2 logger = this.logger;
                    String message = "[LocationManager][observeLocationByAnother] LocationManager is not enabled";
                    ((LoggerImpl) logger).logDebug("LOCATION", message);

                    LogEntry.Companion.log$default(LogEntry.companion, message, null, 2);
                } else {
                    if (!locationManager.isProviderEnabled("gps")) {
                        Logger2 logger = this.logger;
                        String message = "[LocationManager][observeLocationByAnother] GPS_PROVIDER is not enabled";
                        ((LoggerImpl) logger).logDebug("LOCATION", message);
                        LogEntry.Companion.log$default(LogEntry.companion, message, null, 2);
                    }
                    if (!locationManager.isProviderEnabled("network")) {
                        Logger2 logger = this.logger;
                        String message = "[LocationManager][observeLocationByAnother] NETWORK_PROVIDER is not enabled";
                        ((LoggerImpl) logger).logDebug("LOCATION", message);
                        LogEntry.Companion.log$default(LogEntry.companion, message, null, 2);
                    }
                    i0.d.h disposable2 = new LocationManagerObservable(locationManager, logger, LOCATION_INTERVAL_MS, 0.0F, 8)
                            .d(new RetryWhenMapper(this));
                    disposable1 = disposable2;
                }
            }
            if (disposable1 != null) {
                disposable = new TimeoutFallbackObservable(disposable1, observeLocationByGoogleApiClient(context), 60L, logger, "[LocationManager][observeLocation]");
            } else {
                disposable = observeLocationByGoogleApiClient(context);
            }
        } else {
            disposable = i0.d.h.j();
            k0.t.c.i.a(disposable, "Observable.empty()");
        }

        return disposable;
    }

    /**
     * Starts the resolution intent with request code 11 only when resolvable.b.m() is true, then
     * returns the permission subject through a(1L) and b(1L), logging each passing result with the
     * activity's simple name. The catch lets the checked exception of startIntentSenderForResult
     * escape through rethrow without a throws clause.
     */
    public final i0.d.h<Boolean> resolveLocationSettings(Activity activity, g0.h.a.c.e.n.j resolvable) {
        try {
            if (resolvable.b.m()) {
                activity.startIntentSenderForResult(resolvable.b.e.getIntentSender(), 11, null, 0, 0, 0);
            }
            i0.d.h<Boolean> subj = getPermissionSubject2().a(1L)
                    .b(1L)
                    .c(new i0.d.v.e_2() {
                        @Override
                        public final void accept(Object o) {
                            Boolean result = (Boolean) o;
                            Logger2 logger = LocationTracker.this.logger;
                            String message = "[LocationManager][requestPermissions][3] result = " + result + ", activity = " + activity.getClass().getSimpleName();
                            ((LoggerImpl) logger).logDebug("Permissions", message);
                        }
                    });

            k0.t.c.i.a(subj, "permissionSubject\n      \u2026mpleName}\")\n            }");
            return subj;
        } catch (Throwable handled) {
            throw rethrow(handled);
        }
    }

    /** The same as resolveLocationSettings, under the name the permission steps use. */
    public final i0.d.h<Boolean> requestResolution(Activity activity, g0.h.a.c.e.n.j resolvable) {
        return resolveLocationSettings(activity, resolvable);
    }

    /**
     * These static accessors give the anonymous functions and PermissionEventHandler access to the
     * tracker's methods and fields; they add no behaviour of their own.
     */
    public static final i0.d.h observeLocationOf(LocationTracker tracker, boolean granted, Context context) {
        return tracker.observeLocation(granted, context);
    }

    public static final i0.d.z.a getLocationSubjectOf(LocationTracker tracker) {
        return tracker.getLocationSubject2();
    }

    public static final void setLastLookupTimeOf(LocationTracker tracker, long time) {
        tracker.lastLookupTime = time;
    }

    public static final i0.d.h observeSingleLocationOf(LocationTracker tracker, boolean granted, Context context) {
        return tracker.observeSingleLocation(granted, context);
    }

    public static final i0.d.z.a getPermissionSubjectOf(LocationTracker tracker) {
        return tracker.getPermissionSubject2();
    }

    /**
     * Continuous Google client updates that use the request from createLocationRequest. On error,
     * the retry function hands RetryErrorHandler this tracker and an attempts counter that starts
     * at 0.
     */
    public final i0.d.h<Flag> observeLocationByGoogleApiClient(Context context) {
        LocationRequest locationRequest = createLocationRequest();
        g0.h.a.c.j.a client = g0.h.a.c.j.d.a(context);
        Logger2 logger = this.logger;
        k0.t.c.i.a(client, "client");
        i0.d.h<Flag> locationUpdates = new LocationUpdatesObservable(logger, client, locationRequest)
                .d(new i0.d.v.k() {
                    @Override
                    public Object apply(Object o) {
                        i0.d.h errors = (i0.d.h) o;
                        if (errors == null) {
                            k0.t.c.i.a("errors");
                        }
                        // One counter per apply call, shared by every error in the errors stream
                        // that call receives.
                        AtomicLong attempts = new AtomicLong(0L);
                        return errors.e(new RetryErrorHandler(LocationTracker.this, attempts));
                    }
                });

        k0.t.c.i.a(locationUpdates, "LocationByGoogleApiObser\u2026          }\n            }");
        return locationUpdates;
    }

    /**
     * Returns the location subject itself, typed as i0.d.h, so callers read the same values that
     * the constructor's chain pushes.
     */
    public final i0.d.h<Flag> getLocationStream() {
        i0.d.z.a<Flag> subject = this.getLocationSubject2();
        k0.t.c.i.a(subject, "locationSubject");
        return subject;
    }

    /**
     * One-shot Google client fix when the permission is granted and context is non-null:
     * ClientObservable errors go through GoogleApiRetryHandler and each value through
     * LocationTimingLogger, whose start is taken now, when the stream is built.
     */
    public final i0.d.h<Flag> observeSingleLocationByGoogleApiClient(boolean granted, Context context) {
        i0.d.h<Flag> single;
        String message;
        if ((granted) && (context != null)) {
            long start = System.currentTimeMillis();
            single = new ClientObservable(context)
                    .c(new GoogleApiRetryHandler(context))
                    .c(new LocationTimingLogger(start));
            message = "SingleLocationByGoogleAp\u2026 - start}\")\n            }";
        } else {
            single = i0.d.h.j();
            message = "Observable.empty()";
        }

        k0.t.c.i.a(single, message);
        return single;
    }

    public final i0.d.z.a<WeakReference<Activity>> getActivitySubject() {
        k0.d lazy = this.activitySubject;
        k0.w.h property = $$delegatedProperties[1];

        return (i0.d.z.a) lazy.getValue();
    }

    /**
     * Holds the latest accepted fix; within this class, only the constructor's continuous chain
     * calls onNext on it.
     */
    public final i0.d.z.a<Flag> getLocationSubject2() {
        k0.d lazy = this.locationSubject;
        k0.w.h property = $$delegatedProperties[2];

        return (i0.d.z.a) lazy.getValue();
    }

    /**
     * Starts with no value from SubjectFactory variant 0; PermissionEventHandler variant 0 feeds
     * it the settings-check result.
     */
    public final i0.d.z.a<Boolean> getPermissionSubject2() {
        k0.d lazy = this.permissionSubject;
        k0.w.h property = $$delegatedProperties[0];

        return (i0.d.z.a) lazy.getValue();
    }

    /**
     * The latest fix (a LocationData) and each new one, under the name the trip engine reads.
     */
    public final i0.d.z.a getLocationSubject() {
        return getLocationSubject2();
    }

    public final i0.d.z.a<Boolean> getPermissionSubject() {
        return getPermissionSubject2();
    }

    /**
     * A fix arrived at time: the fix before it becomes the previous one.
     */
    public static final void setLastLocationTime(LocationTracker tracker, long time) {
        tracker.previousLocationTime = tracker.lastLocationTime;
        tracker.lastLocationTime = time;
    }

    /**
     * The tracker a last-location lookup reports its fix to.
     */
    public static final class LastLocationListener {
        public final LocationTracker tracker;

        public LastLocationListener(LocationTracker tracker) {
            this.tracker = tracker;
        }
    }

    public final i0.d.z.a<Boolean> getRealTimeSubject2() {
        k0.d lazy = this.realTimeSubject;
        k0.w.h property = $$delegatedProperties[4];

        return (i0.d.z.a) lazy.getValue();
    }

    /**
     * getLastLocation and the continuous-location chain subscribe through this derived stream,
     * while resolveLocationSettings reads the subject directly.
     */
    public final i0.d.h<Boolean> getPermissionStatus() {
        i0.d.h<Boolean> status = g0.d.a.a.a.a(getPermissionSubject2().b(), "permissionSubject\n      \u2026dSchedulers.mainThread())");
        return status;
    }

    /**
     * Looks only at the subject's current value, read by o() and compared with true; it does not
     * wait for a value to arrive.
     */
    public final boolean isPermissionGranted() {
        i0.d.z.a<Boolean> subject = getPermissionSubject2();
        k0.t.c.i.a(subject, "permissionSubject");

        return k0.t.c.i.a((Boolean) subject.o(), Boolean.valueOf(true));
    }

    /**
     * All four arguments are required. The lazy holders must be assigned before the chains below,
     * because those chains read the subjects through them.
     */
    public LocationTracker(Logger2 logger, PermissionsManager permissionsManager, AppConfiguration appConfig, FenraDexApplication app) {
        if (logger == null) {
            k0.t.c.i.a("logger");
        }
        if (permissionsManager == null) {
            k0.t.c.i.a("permissionsManager");
        }
        if (appConfig == null) {
            k0.t.c.i.a("appConfig");
        }
        if (app == null) {
            k0.t.c.i.a("app");
        }
        this.logger = logger;
        this.permissionsManager = permissionsManager;
        this.appConfig = appConfig;
        this.app = app;
        this.permissionSubject = i0.b.d.d.a(SubjectFactory.EMPTY_SUBJECT_FACTORY);
        this.activitySubject = i0.b.d.d.a(ActivitySubjectFactory.INSTANCE);
        this.locationSubject = i0.b.d.d.a(LocationSubjectFactory.INSTANCE);
        this.disposables = i0.b.d.d.a(DisposablesFactory.INSTANCE);
        this.realTimeSubject = i0.b.d.d.a(SubjectFactory.FALSE_SUBJECT_FACTORY);

        i0.d.h permissionObservable;
        // Driver builds on API 29 or later also request background location; every other case
        // requests coarse and fine location only.
        if (this.appConfig.getType() == AppType.Driver && Build.VERSION.SDK_INT >= 29) {
            PermissionsManager manager = this.permissionsManager;
            String simpleName = LocationTracker.class.getSimpleName();
            k0.t.c.i.a(simpleName, "this.javaClass.simpleName");
            permissionObservable = manager.observePermission(simpleName,
                    "android.permission.ACCESS_BACKGROUND_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
            );
        } else {
            PermissionsManager manager = this.permissionsManager;
            String simpleName = LocationTracker.class.getSimpleName();
            k0.t.c.i.a(simpleName, "this.javaClass.simpleName");
            permissionObservable = manager.observePermission(simpleName,
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
            );
        }

        // First chain: each permission value is paired with activity presence by PairCombiner and
        // leads to a settings check, whose Boolean PermissionEventHandler variant 0 stores in the
        // permission subject.
        k0.d disposablesLazy = this.disposables;
        k0.w.h disposablesProperty = $$delegatedProperties[3];
        ((i0.d.t.a) disposablesLazy.getValue()).c(i0.d.h.a(permissionObservable, getActivitySubject().b(ActivityPresenceGuard.ACTIVITY_GUARD_FIRST), PairCombiner.instance)
                .e(new i0.d.v.k() {
                    @Override
                    public final Object apply(Object o) {
                        ValuePair isGranted2 = (ValuePair) o;
                        if (isGranted2 == null) {
                            k0.t.c.i.a("it");
                        }
                        LocationTracker tracker = LocationTracker.this;
                        boolean iGranted = (Boolean) isGranted2.first;
                        FenraDexApplication application = LocationTracker.this.app;

                        // Without the grant or the application there is nothing to check, so the
                        // pending resolution is dropped and false is stored.
                        if (!iGranted || application == null) {
                            tracker.pendingResolution = null;
                            i0.d.h disposable = i0.d.h.a(Boolean.valueOf(false));
                            k0.t.c.i.a(disposable, "Observable.just(false)");
                            return disposable;
                        }

                        // The settings check uses the same request as the continuous Google client
                        // stream; the builder's flag is true only for driver builds.
                        LocationRequest locationRequest = tracker.createLocationRequest();
                        g0.h.a.c.j.i settings = g0.h.a.c.j.d.b(application);
                        ArrayList<LocationRequest> requests = new ArrayList<>();
                        requests.add(locationRequest);
                        boolean alwaysShow = tracker.appConfig.getType() == AppType.Driver;
                        k0.t.c.i.a(settings, "settings");
                        g0.h.a.c.j.e_2 request = new g0.h.a.c.j.e_2(requests, alwaysShow, false, null);
                        k0.t.c.i.a(request, "builder.build()");

                        i0.d.h disposable = new LocationSettingsObservable(settings, request)
                                .c(new FlagClearConsumer(tracker))
                                .c(new LocationSettingsErrorMapper(tracker));

                        k0.t.c.i.a(disposable, "checkSettingsInternal(co\u2026just(false)\n            }");
                        return disposable;
                    }
                }).a(new PermissionEventHandler(0, this)));

        // Second chain: the permission status (logged by PermissionEventHandler variant 1),
        // activity presence and the real-time flag are combined by TripleFactory and reduced by
        // SettingsResultMapper to one Boolean, which selects observeLocation's stream.
        i0.d.h<Boolean> mergeSettings = getPermissionStatus().c(new PermissionEventHandler(1, this));
        // Driver builds use a fixed true from i0.d.h.a, so only the permission decides; other
        // builds also need the real-time subject to hold true.
        i0.d.h<Boolean> realTimeObservable = (this.appConfig.getType() == AppType.Driver)
                ? i0.d.h.a(Boolean.valueOf(true)) : getRealTimeSubject2();

        k0.t.c.i.a(realTimeObservable, "if (appConfig.type == Ap\u2026realTimeSubject\n        }");
        k0.w.h realTimeDisposablesProperty = $$delegatedProperties[3];
        ((i0.d.t.a) this.disposables.getValue()).c(i0.d.h.a(mergeSettings, getActivitySubject().b(ActivityPresenceGuard.ACTIVITY_GUARD_SECOND), realTimeObservable, TripleFactory.INSTANCE)
                .b(SettingsResultMapper.INSTANCE)
                .b()
                .e(new i0.d.v.k() {
                    @Override
                    public final Object apply(Object o) {
                        if (o == null) {
                            k0.t.c.i.a("it");
                        }
                        boolean isGranted = ((Boolean) o).booleanValue();
                        return LocationTracker.observeLocationOf(LocationTracker.this, isGranted, LocationTracker.this.app);
                    }
                })
                .b(i0.d.s.b.a.a())
                .a(i0.d.s.b.a.a())
                .a(FreshLocationFilter.INSTANCE)
                .b()
                .c(1000L, TimeUnit.MILLISECONDS)
                .a(new i0.d.v.e_2() {
                    @Override
                    public final void accept(Object o) {
                        Flag it = (Flag) o;
                        LocationTracker tracker = LocationTracker.this;
                        k0.t.c.i.a(it, "it");
                        // The timestamps move before the fix is published, so a subscriber
                        // reacting to onNext already sees the new lastLocationTime. Example: with
                        // last at 50000, a new fix at 56000 gives previous 50000 and last 56000.
                        tracker.previousLocationTime = tracker.lastLocationTime;
                        tracker.lastLocationTime = System.currentTimeMillis();
                        tracker.getLocationSubject2().onNext(it);
                    }
                }));
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Property descriptors by index: 0 permission, 1 notify (read by getActivitySubject), 2
        // location, 3 disposables, 4 real-time. The getters pass these indices.
        k0.w.h[] delegates = new k0.w.h[5];
        k0.t.c.q permissionProperty = new k0.t.c.q(k0.t.c.v.a(LocationTracker.class), "permissionSubject", "getPermissionSubject()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(permissionProperty);
        delegates[0] = permissionProperty;
        k0.t.c.q notifyProperty = new k0.t.c.q(k0.t.c.v.a(LocationTracker.class), "notifySubject", "getNotifySubject()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(notifyProperty);
        delegates[1] = notifyProperty;
        k0.t.c.q locationProperty = new k0.t.c.q(k0.t.c.v.a(LocationTracker.class), "locationSubject", "getLocationSubject()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(locationProperty);
        delegates[2] = locationProperty;
        k0.t.c.q disposablesProperty = new k0.t.c.q(k0.t.c.v.a(LocationTracker.class), "disposables", "getDisposables()Lio/reactivex/disposables/CompositeDisposable;");
        k0.t.c.v.a.a(disposablesProperty);
        delegates[3] = disposablesProperty;
        k0.t.c.q realTimeProperty = new k0.t.c.q(k0.t.c.v.a(LocationTracker.class), "realTimeSubject", "getRealTimeSubject()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(realTimeProperty);
        delegates[4] = realTimeProperty;
        $$delegatedProperties = delegates;

        // In milliseconds: CACHE_TIMEOUT_MS is 180000, FRESH_LOCATION_AGE_MS 15000,
        // RECENT_LOCATION_WINDOW_MS 30000 and LOCATION_INTERVAL_MS 5000.
        TimeUnit unit = TimeUnit.MINUTES;
        long amount = 3;
        CACHE_TIMEOUT_MS = unit.toMillis(amount);
        unit = TimeUnit.SECONDS;
        amount = 15;
        FRESH_LOCATION_AGE_MS = unit.toMillis(amount);
        unit = TimeUnit.SECONDS;
        amount = 30;
        RECENT_LOCATION_WINDOW_MS = unit.toMillis(amount);
        unit = TimeUnit.SECONDS;
        amount = 5;
        LOCATION_INTERVAL_MS = unit.toMillis(amount);
    }

    public static final k0.w.h[] $$delegatedProperties;
    /**
     * Age of the last lookup past which getLastLocation also brings in the continuous stream.
     */
    public static final long CACHE_TIMEOUT_MS;
    /**
     * Maximum age of the last stored fix for getLastLocation to reuse it.
     */
    public static final long FRESH_LOCATION_AGE_MS;

    /**
     * Maximum gap between the last two stored fixes for that reuse.
     */
    public static final long RECENT_LOCATION_WINDOW_MS;

    /**
     * Update interval for both the LocationManager stream and the Google location request.
     */
    public static final long LOCATION_INTERVAL_MS;

    /** The positions the tracker reports, as they come (the last one first). */
    public final i0.d.h<Flag> observeLocation() {
        return getLocationStream();
    }
}
