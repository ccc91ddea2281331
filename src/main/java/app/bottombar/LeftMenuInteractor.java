/*
 * Drives a bottom bar: i() subscribes to tab clicks, to the screen name held in data, to a pending
 * messaging token built from two preference streams, to an app version check, to the Firebase
 * instance token and to a notification count, and passes results to the View2 presenter. Clicks go
 * through navigateToTab, which runs notification-list steps, tracks notificationListOpen and
 * pushes a screen name into data. Separately, the screen observer maps incoming names to tab
 * events, attaches the matching child router through the router's RouterUtil and records
 * lastSelectedScreen. Token sending goes through requestWithToken, with TokenConsumer saving the
 * token and ScreenRequest re-issuing the request.
 */
package app.bottombar;

import com.google.firebase.iid.FirebaseInstanceId;

import app.cache.LocalDataSource;
import com.example.android.data.PendingTokenSelector;
import com.example.android.data.ValueExtractor;
import app.data.model2.BaseResponse;
import e.a.a.d.requests.MessagingTokenRequest;
import app.call.ErrorDispatcher;
import app.booking.map.RetryHandler;
import app.trip.logging.LoggerImpl;
import app.activity.support.BaseActivity;
import app.rider.history.TripHistoryHolder;
import app.notification.list.NotificationListAdapter;
import app.notification.list.NotificationListLoader;
import app.wallet.WalletViewModel;
import app.trip.rx.Logger2;
import app.trip.rx.PairCombiner;
import app.trip.rx.RouterUtil;

import common.PreferenceReaders;
import common.SelectorMapper;

import g0.h.d.m.f0.a.a1;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import vn.fenradex.android.data.RemoteDataSource;

public final class LeftMenuInteractor extends g0.m.b.c.i<LeftMenuInteractor.View2, LeftMenuRouter> {

    public final BottomBarScreens data;
    public final WalletViewModel myWalletNavigation;
    public final LocalDataSource localSource;
    public final ErrorDispatcher errorManager;
    public final RemoteDataSource remoteSource;
    public final Logger2 logger;
    public final TripHistoryHolder tripHistoryNavigation;
    public final NotificationListAdapter notificationListAdapter;
    /**
     * Held weakly so the interactor does not keep the activity alive; each use checks get() for
     * null and skips the fragment step when the activity is gone.
     */
    public final WeakReference<BaseActivity> activityRef;

    /**
     * Set to true only by ClickNotification in navigateToTab; any other tab click while it is true
     * runs loadLatestTimestamp and the presenter helper before resetting it to false.
     */
    public boolean notificationListOpen;

    /**
     * Static, so the last screen seen by the screen observer is shared by every LeftMenuInteractor
     * instance; the next screen is compared with it to decide whether the history list is
     * refreshed.
     */
    public static String lastSelectedScreen;

    /**
     * Tab events from the view's getEvent stream; navigateToTab maps each to a screen name, and
     * the screen observer maps names back, with ClickHome as the fallback.
     */
    public enum ClickEvent {
        ClickHome,
        ClickHistory,
        ClickMyWallet,
        ClickMyProfile,
        ClickNotification
    }

    public interface View2 {

        void showSelectedTab(ClickEvent event);

        i0.d.Observable<ClickEvent> getEvent();

        void showUpdateAvailable(boolean show);

        void showNotificationCount(int count);
    }

    public LeftMenuInteractor(
            h0.a<View2> presenter,
            h0.a<LeftMenuRouter> router,
            h0.a<g0.m.b.c.t.a> routeNavigator,
            BottomBarScreens data,
            WalletViewModel myWalletNavigation,
            LocalDataSource localSource,
            ErrorDispatcher errorManager,
            RemoteDataSource remoteSource,
            Logger2 logger,
            TripHistoryHolder tripHistoryNavigation,
            NotificationListAdapter notificationListAdapter,
            WeakReference<BaseActivity> activityRef) {

        super(
                presenter,
                router,
                routeNavigator,
                "MAIN",
                "BOTTOMBAR"
        );

        this.data = data;
        this.myWalletNavigation = myWalletNavigation;
        this.localSource = localSource;
        this.errorManager = errorManager;
        this.remoteSource = remoteSource;
        this.logger = logger;
        this.tripHistoryNavigation = tripHistoryNavigation;
        this.notificationListAdapter = notificationListAdapter;
        this.activityRef = activityRef;
    }

