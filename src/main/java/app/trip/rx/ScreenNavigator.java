/*
 * Extends MainNavigator so that the back stack named MAIN is wrapped in FlowGuard. FlowGuard's
 * push methods redirect the onboarding, sign-in, setup location and main routes according to
 * AppInitializer, UserManager and LocationTracker state, and record each redirect through
 * LogEntry. All other FlowGuard calls forward to the wrapped stack; back press and pop are also
 * logged through the EventLogger. The constructor stores its dependencies first and then registers
 * MAIN with the splash route as default, going through the overridden stack factory so that MAIN
 * is guarded from the start. The two static $default methods fill optional push arguments from a
 * flags mask before pushing.
 */
package app.trip.rx;

import android.net.Uri;

import java.io.IOException;

import app.call.LocationTracker;
import app.call.UserManager;
import app.cache.LocalDataSource;
import app.data.entity.LogEntry;
import app.core.trip.logging.impl.EventLogger;
import app.dialog.queue.ItemsState;
import app.route.paths.RoutePaths;
import app.register.ProfileForm;
import app.root.routes.Routes;
import vn.fenradex.android.ui.app.AppInitializer;

public final class ScreenNavigator extends MainNavigator {

    /**
     * Wraps the "MAIN" back stack and redirects navigation depending on onboarding,
     * login, registration and location permission state.
     */
    public static final class FlowGuard implements g0.m.b.c.t.a.d {

        public static final k0.w.h[] $$delegatedProperties;

        /**
         * The wrapped stack. Every push that is not redirected, and every non-push call, ends on
         * it.
         */
        public final g0.m.b.c.t.a.d origin;

        public final h0.a<AppInitializer> appInitializerLazy;
        public final h0.a<UserManager> userManagerLazy;
        public final h0.a<LocationTracker> locationLazy;

        public final Logger2 logger;
        public final ProfileForm registerCache;

        /**
         * Built in the constructor from the matching lazy handle through i0.b.d.d.a, and read with
         * getValue at each check in the push methods.
         */
        public final k0.d appInitializer$delegate;
        public final k0.d userManager$delegate;
        public final k0.d location$delegate;

        static {
            // Fills $$delegatedProperties with one descriptor per delegate field, in the order
            // appInitializer, userManager, location; each descriptor also carries the getter's
            // name and signature string.
            k0.w.h[] properties = new k0.w.h[3];
            k0.t.c.q appInitializerProperty = new k0.t.c.q(k0.t.c.v.a(FlowGuard.class), "appInitializer",
                    "getAppInitializer()Lvn/fenradex/android/ui/app/AppInitializer;");
            k0.t.c.v.a.a(appInitializerProperty);
            properties[0] = appInitializerProperty;
            k0.t.c.q userManagerProperty = new k0.t.c.q(k0.t.c.v.a(FlowGuard.class), "userManager",
                    "getUserManager()Lvn/fenradex/android/manager/UserManager;");
            k0.t.c.v.a.a(userManagerProperty);
            properties[1] = userManagerProperty;
            k0.t.c.q locationProperty = new k0.t.c.q(k0.t.c.v.a(FlowGuard.class), "location",
                    "getLocation()Lvn/fenradex/android/manager/LocationManager;");
            k0.t.c.v.a.a(locationProperty);
            properties[2] = locationProperty;
            $$delegatedProperties = properties;
        }

        /**
         * Only userManager has a getter; appInitializer and location are read through their
         * delegate fields directly.
         */
        public final UserManager getUserManager() {
            return (UserManager) userManager$delegate.getValue();
        }

        /**
         * getData, a() and b() forward to origin unchanged, and c and the pop method read them for
         * their log entries.
         */
        @Override
        public Object getData() {
            return this.origin.getData();
        }

        @Override
        public Uri a() {
            return this.origin.a();
        }

        @Override
        public int b() {
            return this.origin.b();
        }

