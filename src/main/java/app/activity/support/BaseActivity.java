/*
 * Hosts the app's screens and wires up the shared services that every screen uses. Network state
 * flows into the banner subject, is combined with the current root screen name, and decides
 * whether the network banner is shown. Errors and navigation requests from shared state are
 * observed only while the activity is resumed, because onResume registers the observers and
 * onPause removes them. Error dialogs carry button codes that come back through DialogRequest into
 * handleAction. Static fields and counters are shared by every instance.
 */
package app.activity.support;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.R;
import app.root.routes.Routes;
import app.wallet.history.adapter.ListItem;
import app.trip.rx.Logger2;
import app.trip.rx.ScreenNavigator;
import app.trip.rx.PairCombiner;
import app.dialog.queue.DialogQueue;
import app.dialog.queue.BooleanState;
import app.dialog.queue.ItemsState;
import app.call.ApiService;
import app.call.LocationTracker;
import app.call.MapManager;
import app.call.PermissionsManager;
import app.call.PushNotificationsManager;
import app.call.TripManager;
import app.call.UserManager;
import app.call.ErrorDispatcher;
import app.booking.map.AppError;
import app.booking.map.RouteListener;
import app.trip.logging.LoggerImpl;
import app.trip.manager.TripManagerImpl;
import app.ui.dialog.confirm.ConfirmDialogInfo;
import app.ui.bookingrequest.BaseDialog;
import app.ui.document.VehicleManagementScreen;
import app.ui.document.detail.VehicleManagementAdapter;
import app.data.entity.LogEntry;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Optional;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import g0.m.b.c.o;
import g0.m.b.c.p;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import me.jessyan.autosize.AutoSizeCompat;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppInitializer;
import vn.fenradex.android.ui.app.AppStyle;
import vn.fenradex.android.ui.app.FenraDexApplication;
import vn.fenradex.android.util.AndroidLifecycleScopeProvider;