    // Called when the interactor becomes active: wires up all subscriptions.
    @Override
    public void i() {
        //  click listener
        ((g0.m.a.n) e().getEvent().a(a1.a(this))).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object o) {
                // Every click from getEvent goes to navigateToTab, which updates
                // notificationListOpen and pushes a screen name into data.
                ClickEvent event = (ClickEvent) o;

                navigateToTab(event);
            }
        });

        //  data observer
        i0.d.h screenObservable = i0.d.z.a.of((io.reactivex.subjects.BehaviorSubject<String>) data.screenSubject.getValue()).b().a(i0.d.s.b.a.a());
        ((g0.m.a.n) g0.d.a.a.a.a(screenObservable.b(), "data.screen\n            \u2026dSchedulers.mainThread())")
                .a(a1.a(this))).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object o) {
                // A null screen skips the switch, since switching on a null String throws
                // NullPointerException, and falls back to ClickHome.
                String screen = (String) o;

                ClickEvent clickId;

                if (screen != null) {
                    switch (screen) {
                        case "HISTORY": {
                            // The history adapter is refreshed only when the k0.t.c.i.a check on
                            // lastSelectedScreen and this screen returns false.
                            if (!k0.t.c.i.a((Object) lastSelectedScreen, (Object) screen))
                                tripHistoryNavigation.getTripAdapter().refresh();

                            clickId = ClickEvent.ClickHistory;
                            break;
                        }
                        case "MYWALLET": {
                            clickId = ClickEvent.ClickMyWallet;
                            break;
                        }
                        case "MYPROFILE": {
                            clickId = ClickEvent.ClickMyProfile;
                            break;
                        }
                        case "NOTIFICATIONLIST": {
                            clickId = ClickEvent.ClickNotification;
                            break;
                        }
                        // Any name without a case, for example HOME, maps to ClickHome.
                        default: {
                            clickId = ClickEvent.ClickHome;
                        }
                    }
                } else {
                    clickId = ClickEvent.ClickHome;
                }

                e().showSelectedTab(clickId);

                // Assigned after the HISTORY comparison above, so that comparison always sees the
                // previous screen rather than the current one.
                lastSelectedScreen = screen;

                ((RouterUtil) f().routerUtil.getValue()).attachChild(screen, null);

                // attachChild above receives the raw screen name, including null; the wallet state
                // is then reset on every screen emission, whichever tab it maps to.
                myWalletNavigation.reset();
            }
        });

        //  fcm message token
        LocalDataSource localSource = this.localSource;
        // Both streams read the same preferences and change source, one with the PRIMARY reader
        // and one with SECONDARY; SelectorMapper tags them with index 0 and 1, PairCombiner joins
        // them, and the joined value passes through PendingTokenSelector.
        i0.d.h currentToken = new LocalDataSource.PreferenceObservable<>(localSource.getPreferences(),
                localSource.preferenceChanges, PreferenceReaders.PRIMARY);
        i0.d.h sentToken = new LocalDataSource.PreferenceObservable<>(localSource.getPreferences(),
                localSource.preferenceChanges, PreferenceReaders.SECONDARY);
        ValueExtractor extractor = ValueExtractor.INSTANCE;
        i0.d.h pendingToken = i0.d.h.a(currentToken.b(new SelectorMapper(0, extractor)),
                sentToken.b(new SelectorMapper(1, extractor)), PairCombiner.INSTANCE)
                .e(PendingTokenSelector.INSTANCE);
        ((g0.m.a.n) pendingToken
                .b()
                .e(new i0.d.v.k() {
                    @Override
                    public Object apply(Object o) {
                        // Each string from pendingToken becomes a request via requestWithToken;
                        // ErrorToEmpty is attached after this step, and the chain ends with a()
                        // and no consumer, so request results are not used here.
                        String token = (String) o;

                        return requestWithToken(LeftMenuInteractor.this, token);
                    }
                })
                .c(ErrorToEmpty.INSTANCE)
                .a(a1.a(this)))
                .a();

        //  update version checker
        ((g0.m.a.n) g0.d.a.a.a.a(remoteSource.checkAppVersion().b(VersionFlagMapper.INSTANCE).b(), "remoteSource.hasNewVersi\u2026dSchedulers.mainThread())").a(a1.a(this)))
                .a(new i0.d.v.e_2() {
                    @Override
                    public void accept(Object o) {
                        // VersionFlagMapper returns a primitive boolean, boxed on the way here,
                        // taken from the first element of the ValuePair produced by
                        // checkAppVersion.
                        Boolean hasNewVersion = (Boolean) o;

                        e().showUpdateAvailable(hasNewVersion.booleanValue());
                    }
                });

        FirebaseInstanceId.o().b().a(new g0.h.a.c.q.d<g0.h.d.v.a>() {
            @Override
            public final void a(g0.h.a.c.q.h<g0.h.d.v.a> task) {
                String token = null;

                // Any Throwable raised while reading the result or saving the token is caught and
                // logged as non-fatal under the same tags as the failure branch.
                try {
                    // When task.e() is true the token is read from the result's b field; a null
                    // result or null field leaves token null, and then nothing is logged or saved.
                    // Otherwise task.a() is logged as non-fatal.
                    if (task.e()) {

                        g0.h.d.v.a result = task.b();
                        String str = null;
                        if (result != null) {

                            str = ((g0.h.d.v.d) result).b;
                        }
                        token = str;
                        if (token != null) {

                            ((LoggerImpl) logger).logDebug("FirebaseMessagingService", "fcm token received");
                            localSource.saveFcmToken(token);
                        }

                    } else {

                        ((LoggerImpl) logger).logNonFatal("FirebaseMessagingService", "LeftMenuInteractor.didBecomeActive", task.a());
                    }
                } catch (Throwable param1) {
                    ((LoggerImpl) logger).logNonFatal("FirebaseMessagingService", "LeftMenuInteractor.didBecomeActive", param1);
                }
            }
        });

        //	 notification count

        ((g0.m.a.n) g0.d.a.a.a.a(notificationListAdapter.getReloadInBottomBar2()
                .c(5L, TimeUnit.SECONDS)
                .e(new NotificationListLoader(notificationListAdapter)).b(), "notificationListAdapter\n\u2026dSchedulers.mainThread())").a(a1.a(this)))
                .a(new i0.d.v.e_2() {
                    @Override
                    public void accept(Object o) {
                        // Each value from the reload stream passes the c(5, SECONDS) step and is
                        // mapped by NotificationListLoader to an Integer count.
                        Integer count = (Integer) o;

                        e().showNotificationCount(count.intValue());
                    }
                });
    }

    /**
     * Updates notificationListOpen, runs the notification-list steps and pushes the chosen screen
     * name into data via pushScreen. For tabs other than ClickNotification, loadLatestTimestamp
     * and the presenter helper run only when the list was marked open; ClickNotification runs them
     * every time and then marks the list open.
     */
    public final void navigateToTab(ClickEvent event) {
        String screenName;

        switch (event) {

            case ClickHome: {

                // Example: after ClickNotification then ClickHome, this branch runs
                // loadLatestTimestamp and the helper once, resets the flag and pushes HOME; a
                // second ClickHome skips straight to pushing HOME.
                if (notificationListOpen) {
                    notificationListAdapter.loadLatestTimestamp();

                    // The weak reference may already be cleared; then the fragment step is
                    // skipped, but the flag is still reset and the screen still pushed.
                    BaseActivity activity = activityRef.get();

                    if (activity != null) {
                        f0.p.a.i supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            g0.m.b.b.a.e_2.a_4.a("vn.fenradex.android.ui.rib.root.client.bottombar.notification.NotificationListPresenter",
                                    supportFragmentManager);
                        }
                    }
                }

                notificationListOpen = false;
                screenName = "HOME";
                break;
            }

            case ClickHistory: {

                if (notificationListOpen) {
                    notificationListAdapter.loadLatestTimestamp();

                    BaseActivity activity = activityRef.get();

                    if (activity != null) {
                        f0.p.a.i supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            g0.m.b.b.a.e_2.a_4.a("vn.fenradex.android.ui.rib.root.client.bottombar.notification.NotificationListPresenter",
                                    supportFragmentManager);
                        }
                    }
                }

                notificationListOpen = false;
                screenName = "HISTORY";

                break;
            }
            case ClickMyWallet: {
                if (notificationListOpen) {
                    notificationListAdapter.loadLatestTimestamp();

                    BaseActivity activity = activityRef.get();

                    if (activity != null) {
                        f0.p.a.i supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            g0.m.b.b.a.e_2.a_4.a("vn.fenradex.android.ui.rib.root.client.bottombar.notification.NotificationListPresenter",
                                    supportFragmentManager);
                        }
                    }

                }

                notificationListOpen = false;
                screenName = "MYWALLET";

                break;
            }
            case ClickMyProfile: {

                if (notificationListOpen) {
                    notificationListAdapter.loadLatestTimestamp();

                    BaseActivity activity = activityRef.get();

                    if (activity != null) {
                        f0.p.a.i supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            g0.m.b.b.a.e_2.a_4.a("vn.fenradex.android.ui.rib.root.client.bottombar.notification.NotificationListPresenter",
                                    supportFragmentManager);
                        }
                    }

                }

                notificationListOpen = false;
                screenName = "MYPROFILE";

                break;
            }
            // Unlike the other tabs, this branch does not check notificationListOpen, so clicking
            // it again while open repeats the helper call and loadLatestTimestamp.
            case ClickNotification: {

                BaseActivity activity = activityRef.get();

                if (activity != null) {
                    f0.p.a.i supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        g0.m.b.b.a.e_2.a_4.a("vn.fenradex.android.ui.rib.root.client.bottombar.notification.NotificationListPresenter",
                                supportFragmentManager);
                    }
                }

                notificationListAdapter.loadLatestTimestamp();

                notificationListOpen = true;
                screenName = "NOTIFICATIONLIST";

                break;
            }
            default:
                return;
        }

        // Reached once per handled event; each of the five branches sets screenName before
        // breaking to here.
        data.pushScreen(screenName);
    }

    // Sends the token to the server, stores it on success and retries through the error manager.
    public static final i0.d.h requestWithToken(LeftMenuInteractor interactor, String token) {

        // Builds the send request for this token; TokenConsumer, attached via c, schedules saving
        // the token when it receives a value and ignores the response content.
        i0.d.h<BaseResponse<Boolean>> h1 = interactor.remoteSource.getApiService3()
                .sendMessagingToken(new MessagingTokenRequest(token))
                .c(new TokenConsumer(interactor, token));

        RetryHandler retryFactory = (RetryHandler) interactor.errorManager.createRetryFactory();
        // Math.max(-1, 0) evaluates to 0, so maxRetries is set to 0.
        retryFactory.maxRetries = Math.max(-1, 0);
        // The retry callback is a ScreenRequest, which calls requestWithToken again with the same
        // interactor and token, building a fresh request chain each time it runs.
        retryFactory.retryCallback = new ScreenRequest(interactor, token);

        // The handler from createErrorHandler is attached with c to the request chain that is
        // returned to the caller.
        return h1.c(retryFactory.createErrorHandler());

    }

}