        /**
         * Checks run in a fixed order and the first match wins. Each redirect calls this method
         * again with null data and the same index, so the new path is checked too. For example,
         * with onboarding shown, user logged in, not driver ready and permission granted,
         * onboarding goes to sign-in, then to setup location, then to main, which falls through to
         * origin.
         */
        @Override
        public void a(Uri path, Object obj, int index) {
            if (path == null) {
                k0.t.c.i.a("path");
                throw null;
            }

            if (k0.t.c.i.a((Object) path, (Object) RoutePaths.getOnBoarding())) {
                if (((AppInitializer) this.appInitializer$delegate.getValue()).isOnBoardingShowed()) {
                    LogEntry.Companion.recordMessage$default(LogEntry.companion, "ON_BOARD_PAGE >>>> SIGN_IN_PAGE, appInitializer.isOnBoardingShowed = true", null, 2);
                    a(RoutePaths.getSignInUp(), null, index);
                    return;
                }
            }
            if (k0.t.c.i.a((Object) path, (Object) RoutePaths.getSignInUp()) && this.getUserManager().isLoggedIn()) {
                LogEntry.Companion.recordMessage$default(LogEntry.companion, "SIGN_IN_PAGE >>>> REQUEST_LOCATION_PERMISSIONS_PAGE, userManager.valueLoginSuccess = true", null, 2);
                a(RoutePaths.getSetupLocation(), null, index);
                return;
            }
            // When isDriverReady is true, both setup location and main go to register. The seven
            // registerCache fields are nulled first so that no earlier values remain when register
            // opens.
            if ((k0.t.c.i.a((Object) path, (Object) RoutePaths.getSetupLocation()) || k0.t.c.i.a((Object) path, (Object) Routes.getMain())) && this.getUserManager().isDriverReady()) {
                LogEntry.Companion.recordMessage$default(LogEntry.companion, (k0.t.c.i.a((Object) path, (Object) RoutePaths.getSetupLocation()) ? "REQUEST_LOCATION_PERMISSIONS_PAGE" : "HOME_PAGE") + " >>>> REGISTER_PAGE, userManager.valueRequiredRegister = true", null, 2);
                this.registerCache.fullName = null;
                this.registerCache.nickName = null;
                this.registerCache.email = null;
                this.registerCache.code = null;
                this.registerCache.note = null;
                this.registerCache.photo = null;
                this.registerCache.imageUrl = null;
                a(RoutePaths.getRegister(), null, index);
                return;
            }
            // Only setup location goes past here. Any other path, including main when
            // isDriverReady is false, is pushed on origin as given.
            if (!k0.t.c.i.a((Object) path, (Object) RoutePaths.getSetupLocation())) {
                this.origin.a(path, obj, index);
                return;
            }
            // Without permission the setup location screen itself is pushed. With permission the
            // guard goes to main, which then reaches origin because the isDriverReady check above
            // has just failed.
            boolean isPermissionGranted = ((LocationTracker) this.location$delegate.getValue()).isPermissionGranted();
            LogEntry.Companion.recordMessage$default(LogEntry.companion, "isLocationPermissionsGranted = " + isPermissionGranted, null, 2);
            if (!isPermissionGranted) {
                this.origin.a(path, obj, index);
                return;
            }
            LogEntry.Companion.recordMessage$default(LogEntry.companion, "REQUEST_LOCATION_PERMISSIONS_PAGE >>>> HOME_PAGE, isLocationPermissionsGranted || selectManual = true", null, 2);
            a(Routes.getMain(), null, index);
        }

