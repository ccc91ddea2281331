/*
 * Drives the rider's screen while a booking searches for a driver and then during the trip. It
 * turns the reducer's data streams into view updates, map marker options and dialogs.
 * onViewAttachedToWindow sets up every subscription, each passed through Outlines.observeOnMain
 * and bound to the view's scope. The main data subscriber reads each TripData item and either ends
 * the trip (terminal statuses, driver cancellation, error codes) or fills in fares, addresses,
 * driver and vehicle details before rebuilding markerBuilder and handing it to mapManager. Clicks
 * and injected events share one stream into handleAction, whose dialogs pass button codes back
 * through handleDialogAction. Lazily created subjects link the subscriptions, for example driver
 * readiness gating the intro animation and sheet-height changes triggering a map zoom.
 */
package app.ontrip.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Optional;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.ViewScopeProvider;

import app.R;
import app.activity.support.BaseActivity;
import app.booking.confirm.ConfirmBookingReducer;
import app.booking.map.AppError;
import app.booking.map.ErrorType;
import app.booking.map.MapMarkerInfo;
import app.booking.map.MapMode;
import app.booking.map.MarkerBuilder;
import app.booking.map.TripFlow;
import app.booking.map.TripMarker;
import app.booking.map.TripRouter;
import app.cache.LocalDataSource;
import app.call.CallManager;
import app.call.ChatManager;
import app.call.ErrorDispatcher;
import app.call.MapManager;
import app.call.PermissionsManager;
import app.call.TripFlowOwner;
import app.chat.ChatScreen;
import app.data.firestore.MasterDataRepository;
import app.data.log.ErrorReporter;
import app.data.model.PaymentMethod;
import app.data.model.ServiceInfo;
import app.data.model.ServiceMode;
import app.data.model.TripStatus;
import app.data.model2.Vehicle;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.trip.logging.LoggerImpl;
import app.impl.trip.TripFlowImpl;
import app.impl.trip.TripFlowOwnerImpl;
import app.outline.Outlines;
import app.rx.DialogCompletable;
import app.rx.RxBindings;
import app.trip.rx.DialogHelper;
import app.trip.rx.FormatHelper;
import app.trip.rx.Logger2;
import app.trip.rx.MainNavigator;
import app.trip.rx.NonupleFactory;
import app.trip.rx.PairCombiner;
import app.trip.rx.QuadrupleFactory;
import app.trip.rx.TimeFormat;
import app.trip.rx.Triple;
import app.trip.rx.TripleFactory;
import app.ui.dialog.confirm.ConfirmDialogInfo;
import app.util.Extensions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.supercharge.shimmerlayout.ShimmerLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import ribs.attach.BasePresenter;
import unnamed.AddressSubjectProvider;
import ribs.attach.ViewParams;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.rib.root.client.map.trip.OnTripClientContentView;
import vn.fenradex.android.ui.rib.root.client.map.trip.OnTripClientView;
import vn.fenradex.android.ui.rib.root.driver.map.MapView;
import vn.fenradex.android.ui.widget.AutoTranslateYTextView;

/**
 * Implements ConsumerForwarder.ErrorHandler through handleError, so AppErrors of the no-driver
 * kinds become an in-screen dialog instead of going to the generic error path. The fields below
 * are shared by the many subscriptions created on attach; each subscriber reads and overwrites
 * them in turn.
 */
public final class OnTripClientPresenter extends BasePresenter<View> implements ConsumerForwarder.ErrorHandler {
    /**
     * Copied from each rendered data item's hideCancel flag. Together with isRestricted it decides
     * whether Back asks to cancel the booking or simply pops the MAIN navigation stack.
     */
    public boolean hideCancelButton;
    public boolean isRestricted;
    /**
     * Normalized driver number taken from the latest rendered data item; the Call action does
     * nothing while it is null.
     */
    public String driverPhone;
    /**
     * Subscription to the combined trip data stream, kept so that the error-code branch can stop
     * every further data item once a trip has failed.
     */
    public Disposable dataDisposable;
    /**
     * Holds the trip-started notice dialog subscription. disposeTripSubscription closes it and
     * clears this field whenever the screen state changes or the trip ends.
     */
    public Disposable tripDisposable;
    /**
     * Service mode last used to lay out the screen; a data item with the same screen state but a
     * different mode still triggers updateState.
     */
    public ServiceMode tripType;
    /**
     * Start time in milliseconds, subtracted from System.currentTimeMillis by the one-second
     * ticker. While it is null the duration text comes from the data item instead. It is cleared
     * at the top of every data item and set again only on the normal rendering path.
     */
    public Long tripStartTime;
    public final MainNavigator navigation;
    public final ErrorDispatcher errorManager;
    public final MapManager mapManager;
    public final AppConfiguration appConfig;
    public final DialogQueue dialogManager;
    public final BooleanState loading;
    public final PermissionsManager permissionsManager;
    public final WeakReference<BaseActivity> activityRef;
    public final Logger2 logger;
    public final RemoteDataSource remoteSource;
    public final CallManager callManager;
    public final LocalDataSource localSource;
    public final ChatManager chatManager;
    public final Subject<MapView.ContentSize> layoutSubject;
    public final OnTripClientReducer reducer;
    public final RequestManager requestManager;
    /**
     * The subjects below are created on first getValue through Extensions.lazy and then shared, so
     * a value pushed into a BehaviorSubject by one subscriber is replayed to any later subscriber.
     */
    public final Lazy eventSubject$delegate;
    public final Lazy tripIdsSkip$delegate;
    public final Lazy screenStateSubject$delegate;
    public final Lazy driverSubject$delegate;
    public final Lazy animationSubject$delegate;
    public final Lazy isAllowContactToDriverSubject1$delegate;
    public final Lazy isAllowContactToDriverSubject2$delegate;
    public final Lazy onTripBtnCallFreeAllowedSubject$delegate;
    public final Lazy zoomToTargetSubject$delegate;
    public final Lazy zoomToTargetSubject2$delegate;
    /**
     * Builder for the map's markers, route and camera. Every handler mutates it, writes it back
     * and then calls mapManager.emitBuilderOption; the map changes only when that call is made.
     */
    public MarkerBuilder markerBuilder;

    public OnTripClientPresenter(ViewParams builder, MainNavigator navigation, ErrorDispatcher errorManager,
            MapManager mapManager, AppConfiguration appConfig, DialogQueue dialog, BooleanState loading,
            PermissionsManager permissionsManager, WeakReference<BaseActivity> activityRef, Logger2 logger,
            RemoteDataSource remoteSource, CallManager callManager, LocalDataSource localSource,
            ChatManager chatManager, Subject<MapView.ContentSize> layoutSubject, OnTripClientReducer reducer,
            RequestManager requestManager) {
        super(builder);
        this.navigation = navigation;
        this.errorManager = errorManager;
        this.mapManager = mapManager;
        this.appConfig = appConfig;
        this.dialogManager = dialog;
        this.loading = loading;
        this.permissionsManager = permissionsManager;
        this.activityRef = activityRef;
        this.logger = logger;
        this.remoteSource = remoteSource;
        this.callManager = callManager;
        this.localSource = localSource;
        this.chatManager = chatManager;
        this.layoutSubject = layoutSubject;
        this.reducer = reducer;
        this.requestManager = requestManager;
        // No subject exists until something first asks its delegate for a value, so emitters and
        // subscribers always meet the same instance.
        eventSubject$delegate = Extensions.lazy(EventSubjectFactory.INSTANCE);
        tripIdsSkip$delegate = Extensions.lazy(TripIdsSkipFactory.INSTANCE);
        screenStateSubject$delegate = Extensions.lazy(ScreenStateSubjectFactory.INSTANCE);
        driverSubject$delegate = Extensions.lazy(UnitSubjectFactory.DRIVER);
        animationSubject$delegate = Extensions.lazy(UnitSubjectFactory.ANIMATION);
        isAllowContactToDriverSubject1$delegate = Extensions.lazy(BooleanSubjectFactory.ALLOW_CONTACT);
        isAllowContactToDriverSubject2$delegate = Extensions.lazy(UnitSubjectFactory.ALLOW_CONTACT);
        onTripBtnCallFreeAllowedSubject$delegate = Extensions.lazy(BooleanSubjectFactory.CALL_FREE_ALLOWED);
        zoomToTargetSubject$delegate = Extensions.lazy(ZoomToTargetSubjectFactory.INSTANCE);
        zoomToTargetSubject2$delegate = Extensions.lazy(ZoomToTargetSubject2Factory.INSTANCE);
        // The builder starts in client mode. resetFind and the per-state drawing below all act on
        // this one instance, never on a fresh builder.
        MarkerBuilder initialBuilder = MarkerBuilder.Companion.create();
        initialBuilder.clientMode = true;
        markerBuilder = initialBuilder;
    }

    /**
     * Static entry that the sheet-height listener uses to reach the zoom trigger subject, which
     * has no public getter of its own.
     */
    public static final PublishSubject access$getZoomToTargetSubject(OnTripClientPresenter presenter) {
        Lazy zoomToTargetSubject = presenter.zoomToTargetSubject$delegate;
        return (PublishSubject) zoomToTargetSubject.getValue();
    }

    /**
     * Shows or hides both contact buttons together. It then mirrors the same flag into
     * onTripBtnCallFreeAllowedSubject, so the free-call button follows them through its
     * combineLatest in onViewAttachedToWindow.
     */
    public final void updateContactVisibility(View view, boolean visible) {
        int visibility;
        // 0 and 8 are the platform's VISIBLE and GONE; GONE takes the buttons out of the layout
        // instead of leaving a blank space.
        if (visible) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        ViewGroup messageButton = (ConstraintLayout) view.findViewById(R.id.onTripBtnMessage);
        messageButton.setVisibility(visibility);
        LinearLayout callButton = (LinearLayout) view.findViewById(R.id.onTripBtnCall);
        callButton.setVisibility(visibility);
        Lazy callFreeAllowed = this.onTripBtnCallFreeAllowedSubject$delegate;
        ((BehaviorSubject) callFreeAllowed.getValue()).onNext(visible);
        Logger2 logger = this.logger;
        String message = "[OnTripClientPresenter#allowContactToDriver] visible = " + visible;
        ((LoggerImpl) logger).logDebug("SliderDebug", message);
    }

