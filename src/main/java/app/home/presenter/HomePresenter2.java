package app.home.presenter;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.support.BaseActivity;
import app.cache.LocalDataSource;
import app.call.ApiService;
import app.call.ErrorDispatcher;
import app.data.entity.CardLikeCount;
import app.data.model.HomeService;
import app.data.model.Manifest;
import app.dialog.queue.DialogQueue;
import app.home.card.HomeCardData;
import app.promocode.detail.PromoNavigator;
import app.qrcode.QrScanDialog;
import app.root.routes.Routes;
import app.trip.flow.v2.TripHomeDataClient;
import app.trip.manager.TripManagerImpl;
import app.trip.rx.Logger2;
import app.trip.rx.MainNavigator;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.ViewScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.rib.root.client.bottombar.home.HomeLayoutManager;
import vn.fenradex.android.ui.rib.root.client.bottombar.home.HomeView;

/**
 * The HOME tab's view presenter: it inflates the home view, shows the home feed that
 * HomeNavigationPresenter keeps (banner, services, card groups) in one list, and handles the
 * actions the feed's rows send (pick a service, fast booking, a banner or card, like, share, the
 * QR scanner, the ongoing trip). As the scanner's request source it sends a scanned driver code or
 * counter trip to the trip and opens the map.
 */