        /**
         * Applies the same checks in the same order as the indexed overload. Redirects hand this
         * guard and the new route to g0.h.d.m.f0.a.a1.a with null data instead of calling a method
         * here directly, and no index is passed on.
         */
        @Override
        public void a(Uri uri, Object obj) {
            if (uri == null) {
                k0.t.c.i.a("path");
                throw null;
            }
            g0.m.b.c.t.a.d entry;
            String str;
            if (k0.t.c.i.a((Object) uri, (Object) RoutePaths.getOnBoarding())) {
                if (((AppInitializer) this.appInitializer$delegate.getValue()).isOnBoardingShowed()) {
                    LogEntry.Companion.recordMessage$default(LogEntry.companion, "ON_BOARD_PAGE >>>> SIGN_IN_PAGE, appInitializer.isOnBoardingShowed = true", null, 2);
                    g0.h.d.m.f0.a.a1.a(this, RoutePaths.getSignInUp(), null, 2, null);
                    return;
                }
            }
            if (k0.t.c.i.a((Object) uri, (Object) RoutePaths.getSignInUp()) && this.getUserManager().isLoggedIn()) {
                LogEntry.Companion.recordMessage$default(LogEntry.companion, "SIGN_IN_PAGE >>>> REQUEST_LOCATION_PERMISSIONS_PAGE, userManager.valueLoginSuccess = true", null, 2);
                g0.h.d.m.f0.a.a1.a(this, RoutePaths.getSetupLocation(), null, 2, null);
                return;
            }
            if ((k0.t.c.i.a((Object) uri, (Object) RoutePaths.getSetupLocation()) || k0.t.c.i.a((Object) uri, (Object) Routes.getMain())) && this.getUserManager().isDriverReady()) {
                if (k0.t.c.i.a((Object) uri, (Object) RoutePaths.getSetupLocation())) {
                    str = "REQUEST_LOCATION_PERMISSIONS_PAGE";
                } else {
                    str = "HOME_PAGE";
                }
                LogEntry.Companion.recordMessage$default(LogEntry.companion, str + " >>>> REGISTER_PAGE, userManager.valueRequiredRegister = true", null, 2);
                this.registerCache.fullName = null;
                this.registerCache.nickName = null;
                this.registerCache.email = null;
                this.registerCache.code = null;
                this.registerCache.note = null;
                this.registerCache.photo = null;
                this.registerCache.imageUrl = null;
                g0.h.d.m.f0.a.a1.a(this, RoutePaths.getRegister(), null, 2, null);
                return;
            }

            // Setup location with permission goes to main. Without permission, like any path that
            // matched nothing above, it is pushed on origin as given.
            if (k0.t.c.i.a((Object) uri, (Object) RoutePaths.getSetupLocation())) {
                boolean isPermissionGranted = ((LocationTracker) this.location$delegate.getValue()).isPermissionGranted();
                LogEntry.Companion.recordMessage$default(LogEntry.companion, "isLocationPermissionsGranted = " + isPermissionGranted, null, 2);
                if (!isPermissionGranted) {
                    entry = this.origin;
                    entry.a(uri, obj);
                    return;
                }
                LogEntry.Companion.recordMessage$default(LogEntry.companion, "REQUEST_LOCATION_PERMISSIONS_PAGE >>>> HOME_PAGE, isLocationPermissionsGranted || selectManual = true", null, 2);

                g0.h.d.m.f0.a.a1.a(this, Routes.getMain(), null, 2, null);
                return;
            }
            entry = this.origin;
            entry.a(uri, obj);
        }

        /**
         * Forwards after the null check; unlike the pushes, nothing here is redirected.
         */
        @Override
        public void b(Uri uri) {
            if (uri == null) {
                k0.t.c.i.a("path");
                throw null;
            }

            this.origin.b(uri);
        }

        /**
         * Logs the stack size, current path and data under onBackPressed before delegating, so the
         * event shows the state before the back step.
         */
        @Override
        public boolean c() {
            Logger2 logger2 = this.logger;
            k0.g[] pairs = new k0.g[3];
            pairs[0] = new k0.g<>("stackSize", String.valueOf(b()));
            pairs[1] = new k0.g<>("path", String.valueOf(a()));
            pairs[2] = new k0.g<>("data", String.valueOf(getData()));
            ((EventLogger) logger2).logEvent("[NavigationUtil][onBackPressed]", i0.b.d.d.b(pairs));
            return this.origin.c();
        }