    /**
     * Reads the latest value of the screen-state subject without subscribing. The data subscriber
     * compares this value with the incoming state before it pushes the new one.
     */
    public final TripState getScreenState() {
        Lazy screenStateSubject = this.screenStateSubject$delegate;
        BehaviorSubject value = (BehaviorSubject) screenStateSubject.getValue();
        return (TripState) value.getValue();
    }

    /**
     * Creates every reactive binding for this view. The subscriptions are independent but linked
     * through the lazy subjects: the data subscriber feeds driver readiness, contact permission
     * and zoom state, while view-driven streams (clicks, sheet height, a one-second ticker) update
     * buttons and the map. Because each is scoped with ViewScopeProvider, all of them end when the
     * view leaves the window.
     */
    @Override
    public void onViewAttachedToWindow(final View view) {
        super.onViewAttachedToWindow(view);
        // ConfirmBookingReducer is reset, and an empty marker array clears any markers left on the
        // map before the new subscriptions start emitting.
        ConfirmBookingReducer.Companion.reset();
        mapManager.showMarkers(new TripMarker[0]);
        ScopeProvider provider = ViewScopeProvider.from(view);
        // Six view click streams and the event subject are merged into one action stream. The
        // subject lets code such as handleError inject actions like ShowDriverNotFoundDialog
        // through the same handler.
        Observable[] clicks = new Observable[7];
        TextView cancelButton = (TextView) view.findViewById(R.id.findDriverBtnCancel);
        clicks[0] = RxBindings.clicks((View) cancelButton).b(ClickActions.CANCEL);
        LinearLayout callButton = (LinearLayout) view.findViewById(R.id.onTripBtnCall);
        clicks[1] = RxBindings.clicks(callButton).b(ClickActions.CALL);
        LinearLayout callFreeButton = (LinearLayout) view.findViewById(R.id.onTripBtnCallFree);
        clicks[2] = RxBindings.clicks(callFreeButton).b(ClickActions.CALL_FREE);
        ConstraintLayout messageButton = (ConstraintLayout) view.findViewById(R.id.onTripBtnMessage);
        clicks[3] = RxBindings.clicks(messageButton).b(ClickActions.MESSAGE);
        TextView noteValue = (TextView) view.findViewById(R.id.onTripNoteValue);
        clicks[4] = RxBindings.clicks((View) noteValue).b(ClickActions.NOTE);
        FrameLayout momoButton = (FrameLayout) view.findViewById(R.id.onTripBtnMomo);
        clicks[5] = RxBindings.clicks(momoButton).b(ClickActions.MOMO);
        // Because the event subject is merged here, its actions pass through the same
        // ClickViewCheck filter and 500 ms throttleFirst as real taps. An injected action that
        // arrives within 500 ms of a tap is dropped.
        clicks[6] = getEventSubject();
        ((ObservableSubscribeProxy) Outlines.autoDispose(provider,
                Outlines.observeOnMain(Observable.merge(Extensions.listOf(clicks)).filter(new ClickViewCheck(view))
                        .throttleFirst(500L, TimeUnit.MILLISECONDS),
                "Observable.merge(clicks)\u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new Consumer() {
            @Override
            public void accept(Object item) {
                // The item is cast to PresenterAction, so every mapped click and every injected
                // event must be one.
                PresenterAction action = (PresenterAction) item;
                access$handleAction(OnTripClientPresenter.this, view, action);
            }
        });
        // The free-call flag from remote config is mapped by RemoteFlagMapper and de-duplicated,
        // so config refreshes that carry the same value do not re-render the button.
        Observable callFreeConfig = remoteSource.getConfig().map(RemoteFlagMapper.INSTANCE).distinctUntilChanged();
        // combineLatest waits until all three inputs have a value: connection state, the config
        // flag and the allowed flag pushed by updateContactVisibility. Until contact visibility
        // has been decided once, the free-call button keeps whatever state the layout gave it.
        Lazy isConnectedLazy = callManager.isConnectedSubject$delegate;
        Observable isConnectedSubject = (BehaviorSubject) isConnectedLazy.getValue();
        Observable isConnected = isConnectedSubject.distinctUntilChanged();
        Lazy callFreeAllowed = this.onTripBtnCallFreeAllowedSubject$delegate;
        ((ObservableSubscribeProxy) Outlines.autoDispose(provider,
                Outlines.observeOnMain(Observable.combineLatest(isConnected, callFreeConfig,
                        ((BehaviorSubject) callFreeAllowed.getValue()).distinctUntilChanged(), TripleFactory.INSTANCE)
                        .distinctUntilChanged(),
                "Observable\n            .\u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new Consumer() {
            @Override
            public void accept(Object item) {
                // Triple order matches the combineLatest arguments: connected, feature flag,
                // allowed. They become updateCallFreeButton's enabled, featureEnabled and allowed
                // parameters.
                Triple triple = (Triple) item;
                boolean first = (Boolean) triple.first;
                boolean second = (Boolean) triple.second;
                access$updateCallFreeButton(OnTripClientPresenter.this, view, first, second,
                        ((Boolean) triple.third).booleanValue());
            }
        });
        // Driver readiness has a 3-second timeout. On timeout the stream switches to what
        // DriverSubjectMapper supplies instead of failing, so a slow driver load cannot hold back
        // the intro without limit.
        Lazy driverSubject = this.driverSubject$delegate;
        Observable driverReady = ((BehaviorSubject) driverSubject.getValue()).timeout(3L, TimeUnit.SECONDS)
                .onErrorResumeNext(DriverSubjectMapper.INSTANCE);
        // combineLatest with a 3-second timer plus take(1) runs the intro at most once per attach.
        // It runs no earlier than 3 seconds after attach, and only after the animation subject has
        // emitted too. Example: driver ready at 1 s and animation at 2 s, so it runs at 3 s.
        Observable delay = Observable.timer(3L, TimeUnit.SECONDS);
        Lazy animationSubject = this.animationSubject$delegate;
        ((ObservableSubscribeProxy) Outlines.autoDispose(provider,
                Outlines.observeOnMain(Observable.combineLatest(driverReady, (BehaviorSubject) animationSubject.getValue(), delay,
                        TripleFactory.INSTANCE).take(1L),
                "Observable\n            .\u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new Consumer() {
            @Override
            public void accept(Object item) {
                OnTripClientPresenter presenter = OnTripClientPresenter.this;
                // Only the first showing animates the client view in, with the content revealed
                // 200 ms later. After that the flow is marked not expanded, and subject2 is pinged
                // so the contact buttons may appear.
                if (presenter.reducer.isFirstShow()) {
                    ((OnTripClientView) view.findViewById(R.id.onTripClientView)).animateIn();
                    view.postDelayed(new ShowContentRunnable(view), 200L);
                }
                TripFlow flow = presenter.reducer.flow;
                if (flow != null) {
                    ((TripFlowImpl) flow).expanded = false;
                }
                presenter.getIsAllowContactToDriverSubject2().onNext(Unit.INSTANCE);
            }
        });
        // Data pipeline. Reducer subjects are wrapped in Observable.defer, so each one is looked
        // up at subscription time rather than now. The two master-data subjects are read directly.
        OnTripClientReducer tripReducer = reducer;
        i0.d.z.BehaviorSubject<List<ServiceInfo>> transportService =
                ((MasterDataRepository) tripReducer.masterData$delegate.getValue()).getTransportService();
        i0.d.z.BehaviorSubject<List<PaymentMethod>> paymentMethods =
                ((MasterDataRepository) tripReducer.masterData$delegate.getValue()).getPaymentMethodsSubject();
        Observable dataTrip = Observable.defer(new DataTripSource(tripReducer));
        Observable dataTripCommand = Observable.defer(new DataTripCommandSource(tripReducer));
        Observable dataTripExchange = Observable.defer(new TripDataSubjectCallable(tripReducer));
        Observable dataTripMeterList = Observable.defer(new DataTripMeterListSource(tripReducer));
        Observable startAddress = Observable.defer(new AddressSubjectProvider(1, tripReducer));
        Observable endAddress = Observable.defer(new AddressSubjectProvider(0, tripReducer));
        Observable dataDriver = Observable.defer(new DriverSubjectCallable(tripReducer));
        Observable dataDriverRating = Observable.defer(new RatingSubjectCallable(tripReducer));
        // Trip notifications: each trip id is mapped and filtered, and repeated ids are dropped.
        // switchMap abandons the previous trip's inner stream when the id changes. The result is
        // de-duplicated, debounced by 1 second so bursts collapse to the latest value, and
        // expanded through TripNotifySource.
        Observable tripNotify = tripReducer.getTripIdSubject().b(new TripIdMapper(tripReducer)).a(TripIdFilter.INSTANCE)
                .distinctUntilChanged().switchMap(new TripIdSwitcher(tripReducer)).distinctUntilChanged()
                .debounce(1L, TimeUnit.SECONDS).flatMap(new TripNotifySource(tripReducer), false, Integer.MAX_VALUE);
        // Both flags are passed as these same Ref objects to DataFilter and to FlagResetRunnable,
        // so a change made through one is seen by the other.
        Ref.BooleanRef firstFlag = new Ref.BooleanRef();
        firstFlag.element = false;
        Ref.BooleanRef secondFlag = new Ref.BooleanRef();
        secondFlag.element = false;
        FlagResetRunnable notifier = new FlagResetRunnable(tripReducer, firstFlag, secondFlag);
        // Raw trip ids and notification results are merged, so either a new id or a notification
        // counts as a change for the combined stream.
        Observable tripIds = Observable.merge(tripReducer.getTripIdSubject(), tripNotify);
        Observable paymentProcessing = Observable.defer(new PaymentProcessingSource(tripReducer));
        // The four address-related sources are packed into one value so they fill a single slot of
        // the nine-way combineLatest below.
        Observable addresses = Observable.combineLatest(startAddress, endAddress, dataTripExchange, dataTripMeterList,
                QuadrupleFactory.INSTANCE);
        // combineLatest emits nothing until each of the nine sources has produced a value, and
        // then re-emits on any change. switchMap through DataMapper drops an in-flight mapping as
        // soon as a newer combination arrives.
        Observable notify = Observable.combineLatest(tripIds, transportService, paymentMethods, dataTrip,
                dataTripCommand, dataDriver, dataDriverRating, paymentProcessing, addresses, NonupleFactory.INSTANCE)
                .filter(new DataFilter(firstFlag, secondFlag)).switchMap(new DataMapper(tripReducer, notifier));
        Lazy dataSubject = tripReducer.dataSubject$delegate;
        // Values pushed straight into the reducer's data subject are merged with the computed
        // stream. distinctUntilChanged then skips an item equal to the last one delivered.
        Observable dataObservable = Observable.merge((BehaviorSubject) dataSubject.getValue(), notify);
        dataDisposable = ((ObservableSubscribeProxy) Outlines.autoDispose(provider,
                Outlines.observeOnMain(dataObservable.distinctUntilChanged(),
                        "reducer.data\n           \u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new Consumer() {
            @Override
            public void accept(Object item) {
                TripData tripData = (TripData) item;
                OnTripClientPresenter presenter = OnTripClientPresenter.this;
                Logger2 logger = presenter.logger;
                String logMessage = "[OnTripClientPresenter][processData] data = " + tripData;
                ((LoggerImpl) logger).logDebug("FindDriver", logMessage);
                // Cleared first so that any branch that returns early leaves the ticker idle; only
                // the normal rendering path sets it again.
                presenter.tripStartTime = null;
                Context context = view.getContext();
                OnTripClientReducer.Data data = (OnTripClientReducer.Data) tripData;
                String errorCode = data.errorCode;
                TripStatus status = data.status;
                ServiceMode mode;
                // The layout follows the trip's service mode only while the status is
                // DriverGoDropOff_D15 and a mode is known; every other status lays out as
                // Standard. Example: D15 with a non-Standard tripType uses that mode; the same
                // tripType under any other status gives Standard.
                if (status != TripStatus.DriverGoDropOff_D15 || (mode = data.tripType) == null) {
                    mode = ServiceMode.Standard;
                }
                // A missing or blank payment name becomes null, which later hides the payment
                // card.
                PaymentMethod paymentMethod = data.paymentMethod;
                CharSequence paymentText = Extensions.nullIfBlank(
                        paymentMethod != null ? (CharSequence) paymentMethod.getName(context) : (CharSequence) null);
                // A null errorCode means a regular update. Any error code goes to the failure
                // branch at the end, which stops the data subscription.
                if (errorCode == null) {
                    // Trip ids are added to this list when a trip reaches an end state, so late
                    // items for a trip already closed or cancelled are ignored instead of
                    // navigating a second time.
                    if (presenter.getTripIdsSkip().contains(data.tripId)) {
                        return;
                    }
                    // Cancelled while still booking: the finding animation is cleared from the
                    // map, the id is skipped from now on and the screen closes.
                    if (status == TripStatus.ClientCancelInBook_C32) {
                        presenter.disposeTripSubscription();
                        MarkerBuilder builder = presenter.markerBuilder;
                        builder.resetFind();
                        presenter.markerBuilder = builder;
                        presenter.mapManager.emitBuilderOption(presenter.markerBuilder);
                        presenter.getTripIdsSkip().add(data.tripId);
                        presenter.reducer.close(false);
                        return;
                    }
                    // Cancelled during the trip: the reducer is flagged as user-cancelled and the
                    // flow moves to Feedback. Without a flow nothing is navigated, but the trip is
                    // still skipped from now on.
                    if (status == TripStatus.ClientCancelInTrip_C33) {
                        presenter.disposeTripSubscription();
                        MarkerBuilder builder = presenter.markerBuilder;
                        builder.resetFind();
                        presenter.markerBuilder = builder;
                        presenter.mapManager.emitBuilderOption(presenter.markerBuilder);
                        presenter.getTripIdsSkip().add(data.tripId);
                        OnTripClientReducer currentReducer = presenter.reducer;
                        currentReducer.userCancelled = true;
                        TripFlow flow = currentReducer.flow;
                        if (flow != null) {
                            TripRouter.Screen screen = TripRouter.Screen.Feedback;
                            ((TripFlowImpl) flow).navigateTo(screen);
                        }
                        return;
                    }
                    // Both timeout statuses send the rider back to booking without touching the
                    // map markers.
                    if (status == TripStatus.ClientTimeoutAutoAccept_C34 || status == TripStatus.ClientTimeout_C31) {
                        presenter.disposeTripSubscription();
                        presenter.getTripIdsSkip().add(data.tripId);
                        presenter.reducer.backToBooking();
                        return;
                    }
                    // A finished trip clears any previous bill. It goes to payment processing
                    // while the payment status is still INIT, and otherwise straight to billing.
                    // With no flow the item does nothing beyond adding the id to the skip list.
                    if (status == TripStatus.AdminFinished_A52 || status == TripStatus.DriverCompleted_D21) {
                        presenter.disposeTripSubscription();
                        presenter.getTripIdsSkip().add(data.tripId);
                        OnTripClientReducer currentReducer = presenter.reducer;
                        app.data.model.TripState paymentStatus = data.paymentStatus;
                        TripFlow flow = currentReducer.flow;
                        if (flow != null) {
                            ((TripFlowImpl) flow).lastBill = null;
                        }
                        app.data.model.TripState initState = app.data.model.TripState.INIT;
                        TripFlow currentFlow = currentReducer.flow;
                        TripRouter.Screen screen;
                        if (paymentStatus == initState) {
                            if (currentFlow == null) {
                                return;
                            }
                            screen = TripRouter.Screen.PaymentProcessingClient;
                        } else {
                            if (currentFlow == null) {
                                return;
                            }
                            screen = TripRouter.Screen.Billing;
                        }
                        ((TripFlowImpl) currentFlow).navigateTo(screen);
                        return;
                    }
                    // Statuses that isCancelledByDriver does not match go to normal rendering;
                    // driver-cancel handling comes after this block.
                    if (!OnTripClientReducer.isCancelledByDriver(status)) {
                        TripState screenState;
                        // getScreenState still returns the previous state here, because the new
                        // one is pushed only further down. Comparing the two catches the
                        // FindDriver to OnTrip transition.
                        if (presenter.getScreenState() == TripState.FindDriver
                                && (screenState = data.screenState) == TripState.OnTrip) {
                            presenter.updateState(view, screenState, mode);
                            presenter.disposeTripSubscription();
                            presenter.dismissCancelDialog(view);
                            // The trip-started notice is kept in tripDisposable, so the next state
                            // change or trip end closes it through disposeTripSubscription.
                            TripStartedNotice notice = new TripStartedNotice(view);
                            Object proxy = new DialogCompletable(notice, null)
                                    .as(RxBindings.autoDisposable(ViewScopeProvider.from(view)));
                            presenter.tripDisposable = ((CompletableSubscribeProxy) proxy).subscribe();
                        } else {
                            // A change of screen state re-lays out the view and closes any open
                            // notice. The same state with a different service mode only re-lays
                            // out.
                            TripState currentState = presenter.getScreenState();
                            TripState newState = data.screenState;
                            if (currentState != newState) {
                                presenter.updateState(view, newState, mode);
                                presenter.disposeTripSubscription();
                            } else if (presenter.tripType != mode) {
                                presenter.updateState(view, newState, mode);
                            }
                        }
                        // The stored mode and state are replaced only now, after the comparisons
                        // above have used the old values.
                        presenter.tripStartTime = data.startTime;
                        presenter.tripType = mode;
                        Lazy screenStateSubject = presenter.screenStateSubject$delegate;
                        ((BehaviorSubject) screenStateSubject.getValue()).onNext(data.screenState);
                        presenter.hideCancelButton = data.hideCancel;
                        presenter.isRestricted = data.restricted;
                        // With no note, the title, separator and value are all set to GONE; with a
                        // note they are shown and filled. The note value is also a click source,
                        // so it can only be tapped while a note exists.
                        if (data.note == null) {
                            TextView noteTitle = (TextView) view.findViewById(R.id.onTripNoteTitle);
                            noteTitle.setVisibility(8);
                            Outlines.setVisibility(view, R.id.findDriverSPNoteLine, "view.findDriverSPNoteLine", 8);
                            TextView noteView = (TextView) view.findViewById(R.id.onTripNoteValue);
                            noteView.setVisibility(8);
                        } else {
                            TextView noteTitle = (TextView) view.findViewById(R.id.onTripNoteTitle);
                            noteTitle.setVisibility(0);
                            Outlines.setVisibility(view, R.id.findDriverSPNoteLine, "view.findDriverSPNoteLine", 0);
                            TextView noteView = (TextView) view.findViewById(R.id.onTripNoteValue);
                            noteView.setVisibility(0);
                            TextView noteText = (TextView) view.findViewById(R.id.onTripNoteValue);
                            noteText.setText(data.note);
                        }
                        // Distance and fare are written to both the standard panel and the
                        // digital-meter panel; data.digitalMeter decides further down which panel
                        // is visible.
                        TextView distanceView = (TextView) view.findViewById(R.id.findDriverSPDistance);
                        distanceView.setText(data.getDistanceText(context));
                        TextView tipView = (TextView) view.findViewById(R.id.findDriverSPTip);
                        // The tip falls back to the unknown-fare string when it is absent or when
                        // formatMoney returns null.
                        Number tip = data.tip;
                        String tipText;
                        if (tip != null) {
                            long longValue = tip.longValue();
                            FormatHelper formatter = FormatHelper.INSTANCE;
                            Long amount = longValue;
                            Resources resources = context.getResources();
                            tipText = formatter.formatMoney(amount, resources);
                            if (tipText == null) {
                                tipText = context.getString(R.string.map_booking_fare_unknown);
                            }
                        } else {
                            tipText = context.getString(R.string.map_booking_fare_unknown);
                        }
                        tipView.setText(tipText);
                        TextView fareView = (AutoTranslateYTextView) view.findViewById(R.id.findDriverSPFare);
                        fareView.setText(data.getFareText(context));
                        TextView meterDistanceView = (TextView) view.findViewById(R.id.findDriverDMGDistance);
                        meterDistanceView.setText(data.getDistanceText(context));
                        TextView meterFareView = (TextView) view.findViewById(R.id.findDriverDMGFare);
                        meterFareView.setText(data.getFareText(context));
                        TextView minimumFareView = (TextView) view.findViewById(R.id.findDriverDMGFareMinimum);
                        // The minimum fare uses the same fallback rules as the tip.
                        Number minimumFare = data.minimumFare;
                        String minimumFareText;
                        if (minimumFare != null) {
                            long longValue = minimumFare.longValue();
                            FormatHelper formatter = FormatHelper.INSTANCE;
                            Long amount = longValue;
                            Resources resources = context.getResources();
                            minimumFareText = formatter.formatMoney(amount, resources);
                            if (minimumFareText == null) {
                                minimumFareText = context.getString(R.string.map_booking_fare_unknown);
                            }
                        } else {
                            minimumFareText = context.getString(R.string.map_booking_fare_unknown);
                        }
                        minimumFareView.setText(minimumFareText);
                        // onTripBtnMomo can be tapped only when payment is neither processing nor
                        // paid. Example: momoProcessing true and momoPaid false gives a disabled
                        // button at 30% opacity with the loading bar shown. momoPaid true gives a
                        // disabled button with the paid label.
                        boolean momoEnabled;
                        if (!data.momoProcessing && !data.momoPaid) {
                            momoEnabled = true;
                        } else {
                            momoEnabled = false;
                        }
                        ((TextView) view.findViewById(R.id.onTripBtnMomoText))
                                .setText(data.momoPaid ? R.string.momo_payment_paid : R.string.momo_payment);
                        FrameLayout momoButton = (FrameLayout) view.findViewById(R.id.onTripBtnMomo);
                        // The button's visibility follows momoVisible, independently of whether it
                        // is enabled.
                        momoButton.setVisibility(data.momoVisible ? 0 : 8);
                        FrameLayout momoButtonState = (FrameLayout) view.findViewById(R.id.onTripBtnMomo);
                        momoButtonState.setEnabled(momoEnabled);
                        FrameLayout momoButtonAlpha = (FrameLayout) view.findViewById(R.id.onTripBtnMomo);
                        momoButtonAlpha.setAlpha(!momoEnabled ? 0.3F : 1.0F);
                        ProgressBar momoLoading = (MaterialProgressBar) view.findViewById(R.id.confirmBookLoading);
                        momoLoading.setVisibility(data.momoProcessing ? 0 : 8);
                        // When a start time is set, the one-second ticker writes the elapsed
                        // duration instead, so data.duration is used only while no start time is
                        // known.
                        if (presenter.tripStartTime == null) {
                            TextView durationView = (TextView) view.findViewById(R.id.findDriverDMGDuration);
                            Number duration = data.duration;
                            String durationText;
                            if (duration != null) {
                                long longValue = duration.longValue();
                                durationText = FormatHelper.INSTANCE.formatElapsedTime(longValue);
                                if (durationText == null) {
                                    durationText = context.getString(R.string.map_booking_fare_unknown);
                                }
                            } else {
                                durationText = context.getString(R.string.map_booking_fare_unknown);
                            }
                            durationView.setText(durationText);
                        }
                        ((OnTripClientView) view.findViewById(R.id.onTripClientView))
                                .setShowCancelBtn(!presenter.hideCancelButton);
                        // Before the driver is on trip, the estimate is the pick-up ETA formatted
                        // by FormatHelper; on trip it is the trip ETA formatted by TimeFormat.
                        // Either null result shows the unknown-fare string, and the label switches
                        // between on-the-way and on-trip text to match.
                        TextView timeView = (TextView) view.findViewById(R.id.findDriverSPTimeEst);
                        String timeText;
                        if (data.driverState != DriverState.OnTrip) {
                            FormatHelper formatter = FormatHelper.INSTANCE;
                            Long eta = data.pickUpEta;
                            Resources resources = context.getResources();
                            timeText = formatter.formatDuration(eta, resources);
                        } else {
                            Number tripEta = data.tripEta;
                            if (tripEta != null) {
                                long longValue = tripEta.longValue();
                                timeText = TimeFormat.INSTANCE.formatDuration(longValue);
                            } else {
                                timeText = null;
                            }
                        }
                        timeView.setText(timeText == null ? context.getString(R.string.map_booking_fare_unknown) : timeText);
                        TextView timeLabel = (TextView) view.findViewById(R.id.findDriverSPTimeEstLabel);
                        timeLabel.setText(context.getString(data.driverState != DriverState.OnTrip
                                ? R.string.find_driver_label_on_way : R.string.find_driver_label_on_trip));
                        // Vehicle line: the name (or the unknown string) and the plate, with a
                        // line break between them only when both are non-blank. Example: a missing
                        // plate leaves just the name.
                        TextView vehicleInfoView = (TextView) view.findViewById(R.id.findDriverTargetVehicleInfo);
                        FormatHelper vehicleFormatter = FormatHelper.INSTANCE;
                        Vehicle vehicle = data.vehicle;
                        Resources vehicleResources = context.getResources();
                        CharSequence vehicleText = vehicleFormatter.formatVehicleName(vehicle, vehicleResources);
                        CharSequence vehicleName = Extensions.nullIfBlank(vehicleText == null
                                ? context.getString(R.string.map_booking_fare_unknown) : vehicleText);
                        Vehicle plateVehicle = data.vehicle;
                        CharSequence plate = Extensions.nullIfBlank(
                                plateVehicle != null ? (CharSequence) plateVehicle.getPlate() : (CharSequence) null);
                        SpannableStringBuilder vehicleBuilder = new SpannableStringBuilder();
                        if (vehicleName != null) {
                            vehicleBuilder.append(vehicleName);
                            if (plate != null) {
                                Extensions.appendLine((Appendable) vehicleBuilder);
                            }
                        }
                        if (plate != null) {
                            vehicleBuilder.append(plate);
                        }
                        vehicleInfoView.setText(vehicleBuilder);
                        // Trip code and service are shown only when both are known; otherwise the
                        // text is set to null, so no value from an earlier item remains.
                        TextView tripCodeView = (TextView) view.findViewById(R.id.findDriverTripCodeAndService);
                        ServiceInfo service = data.service;
                        String tripCode;
                        CharSequence tripCodeText;
                        if (service != null && (tripCode = data.tripCode) != null) {
                            tripCodeText = OnTripClientReducer.formatTripCode(context, service, tripCode);
                        } else {
                            tripCodeText = null;
                        }
                        tripCodeView.setText(tripCodeText);
                        // A loaded driver feeds driverSubject, which releases the intro animation.
                        // It also swaps the shimmer placeholder for the avatar (loaded by Glide
                        // with a placeholder), name, rating and verified badge.
                        if (data.driverLoaded) {
                            Lazy driverSubject = presenter.driverSubject$delegate;
                            ((BehaviorSubject) driverSubject.getValue()).onNext(Unit.INSTANCE);
                            ShimmerLayout targetLoading = (ShimmerLayout) view.findViewById(R.id.findDriverTargetLoading);
                            targetLoading.setVisibility(8);
                            ((ShimmerLayout) view.findViewById(R.id.findDriverTargetLoading)).stopShimmerAnimation();
                            ImageView targetIcon = (ImageView) view.findViewById(R.id.findDriverTargetIcon);
                            targetIcon.setVisibility(0);
                            LinearLayout targetNameLayout = (LinearLayout) view.findViewById(R.id.findDriverTargetNameLayout);
                            targetNameLayout.setVisibility(0);
                            TextView targetStar = (TextView) view.findViewById(R.id.findDriverTargetStar);
                            targetStar.setVisibility(0);
                            ImageView starIcon = (ImageView) view.findViewById(R.id.tripBillingDriverStarIcon);
                            starIcon.setVisibility(0);
                            ((RequestBuilder) presenter.requestManager.load(data.driverAvatar).apply(RequestOptions.h())
                                    .a(R.drawable.ic_avatar_place_holder))
                                    .into((ImageView) view.findViewById(R.id.findDriverTargetIcon));
                            ImageView verifiedIcon = (ImageView) view.findViewById(R.id.profileNameVerified);
                            verifiedIcon.setVisibility(data.driverVerified ? 0 : 8);
                            TextView targetName = (TextView) view.findViewById(R.id.findDriverTargetName);
                            targetName.setText(data.driverName);
                            TextView targetRating = (TextView) view.findViewById(R.id.findDriverTargetStar);
                            targetRating.setText(data.driverRating);
                        } else {
                            // While the driver is loading, the detail views use INVISIBLE (4)
                            // rather than GONE, so the panel keeps its size under the shimmer.
                            ShimmerLayout targetLoading = (ShimmerLayout) view.findViewById(R.id.findDriverTargetLoading);
                            targetLoading.setVisibility(0);
                            ((ShimmerLayout) view.findViewById(R.id.findDriverTargetLoading)).startShimmerAnimation();
                            ImageView targetIcon = (ImageView) view.findViewById(R.id.findDriverTargetIcon);
                            targetIcon.setVisibility(4);
                            LinearLayout targetNameLayout = (LinearLayout) view.findViewById(R.id.findDriverTargetNameLayout);
                            targetNameLayout.setVisibility(4);
                            TextView targetStar = (TextView) view.findViewById(R.id.findDriverTargetStar);
                            targetStar.setVisibility(4);
                            ImageView starIcon = (ImageView) view.findViewById(R.id.tripBillingDriverStarIcon);
                            starIcon.setVisibility(4);
                        }
                        // The digital-meter and standard panels swap using INVISIBLE, which keeps
                        // the hidden panel's space in the layout; the client view is told which
                        // mode is active.
                        if (data.digitalMeter) {
                            ViewGroup meterGroup = (ConstraintLayout) view.findViewById(R.id.findDriverDMGGroupLayout);
                            meterGroup.setVisibility(0);
                            ViewGroup standardGroup = (ConstraintLayout) view.findViewById(R.id.findDriverSPGroupLayout);
                            standardGroup.setVisibility(4);
                            ((OnTripClientView) view.findViewById(R.id.onTripClientView)).setDigitalMeter(true);
                        } else {
                            ViewGroup meterGroup = (ConstraintLayout) view.findViewById(R.id.findDriverDMGGroupLayout);
                            meterGroup.setVisibility(4);
                            ViewGroup standardGroup = (ConstraintLayout) view.findViewById(R.id.findDriverSPGroupLayout);
                            standardGroup.setVisibility(0);
                            ((OnTripClientView) view.findViewById(R.id.onTripClientView)).setDigitalMeter(false);
                        }
                        // The map's bottom padding follows the content sheet's current collapsed
                        // top, so fitted markers stay above the sheet.
                        MarkerBuilder paddingBuilder = presenter.markerBuilder;
                        paddingBuilder.setBottomPadding(((OnTripClientContentView) view.findViewById(R.id.findDriverContent))
                                .getCollapseTopValue());
                        presenter.markerBuilder = paddingBuilder;
                        // Contact permission goes to subject1. Combined with the subject2 pings,
                        // it decides the message and call buttons after a 200 ms debounce.
                        Lazy allowContactSubject = presenter.isAllowContactToDriverSubject1$delegate;
                        ((BehaviorSubject) allowContactSubject.getValue()).onNext(data.allowContact);
                        TextView startName = (TextView) view.findViewById(R.id.findDriverStartName);
                        TextView startDescription = (TextView) view.findViewById(R.id.findDriverStartDescription);
                        // The start address falls back to the unknown string; setTextOrHide then
                        // decides whether the description line is shown.
                        String startText = data.startName;
                        presenter.setTextOrHide(startName, startDescription,
                                startText == null ? context.getString(R.string.map_booking_fare_unknown) : startText,
                                data.startDescription);
                        TextView endName = (TextView) view.findViewById(R.id.findDriverEndName);
                        TextView endDescription = (TextView) view.findViewById(R.id.findDriverEndDescription);
                        // The destination is shown only for Standard trips, compared on
                        // data.tripType rather than the derived mode. Other service modes show the
                        // no-target message and no description.
                        String endText;
                        int textRes;
                        if (data.tripType == ServiceMode.Standard) {
                            endText = data.endName;
                            if (endText == null) {
                                textRes = R.string.map_booking_fare_unknown;
                                endText = context.getString(textRes);
                            }
                        } else {
                            textRes = R.string.trip_home_notify_message_no_target;
                            endText = context.getString(textRes);
                        }
                        presenter.setTextOrHide(endName, endDescription, endText,
                                data.tripType == ServiceMode.Standard ? data.endDescription : null);
                        // moreInfoCount only records whether any extra card is visible; it is only
                        // ever 0 or 1.
                        int moreInfoCount;
                        if (paymentText != null) {
                            TextView paymentView = (TextView) view.findViewById(R.id.findDriverSPPaymentText);
                            paymentView.setText(paymentText);
                            FrameLayout paymentLayout = (CardView) view.findViewById(R.id.findDriverSPPaymentLayout);
                            paymentLayout.setVisibility(0);
                            moreInfoCount = 1;
                        } else {
                            FrameLayout paymentLayout = (CardView) view.findViewById(R.id.findDriverSPPaymentLayout);
                            paymentLayout.setVisibility(8);
                            moreInfoCount = 0;
                        }
                        // The service icon is loaded when present. A missing icon, or an into call
                        // that returns null, falls through to showing the loading spinner with the
                        // icon hidden.
                        Object serviceIcon = data.serviceIcon;
                        iconBlock: {
                            if (serviceIcon != null) {
                                ProgressBar iconLoading = (ProgressBar) view.findViewById(R.id.findDriverSPServiceIconLoading);
                                iconLoading.setVisibility(8);
                                ImageView iconView = (ImageView) view.findViewById(R.id.findDriverSPServiceIcon);
                                iconView.setVisibility(0);
                                RequestBuilder request = presenter.requestManager.f();
                                request.model = serviceIcon;
                                request.isModelSet = true;
                                if (request.into((ImageView) view.findViewById(R.id.findDriverSPServiceIcon)) != null) {
                                    break iconBlock;
                                }
                            }
                            ProgressBar iconLoading = (ProgressBar) view.findViewById(R.id.findDriverSPServiceIconLoading);
                            iconLoading.setVisibility(0);
                            ImageView iconView = (ImageView) view.findViewById(R.id.findDriverSPServiceIcon);
                            iconView.setVisibility(4);
                        }
                        // Marker drawing by driver state. FindDriver shows the finding location
                        // and switches the camera to Find mode once a location is known, or resets
                        // the search when there is none. PickUp draws the pick-up route with the
                        // driver. OnTrip draws the encoded route when present, and otherwise the
                        // raw route points.
                        MarkerBuilder markers = presenter.markerBuilder;
                        DriverState driverState = data.driverState;
                        switch (driverState) {
                            case FindDriver:
                                {
                                    ((LoggerImpl) presenter.logger)
                                            .logDebug("FindDriverAnimation",
                                            "[OnTripClientPresenter][processData] showFinding");
                                    MarkerBuilder.drawRoute$default(markers, null, false, null, null, 14);
                                    markers.setFindingLocation(data.findingLocation, null);
                                    LatLng location = data.findingLocation;
                                    MapMode.Type currentType = markers.mapMode.getType();
                                    MapMode.Type findType = MapMode.Type.Find;
                                    // Find mode is entered once: after the map is already in Find
                                    // mode, later items only update the finding location. Example:
                                    // a mode of another type plus a location creates a new Find
                                    // MapMode; on the next item the type is Find, so it is kept.
                                    if (currentType != findType && location != null) {
                                        markers.mapMode = new MapMode(findType, null, location, null, 10);
                                        break;
                                    }
                                    // With no finding location the search visuals are reset.
                                    if (location == null) {
                                        markers.resetFind();
                                    }
                                    break;
                                }
                            case PickUp:
                                {
                                    ((LoggerImpl) presenter.logger)
                                            .logDebug("FindDriverAnimation",
                                            "[OnTripClientPresenter][processData] clearFinding");
                                    markers.setFindingLocation(data.findingLocation, null);
                                    MarkerBuilder.drawRoute$default(markers, data.pickUpRoute, true,
                                            new MarkerBuilder.Insets(null, 1), null, 8);
                                    MarkerBuilder.showDriver$default(markers, null, Boolean.valueOf(true), 1);
                                    markers.resetFind();
                                    break;
                                }
                            case OnTrip:
                                {
                                    ((LoggerImpl) presenter.logger)
                                            .logDebug("FindDriverAnimation",
                                            "[OnTripClientPresenter][processData] clearFinding");
                                    markers.setFindingLocation(data.findingLocation, null);
                                    // When tripRoute is null the route comes from tripRoutePoints,
                                    // and showDriver receives false instead of true.
                                    if (data.tripRoute != null) {
                                        MarkerBuilder.showDriver$default(markers, null, Boolean.valueOf(true), 1);
                                        MarkerBuilder.drawRoute$default(markers, data.tripRoute, false,
                                                new MarkerBuilder.Insets(null, 1), new MarkerBuilder.Insets(null, 1), 2);
                                        markers.resetFind();
                                        break;
                                    }
                                    MarkerBuilder.showDriver$default(markers, null, Boolean.valueOf(false), 1);
                                    markers.drawRoutePoints(data.tripRoutePoints, false, new MarkerBuilder.Insets(null, 1), null);
                                    markers.resetFind();
                                    break;
                                }
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        presenter.markerBuilder = markers;
                        // zoomToTargetSubject2 is pushed only when the driver state changes. For
                        // OnTrip the push waits until a route string or at least one route point
                        // exists. The state stays unrecorded until then, so a later item with a
                        // route still differs and triggers the zoom. Example: OnTrip with no route
                        // and no points gives no push; the next OnTrip item with 5 points pushes.
                        DriverState newDriverState = data.driverState;
                        BehaviorSubject<DriverState> zoomSubject = presenter.getZoomToTargetSubject2();
                        if (newDriverState != (DriverState) zoomSubject.getValue()) {
                            if (data.driverState == DriverState.OnTrip) {
                                String route = data.tripRoute;
                                if ((route != null ? route.length() : 0) <= 0) {
                                    List<LatLng> points = data.tripRoutePoints;
                                    if ((points != null ? points.size() : 0) > 0) {
                                        presenter.getZoomToTargetSubject2().onNext(data.driverState);
                                    }
                                } else {
                                    presenter.getZoomToTargetSubject2().onNext(data.driverState);
                                }
                            } else {
                                presenter.getZoomToTargetSubject2().onNext(data.driverState);
                            }
                        }
                        // The promotion card also counts as extra info. The more-info section is
                        // shown when either card is present, and only once the driver is loaded.
                        if (data.hasPromotion) {
                            FrameLayout promotion = (CardView) view.findViewById(R.id.findDriverPromotion);
                            promotion.setVisibility(0);
                            moreInfoCount = 1;
                        } else {
                            FrameLayout promotion = (CardView) view.findViewById(R.id.findDriverPromotion);
                            promotion.setVisibility(8);
                        }
                        if (moreInfoCount != 0 && data.driverLoaded) {
                            LinearLayout moreInfo = (LinearLayout) view.findViewById(R.id.findDriverMoreInfoLayout);
                            moreInfo.setVisibility(0);
                        } else {
                            LinearLayout moreInfo = (LinearLayout) view.findViewById(R.id.findDriverMoreInfoLayout);
                            moreInfo.setVisibility(8);
                        }
                        // A single emit after all marker changes applies them together. The phone
                        // number is normalized for the Call action.
                        presenter.mapManager.emitBuilderOption(presenter.markerBuilder);
                        presenter.driverPhone = Extensions.normalizePhone(data.driverPhone);
                        return;
                    }
                    // The driver cancelled the trip.
                    presenter.disposeTripSubscription();
                    // After a driver cancellation the trip is skipped for good. If the trip has
                    // not started, the rider goes back to booking. On trip, a confirm dialog
                    // offers No and Yes with codes 6 and 5, the codes that handleDialogAction maps
                    // to close and back-to-booking.
                    presenter.getTripIdsSkip().add(data.tripId);
                    if (presenter.getScreenState() != TripState.OnTrip) {
                        presenter.reducer.backToBooking();
                        return;
                    }
                    presenter.dismissCancelDialog(view);
                    PresenterDialogAction onClose = new PresenterDialogAction(2, presenter);
                    ConfirmDialogInfo.Listener listener = new ConfirmDialogInfo.Listener(6, onClose);
                    DialogQueue dialogQueue = presenter.dialogManager;
                    Resources resources = view.getResources();
                    Object companion = ConfirmDialogInfo.Companion;
                    String title = resources.getString(R.string.on_trip_driver_cancel_title);
                    String message = resources.getString(R.string.on_trip_driver_cancel_message);
                    ConfirmDialogInfo.Button[] buttons = new ConfirmDialogInfo.Button[2];
                    String noText = resources.getString(R.string.no);
                    buttons[0] = new ConfirmDialogInfo.Button(noText, 6);
                    String yesText = resources.getString(R.string.yes);
                    buttons[1] = new ConfirmDialogInfo.Button(yesText, 5);
                    List list = Extensions.listOf(buttons);
                    dialogQueue.show(new ConfirmDialogInfo(listener, null, title, message, list, false, false, 98));
                } else {
                    // A failed trip stops both the notice and the data subscription, so no later
                    // item re-renders this screen. The error is reported and stored locally for
                    // the trip with the flag set, and then a dialog is shown.
                    presenter.disposeTripSubscription();
                    Disposable disposable = presenter.dataDisposable;
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    ErrorReporter.Defaults.report$default(ErrorReporter.INSTANCE,
                            Outlines.concat(">>>>>>> Trip ", "Firebase Error: tripId = ").append(data.tripId)
                            .append(", code = ").append(errorCode).toString(), null, 2);
                    presenter.localSource.updateTripError(data.tripId, errorCode, true);
                    // The hash comparison only preselects; each branch ends in equals. So only the
                    // exact strings NoDriverAvailableException or SearchDriverErrorException can
                    // lead to the no-driver dialog, and any other code gets the generic message.
                    int hashCode = errorCode.hashCode();
                    if (hashCode != -691671857 ? hashCode == 69777239 && errorCode.equals("SearchDriverErrorException")
                            : errorCode.equals("NoDriverAvailableException")) {
                        presenter.dismissCancelDialog(view);
                        DialogQueue dialogQueue = presenter.dialogManager;
                        Resources resources = view.getResources();
                        PresenterDialogAction onClose = new PresenterDialogAction(0, presenter);
                        ConfirmDialogInfo.Listener listener = new ConfirmDialogInfo.Listener(6, onClose);
                        Object companion = ConfirmDialogInfo.Companion;
                        String title = resources.getString(R.string.common_error_no_driver);
                        String okText = resources.getString(R.string.ok);
                        List list = Extensions.singletonListOf(new ConfirmDialogInfo.Button(okText, 6));
                        dialogQueue.show(new ConfirmDialogInfo(listener, null, title, null, list, false, false, 106));
                    } else {
                        presenter.dismissCancelDialog(view);
                        DialogQueue dialogQueue = presenter.dialogManager;
                        Resources resources = view.getResources();
                        PresenterDialogAction onClose = new PresenterDialogAction(1, presenter);
                        ConfirmDialogInfo.Listener listener = new ConfirmDialogInfo.Listener(6, onClose);
                        boolean development = presenter.appConfig.isDevelopment();
                        // The message is looked up for the code, with the generic in-trip error
                        // string as the fallback.
                        CharSequence errorMessage = AppError.Companion.getMessageForException(resources, errorCode,
                                R.string.common_error_in_trip_unknown_error);
                        Object companion = ConfirmDialogInfo.Companion;
                        // Development builds also show the raw error code.
                        CharSequence dialogMessage = development
                                ? new StringBuilder().append(errorMessage).append('\n').append(errorCode).toString()
                                : errorMessage;
                        String okText = resources.getString(R.string.ok);
                        List list = Extensions.singletonListOf(new ConfirmDialogInfo.Button(okText, 6));
                        dialogQueue.show(new ConfirmDialogInfo(listener, null, dialogMessage, null, list, false, false, 106));
                    }
                }
                // Reached after the driver-cancel dialog and after either error dialog. The status
                // branches and normal rendering return earlier and skip it.
                MarkerBuilder builder = presenter.markerBuilder;
                builder.resetFind();
                presenter.markerBuilder = builder;
                presenter.mapManager.emitBuilderOption(presenter.markerBuilder);
            }
        }, new Consumer() {
            @Override
            public void accept(Object item) {
                // Stream failure: the search visuals are cleared first. A
                // FareRequestNotFoundException HTTP error shows a changed-fare dialog handled by
                // FareChangedCallback; any other error is posted to the error dispatcher and the
                // screen closes. The stream has terminated, so no more data arrives during this
                // attach.
                Throwable error = (Throwable) item;
                OnTripClientPresenter presenter = OnTripClientPresenter.this;
                MarkerBuilder builder = presenter.markerBuilder;
                builder.resetFind();
                presenter.markerBuilder = builder;
                presenter.mapManager.emitBuilderOption(presenter.markerBuilder);
                if (error instanceof retrofit2.HttpException
                        && Intrinsics.areEqual((Object) ErrorType.Companion.codeOf((retrofit2.HttpException) error),
                        (Object) "FareRequestNotFoundException")) {
                    presenter.dismissCancelDialog(view);
                    DialogHelper helper = DialogHelper.INSTANCE;
                    DialogQueue dialogQueue = presenter.dialogManager;
                    Resources resources = view.getResources();
                    Integer icon = R.drawable.ic_error_orange_60dp;
                    Integer message = R.string.dialog_message_changed_fare_warnings;
                    Integer okText = R.string.ok;
                    DialogHelper.showOkDialog(helper, dialogQueue, resources, new FareChangedCallback(presenter),
                            icon, message, null, okText, 32);
                } else {
                    ErrorDispatcher.postError$default(presenter.errorManager, error, false, 2);
                    presenter.reducer.close(false);
                }
            }
        });
        // Driver location arrives as an Optional. A present value shows that single marker; an
        // absent one clears all markers.
        Observable driverLocation = reducer.getDriverLocationSubject();
        ((ObservableSubscribeProxy) Outlines.autoDispose(provider,
                Outlines.observeOnMain(driverLocation.distinctUntilChanged(),
                        "reducer.driverLocation\n \u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new Consumer() {
            @Override
            public void accept(Object item) {
                Optional location = (Optional) item;
                if (location.isPresent()) {
                    MapManager mapManager = OnTripClientPresenter.this.mapManager;
                    TripMarker[] markers = new TripMarker[1];
                    Object marker = location.get();
                    markers[0] = (TripMarker) marker;
                    mapManager.showMarkers(markers);
                } else {
                    OnTripClientPresenter.this.mapManager.showMarkers(new TripMarker[0]);
                }
            }
        });
        // The contact buttons change only after both subject1 (from data) and subject2 (from the
        // intro or a collapsed onAttach) have emitted. The 200 ms debounce absorbs quick flips.
        Lazy allowContactSubject = isAllowContactToDriverSubject1$delegate;
        ((ObservableSubscribeProxy) Outlines.autoDispose(provider,
                Outlines.observeOnMain(Observable.combineLatest((BehaviorSubject) allowContactSubject.getValue(),
                        getIsAllowContactToDriverSubject2(), PairCombiner.INSTANCE).map(AllowContactMapper.INSTANCE)
                        .distinctUntilChanged().debounce(200L, TimeUnit.MILLISECONDS),
                "Observable\n            .\u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new Consumer() {
            @Override
            public void accept(Object item) {
                Boolean allowed = (Boolean) item;
                access$updateContactVisibility(OnTripClientPresenter.this, view, allowed.booleanValue());
            }
        });
        // The new-message flag is de-duplicated and handed to NewMessageConsumer together with the
        // view.
        Observable hasNewMessage = chatManager.getHasNewMessageSubject().distinctUntilChanged();
        ((ObservableSubscribeProxy) Outlines.autoDispose(provider,
                Outlines.observeOnMain(hasNewMessage, "chatManager\n            \u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new NewMessageConsumer(view));
        ((ObservableSubscribeProxy) Outlines.autoDispose(provider,
                Outlines.observeOnMain(((OnTripClientContentView) view.findViewById(R.id.findDriverContent))
                        .getCollapseTop().distinctUntilChanged()
                .doOnNext(new Consumer() {
            @Override
            public void accept(Object item) {
                // Every raw height change pings the zoom trigger before the debounce, so the zoom
                // stream sees movement even while the padding update below is still waiting.
                access$getZoomToTargetSubject(OnTripClientPresenter.this).onNext(Unit.INSTANCE);
            }
        }).debounce(200L, TimeUnit.MILLISECONDS), "view.findDriverContent\n \u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new Consumer() {
            @Override
            public void accept(Object item) {
                // After 200 ms without change, the padding and the visible map area are
                // recomputed. Example: view 1080×1920, collapseTop 900, button_height 144 and
                // margin 48 give an inset of 192, so ContentSize(888, 828).
                Integer collapseTop = (Integer) item;
                OnTripClientPresenter presenter = OnTripClientPresenter.this;
                MarkerBuilder builder = presenter.markerBuilder;
                builder.setBottomPadding(collapseTop.intValue());
                presenter.markerBuilder = builder;
                OnTripClientPresenter.this.mapManager.emitBuilderOption(OnTripClientPresenter.this.markerBuilder);
                int buttonHeight = view.getResources().getDimensionPixelSize(R.dimen.button_height);
                int edgeMargin = view.getResources().getDimensionPixelSize(R.dimen.base_margin_to_edge);
                Observer observer = OnTripClientPresenter.this.layoutSubject;
                int inset = buttonHeight + edgeMargin;
                observer.onNext(new MapView.ContentSize(view.getWidth() - inset, view.getHeight() - collapseTop.intValue() - inset));
            }
        });
        ((ObservableSubscribeProxy) Outlines.autoDispose(provider,
                Outlines.observeOnMain(Observable.interval(1L, TimeUnit.SECONDS), "Observable\n            .\u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new Consumer() {
            @Override
            public void accept(Object item) {
                // Ticks every second but writes only while tripStartTime is set. Example: a start
                // 125,000 ms ago passes 125000 to formatElapsedTime.
                OnTripClientPresenter presenter = OnTripClientPresenter.this;
                Long startTime = presenter.tripStartTime;
                if (startTime != null) {
                    long longValue = startTime;
                    String elapsed = FormatHelper.INSTANCE.formatElapsedTime(System.currentTimeMillis() - longValue);
                    TextView durationView = (TextView) view.findViewById(R.id.findDriverDMGDuration);
                    durationView.setText(elapsed);
                }
            }
        });
        // Zoom waits until both triggers have emitted at least once and 500 ms pass without
        // change. zoomToTargetSubject is a PublishSubject, so pings sent before this subscription
        // exists are lost. The mapped value must also change before zoomToFit runs again.
        Lazy zoomToTargetSubject = this.zoomToTargetSubject$delegate;
        ((ObservableSubscribeProxy) Outlines.autoDispose(provider,
                Outlines.observeOnMain(Observable.combineLatest((PublishSubject) zoomToTargetSubject.getValue(), getZoomToTargetSubject2(),
                        PairCombiner.INSTANCE).debounce(500L, TimeUnit.MILLISECONDS).map(ZoomTargetMapper.INSTANCE).distinctUntilChanged(),
                "Observable\n            .\u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new Consumer() {
            @Override
            public void accept(Object item) {
                OnTripClientPresenter presenter = OnTripClientPresenter.this;
                MarkerBuilder builder = presenter.markerBuilder;
                builder.zoomToFit();
                presenter.markerBuilder = builder;
                OnTripClientPresenter current = OnTripClientPresenter.this;
                current.mapManager.emitBuilderOption(current.markerBuilder);
            }
        });
    }

    /**
     * Dialog button codes: 5 clears the flow's selected option, note and selection flag and
     * returns to booking; 6 closes the screen; any other code does nothing.
     */
    public final void handleDialogAction(int action) {
        if (action != 5) {
            if (action == 6) {
                reducer.close(false);
            }
        } else {
            OnTripClientReducer tripReducer = reducer;
            TripFlow flow = tripReducer.flow;
            if (flow != null) {
                ((TripFlowImpl) flow).selectedOption = null;
            }
            TripFlow noteFlow = tripReducer.flow;
            if (noteFlow != null) {
                ((TripFlowImpl) noteFlow).selectedNote = null;
            }
            TripFlow selectionFlow = tripReducer.flow;
            if (selectionFlow != null) {
                ((TripFlowImpl) selectionFlow).optionSelected = false;
            }
            reducer.backToBooking();
        }
    }

    /**
     * AppErrors of type NoDriver or LimitRequestTrip queue the driver-not-found action and report
     * true. Anything else returns false and is left to the caller.
     */
    public boolean handleError(Object error) {
        if (error instanceof AppError) {
            AppError info = (AppError) error;
            if (info.getType() == ErrorType.NoDriver || info.getType() == ErrorType.LimitRequestTrip) {
                getEventSubject().onNext(PresenterAction.ShowDriverNotFoundDialog);
                return true;
            }
        }
        return false;
    }

    /**
     * Cancel, and Back when the cancel button is allowed, break out of the switch into
     * cancelBooking; every other case returns before that call.
     */
    public final void handleAction(View view, PresenterAction action) {
        switch (action) {
            case Cancel:
                break;
            case Chat:
                MainNavigator.pushRoute$default(chatManager.navigation, "MAIN", ChatScreen.Companion.route(), null, 4);
                return;
            // Opens the dialer with a tel: URI rather than placing a call. A failure to start the
            // activity is posted as an error with the flag true.
            case Call:
                if (driverPhone != null) {
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse(Outlines.builder("tel:").append(driverPhone).toString()));
                    try {
                        view.getContext().startActivity(intent);
                        return;
                    } catch (Throwable e) {
                        errorManager.postError(e, true);
                        return;
                    }
                }
                return;
            // Shows loading and requests the microphone permission. Only the first result is
            // taken, and loading is hidden however the stream ends; CallPermissionConsumer acts on
            // the result. With no activity, nothing happens.
            case CallInApp:
                {
                    BaseActivity activity = activityRef.get();
                    if (activity != null) {
                        loading.setValue(Boolean.valueOf(true));
                        Observable permission = permissionsManager.request(activity, false, new String[]{"android.permission.RECORD_AUDIO"})
                                .observeOn(AndroidSchedulers.mainThread()).take(1L).doFinally(new HideLoadingAction(this));
                        ScopeProvider provider = ViewScopeProvider.from(view);
                        Object proxy = permission.as(RxBindings.autoDisposable(provider));
                        ((ObservableSubscribeProxy) proxy).subscribe(new CallPermissionConsumer(view));
                    }
                    return;
                }
            // Goes on only when the view's handleBack returns true. With the cancel button shown
            // and no restriction, Back asks to cancel the booking; otherwise one entry is popped
            // from the MAIN stack.
            case Back:
                {
                    if (!((OnTripClientView) view.findViewById(R.id.onTripClientView)).handleBack()) {
                        return;
                    }
                    if (!hideCancelButton && !isRestricted) {
                        break;
                    }
                    navigation.flowFor("MAIN").popStack(1, true);
                    return;
                }
            // The single OK button carries code 6, and the callback forwards whatever code it
            // receives to handleDialogAction, where 6 closes the screen.
            case ShowDriverNotFoundDialog:
                {
                    dismissCancelDialog(view);
                    DialogQueue dialogQueue = dialogManager;
                    Resources resources = view.getResources();
                    final class DriverNotFoundCallback extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object value) {
                            int intValue = ((Number) value).intValue();
                            access$handleDialogAction(OnTripClientPresenter.this, intValue);
                            return Unit.INSTANCE;
                        }

                        public DriverNotFoundCallback() {
                            super(1);
                        }
                    }
                    DriverNotFoundCallback callback = new DriverNotFoundCallback();
                    ConfirmDialogInfo.Listener listener = new ConfirmDialogInfo.Listener(6, callback);
                    Object companion = ConfirmDialogInfo.Companion;
                    String title = resources.getString(R.string.common_error_no_driver);
                    String okText = resources.getString(R.string.ok);
                    List list = Extensions.singletonListOf(new ConfirmDialogInfo.Button(okText, 6));
                    dialogQueue.show(new ConfirmDialogInfo(listener, null, title, null, list, false, false, 106));
                    return;
                }
            // Navigates through the flow owner's flow, unlike the other handlers, which use
            // reducer.flow directly; with no owner or flow nothing happens.
            case ShowPayMomo:
                {
                    TripFlowOwner owner = reducer.flowOwner;
                    if (owner != null) {
                        TripFlow flow = ((TripFlowOwnerImpl) owner).flow;
                        if (flow != null) {
                            TripRouter.Screen screen = TripRouter.Screen.PaymentProcessingClient;
                            ((TripFlowImpl) flow).navigateTo(screen);
                            return;
                        }
                    }
                    return;
                }
            // Note and any other unlisted action are ignored.
            default:
                return;
        }
        cancelBooking(view);
    }

    /**
     * Restores the sheet. An expanded flow starts the view expanded and disabled. Otherwise it
     * starts collapsed and enabled, and subject2 is pinged at once so the contact buttons need not
     * wait for the intro animation.
     */
    @Override
    public void onAttach(View view) {
        super.onAttach(view);
        TripFlow flow = reducer.flow;
        if (flow != null && ((TripFlowImpl) flow).expanded) {
            ((OnTripClientView) view.findViewById(R.id.onTripClientView)).setViewEnable(false);
            ((OnTripClientView) view.findViewById(R.id.onTripClientView))
                    .setInitialViewState(OnTripClientView.ViewState.Expanded);
        } else {
            ((OnTripClientView) view.findViewById(R.id.onTripClientView)).setViewEnable(true);
            ((OnTripClientView) view.findViewById(R.id.onTripClientView))
                    .setInitialViewState(OnTripClientView.ViewState.Collapsed);
            getIsAllowContactToDriverSubject2().onNext(Unit.INSTANCE);
        }
    }

    /**
     * Layout per screen state. On trip, Standard mode shows icon 1 and the time estimate, while
     * other modes show icon 3 and hide the estimate; vehicle info, trip code and the second line
     * appear, and the loading text hides. Any other state shows icon 2, hides the estimate,
     * removes vehicle and trip code, and shows the loading text.
     */
    public final void updateState(View view, TripState state, ServiceMode tripType) {
        Logger2 logger = this.logger;
        String message = "[FindDriverView][updateState] state = " + state + ", tripType = " + tripType;
        ((LoggerImpl) logger).logDebug("OnTripClientPresenter", message);
        switch (state) {
            case OnTrip:
                {
                    if (tripType == ServiceMode.Standard) {
                        Outlines.setVisibility(view, R.id.pickLocationDraggableViewIcon1,
                                "view.pickLocationDraggableViewIcon1", 0);
                        Outlines.setVisibility(view, R.id.pickLocationDraggableViewIcon2,
                                "view.pickLocationDraggableViewIcon2", 4);
                        Outlines.setVisibility(view, R.id.pickLocationDraggableViewIcon3,
                                "view.pickLocationDraggableViewIcon3", 8);
                        TextView timeView = (TextView) view.findViewById(R.id.findDriverSPTimeEst);
                        timeView.setVisibility(0);
                        TextView timeLabel = (TextView) view.findViewById(R.id.findDriverSPTimeEstLabel);
                        timeLabel.setVisibility(0);
                    } else {
                        Outlines.setVisibility(view, R.id.pickLocationDraggableViewIcon1,
                                "view.pickLocationDraggableViewIcon1", 4);
                        Outlines.setVisibility(view, R.id.pickLocationDraggableViewIcon2,
                                "view.pickLocationDraggableViewIcon2", 4);
                        Outlines.setVisibility(view, R.id.pickLocationDraggableViewIcon3,
                                "view.pickLocationDraggableViewIcon3", 0);
                        TextView timeView = (TextView) view.findViewById(R.id.findDriverSPTimeEst);
                        timeView.setVisibility(4);
                        TextView timeLabel = (TextView) view.findViewById(R.id.findDriverSPTimeEstLabel);
                        timeLabel.setVisibility(4);
                    }
                    TextView vehicleInfo = (TextView) view.findViewById(R.id.findDriverTargetVehicleInfo);
                    vehicleInfo.setVisibility(0);
                    TextView tripCode = (TextView) view.findViewById(R.id.findDriverTripCodeAndService);
                    tripCode.setVisibility(0);
                    Outlines.setVisibility(view, R.id.findDriverLine2, "view.findDriverLine2", 0);
                    TextView loadingText = (TextView) view.findViewById(R.id.findDriverLoadingText);
                    loadingText.setVisibility(4);
                    break;
                }
            default:
                {
                    Outlines.setVisibility(view, R.id.pickLocationDraggableViewIcon1, "view.pickLocationDraggableViewIcon1", 4);
                    Outlines.setVisibility(view, R.id.pickLocationDraggableViewIcon2, "view.pickLocationDraggableViewIcon2", 0);
                    Outlines.setVisibility(view, R.id.pickLocationDraggableViewIcon3, "view.pickLocationDraggableViewIcon3", 8);
                    TextView timeView = (TextView) view.findViewById(R.id.findDriverSPTimeEst);
                    timeView.setVisibility(4);
                    TextView timeLabel = (TextView) view.findViewById(R.id.findDriverSPTimeEstLabel);
                    timeLabel.setVisibility(4);
                    TextView vehicleInfo = (TextView) view.findViewById(R.id.findDriverTargetVehicleInfo);
                    vehicleInfo.setVisibility(8);
                    TextView tripCode = (TextView) view.findViewById(R.id.findDriverTripCodeAndService);
                    tripCode.setVisibility(8);
                    Outlines.setVisibility(view, R.id.findDriverLine2, "view.findDriverLine2", 8);
                    TextView loadingText = (TextView) view.findViewById(R.id.findDriverLoadingText);
                    loadingText.setVisibility(0);
                    break;
                }
        }
    }

    /**
     * Static forwarders that the listener and lambda classes in this file call; each one only
     * delegates to the instance member of the same name.
     */
    public static final OnTripClientReducer access$getReducer$p(OnTripClientPresenter presenter) {
        return presenter.reducer;
    }

    public static final void access$handleDialogAction(OnTripClientPresenter presenter, int action) {
        presenter.handleDialogAction(action);
    }

    public static final void access$handleAction(OnTripClientPresenter presenter, View view, PresenterAction action) {
        presenter.handleAction(view, action);
    }

    public static final void access$updateContactVisibility(OnTripClientPresenter presenter, View view, boolean visible) {
        presenter.updateContactVisibility(view, visible);
    }

    public static final void access$updateCallFreeButton(OnTripClientPresenter presenter, View view, boolean enabled,
            boolean featureEnabled, boolean allowed) {
        presenter.updateCallFreeButton(view, enabled, featureEnabled, allowed);
    }

    /**
     * The button is visible only when the feature flag and the contact permission are both on; its
     * enabled state and opacity follow the connection. Example: allowed true, feature true and
     * connected false give a visible, disabled button at alpha 0.3.
     */
    public final void updateCallFreeButton(View view, boolean enabled, boolean featureEnabled, boolean allowed) {
        int visibility = allowed && featureEnabled ? 0 : 8;
        LinearLayout callFreeButton = (LinearLayout) view.findViewById(R.id.onTripBtnCallFree);
        callFreeButton.setVisibility(visibility);
        LinearLayout alphaTarget;
        float alpha;
        if (enabled) {
            LinearLayout button = (LinearLayout) view.findViewById(R.id.onTripBtnCallFree);
            button.setEnabled(true);
            alphaTarget = (LinearLayout) view.findViewById(R.id.onTripBtnCallFree);
            alpha = 1.0F;
        } else {
            LinearLayout button = (LinearLayout) view.findViewById(R.id.onTripBtnCallFree);
            button.setEnabled(false);
            alphaTarget = (LinearLayout) view.findViewById(R.id.onTripBtnCallFree);
            alpha = 0.3F;
        }
        alphaTarget.setAlpha(alpha);
    }

    /**
     * The main line falls back to the subtext. The secondary line is shown only when it is
     * non-blank. Example: blank text with subText "Lobby" gives main "Lobby" and a hidden sub
     * line. "Home" with "North entrance" shows both. Both blank clears the main line and hides the
     * sub line.
     */
    public final void setTextOrHide(TextView textView, TextView subTextView, CharSequence text, CharSequence subText) {
        CharSequence mainText = Extensions.nullIfBlank(text);
        if (mainText == null) {
            mainText = Extensions.nullIfBlank(subText);
        }
        CharSequence secondaryText = Extensions.nullIfBlank(subText);
        textView.setText(mainText);
        // The secondary line is only shown when it differs from the main one.
        if (!Intrinsics.areEqual(mainText, secondaryText) && secondaryText != null) {
            subTextView.setVisibility(0);
            subTextView.setText(secondaryText);
        } else {
            subTextView.setVisibility(8);
        }
    }

    /**
     * Closes the cancel-confirmation dialog held by the client view, if one is open, so it is not
     * left on screen under a newer dialog.
     */
    public final void dismissCancelDialog(View view) {
        Disposable cancelDialogDisposable = ((OnTripClientView) view.findViewById(R.id.onTripClientView))
                .getCancelDialogDisposable();
        if (cancelDialogDisposable != null && !cancelDialogDisposable.isDisposed()) {
            cancelDialogDisposable.dispose();
        }
    }

    /**
     * Asks for confirmation first; only the confirm action cancels. The dialog's subscription is
     * scoped to the view and stored on the client view, so dismissCancelDialog can close it when
     * trip data changes the situation.
     */
    public final void cancelBooking(View view) {
        dismissCancelDialog(view);
        DialogHelper helper = DialogHelper.INSTANCE;
        Context context = view.getContext();
        final class CancelBookingAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                OnTripClientPresenter presenter = OnTripClientPresenter.this;
                MarkerBuilder builder = presenter.markerBuilder;
                builder.resetFind();
                presenter.markerBuilder = builder;
                OnTripClientPresenter current = OnTripClientPresenter.this;
                current.mapManager.emitBuilderOption(current.markerBuilder);
                OnTripClientReducer tripReducer = access$getReducer$p(OnTripClientPresenter.this);
                // The screen state is read when the rider confirms, not when the dialog opened.
                // The stored trip error is cleared using the trip id, or the request id when no
                // trip id exists yet.
                TripState state = OnTripClientPresenter.this.getScreenState();
                tripReducer.userCancelled = true;
                LocalDataSource localSource = tripReducer.localSource;
                String tripId = tripReducer.tripId;
                localSource.clearTripError(tripId == null ? tripReducer.requestId : tripId);
                if (state == TripState.OnTrip) {
                    tripReducer.cancelTrip();
                } else {
                    tripReducer.close(false);
                }
                return Unit.INSTANCE;
            }

            public CancelBookingAction() {
                super(0);
            }
        }
        CancelBookingAction cancelAction = new CancelBookingAction();
        Integer noText = R.string.no;
        Integer yesText = R.string.yes;
        Integer message = R.string.find_driver_dialog_book_cancel_message;
        Dialog dialog = DialogHelper.showConfirmDialog(helper, context, R.string.find_driver_dialog_book_cancel_title,
                cancelAction, null, null, noText, yesText, message, 24);
        OnTripClientView clientView = (OnTripClientView) view.findViewById(R.id.onTripClientView);
        Object proxy = new DialogCompletable(dialog, null, 2).as(RxBindings.autoDisposable(ViewScopeProvider.from(view)));
        clientView.setCancelDialogDisposable(((CompletableSubscribeProxy) proxy).subscribe());
    }

    /**
     * The field is cleared after disposing, so further calls do nothing until a new notice is
     * stored.
     */
    public final void disposeTripSubscription() {
        Disposable disposable = tripDisposable;
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            tripDisposable = null;
        }
    }

    /**
     * The intro animation's combineLatest waits on this subject. Nothing in this presenter pushes
     * to it, so something outside must emit once for the intro to run.
     */
    public final BehaviorSubject<Unit> getAnimationSubject() {
        Lazy animationSubject = this.animationSubject$delegate;
        return (BehaviorSubject) animationSubject.getValue();
    }

    public final PublishSubject<PresenterAction> getEventSubject() {
        Lazy eventSubject = this.eventSubject$delegate;
        return (PublishSubject) eventSubject.getValue();
    }

    /**
     * Ids of trips that reached an end state; the data subscriber checks it before handling any
     * item.
     */
    public final ArrayList<String> getTripIdsSkip() {
        Lazy tripIdsSkip = this.tripIdsSkip$delegate;
        return (ArrayList) tripIdsSkip.getValue();
    }

    /**
     * Last driver state that triggered a zoom; the data subscriber compares it with each item to
     * avoid repeated zooms.
     */
    public final BehaviorSubject<DriverState> getZoomToTargetSubject2() {
        Lazy zoomToTargetSubject2 = this.zoomToTargetSubject2$delegate;
        return (BehaviorSubject) zoomToTargetSubject2.getValue();
    }

    public final BehaviorSubject<Unit> getIsAllowContactToDriverSubject2() {
        Lazy allowContactSubject = this.isAllowContactToDriverSubject2$delegate;
        return (BehaviorSubject) allowContactSubject.getValue();
    }

    /**
     * Actions that reach handleAction; Note falls to its default case and does nothing.
     */
    public enum PresenterAction {
        Back,
        Cancel,
        Call,
        CallInApp,
        Chat,
        ShowDriverNotFoundDialog,
        ShowPayMomo,
        Note
    }

    /**
     * Screen layout state pushed after each rendered item; in cancelBooking, OnTrip selects
     * cancelTrip instead of close.
     */
    public enum TripState {
        FindDriver,
        OnTrip
    }

    /**
     * Driver phase from each data item; it selects the marker drawing, the ETA source and the zoom
     * rule.
     */
    public enum DriverState {
        FindDriver,
        PickUp,
        OnTrip
    }

    /** A dialog button's code as the dialog listeners hand it on (IntIndexConsumer): handleDialogAction. */
    public static final void onIndexSelected(OnTripClientPresenter presenter, int action) {
        // Codes other than 5 and 6 are ignored by handleDialogAction.
        presenter.handleDialogAction(action);
    }
}