public final class HomePresenter2 extends g0.m.b.b.a.a<HomeView>
        implements HomePresenter.HomeContract, HomeContract, QrScanDialog.ScanRequestSource {

    /** Request code of the camera permission the QR scanner asks for. */
    public static final int REQUEST_CAMERA = 32;
    public static final String TAG = "HomePresenter2";

    public final ViewGroup container;
    public final AppConfiguration appConfig;
    public final RemoteDataSource remoteSource;
    public final com.google.common.base.Optional<ApiService> tripOptional;
    public final MainNavigator navigator;
    public final HomeNavigationPresenter screen;
    public final ErrorDispatcher errorManager;
    public final LocalDataSource localSource;
    public final PromoNavigator promoNavigator;
    public final web.WebNavigation webNavigation;
    public final DialogQueue dialogQueue;
    public final Logger2 logger;
    public final WeakReference<BaseActivity> activityRef;
    public final g0.e.a.l requestManager;

    /** The scanner's subscription while the QR scanner is open. */
    public Disposable scanner;
    /** The ongoing trip as the trip card last showed it. */
    public TripHomeDataClient tripCard;
    /** The scanner waits for the camera permission. */
    public boolean scannerPending;

    public HomePresenter2(ViewGroup container, AppConfiguration appConfig, RemoteDataSource remoteSource,
                          com.google.common.base.Optional<ApiService> tripOptional, MainNavigator navigator,
                          HomeNavigationPresenter screen, ErrorDispatcher errorManager, LocalDataSource localSource,
                          PromoNavigator promoNavigator, web.WebNavigation webNavigation, DialogQueue dialogQueue,
                          Logger2 logger, WeakReference<BaseActivity> activityRef, g0.e.a.l requestManager) {
        super(new g0.m.b.b.a.e_2.a(container, app.R.layout.app_view_home, null, null));
        this.container = container;
        this.appConfig = appConfig;
        this.remoteSource = remoteSource;
        this.tripOptional = tripOptional;
        this.navigator = navigator;
        this.screen = screen;
        this.errorManager = errorManager;
        this.localSource = localSource;
        this.promoNavigator = promoNavigator;
        this.webNavigation = webNavigation;
        this.dialogQueue = dialogQueue;
        this.logger = logger;
        this.activityRef = activityRef;
        this.requestManager = requestManager;
    }

    /** The home view, emitted once built (the HOME router's view). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final i0.d.h<View> getViewStream() {
        return (i0.d.h) c();
    }

    /** The view is on screen: the feed, the actions and the trip card are bound to it. */
    @Override
    public void a(final HomeView view) {
        Context context = view.getContext();
        RecyclerView list = view.findViewById(app.R.id.homeList);
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new HomeLayoutManager(context, RecyclerView.VERTICAL, false));
            int spacing = Math.round(8 * context.getResources().getDisplayMetrics().density);
            list.addItemDecoration(new SpacingItemDecoration(spacing));
        }
        if (list.getAdapter() != screen.getHomeAdapter()) {
            list.setAdapter(screen.getHomeAdapter());
        }
        SparseArray<Parcelable> state = screen.getViewState();
        if (state.size() > 0) {
            view.restoreHierarchyState(state);
        }
        com.uber.autodispose.ScopeProvider scope = ViewScopeProvider.from(view);
        screen.bindStreams(g0.m.a.p.w(scope), context);
        screen.getActionEnabledSubject().onNext(Boolean.TRUE);

        // The rows' actions, one at a time: a double tap does not open a screen twice.
        Observable<HomeContract.Action> actions = screen.getActionSubject();
        actions.throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<HomeContract.Action>autoDisposable(scope))
                .subscribe(action -> handleAction(view, action), this::logError);

        // The first touch after the trip card was hidden brings it back.
        view.getActionDown()
                .as(AutoDispose.<Unit>autoDisposable(scope))
                .subscribe(new HomeScreenCallback(this, view), this::logError);

        bindTripCard(view, scope);
    }

    /** The view leaves the screen: the list keeps its scroll position for the next time. */
    @Override
    public void b(HomeView view) {
        SparseArray<Parcelable> state = screen.getViewState();
        state.clear();
        view.saveHierarchyState(state);
        closeScanner();
    }

    /** The ongoing trip, if the trip engine has one, is shown on the card above the list. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void bindTripCard(final HomeView view, com.uber.autodispose.ScopeProvider scope) {
        TripManagerImpl tripManager = tripManager();
        if (tripManager == null) {
            return;
        }
        Observable<List> services = ((Observable) remoteSource.observeTransportServices())
                .startWith(Collections.emptyList());
        Observable cards = Observable.combineLatest(
                (Observable) tripManager.getTripDataSubject(),
                (Observable) tripManager.getTripDataCommandSubject(),
                (Observable) tripManager.getTripDataExchangeSubject(),
                services,
                (a, b, c, d) -> new app.trip.rx.Quadruple(a, b, c, d))
                .map(app.trip.manager.TripBundleMapper.INSTANCE)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread());
        ((Observable<TripHomeDataClient>) cards)
                .as(AutoDispose.<TripHomeDataClient>autoDisposable(scope))
                .subscribe(card -> showTripCard(view, card), this::logError);
    }

    /** Shows (or hides) the trip card for the trip's state; while it is shown new bookings wait. */
    public final void showTripCard(View view, TripHomeDataClient card) {
        boolean changed = tripCard == null || tripCard.isShow != card.isShow;
        tripCard = card;
        CardView cardView = view.findViewById(app.R.id.homeNotifyTripCardView);
        TextView title = view.findViewById(app.R.id.homeNotifyTripTitle);
        TextView message = view.findViewById(app.R.id.homeNotifyTripMessage);
        ImageView icon = view.findViewById(app.R.id.homeNotifyTripServiceIcon);
        title.setText(card.tripType != null ? card.tripType.name() : "");
        message.setText(card.address != null ? card.address : "");
        if (card.serviceIcon != null) {
            requestManager.load(card.serviceIcon).into(icon);
        }
        cardView.setOnClickListener(v -> screen.getActionSubject().onNext(new Action(ActionType.OpenOnTrip, card)));
        screen.getActionEnabledSubject().onNext(!card.isShow);
        if (changed) {
            animateTripCard(view);
        }
        if (view instanceof HomeView) {
            // While there is a trip, the next touch checks that its card is in view.
            ((HomeView) view).setListenActionDown(card.isShow);
        }
    }

    /** Fades the trip card in or out; CardVisibilityAnimationListener leaves it as the trip says. */
    public final void animateTripCard(View view) {
        TripHomeDataClient card = tripCard;
        if (card == null) {
            return;
        }
        CardView cardView = view.findViewById(app.R.id.homeNotifyTripCardView);
        Animation animation = card.isShow ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        animation.setDuration(250L);
        animation.setAnimationListener(new CardVisibilityAnimationListener(view, card));
        cardView.startAnimation(animation);
    }

    /** A touch on the home screen: the trip card, if there is a trip, comes back into view. */
    public static void onActionDown(HomePresenter2 presenter) {
        HomeView view = presenter.currentView();
        if (view != null && presenter.tripCard != null && presenter.tripCard.isShow) {
            CardView cardView = view.findViewById(app.R.id.homeNotifyTripCardView);
            if (cardView.getVisibility() != View.VISIBLE) {
                presenter.animateTripCard(view);
            }
        }
    }

    /** Back on the home tab: an open QR scanner closes first. */
    public final boolean canGoBack() {
        if (scanner != null && !scanner.isDisposed()) {
            closeScanner();
            return true;
        }
        return false;
    }

    public final boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CAMERA) {
            return false;
        }
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        HomeView view = currentView();
        if (granted && scannerPending && view != null) {
            openScanner(view);
        }
        scannerPending = false;
        return true;
    }

    /** What each action of the feed does. */
    public final void handleAction(View view, HomeContract.Action action) {
        logger.logDebug(TAG, "[handleAction] " + action);
        switch (ActionSwitchMaps.$SwitchMap$app$home$presenter$HomePresenter2$Action[action.type.ordinal()]) {
            case 1:
                openService(view, (HomeService) action.payload);
                break;
            case 2:
            case 3:
            case 8:
                // The ongoing trip, fast booking and the map all go on in the MAP screen, which
                // gets the action to know why it opened.
                MainNavigator.pushRoute(navigator, "MAIN", Routes.instance.getMap(), action, 0);
                break;
            case 4:
                openManifest(view, (Manifest) action.payload);
                break;
            case 5:
                toggleLike((HomeCardData) action.payload);
                break;
            case 6:
                share(view, (HomeCardData) action.payload);
                break;
            case 7:
                openScanner(view);
                break;
            default:
                break;
        }
    }

    /** A service of the grid: a transport opens the map, a web service its page, the game its screen. */
    public final void openService(View view, HomeService service) {
        switch (ActionSwitchMaps.$SwitchMap$app$cache$model$HomeService$Type[service.getGetServiceType().ordinal()]) {
            case 1: {
                // A transport service books with its default transport service: the trip engine's
                // new request is what the map shows (the pick-up/drop-off home first).
                TripManagerImpl tripManager = tripManager();
                if (tripManager != null) {
                    HomeService.ServiceExtra extra = service.getExtra();
                    tripManager.startBooking(extra != null ? extra.getDefaultTransportService() : null);
                }
                MainNavigator.pushRoute(navigator, "MAIN", Routes.instance.getMap(), service, 0);
                break;
            }
            case 2: {
                HomeService.ServiceExtra extra = service.getExtra();
                String url = extra != null ? extra.getUrl() : null;
                if (url != null) {
                    webNavigation.navigateTo(url, navigator);
                }
                break;
            }
            case 3:
                MainNavigator.pushRoute(navigator, "MAIN", Routes.instance.getNumbersGame(), service, 0);
                break;
            default:
                // A service this version does not know: the store has the version that does.
                new OpenPlayStoreAction(this, view).invoke();
                break;
        }
    }

    /** A banner or card: a web or video link opens in the web screen, a promotion its details. */
    public final void openManifest(View view, Manifest manifest) {
        switch (ActionSwitchMaps.$SwitchMap$app$cache$model$HomeBanner$Type[manifest.getGetType().ordinal()]) {
            case 1:
            case 2: {
                Manifest.ManifestExtra extra = manifest.getExtra();
                String link = extra != null ? extra.getLink() : null;
                if (link != null) {
                    webNavigation.navigateTo(link, navigator);
                }
                break;
            }
            default:
                // The detail reads its manifest from the trip manager, as for a code tapped in the list.
                if (tripManager() != null) {
                    tripManager().setManifest(com.google.common.base.Optional.of(new kotlin.Triple<>(manifest, true, false)));
                }
                MainNavigator.pushRoute(promoNavigator.navigator, "MAIN", Routes.instance.getPromoDetail(), manifest, 0);
                break;
        }
    }

    /** Likes a card, or takes the like back; the feed reads the likes back from the local store. */
    public final void toggleLike(HomeCardData data) {
        Number id = data.card.getId();
        if (id == null) {
            return;
        }
        final long cardId = id.longValue();
        final boolean liked = !data.isLiked;
        Number count = data.card.getLikeCount();
        final long likeCount = count != null ? count.longValue() : 0L;
        Observable.fromCallable(() -> {
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            try {
                realm.executeTransaction(r -> {
                    CardLikeCount like = new CardLikeCount();
                    like.setCardId(cardId);
                    like.setLikeCount(likeCount);
                    like.setLiked(liked);
                    like.setLikeCompleted(false);
                    r.copyToRealmOrUpdate(like);
                });
            } finally {
                realm.close();
            }
            return Unit.INSTANCE;
        }).subscribeOn(Schedulers.io()).subscribe(unit -> { }, this::logError);
    }

    /** Shares a card's title and link through the apps that can send text. */
    public final void share(View view, HomeCardData data) {
        Context context = view.getContext();
        Manifest manifest = data.manifest;
        String title = manifest.getTitle(context);
        Manifest.ManifestExtra extra = manifest.getExtra();
        String link = extra != null ? extra.getLink() : null;
        StringBuilder text = new StringBuilder();
        if (title != null) {
            text.append(title);
        }
        if (link != null) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(link);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(send, title);
        BaseActivity activity = activityRef.get();
        if (activity != null) {
            activity.startActivity(chooser);
        } else {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
    }

    /** Opens the QR scanner, after the camera permission. */
    public final void openScanner(View view) {
        BaseActivity activity = activityRef.get();
        if (activity != null && androidx.core.content.ContextCompat.checkSelfPermission(activity, permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            scannerPending = true;
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        closeScanner();
        scanner = QrScanDialog.instance.showScanner(view, logger, this, errorManager);
    }

    public final void closeScanner() {
        Disposable current = scanner;
        scanner = null;
        if (current != null && !current.isDisposed()) {
            current.dispose();
        }
    }

    /**
     * A driver's request code: a booking of a service the driver offers (one whose id shares a
     * bit with the code's services) becomes an on-demand request to that driver; once the server
     * takes it, the map goes on with it (finding the driver); a refusal leaves the rider on the home
     * (the scanner closes either way).
     */
    @Override
    public Observable<Unit> fetchRequest(String requestCode, long services, Function0<? extends Observable<Unit>> fallback) {
        app.trip.manager.TripScreenState request = scannedBooking(services != 0L ? Long.valueOf(Long.lowestOneBit(services)) : null);
        if ((services & request.getServiceId()) == 0L) {
            throw new app.booking.confirm.NotReadyException();
        }
        request.targetId = requestCode;
        request.setCancelled(false);
        request.setSearching(true);
        request.setMode(app.data.model.ServiceMode.OnDemand);
        AndroidSchedulers.mainThread().scheduleDirect(this::closeScanner);
        tripManager().requestOnDemand(request, () -> {
            request.setScreen(app.booking.map.TripStateProvider.TripStep.FindDriver);
            showMap();
        });
        return fallback.invoke();
    }

    /** A counter's trip id: the trip engine follows that trip and the map shows it. */
    @Override
    public Observable<Unit> fetchCounterTrip(String tripId, Function0<? extends Observable<Unit>> fallback) {
        app.trip.manager.TripScreenState request = scannedBooking(null);
        request.tripId = tripId;
        request.setCancelled(false);
        request.setSearching(true);
        request.setScreen(app.booking.map.TripStateProvider.TripStep.FindDriver);
        tripManager().followTrip(tripId);
        showMap();
        return fallback.invoke();
    }

    /** The scanner closes and the map goes on with the request (on the main thread: codes are read on the camera's). */
    public final void showMap() {
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            closeScanner();
            MainNavigator.pushRoute(navigator, "MAIN", Routes.instance.getMap(), null, 4);
        });
    }

    /** The trip engine's request a scanned code goes on with (a new booking when there is none). */
    public final app.trip.manager.TripScreenState scannedBooking(Number serviceId) {
        TripManagerImpl tripManager = tripManager();
        if (tripManager == null) {
            throw new app.booking.confirm.NotReadyException();
        }
        app.trip.manager.TripScreenState request = tripManager.getActiveRequest();
        return request != null ? request : tripManager.startBooking(serviceId);
    }

    public final TripManagerImpl tripManager() {
        Object service = tripOptional != null ? tripOptional.orNull() : null;
        return service instanceof TripManagerImpl ? (TripManagerImpl) service : null;
    }

    public final void logError(Throwable error) {
        android.util.Log.w(TAG, "home", error);
        logger.logNonFatal(TAG, "home", error);
    }
}