        /**
         * Both name and node must be non-null, and the name is checked first.
         */
        @Override
        public void a(String varName, g0.m.b.c.t.f varValue) {
            if (varName == null) {
                k0.t.c.i.a("name");
                throw null;
            }
            if (varValue != null) {
                this.origin.a(varName, varValue);
            } else {
                k0.t.c.i.a("node");
                throw null;
            }
        }

        /**
         * Forwards the lookup to origin; a null path throws instead.
         */
        @Override
        public Integer a(Uri uri) {
            if (uri != null) {
                return this.origin.a(uri);
            }
            k0.t.c.i.a("path");
            throw null;
        }

        /**
         * Logs the same three values plus size and force under popStack, then delegates, so the
         * event shows the stack before popping.
         */
        @Override
        public boolean a(int size, boolean withStack) {
            Logger2 logger2 = this.logger;
            k0.g[] pairs = new k0.g[5];
            pairs[0] = new k0.g<>("stackSize", String.valueOf(b()));
            pairs[1] = new k0.g<>("path", String.valueOf(a()));
            pairs[2] = new k0.g<>("data", String.valueOf(getData()));
            pairs[3] = new k0.g<>("size", String.valueOf(size));
            pairs[4] = new k0.g<>("force", String.valueOf(withStack));
            ((EventLogger) logger2).logEvent("[NavigationUtil][popStack]", i0.b.d.d.b(pairs));
            return this.origin.a(size, withStack);
        }

        @Override
        public void a(String backStackName) {
            if (backStackName != null) {
                this.origin.a(backStackName);
            } else {
                k0.t.c.i.a("name");
                throw null;
            }
        }

        @Override
        public void close() throws IOException {
            this.origin.close();
        }

        /**
         * Arguments are checked in declaration order, and the first null one throws. The three
         * delegates are created last, and each reads its lazy field through this when it is
         * evaluated.
         */
        public FlowGuard(g0.m.b.c.t.a.d origin, h0.a<AppInitializer> appInitializerLazy, h0.a<UserManager> userManagerLazy, h0.a<LocationTracker> locationLazy, Logger2 logger, ProfileForm registerCache) {
            if (origin == null) {
                k0.t.c.i.a("origin");
                throw null;
            } else if (appInitializerLazy == null) {
                k0.t.c.i.a("appInitializerLazy");
                throw null;
            } else if (userManagerLazy == null) {
                k0.t.c.i.a("userManagerLazy");
                throw null;
            } else if (locationLazy == null) {
                k0.t.c.i.a("locationLazy");
                throw null;
            } else if (logger == null) {
                k0.t.c.i.a("logger");
                throw null;
            } else if (registerCache != null) {
                this.origin = origin;
                this.appInitializerLazy = appInitializerLazy;
                this.userManagerLazy = userManagerLazy;
                this.locationLazy = locationLazy;
                this.logger = logger;
                this.registerCache = registerCache;
                this.appInitializer$delegate = i0.b.d.d.a(() -> this.appInitializerLazy.get());
                this.userManager$delegate = i0.b.d.d.a(() -> this.userManagerLazy.get());
                this.location$delegate = i0.b.d.d.a(() -> this.locationLazy.get());
            } else {
                k0.t.c.i.a("registerCache");
                throw null;
            }
        }
    }

    /**
     * The lazy handles, logger and cache are passed unchanged into every FlowGuard this navigator
     * creates.
     */
    public final h0.a<LocationTracker> locationLazy;
    public final Logger2 logger;
    public final ItemsState navInfoQueue;
    public final h0.a<UserManager> userManagerLazy;
    public final h0.a<AppInitializer> appInitializerLazy;
    public final ProfileForm registerCache;

    // Default-argument bridge: bit 4 of flags clears data.
    public static void pushRoute$default(ScreenNavigator navigation, String backStackName, Uri path, Object data, int flags) {
        // For example, flags 4 drops data and flags 0 keeps it. The name and then the path are
        // checked for null before the push.
        if ((flags & 4) != 0) {
            data = null;
        }
        if (backStackName == null) {
            k0.t.c.i.a("name");
            throw null;
        }
        if (path != null) {
            navigation.b(backStackName).a(path, data);
        } else {
            k0.t.c.i.a("path");
            throw null;
        }
    }