public abstract class BaseActivity extends p implements HasAndroidInjector,
        AndroidLifecycleScopeProvider.ScopedOwner,
        g0.h.a.f.a.a,
        RequestManager.Listener {

    /**
     * Map from view id to view, filled by findViewCached and created on its first call.
     */
    public HashMap _$_findViewCache;

    /**
     * Statics are shared by every BaseActivity instance and are read and written through
     * Companion.
     */
    public static WeakReference<FragmentActivity> activityRef;
    /**
     * Largest visible window height seen so far, in pixels, as adjusted by the global layout
     * listener in a(Bundle).
     */
    public static int visibleFrameHeight;
    public static final Companion Companion;
    /**
     * Gives each new instance its instanceId, starting at 0.
     */
    public static final AtomicInteger instanceCounter;
    /**
     * Incremented once for each network check started in a(Bundle); getNetworkIndex reads its
     * current value.
     */
    public static final AtomicInteger networkIndexCounter;

    public static final class Companion {
        public final WeakReference<FragmentActivity> getRootRef() {
            return activityRef;
        }

        public final int getVisibleFrameHeight() {
            return visibleFrameHeight;
        }

        public final void setRootRef(WeakReference<FragmentActivity> reference) {
            activityRef = reference;
        }

        public final void setVisibleFrameHeight(int height) {
            visibleFrameHeight = height;
        }

        private Companion() {
        }
    }

    public boolean isResumed;
    /**
     * Set by the first back press and armed for reset by the delayed isConfirmExitReset task; a
     * back press while it is true falls through to the default behaviour.
     */
    public boolean exitPending;
    public Logger2 logger;
    public Map<String, Provider<o<?>>> routerMap;
    public DispatchingAndroidInjector<Object> injector;
    public ScreenNavigator navigationUtil;
    public AppInitializer appInitializer;
    public ItemsState navInfo;
    public RemoteDataSource remoteSource;
    public UserManager userManager;
    public DialogQueue dialogQueue;
    public LocationTracker locationManager;
    public PermissionsManager permissionsManager;
    public AppConfiguration appConfig;
    public ErrorDispatcher errorManager;
    public BooleanState loading;
    public MapManager mapManager;
    public VehicleManagementAdapter vehicleManagementAdapter;
    public PushNotificationsManager pushNotificationsManager;
    public Optional<ApiService> workManagerOp;
    public Optional<TripManager> tripManagerOp;
    public FenraDexApplication viApp;

    /**
     * Each holder's value comes from the named factory. The root screen name subject starts empty,
     * so the network banner stream emits nothing until setRootScreenName is called.
     */
    public final Lazy rootScreenName = i0.b.d.d.a(DefaultSubjectFactory.PUBLISH_FACTORY);
    /**
     * Starts with no value; it is fed by RequestManager, by the fallback in a(Bundle) and by
     * onResume.
     */
    public final Lazy networkBannerSubject = i0.b.d.d.a(SubjectFactory.EMPTY_FACTORY);
    public final Lazy handler = i0.b.d.d.a(MainHandlerFactory.INSTANCE);
    public final Lazy inviteCode = i0.b.d.d.a(DefaultSubjectFactory.DEFAULT_FACTORY);
    /**
     * Starts as false and is updated by onTouchEvent.
     */
    public final Lazy pointerDown = i0.b.d.d.a(SubjectFactory.FALSE_FACTORY);
    public final String tag;
    public final int instanceId;
    public final Lazy isConfirmExitReset;

    /**
     * Each instance takes the next id from the shared counter. The exit-reset task is built around
     * this instance.
     */
    public BaseActivity() {
        tag = "BaseActivity";
        instanceId = instanceCounter.getAndIncrement();
        isConfirmExitReset = i0.b.d.d.a(new Function0<Runnable>() {
            @Override
            public Runnable invoke() {
                return new ClearFlagTask(BaseActivity.this);
            }
        });
    }

    /**
     * Sets the base layout, tracks the visible frame height and subscribes the network banner to
     * connectivity changes. It then starts a network check, or assumes the device is online when
     * it cannot check.
     */
    @Override
    public void a(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_base);
        Window window = this.getWindow();
        final View decorView = window.getDecorView();
        final ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
        final Rect rect = new Rect();
        // The threshold is 100 density-independent pixels converted to pixels. For example, a
        // density of 2.0 gives 200 px.
        final int threshold = (int) (this.getResources().getDisplayMetrics().density * 100);
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                // Keep the largest visible height, but follow small changes that stay below the threshold
                BaseActivity.visibleFrameHeight = Math.max(Companion.getVisibleFrameHeight(), height);
                // After the max above, the stored height is never below the new height. With a
                // threshold of 200 px and a stored height of 1800, a new height of 1700 differs by
                // 100 and is followed. A new height of 1000 differs by 800, so 1800 is kept.
                if (Companion.getVisibleFrameHeight() != height && Math.abs(Companion.getVisibleFrameHeight() - height) < threshold) {
                    Companion.setVisibleFrameHeight(height);
                }
            }
        });
        // Nothing is emitted until both subjects hold a value. ScreenFilter forces true on screens
        // without a banner, and distinctUntilChanged drops repeated states so the banner is only
        // touched on real changes.
        Observable networkState = Observable.combineLatest(this.getNetworkBannerSubject2(), (BehaviorSubject) this.rootScreenName.getValue(), PairCombiner.INSTANCE)
                .map(ScreenFilter.INSTANCE)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread());
        // The subscription is bound to this activity's lifecycle scope.
        AndroidLifecycleScopeProvider.a(AndroidLifecycleScopeProvider.a(networkState, this), new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isOnline) {
                boolean shouldShowNetworkBanner = !isOnline;
                String message = "[BaseActivity][onPreCreate] networkBannerSubject = " + isOnline;
                ((LoggerImpl) getLogger()).log("NETWORK", message);
                BaseActivity.this.getAppConfig().updateNetworkBanner(shouldShowNetworkBanner);
                LogEntry.Companion.append(LogEntry.companion, message, null, 2);
                TextView banner = (TextView) findViewCached(R.id.networkBannerV2);
                // 0 is View.VISIBLE and 8 is View.GONE, so the banner shows only when the combined
                // state is offline.
                banner.setVisibility(shouldShowNetworkBanner ? 0 : 8);
            }
        }, null, null, null, 14, null);
        // Each call takes a fresh index from the shared counter and hands it to RequestManager.
        int index = networkIndexCounter.incrementAndGet();
        Object service = this.getSystemService("connectivity");
        ConnectivityManager manager = (ConnectivityManager) (!(service instanceof ConnectivityManager) ? null : service);
        // 0 is PackageManager.PERMISSION_GRANTED. The check runs only with both the service and
        // the permission available.
        if (manager != null && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            (new RequestManager(manager, index, this, this.getLogger(), false, this.getNetworkBannerSubject2(), 16)).run();
        } else {
            // Without a way to check connectivity, the banner is fed "online" and the stored
            // connection flag is set to null, which isNetworkConnected callers treat as not
            // offline.
            this.getNetworkBannerSubject2().onNext(true);
            this.setNetworkConnected(null);
        }
    }

    /**
     * Runs a dialog button's action code. Codes 2, 3, 8 and 10 are the ones handleError assigns to
     * ForceUpdate, service or vehicle errors, RequiredNotification and the logout errors. Code 0,
     * used for dismiss buttons, falls to the default and does nothing.
     */
    public final void handleAction(int action) {
        switch (action) {
            case 2:
                appConfig.openPlayStore(this, remoteSource.getConfigValue(), getLogger());
                break;
            // Resets the vehicle list to a single loading item for page 0 before pushing the
            // vehicle management screen, so the screen starts from an empty list.
            case 3: {
                VehicleManagementAdapter adapter = this.vehicleManagementAdapter;
                ((ArrayList) adapter.vehicles.getValue()).clear();
                adapter.getItemList().clear();
                ArrayList<ListItem> items = adapter.getItemList();
                BehaviorSubject<Integer> pageSubject = adapter.getPageSubject();
                items.add(new VehicleManagementAdapter.LoadingItem(pageSubject, 0));
                adapter.notifyDataSetChanged();
                ScreenNavigator.push(this.navigationUtil, "MAIN", VehicleManagementScreen.Companion.create(), null, 4);
                break;
            }
            case 8: {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                break;
            }
            // Shows loading while logging out. The Action passed to the chained call sets loading
            // back to false.
            case 10: {
                this.loading.setValue(true);
                Observable<Unit> logout = this.userManager.logout(true)
                        .a(AndroidSchedulers.mainThread())
                        .a(new Action() {
                            @Override
                            public final void run() {
                                BaseActivity.this.getLoading().setValue(false);
                            }
                        });
                AndroidLifecycleScopeProvider.ScopedObservable scoped = AndroidLifecycleScopeProvider.a(logout, this);
                Consumer onLoggedOut = new Consumer() {
                    @Override
                    public void accept(Object value) {
                        ScreenNavigator.navigate(BaseActivity.this.getNavigationUtil(), "MAIN", Routes.instance.getSign(), null, -1, 4);
                    }
                };
                // On success the user is sent to the sign route on the MAIN navigator. Errors go
                // to the handler built from errorManager.
                AndroidLifecycleScopeProvider.a(scoped, onLoggedOut, ErrorDispatcher.errorHandler(this.errorManager, false, 1), null, null, 12, null);
                break;
            }
            default:
                break;
        }
    }

    /**
     * The router and the navigator each get a chance to consume the press first. Only when both
     * decline does the double-press exit logic run.
     */
    @Override
    public void onBackPressed() {
        o router = d();
        if (router != null && router.d()) {
            return;
        }
        g0.m.b.c.t.a navigator = this.navigationUtil;
        if (navigator.c()) {
            return;
        }
        // A second back press within five seconds leaves the screen
        if (!exitPending) {
            exitPending = true;
            // Toast length 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this, R.string.back_again_to_exit, 0).show();
            Handler mainHandler = (Handler) this.handler.getValue();
            // Removing the pending reset before posting again keeps only one reset queued,
            // counting 5000 ms from the latest first press.
            mainHandler.removeCallbacks((Runnable) isConfirmExitReset.getValue());
            Handler delayedHandler = (Handler) this.handler.getValue();
            delayedHandler.postDelayed((Runnable) isConfirmExitReset.getValue(), 5000L);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Empty hook that subclasses can override; onCreate calls it before anything else, including
     * super.onCreate.
     */
    public void onBeforeCreate(Bundle savedInstanceState) {
    }

    @Override
    public ViewGroup c() {
        FrameLayout container = (FrameLayout) findViewCached(R.id.ribContainer);
        return container;
    }

    public final int getInstanceId() {
        return this.instanceId;
    }

    public final AppConfiguration getAppConfig() {
        return this.appConfig;
    }

    public final BehaviorSubject<Optional<String>> getInviteCodeSubject() {
        return (BehaviorSubject<Optional<String>>) this.inviteCode.getValue();
    }

    /**
     * Reports the shared counter's latest value, which can belong to a check started by another
     * instance.
     */
    @Override
    public int getNetworkIndex() {
        return networkIndexCounter.get();
    }

    /**
     * Density conversion is applied only on the main thread. Calls from other threads get the
     * unmodified resources.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(resources);
        }
        return resources;
    }

    public final BooleanState getLoading() {
        return this.loading;
    }

    public Logger2 getLogger() {
        return this.logger;
    }

    /**
     * Used as a RequestManager.Listener callback; reports alive until the activity starts
     * finishing.
     */
    @Override
    public boolean isAlive() {
        return !this.isFinishing();
    }

    public final ScreenNavigator getNavigationUtil() {
        return this.navigationUtil;
    }

    public final BehaviorSubject<Boolean> getNetworkBannerSubject2() {
        return (BehaviorSubject<Boolean>) this.networkBannerSubject.getValue();
    }

    public final BehaviorSubject<Boolean> getPointerDownSubject() {
        return (BehaviorSubject<Boolean>) this.pointerDown.getValue();
    }

    public final UserManager getUserManager() {
        return this.userManager;
    }

    public final boolean isScreenResumed() {
        return this.isResumed;
    }

    /**
     * Returns the application-wide flag. null means connectivity is unknown, and the callers here
     * treat only Boolean.FALSE as offline.
     */
    public Boolean isNetworkConnected() {
        return this.viApp.getNetworkConnectedFlag();
    }

    /**
     * Forwards activity results to the trip manager when one is injected, then re-emits this
     * activity to the location tracker.
     */
    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        TripManager tripManager = this.tripManagerOp.orNull();
        if (tripManager != null) {
            ((TripManagerImpl) tripManager).onActivityResult(requestCode, resultCode, data);
        }
        this.locationManager.emitActivity(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return this.injector;
    }

    /**
     * Builds a new value from the "ROOT" provider on each call and throws NullPointerException
     * when there is no provider or it yields null.
     */
    @Override
    public o<?> b() {
        Map<String, Provider<o<?>>> routers = this.routerMap;
        Provider<o<?>> provider = routers.get("ROOT");
        o<?> router;
        if (provider != null) {
            router = provider.get();
        } else {
            router = null;
        }
        if (router == null) {
            throw new NullPointerException();
        }
        return router;
    }

    /**
     * The hook, the shared instance set-up and the logger bridge all run before super.onCreate.
     * After that, dialogs are attached to the fragment manager and any dynamic link in the
     * launching intent is resolved.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.onBeforeCreate(savedInstanceState);
        this.isResumed = false;
        g0.h.d.m.f0.a.a1.a(this);
        // Lazily creates the shared static instance once; later activities reuse it and replace
        // its logger with their own bridge.
        if (g0.m.b.c.n.b == null) {
            g0.m.b.c.n.b = new g0.m.b.c.n();
        }
        g0.m.b.c.n watcher = g0.m.b.c.n.b;
        watcher.a();
        g0.m.b.c.n.e = true;
        g0.m.b.c.n.d = true;
        watcher.a = new LoggerBridge(this.getLogger());
        super.onCreate(savedInstanceState);
        BaseDialog.Companion dialogs = BaseDialog.companion;
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        dialogs.attach(fragmentManager);
        Intent intent = this.getIntent();
        if (intent != null) {
            FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
            dynamicLinks.getDynamicLink(intent).addOnCompleteListener(new DynamicLinkListener(this, intent));
        }
        // Permission states and the location tracker's activity are refreshed again in onStart and
        // onResume.
        this.permissionsManager.refreshStates(this);
        this.locationManager.emitActivity(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
            dynamicLinks.getDynamicLink(intent).addOnCompleteListener(new DynamicLinkListener(this, intent));
        }
    }

    /**
     * Removes the three observers that onResume registers, so resuming again does not stack
     * duplicate observers.
     */
    @Override
    public void onPause() {
        this.isResumed = false;
        this.errorManager.getErrorData2().removeObservers(this);
        this.navInfo.removeObservers(this);
        this.appConfig.getAppStyle().removeObservers(this);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.permissionsManager.refreshStates(this);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Order matters here: the banner is forced closed when connectivity is not known to be lost,
     * the banner stream is refreshed, and only then are the observers attached.
     */
    @Override
    public void onResume() {
        super.onResume();
        TripManager tripManager = this.tripManagerOp.orNull();
        if (tripManager != null) {
            ((TripManagerImpl) tripManager).onActivityResume();
        }
        this.pushNotificationsManager.onAppResumed();
        // Both null and true count as connected here, so a stale banner from an earlier offline
        // state is hidden.
        if (!Boolean.FALSE.equals(this.isNetworkConnected())) {
            TextView banner = (TextView) findViewCached(R.id.networkBannerV2);
            if (banner.getVisibility() == 0) {
                ((LoggerImpl) getLogger()).log("NETWORK", "[BaseActivity][onResume] force close network banner");
                this.appConfig.updateNetworkBanner(false);
                LogEntry.Companion.append(LogEntry.companion, "[BaseActivity][onResume] force close network banner", null, 2);
                TextView closedBanner = (TextView) findViewCached(R.id.networkBannerV2);
                closedBanner.setVisibility(8);
            }
        }
        // Pushes the current state into the banner stream. null maps to true, meaning online.
        this.getNetworkBannerSubject2().onNext(!Boolean.FALSE.equals(this.isNetworkConnected()));
        this.isResumed = true;
        this.pushNotificationsManager.syncToken();
        this.permissionsManager.refreshStates(this);
        this.locationManager.emitActivity(this);
        // Observing again on each resume delivers the last stored value. The consumed flag that
        // handleNavigationInfo sets keeps a request from running twice.
        this.navInfo.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                NavigationInfo info = (NavigationInfo) value;
                if (info != null && !info.consumed) {
                    BaseActivity.this.handleNavigationInfo(info);
                }
            }
        });
        this.errorManager.getErrorData2().observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                RouteListener error = (RouteListener) value;
                if (error != null) {
                    BaseActivity.handleError(BaseActivity.this, error);
                }
            }
        });
        this.appConfig.getAppStyle().observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                AppStyle style = (AppStyle) value;
                if (style != null) {
                    style.apply(BaseActivity.this);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        this.isResumed = false;
        this.permissionsManager.refreshStates(this);
        this.locationManager.emitActivity(this);
    }

    @Override
    public void onStop() {
        this.isResumed = false;
        super.onStop();
    }

    @Override
    public void onDestroy() {
        this.isResumed = false;
        super.onDestroy();
    }

    /**
     * Tracks whether any pointer is down and publishes it to pointerDownSubject before normal
     * touch handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Integer action;
        if (event != null) {
            action = event.getActionMasked();
        } else {
            action = null;
        }
        // 0 is ACTION_DOWN and 5 is ACTION_POINTER_DOWN, so both emit true. 1 is ACTION_UP, 6 is
        // ACTION_POINTER_UP and 3 is ACTION_CANCEL, so these emit false. Other actions, such as
        // moves, emit nothing.
        if (action != null && (action == 5 || action == 0)) {
            getPointerDownSubject().onNext(true);
        } else if (action != null && (action == 6 || action == 1 || action == 3)) {
            getPointerDownSubject().onNext(false);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setNetworkConnected(Boolean connected) {
        this.viApp.setNetworkConnectedFlag(connected);
    }

    /**
     * Shows an unhandled error at most once. Errors the router accepts are left unmarked. Other
     * errors become a toast or a queued confirm dialog and are then marked handled.
     */
    public final void handleError(RouteListener error) {
        if (!((AppError) error).handled) {
            o router = d();
            if (router == null || !router.a(error)) {
                AppError appError = (AppError) error;
                if ((Boolean) appError.showAsToast.getValue()) {
                    Resources resources = getResources();
                    Toast.makeText(this, appError.getMessage(resources), 0).show();
                } else {
                    DialogQueue queue = this.dialogQueue;
                    Resources resources = getResources();
                    // The dialog request holds only a weak reference, so a queued dialog does not
                    // keep this activity reachable.
                    WeakReference<BaseActivity> reference = new WeakReference<>(this);
                    DialogRequest request = new DialogRequest(reference);
                    // Pending work is cancelled only on the dialog path, not for toast errors.
                    ApiService workManager = this.workManagerOp.orNull();
                    if (workManager != null) {
                        workManager.cancelPendingWork();
                    }
                    // Each button's second argument is the action code that handleAction later
                    // receives through DialogRequest.
                    switch (appError.getType()) {
                        case FirebaseSessionExpired:
                        case LogOut: {
                            String okLabel = resources.getString(R.string.ok);
                            ConfirmDialogInfo.Button okButton = new ConfirmDialogInfo.Button(okLabel, 10);
                            CharSequence message = appError.getMessage(resources);
                            List buttons = i0.b.d.d.a(okButton);
                            queue.enqueue(new ConfirmDialogInfo(request, null, message, null, buttons, false, false, 74));
                            break;
                        }
                        case ServiceInvalid:
                        case VehicleInvalid: {
                            CharSequence message = appError.getMessage(resources);
                            ConfirmDialogInfo.Button[] buttonArray = new ConfirmDialogInfo.Button[2];
                            String dismissLabel = resources.getString(R.string.button_label_dialog_dismiss);
                            buttonArray[0] = new ConfirmDialogInfo.Button(dismissLabel, 0);
                            String okLabel = resources.getString(R.string.ok);
                            buttonArray[1] = new ConfirmDialogInfo.Button(okLabel, 3);
                            List buttons = i0.b.d.d.c(buttonArray);
                            queue.enqueue(new ConfirmDialogInfo(request, null, message, null, buttons, false, false, 106));
                            break;
                        }
                        case RequiredServiceAndVehicle: {
                            String title = resources.getString(R.string.common_error_service_or_vehicle_not_found_title);
                            String message = resources.getString(R.string.common_error_service_or_vehicle_not_found);
                            ConfirmDialogInfo.Button[] buttonArray = new ConfirmDialogInfo.Button[2];
                            String dismissLabel = resources.getString(R.string.button_label_dialog_dismiss);
                            buttonArray[0] = new ConfirmDialogInfo.Button(dismissLabel, 0);
                            String okLabel = resources.getString(R.string.ok);
                            buttonArray[1] = new ConfirmDialogInfo.Button(okLabel, 3);
                            List buttons = i0.b.d.d.c(buttonArray);
                            queue.enqueue(new ConfirmDialogInfo(request, null, title, message, buttons, false, false, 98));
                            break;
                        }
                        case RequiredNotification: {
                            CharSequence message = appError.getMessage(resources);
                            ConfirmDialogInfo.Button[] buttonArray = new ConfirmDialogInfo.Button[2];
                            String dismissLabel = resources.getString(R.string.button_label_dialog_dismiss);
                            buttonArray[0] = new ConfirmDialogInfo.Button(dismissLabel, 0);
                            String okLabel = resources.getString(R.string.ok);
                            buttonArray[1] = new ConfirmDialogInfo.Button(okLabel, 8);
                            List buttons = i0.b.d.d.c(buttonArray);
                            queue.enqueue(new ConfirmDialogInfo(request, null, message, null, buttons, false, false, 106));
                            break;
                        }
                        case LimitRequestTrip:
                        case NoDriver:
                        case FirebaseAuth:
                        case PhoneBlockedByFirebase:
                        case Network:
                        case None: {
                            CharSequence message = appError.getMessage(resources);
                            String okLabel = resources.getString(R.string.ok);
                            List buttons = i0.b.d.d.a(new ConfirmDialogInfo.Button(okLabel, 0));
                            queue.enqueue(new ConfirmDialogInfo(request, null, message, null, buttons, false, false, 106));
                            break;
                        }
                        // Gets an icon and an empty button list, so the dialog offers no action.
                        case BAN: {
                            Integer icon = R.drawable.ic_block_black_24dp;
                            CharSequence message = appError.getMessage(resources);
                            EmptyList noButtons = EmptyList.INSTANCE;
                            queue.enqueue(new ConfirmDialogInfo(request, icon, message, null, noButtons, false, false, 8));
                            break;
                        }
                        // The single OK button carries code 2, which handleAction uses to open the
                        // store page.
                        case ForceUpdate: {
                            Integer icon = R.drawable.ic_system_update_black_24dp;
                            CharSequence message = appError.getMessage(resources);
                            String okLabel = resources.getString(R.string.ok);
                            List buttons = i0.b.d.d.a(new ConfirmDialogInfo.Button(okLabel, 2));
                            queue.enqueue(new ConfirmDialogInfo(request, icon, message, null, buttons, false, false, 8));
                            break;
                        }
                        default:
                            break;
                    }
                }
                // Reached for both toasts and dialogs, so the same error is skipped if it is
                // observed again.
                appError.markHandled();
            }
        }
    }

    /**
     * Uses the three-argument call when the info has a path id and the two-argument call
     * otherwise. Afterwards the info is marked consumed so the onResume observer skips it later.
     */
    public void handleNavigationInfo(NavigationInfo info) {
        Integer requestCode = info.getPathId();
        Uri path = info.path;
        if (requestCode != null) {
            g0.m.b.c.t.a.b manager = info.manager;
            int code = requestCode;
            Object data = info.data;
            ((g0.m.b.c.t.b) manager).a(path, code, data);
        } else {
            g0.m.b.c.t.a.b manager = info.manager;
            Object data = info.data;
            ((g0.m.b.c.t.b) manager).a(path, data);
        }
        info.consumed = true;
    }

    /**
     * A null name becomes an absent Optional, which ScreenFilter treats like any unlisted screen.
     */
    public final void setRootScreenName(String screenName) {
        ((BehaviorSubject) this.rootScreenName.getValue()).onNext(Optional.fromNullable(screenName));
    }

    public static final void handleAction(BaseActivity activity, int action) {
        activity.handleAction(action);
    }

    public static final void handleError(BaseActivity activity, RouteListener error) {
        activity.handleError(error);
    }

    /**
     * A null lookup is also stored. Because a stored null reads as a miss, the lookup is simply
     * tried again on the next call.
     */
    public View findViewCached(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View viewCache = (View) this._$_findViewCache.get(id);
        if (viewCache == null) {
            viewCache = findViewById(id);
            this._$_findViewCache.put(id, viewCache);
        }
        return viewCache;
    }

    @Override
    public String getScopeName() {
        return tag;
    }

    /**
     * Routes the shared instance's callbacks into this activity's logger.
     */
    public static final class LoggerBridge implements g0.m.b.c.n.a {
        public final Logger2 logger;

        public void a(Object data) {
            if (data != null) {
                ((LoggerImpl) this.logger).logReference(data);
            }
        }

        /**
         * Logs under the "RIBS" tag with the line "eventType = X, data = Y, parent = Z", where X,
         * Y and Z are the given values, including the literal null for a null value.
         */
        public void a(String eventType, String data, String parent) {
            StringBuilder builder = new StringBuilder();
            builder.append("eventType = ");
            builder.append(eventType);
            builder.append(", data = ");
            builder.append(data);
            builder.append(", parent = ");
            builder.append(parent);
            ((LoggerImpl) this.logger).log("RIBS", builder.toString());
        }

        public LoggerBridge(Logger2 logger) {
            this.logger = logger;
        }
    }

    /**
     * Dialog action that passes a pressed button's code to handleAction on the activity, if that
     * activity still exists.
     */
    public static final class DialogRequest extends ConfirmDialogInfo.DialogButtonAction {
        public boolean dismissed;

        @Override
        public boolean isEnabled() {
            return this.dismissed;
        }

        /**
         * Does nothing once the activity has been garbage-collected, and always returns Unit.
         */
        public DialogRequest(final WeakReference<BaseActivity> activityRef) {
            super(0, new k0.t.b.b() {
                @Override
                public Object a(Object value) {
                    int action = ((Number) value).intValue();
                    BaseActivity activity = activityRef.get();
                    if (activity != null) {
                        BaseActivity.handleAction(activity, action);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Pulls an invite code from the "code" query parameter and publishes it to the activity's
     * invite-code subject.
     */
    public static final class DynamicLinkListener implements OnCompleteListener<PendingDynamicLinkData> {
        public final Intent intent;
        public final WeakReference<BaseActivity> activityRef;

        /**
         * The intent's own "code" parameter wins over the one in the resolved dynamic link. The
         * subject receives a value only when a code is found and the activity is still reachable.
         */
        @Override
        public void onComplete(Task<PendingDynamicLinkData> task) {
            String linkCode = null;
            Uri data = this.intent.getData();
            String intentCode;
            if (data != null) {
                intentCode = data.getQueryParameter("code");
            } else {
                intentCode = null;
            }

            PendingDynamicLinkData linkData = task.getResult();
            if (linkData != null) {
                Uri link = linkData.getLink();
                if (link != null) {
                    linkCode = link.getQueryParameter("code");
                }
            }

            String inviteCode = i0.b.d.d.d(intentCode != null ? intentCode : linkCode);
            if (inviteCode != null) {
                BaseActivity activity = this.activityRef.get();
                if (activity != null) {
                    BehaviorSubject<Optional<String>> subject = activity.getInviteCodeSubject();
                    if (subject != null) {
                        subject.onNext(Optional.of(inviteCode));
                    }
                }
            }
        }

        public DynamicLinkListener(BaseActivity activity, Intent intent) {
            this.intent = intent;
            this.activityRef = new WeakReference<>(activity);
        }
    }

    static {
        // Counters start at 0 when the class is initialised.
        Companion = new Companion();
        instanceCounter = new AtomicInteger(0);
        networkIndexCounter = new AtomicInteger(0);
    }
}