    // Default-argument bridge: bit 4 of flags clears data, bit 8 resets index to 1.
    public static void pushRouteInStack$default(ScreenNavigator navigation, String backStackName, Uri path, Object data, int index, int flags) {
        // For example, flags 12 clears data and sets index to 1, flags 8 only resets the index,
        // and flags 0 keeps both.
        if ((flags & 4) != 0) {
            data = null;
        }
        if ((flags & 8) != 0) {
            index = 1;
        }
        if (backStackName == null) {
            k0.t.c.i.a("name");
            throw null;
        }
        if (path != null) {
            navigation.b(backStackName).a(path, data, index);
        } else {
            k0.t.c.i.a("path");
            throw null;
        }
    }

    /**
     * The stack is always built through MainNavigator first; for MAIN that result then becomes the
     * origin that FlowGuard delegates to.
     */
    @Override
    public g0.m.b.c.t.a.d a(Uri defaultUri, Object data, String backStackName) {
        if (defaultUri == null) {
            k0.t.c.i.a("defaultUri");
            throw null;
        }
        if (backStackName == null) {
            k0.t.c.i.a("backStackName");
            throw null;
        }
        // Only the "MAIN" back stack gets the redirecting wrapper.
        if (backStackName.hashCode() != 2358713 || !backStackName.equals("MAIN")) {
            return super.a(defaultUri, data, backStackName);
        }
        // The guard receives this navigator's own lazy handles, logger and registerCache, so every
        // MAIN guard shares one registerCache instance.
        return new FlowGuard(super.a(defaultUri, data, backStackName), this.appInitializerLazy, this.userManagerLazy, this.locationLazy, this.logger, this.registerCache);
    }

    /**
     * Arguments are checked in order, and the first null one throws before any field is set.
     */
    public ScreenNavigator(Logger2 logger, h0.a<AppInitializer> appInitializerLazy, h0.a<UserManager> userManagerLazy, h0.a<LocationTracker> locationLazy, ItemsState navInfoQueue, h0.a<LocalDataSource> localSourceLazy, ProfileForm registerCache2) {
        super(0, 1);
        if (logger == null) {
            k0.t.c.i.a("logger");
            throw null;
        } else if (appInitializerLazy == null) {
            k0.t.c.i.a("appInitializer");
            throw null;
        } else if (userManagerLazy == null) {
            k0.t.c.i.a("userManager");
            throw null;
        } else if (locationLazy == null) {
            k0.t.c.i.a("location");
            throw null;
        } else if (navInfoQueue == null) {
            k0.t.c.i.a("navInfoQueue");
            throw null;
        } else if (localSourceLazy == null) {
            k0.t.c.i.a("localSourceLazy");
            throw null;
        } else if (registerCache2 != null) {
            // Fields are set before MAIN is created below because the overridden a(Uri, Object,
            // String) passes them into FlowGuard, whose constructor throws on any null one.
            this.logger = logger;
            this.appInitializerLazy = appInitializerLazy;
            this.userManagerLazy = userManagerLazy;
            this.locationLazy = locationLazy;
            this.navInfoQueue = navInfoQueue;
            this.registerCache = registerCache2;
            // Splash is passed as MAIN's defaultUri; a null value throws before any stack is
            // registered.
            Uri o = RoutePaths.getSplash();
            if (o == null) {
                k0.t.c.i.a("defaultUri");
                throw null;
            }
            if (!this.b) {
                // The MAIN entry is created only when it is absent. An existing entry raises
                // IllegalArgumentException rather than being replaced.
                if (!a().containsKey("MAIN")) {
                    a().put("MAIN", a(o, null, "MAIN"));
                } else {
                    throw new IllegalArgumentException(g0.d.a.a.a.a("Back Stack ", "MAIN", " Is Exists."));
                }
            }
        } else {
            k0.t.c.i.a("registerCache");
            throw null;
        }
    }
}
