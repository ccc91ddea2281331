package app.trip.manager;

import android.app.Activity;
import android.content.Intent;

import app.booking.map.ServiceInfo;
import app.cache.LocalDataSource;
import app.call.ChatManager;
import app.call.ErrorDispatcher;
import app.call.LocationTracker;
import app.call.TripAlertManager;
import app.call.TripManager;
import app.common.Preferences;
import app.data.entity.LogEntry;
import app.data.model.CommandParser;
import app.data.model.OnlineTripCommand;
import app.data.model.OnlineTripInfo;
import app.data.model.TripData;
import app.data.model.TripExchange;
import app.data.model2.GeocodingInfo;
import app.data.model2.LocationInfo;
import app.data.model2.RatingInfo;
import app.data.model2.UserInfoResponse;
import app.trip.rx.Logger2;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

/**
 * The rider's trip engine. It follows one trip at a time: the trip document and its command list
 * come from Firestore through the remote source, the commands are parsed into the trip's state
 * (CommandParser), and every part the screens show (trip data, parsed commands, driver, exchange,
 * addresses, rating, payment) is published on its own subject. The pipelines that UserManager
 * wires after sign-in (app.engine.trip) and the helpers of this package read and feed these
 * subjects.
 */
public final class TripManagerImpl implements TripManager {
    public final RemoteDataSource remoteSource;
    public final RemoteDataSource remote;
    public final LocalDataSource localSource;
    public final LocalDataSource local;
    public final Logger2 logger;
    public final Preferences preferences;
    /**
     * The call manager (CallManager). The engine itself never calls it, so it is held untyped and
     * the engine does not wait on the call stack to compile.
     */
    public final Object callManager;
    public final h0.Lazy<ChatManager> chatManagerLazy;
    public final AppConfiguration appConfig;
    public final ErrorDispatcher errorManager;
    public final LocationTracker locationManager;
    public final TripAlertManager alertManager;
    /**
     * The screen navigator, set by the host once the screens exist; null before.
     */
    public g0.m.b.c.t.a navigation;
    /**
     * The request being booked or followed; null while there is none.
     */
    public TripScreenState activeRequest;
    /**
     * A MoMo payment callback waiting for its confirmation; cleared when it ends either way.
     */
    public MomoCallbackBody pendingMomo;
    /**
     * Set by the booking when the rider pays the trip with MoMo.
     */
    public boolean momoTrip;
    /**
     * The running payment countdown; disposed when MoMo confirms the payment.
     */
    public io.reactivex.disposables.Disposable momoTimeout;
    /**
     * Fires a reload of the followed trip (UserManager switches it to the trip list).
     */
    public final k0.d<i0.d.z.PublishSubject<Unit>> reloadTrigger;
    /**
     * Trip requests not yet sent, oldest first.
     */
    public final k0.d<LinkedList<TripRequest>> requestQueue;

    private final i0.d.t.a disposables = new i0.d.t.a();
    private final i0.d.t.a followDisposables = new i0.d.t.a();
    /**
     * Set when the followed trip's document or command stream ended with an error.
     */
    private volatile boolean followFailed;
    private final i0.d.z.a<Optional<String>> tripIdSubject = i0.d.z.a.c(Optional.<String>absent());
    private final i0.d.z.a<Optional<TripData>> tripDataSubject = i0.d.z.a.c(Optional.<TripData>absent());
    private final i0.d.z.a<Optional<CommandParser.ParsedCommands>> tripDataCommandSubject =
            i0.d.z.a.c(Optional.<CommandParser.ParsedCommands>absent());
    private final i0.d.z.a<Optional<Number>> tripStatusSubject = i0.d.z.a.c(Optional.<Number>absent());
    private final i0.d.z.a<Optional<TripData>> tripUpdateSubject = i0.d.z.a.c(Optional.<TripData>absent());
    private final i0.d.z.a<Optional<UserInfoResponse>> driverSubject = i0.d.z.a.c(Optional.<UserInfoResponse>absent());
    private final i0.d.z.a<Optional<RatingInfo>> ratingSubject = i0.d.z.a.c(Optional.<RatingInfo>absent());
    private final i0.d.z.a<Optional<TripExchange>> tripDataExchangeSubject = i0.d.z.a.c(Optional.<TripExchange>absent());
    private final i0.d.z.a<Optional<TripExchange>> exchangeSubject = i0.d.z.a.c(Optional.<TripExchange>absent());
    private final i0.d.z.a<Optional<List>> tripDataMeterListSubject = i0.d.z.a.c(Optional.<List>absent());
    private final i0.d.z.a<Optional<GeocodingInfo>> startAddressSubject = i0.d.z.a.c(Optional.<GeocodingInfo>absent());
    private final i0.d.z.a<Optional<GeocodingInfo>> endAddressSubject = i0.d.z.a.c(Optional.<GeocodingInfo>absent());
    private final i0.d.z.a<Optional<TripData>> tripSubject = i0.d.z.a.c(Optional.<TripData>absent());
    private final i0.d.z.a<Optional<ServiceInfo>> billingSubject = i0.d.z.a.c(Optional.<ServiceInfo>absent());
    private final i0.d.z.a<Optional<Object>> manifestModelSubject = i0.d.z.a.c((Optional<Object>) (Optional) g0.h.b.a.a.b);
    private final i0.d.z.a<Integer> momoCountDownSubject = i0.d.z.a.c(0);
    private final i0.d.z.a<Integer> momoTimeoutSubject = i0.d.z.a.c(0);
    private final i0.d.z.a<Boolean> isPaymentProcessing = i0.d.z.a.c(Boolean.FALSE);
    private final i0.d.z.PublishSubject<Unit> momoPaymentSuccessSubject = i0.d.z.PublishSubject.g();
    private final i0.d.z.PublishSubject<ActivityResult> activityResultSubject = i0.d.z.PublishSubject.g();

    public TripManagerImpl(RemoteDataSource remoteSource, LocalDataSource localSource, Logger2 logger, Preferences preferences,
            Object callManager, h0.Lazy<ChatManager> chatManagerLazy, AppConfiguration appConfig,
            ErrorDispatcher errorManager, LocationTracker locationManager) {
        this.remoteSource = remoteSource;
        this.remote = remoteSource;
        this.localSource = localSource;
        this.local = localSource;
        this.logger = logger;
        this.preferences = preferences;
        this.callManager = callManager;
        this.chatManagerLazy = chatManagerLazy;
        this.appConfig = appConfig;
        this.errorManager = errorManager;
        this.locationManager = locationManager;
        this.alertManager = new TripAlertManager(preferences);
        // The call session follows the trip's other party (CallManager.follow).
        if (callManager instanceof app.call.CallManager) {
            ((app.call.CallManager) callManager).follow(this);
        }
        this.reloadTrigger = i0.b.d.d.a(new kotlin.jvm.functions.Function0<i0.d.z.PublishSubject<Unit>>() {
            @Override
            public i0.d.z.PublishSubject<Unit> invoke() {
                return i0.d.z.PublishSubject.g();
            }
        });
        this.requestQueue = i0.b.d.d.a(new kotlin.jvm.functions.Function0<LinkedList<TripRequest>>() {
            @Override
            public LinkedList<TripRequest> invoke() {
                return new LinkedList<>();
            }
        });
    }

    // ---- the followed trip ----

    /**
     * Follows tripId from now on (null stops following). Every change of the trip document or of
     * its commands moves the subjects and the active request's screen.
     */
    public final void followTrip(String tripId) {
        String current = this.tripIdSubject.o() != null ? this.tripIdSubject.o().orNull() : null;
        if (tripId != null && tripId.equals(current) && !this.followFailed) {
            return;
        }
        this.followDisposables.b();
        this.followFailed = false;
        // A finished trip's bill stays for the billing screen once the trip is no longer followed;
        // a new trip drops it.
        CommandParser.ParsedCommands last = this.tripDataCommandSubject.o().orNull();
        this.billingSubject.onNext(Optional.fromNullable(tripId == null && last != null
                && last.getState() == CommandParser.TripState.FinishedTrip ? summaryOf(currentTripValues()) : null));
        this.tripIdSubject.onNext(Optional.fromNullable(tripId));
        if (tripId == null) {
            clearTripSubjects();
            return;
        }
        log("[TripManagerImpl][followTrip] tripId = " + tripId);
        // The rider's local trip store keeps every followed trip (its state, cancel mark, feedback).
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        boolean known = realm.where(app.data.entity.TripEntity.class).equalTo("tripId", tripId).findFirst() != null;
        realm.close();
        if (!known) {
            this.localSource.createTrip(tripId);
        }
        io.reactivex.Observable<Optional<TripData>> trip = observeTripState(this, tripId).replay(1).refCount();
        this.followDisposables.c(trip.subscribe(data -> {
            this.tripDataSubject.onNext(data);
            this.tripSubject.onNext(data);
            this.tripUpdateSubject.onNext(data);
            TripData value = data.orNull();
            OnlineTripInfo info = value != null ? value.getInfo() : null;
            this.tripStatusSubject.onNext(Optional.fromNullable(info != null ? info.getStatus() : null));
        }, this::onFollowError));
        this.followDisposables.c(observeTripItems(this, tripId).switchMap(list -> filterTripBills(this, list, trip))
                .subscribe(commands -> {
                    this.tripDataCommandSubject.onNext(commands);
                    applyScreen(commands.orNull(), this.tripDataSubject.o().orNull());
                }, this::onFollowError));
        // The driver is fetched once per driver uid the trip names.
        this.followDisposables.c(trip.map(data -> Optional.fromNullable(data.isPresent() ? data.get().getDriverUid() : null))
                .distinctUntilChanged().switchMap(driverUid -> driverUid.isPresent()
                        ? fetchDriverWithRetry(this, driverUid.get(), 0L)
                        : io.reactivex.Observable.just(Optional.<UserInfoResponse>absent()))
                .subscribe(this.driverSubject::onNext, this::onTripError));
        this.followDisposables.c(trip.switchMap(data -> {
            TripData value = data.orNull();
            if (value == null || value.getTripKey() == null) {
                return io.reactivex.Observable.just(Optional.<TripExchange>absent());
            }
            return this.remoteSource.observeTripExchange(value.getTripKey(), value.getDriverUid());
        }).subscribe(exchange -> {
            this.tripDataExchangeSubject.onNext(exchange);
            this.exchangeSubject.onNext(exchange);
            TripData value = this.tripDataSubject.o().orNull();
            GeocodingInfo start = buildPickupAddress(value, exchange.orNull());
            GeocodingInfo end = buildDropOffAddress(this, value, exchange.orNull());
            this.startAddressSubject.onNext(Optional.fromNullable(start));
            this.endAddressSubject.onNext(Optional.fromNullable(end));
        }, this::onTripError));
        // The payment countdown of the finished, unpaid trip (CountDownTimeoutMapper), shown on the payment screen.
        this.momoTimeout = io.reactivex.Observable.combineLatest(this.tripDataSubject, this.tripDataCommandSubject,
                app.trip.rx.PairCombiner.create()).map(TripDetailsCombiner.INSTANCE).distinctUntilChanged()
                .switchMap(new CountDownTimeoutMapper<>(this))
                .subscribe(tick -> { }, error -> onTripError((Throwable) error));
        this.followDisposables.c(this.momoTimeout);
    }

    /**
     * Moves the active request's screen to the step the parsed commands reached.
     */
    private void applyScreen(CommandParser.ParsedCommands commands, TripData data) {
        if (commands != null) {
            onTripState(data, commands.getState());
        }
    }

    /**
     * The trip reached state: the active request (if any) shows the matching screen.
     */
    public final void onTripState(TripData data, CommandParser.TripState state) {
        TripScreenState request = this.activeRequest;
        if (request == null || state == null) {
            return;
        }
        app.booking.map.TripStateProvider.TripStep step = stepOf(state, data);
        if (step != null && step != request.getStep()) {
            request.setScreen(step);
        }
    }

    /**
     * The screen of a trip in the given command state: the rider's on-trip screen (FindDriver)
     * follows the trip from waiting for a driver to its end; a finished trip is moved on (payment,
     * bill, feedback) by that screen itself, so null here.
     */
    public static app.booking.map.TripStateProvider.TripStep stepOf(CommandParser.TripState state, TripData data) {
        if (state == null) {
            return app.booking.map.TripStateProvider.TripStep.FindDriver;
        }
        switch (state) {
            case Created:
                return app.booking.map.TripStateProvider.TripStep.FindDriver;
            case FinishedTrip:
                return null;
            default:
                return app.booking.map.TripStateProvider.TripStep.FindDriver;
        }
    }

    private void onTripError(Throwable error) {
        ((app.trip.rx.Logger) this.logger).logError("Trip", "[TripManagerImpl] trip stream failed", error);
    }

    /** The followed trip's stream ended: following the same trip again starts it anew. */
    private void onFollowError(Throwable error) {
        this.followFailed = true;
        onTripError(error);
    }

    private void log(String message) {
        ((app.trip.rx.Logger) this.logger).log("Trip", message);
        LogEntry.Companion.recordMessage(message);
    }

    private void clearTripSubjects() {
        this.tripDataSubject.onNext(Optional.<TripData>absent());
        this.tripSubject.onNext(Optional.<TripData>absent());
        this.tripUpdateSubject.onNext(Optional.<TripData>absent());
        this.tripDataCommandSubject.onNext(Optional.<CommandParser.ParsedCommands>absent());
        this.tripStatusSubject.onNext(Optional.<Number>absent());
        this.driverSubject.onNext(Optional.<UserInfoResponse>absent());
        this.tripDataExchangeSubject.onNext(Optional.<TripExchange>absent());
        this.exchangeSubject.onNext(Optional.<TripExchange>absent());
        this.tripDataMeterListSubject.onNext(Optional.<List>absent());
        this.startAddressSubject.onNext(Optional.<GeocodingInfo>absent());
        this.endAddressSubject.onNext(Optional.<GeocodingInfo>absent());
        this.ratingSubject.onNext(Optional.<RatingInfo>absent());
    }

    /**
     * Signs the engine out: stops following, drops the request and every pipeline.
     */
    public final void reset() {
        log("[TripManagerImpl] reset");
        this.followDisposables.b();
        this.tripIdSubject.onNext(Optional.<String>absent());
        clearTripSubjects();
        this.activeRequest = null;
        this.pendingMomo = null;
        if (this.momoTimeout != null) {
            this.momoTimeout.dispose();
            this.momoTimeout = null;
        }
        this.isPaymentProcessing.onNext(Boolean.FALSE);
        this.requestQueue.getValue().clear();
        this.disposables.b();
    }

    // ---- what the screens and UserManager read ----

    @Override
    public TripScreenState getActiveRequest() {
        return this.activeRequest;
    }

    /**
     * The active request as the map screens drive it (null while there is none).
     */
    public final app.booking.map.TripSession getSession() {
        return this.activeRequest;
    }

    @Override
    public i0.d.h<g0.h.b.a.i<ServiceInfo>> tripBilling() {
        return getTripBilling();
    }

    /**
     * The bill the billing screen shows: the one set (setTripBilling), else the followed trip's
     * summary (TripSummary) from its document, commands, exchange, driver and rating with the
     * master data's payment methods and services; absent while no trip is followed.
     */
    @SuppressWarnings("unchecked")
    public final i0.d.h<g0.h.b.a.i<ServiceInfo>> getTripBilling() {
        app.data.firestore.MasterDataRepository master = this.remoteSource.getMasterData();
        io.reactivex.Observable<Optional<ServiceInfo>> summary = io.reactivex.Observable.combineLatest(
                java.util.Arrays.asList(this.tripDataSubject, this.tripDataCommandSubject, this.exchangeSubject,
                        this.driverSubject, this.ratingSubject, master.getPaymentMethodsSubject(), master.getTransportService()),
                values -> Optional.fromNullable(summaryOf(values)));
        return i0.d.Observable.w(io.reactivex.Observable.combineLatest(this.billingSubject, summary,
                (set, built) -> g0.h.b.a.Optional.a(set.isPresent() ? set.get() : built.orNull())).doOnError(this::onTripError));
    }

    /** The values summaryOf reads, as the subjects hold them now. */
    private Object[] currentTripValues() {
        app.data.firestore.MasterDataRepository master = this.remoteSource.getMasterData();
        List<?> payments = master.getPaymentMethodsSubject().o();
        List<?> services = master.getTransportService().o();
        return new Object[]{this.tripDataSubject.o(), this.tripDataCommandSubject.o(), this.exchangeSubject.o(),
                this.driverSubject.o(), this.ratingSubject.o(), payments != null ? payments : new ArrayList<>(),
                services != null ? services : new ArrayList<>()};
    }

    /**
     * The trip's bill from (trip, commands, exchange, driver, rating as Optionals, payment methods,
     * services); null without a trip.
     */
    @SuppressWarnings("unchecked")
    private static ServiceInfo summaryOf(Object[] values) {
        TripData data = ((Optional<TripData>) values[0]).orNull();
        if (data == null) {
            return null;
        }
        return new app.trip.flow.v2.TripSummary(data, ((Optional<CommandParser.ParsedCommands>) values[1]).orNull(),
                ((Optional<TripExchange>) values[2]).orNull(), ((Optional<UserInfoResponse>) values[3]).orNull(),
                ((Optional<RatingInfo>) values[4]).orNull(), (List<app.data.model.PaymentMethod>) values[5],
                (List<app.data.model.ServiceInfo>) values[6]);
    }

    /**
     * Publishes the service of the trip whose bill the billing screen shows.
     */
    public final void setTripBilling(ServiceInfo service) {
        this.billingSubject.onNext(Optional.fromNullable(service));
    }

    public final i0.d.t.a getDisposables() {
        return this.disposables;
    }

    /**
     * How many values each of UserManager's trip pipelines let through (index = pipeline step).
     */
    public final int[] stepCounts = new int[8];

    public final void countStep(int step) {
        if (step >= 0 && step < this.stepCounts.length) {
            this.stepCounts[step]++;
        }
    }

    public final i0.d.z.a<Optional<String>> getTripIdSubject() {
        return this.tripIdSubject;
    }

    public final i0.d.z.a<Optional<TripData>> getTripDataSubject() {
        return this.tripDataSubject;
    }

    public static final i0.d.z.a<Optional<TripData>> getTripDataSubject(TripManagerImpl manager) {
        return manager.tripDataSubject;
    }

    public final i0.d.z.a<Optional<TripData>> getTripDataSubject2() {
        return this.tripDataSubject;
    }

    public final i0.d.z.a<Optional<CommandParser.ParsedCommands>> getTripDataCommandSubject() {
        return this.tripDataCommandSubject;
    }

    public final i0.d.z.a<Optional<Number>> getTripStatusSubject() {
        return this.tripStatusSubject;
    }

    public final i0.d.z.a<Optional<TripData>> getTripUpdateSubject() {
        return this.tripUpdateSubject;
    }

    public final i0.d.z.a<Optional<UserInfoResponse>> getDriverSubject() {
        return this.driverSubject;
    }

    public final i0.d.z.a<Optional<RatingInfo>> getRatingSubject() {
        return this.ratingSubject;
    }

    public final i0.d.z.a<Optional<TripExchange>> getTripDataExchangeSubject() {
        return this.tripDataExchangeSubject;
    }

    public final i0.d.z.a<Optional<GeocodingInfo>> getStartAddressSubject() {
        return this.startAddressSubject;
    }

    public final i0.d.z.a<Optional<GeocodingInfo>> getStartAddressSubject2() {
        return this.startAddressSubject;
    }

    public final i0.d.z.a<Optional<GeocodingInfo>> getEndAddressSubject() {
        return this.endAddressSubject;
    }

    public final i0.d.z.a<Optional<GeocodingInfo>> getEndAddressSubject3() {
        return this.endAddressSubject;
    }

    public final i0.d.z.a<Optional<Object>> getManifestModelSubject() {
        return this.manifestModelSubject;
    }

    public final i0.d.z.a<Boolean> isPaymentProcessing() {
        return this.isPaymentProcessing;
    }

    public final i0.d.z.a<Boolean> getIsPaymentProcessing() {
        return this.isPaymentProcessing;
    }

    public final i0.d.z.a<Integer> getMomoTimeoutSubject() {
        return this.momoTimeoutSubject;
    }

    public final i0.d.z.a<Integer> getMomoCountDownSubject() {
        return this.momoCountDownSubject;
    }

    public final i0.d.z.PublishSubject<Unit> getMomoPaymentSuccessSubject2() {
        return this.momoPaymentSuccessSubject;
    }

    /**
     * True when the followed trip is paid with MoMo (the booking chose it, its document says so,
     * or a MoMo payment is pending).
     */
    public final boolean isMomoTrip() {
        Optional<TripData> data = this.tripDataSubject.o();
        OnlineTripInfo info = data != null && data.isPresent() ? data.get().getInfo() : null;
        Number payment = info != null ? info.getPayment() : null;
        return this.momoTrip || this.pendingMomo != null
                || (payment != null && payment.intValue() == app.data.model.PaymentMethod2.MOMO.code);
    }

    /**
     * Emits once whether a trip is followed and its document has been read (true) or there is
     * none (false).
     */
    public final i0.d.h<Boolean> checkTripReady() {
        return i0.d.Observable.w(this.tripIdSubject.take(1).switchMap(id -> !id.isPresent()
                ? io.reactivex.Observable.just(Boolean.FALSE)
                : this.tripDataSubject.filter(Optional::isPresent).take(1).map(data -> Boolean.TRUE)
                        .timeout(10L, TimeUnit.SECONDS, io.reactivex.Observable.just(Boolean.FALSE))));
    }

    /**
     * Results of the MoMo app and of settings screens started for a trip.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.activityResultSubject.onNext(new ActivityResult(requestCode, resultCode, data));
    }

    public final i0.d.h<ActivityResult> observeActivityResults() {
        return this.activityResultSubject;
    }

    /**
     * Back in the app: the followed trip is read again (it may have moved while paused).
     */
    public final void onActivityResume() {
        this.reloadTrigger.getValue().onNext(Unit.INSTANCE);
    }

    public final void onActivityCreated(Activity activity) {
    }

    /**
     * The pick-up address: the rider's start as the driver's exchange names it, else as the trip info does.
     */
    public final GeocodingInfo buildPickupAddress(TripData tripData, TripExchange exchange) {
        OnlineTripInfo info = tripData != null ? tripData.getInfo() : null;
        if (info == null || info.getStartLat() == null || info.getStartLon() == null) {
            return null;
        }
        String name = exchange != null && exchange.getStartName() != null ? exchange.getStartName() : info.getStartName();
        String address = exchange != null && exchange.getStartAddress() != null ? exchange.getStartAddress() : info.getStartAddress();
        return new GeocodingInfo(name, address, new LocationInfo(info.getStartLat(), info.getStartLon(), null, 4));
    }

    /**
     * The drop-off address: the trip's end as the driver's exchange names it, else as the trip info does.
     */
    public static final GeocodingInfo buildDropOffAddress(TripManagerImpl manager, TripData tripData, TripExchange exchange) {
        OnlineTripInfo info = tripData != null ? tripData.getInfo() : null;
        if (info == null || info.getEndLat() == null || info.getEndLon() == null) {
            return null;
        }
        String name = exchange != null && exchange.getEndName() != null ? exchange.getEndName() : info.getEndName();
        String address = exchange != null && exchange.getEndAddress() != null ? exchange.getEndAddress() : info.getEndAddress();
        return new GeocodingInfo(name, address, new LocationInfo(info.getEndLat(), info.getEndLon(), null, 4));
    }

    // ---- the streams the helpers and pipelines build on ----

    /**
     * The trip document of tripId, Absent while Firestore has none.
     */
    public static final i0.d.h<Optional<TripData>> observeTripState(TripManagerImpl manager, String tripId) {
        return manager.remoteSource.observeTrip(tripId);
    }

    /**
     * The command list of tripId as Firestore holds it.
     */
    public static final i0.d.h<List<OnlineTripCommand>> observeTripItems(TripManagerImpl manager, String tripId) {
        return manager.remoteSource.observeTripCommands(tripId);
    }

    /**
     * Parses the command list against each state of the trip: the booking status decides the
     * synthesized closing command. Absent while the trip has no document.
     */
    public static final i0.d.h<Optional<CommandParser.ParsedCommands>> filterTripBills(TripManagerImpl manager,
            List<OnlineTripCommand> list, io.reactivex.Observable<Optional<TripData>> trip) {
        final List<OnlineTripCommand> commands = new ArrayList<>(list);
        // Commands are parsed in the order they were given (oldest first).
        Collections.sort(commands, (a, b) -> Long.compare(a.getTimestamp() != null ? a.getTimestamp() : 0L,
                b.getTimestamp() != null ? b.getTimestamp() : 0L));
        return i0.d.Observable.w(trip.map(data -> {
            if (!data.isPresent()) {
                return Optional.<CommandParser.ParsedCommands>absent();
            }
            CommandParser.ParsedCommands parsed = CommandParser.instance.parse(0, CommandParser.TripState.Created, commands,
                    null, data.get().getEventType());
            return Optional.of(parsed);
        }));
    }

    /**
     * The driver's profile by Firebase uid; a failed read is tried again after delay seconds
     * (growing by 2 up to 30).
     */
    public static final i0.d.h<Optional<UserInfoResponse>> fetchDriverWithRetry(final TripManagerImpl manager,
            final String tripId, final long delay) {
        io.reactivex.Observable<Optional<UserInfoResponse>> fetch = manager.remoteSource.getApiService3()
                .getUserInfoByFirebaseId(tripId).map(response -> Optional.fromNullable(response.getData()));
        io.reactivex.Observable<Optional<UserInfoResponse>> delayed = delay > 0
                ? io.reactivex.Observable.timer(delay, TimeUnit.SECONDS).flatMap(tick -> fetch) : fetch;
        return i0.d.Observable.w(delayed.onErrorResumeNext((Throwable error) -> {
            manager.onTripError(error);
            return fetchDriverWithRetry(manager, tripId, Math.min(delay + 2L, 30L));
        }));
    }

    public static i0.d.h<Optional<UserInfoResponse>> fetchDriverWithRetry$default(TripManagerImpl manager, String tripId,
            long delay, int mask) {
        return fetchDriverWithRetry(manager, tripId, (mask & 2) != 0 ? 0L : delay);
    }

    /**
     * Waits for the payment status of tripId to leave INIT in the trip document; each wait is
     * given 30 seconds and then tried again after delay seconds.
     */
    public static final i0.d.h<Optional<TripData>> retryMomoStatus(TripManagerImpl manager, String tripId, long delay) {
        return retryMomoStatus(manager, tripId, delay, 0);
    }

    public static final i0.d.h<Optional<TripData>> retryMomoStatus(final TripManagerImpl manager, final String tripId,
            final long delay, final int step) {
        io.reactivex.Observable<Optional<TripData>> paid = observeTripState(manager, tripId).filter(data -> {
            OnlineTripInfo info = data.isPresent() ? data.get().getInfo() : null;
            Number status = info != null ? info.getPayStatus() : null;
            return status != null && status.intValue() != 0;
        }).take(1).timeout(30L, TimeUnit.SECONDS);
        io.reactivex.Observable<Optional<TripData>> delayed = delay > 0
                ? io.reactivex.Observable.timer(delay, TimeUnit.SECONDS).flatMap(tick -> paid) : paid;
        return i0.d.Observable.w(delayed.onErrorResumeNext((Throwable error) -> step >= 5
                ? io.reactivex.Observable.just(Optional.<TripData>absent())
                : retryMomoStatus(manager, tripId, Math.min(delay + 5L, 30L), step + 1)));
    }

    public static i0.d.h<Optional<TripData>> retryMomoStatus$default(TripManagerImpl manager, String tripId, long delay,
            int mask) {
        return retryMomoStatus(manager, tripId, (mask & 2) != 0 ? 0L : delay);
    }

    /**
     * Gives tripId up after its payment timed out: the local trip is dismissed and, when it is the
     * followed one, following stops.
     */
    public static final i0.d.h<Unit> cancelTrip(final TripManagerImpl manager, final String tripId) {
        return i0.d.Observable.w(io.reactivex.Observable.fromCallable(() -> {
            manager.log("[TripManagerImpl][cancelTrip] tripId = " + tripId);
            manager.localSource.dismissTrip(tripId);
            String current = manager.tripIdSubject.o().orNull();
            if (tripId.equals(current)) {
                manager.followTrip(null);
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * A trip reached its end (or its commands say so): its parsed state is kept with the local
     * trip, marked cancelled when markCancel is true (bit 4 of mask: the default, false).
     */
    public static final void handleTripError(TripManagerImpl manager, TripData data, CommandParser.ParsedCommands commands,
            boolean markCancel, int mask) {
        if (data == null || commands == null) {
            return;
        }
        manager.localSource.updateTripState(data, commands, (mask & 4) != 0 ? false : markCancel);
    }

    public final void handleTripError(Throwable error) {
        onTripError(error);
        this.errorManager.reportError(error, false, false);
    }

    // ---- accessors under the names the helpers use ----

    public static final AppConfiguration getAppConfig(TripManagerImpl manager) {
        return manager.appConfig;
    }

    public static final i0.d.z.a<Optional<TripData>> getTripDataSubject3(TripManagerImpl manager) {
        return manager.tripDataSubject;
    }

    public static final i0.d.z.a<Optional<TripData>> getTripSubject(TripManagerImpl manager) {
        return manager.tripSubject;
    }

    public static final i0.d.z.a<Optional<TripExchange>> getExchangeSubject(TripManagerImpl manager) {
        return manager.exchangeSubject;
    }

    public static final i0.d.z.a<Optional<TripExchange>> getTripDataExchangeSubject3(TripManagerImpl manager) {
        return manager.tripDataExchangeSubject;
    }

    public static final i0.d.z.a<Optional<List>> getTripDataMeterListSubject3(TripManagerImpl manager) {
        return manager.tripDataMeterListSubject;
    }

    public static final i0.d.z.a<Optional<List>> access$getTripDataMeterListSubject$p(TripManagerImpl manager) {
        return manager.tripDataMeterListSubject;
    }

    public static final i0.d.z.a<Optional<UserInfoResponse>> getDriverSubject3(TripManagerImpl manager) {
        return manager.driverSubject;
    }

    public static final i0.d.z.a<Optional<UserInfoResponse>> access$getDriverSubject$p(TripManagerImpl manager) {
        return manager.driverSubject;
    }

    public static final i0.d.z.a<Optional<RatingInfo>> getRatingSubject3(TripManagerImpl manager) {
        return manager.ratingSubject;
    }

    public static final i0.d.z.a<Optional<GeocodingInfo>> getEndAddressSubject2(TripManagerImpl manager) {
        return manager.endAddressSubject;
    }

    public static final i0.d.z.a<Integer> getMomoCountDownSubject3(TripManagerImpl manager) {
        return manager.momoCountDownSubject;
    }

    public static final i0.d.z.a<Integer> access$getMomoCountDownSubject$p(TripManagerImpl manager) {
        return manager.momoCountDownSubject;
    }

    // ---- nested types ----

    /**
     * A result handed back to the host activity.
     */
    public static final class ActivityResult {
        public final int requestCode;
        public final int resultCode;
        public final Intent data;

        public ActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    /**
     * A trip request waiting to be sent: where from, where to and which service.
     */
    public static final class TripRequest {
        public final String requestId;
        public final String pickup;
        public final String dropoff;
        public final long serviceId;
        public final long createdAt;

        public TripRequest(String requestId, String pickup, String dropoff, long serviceId, long createdAt) {
            this.requestId = requestId;
            this.pickup = pickup;
            this.dropoff = dropoff;
            this.serviceId = serviceId;
            this.createdAt = createdAt;
        }

        @Override
        public String toString() {
            return "TripRequest(requestId=" + requestId + ", pickup=" + pickup + ", dropoff=" + dropoff + ", serviceId="
                    + serviceId + ")";
        }
    }

    /**
     * One round of the MoMo status wait: the next round starts retryCount + 1.
     */
    public static final class RetryState {
        public final TripManagerImpl owner;
        public final String tripId;
        public final long retryCount;
        public final int step;

        public RetryState(TripManagerImpl owner, String tripId, long retryCount, int step) {
            this.owner = owner;
            this.tripId = tripId;
            this.retryCount = retryCount;
            this.step = step;
        }
    }

    /**
     * retryWhen of the driver fetch: every error waits and fetches the driver again.
     */
    public static final class DriverRetryMapper implements io.reactivex.functions.Function<io.reactivex.Observable<Throwable>,
            io.reactivex.ObservableSource<?>> {
        public final TripManagerImpl manager;
        public final String tripId;
        public final long delay;

        public DriverRetryMapper(TripManagerImpl manager, String tripId, long delay) {
            this.manager = manager;
            this.tripId = tripId;
            this.delay = delay;
        }

        @Override
        public io.reactivex.ObservableSource<?> apply(io.reactivex.Observable<Throwable> errors) {
            return errors.flatMap(error -> io.reactivex.Observable.timer(Math.max(this.delay, 1L), TimeUnit.SECONDS));
        }
    }

    /**
     * retryWhen of the MoMo status wait: every error waits before the status is read again.
     */
    public static final class MomoRetryMapper implements io.reactivex.functions.Function<io.reactivex.Observable<Throwable>,
            io.reactivex.ObservableSource<?>> {
        public final TripManagerImpl manager;
        public final String tripId;
        public final long delay;

        public MomoRetryMapper(TripManagerImpl manager, String tripId, long delay) {
            this.manager = manager;
            this.tripId = tripId;
            this.delay = delay;
        }

        @Override
        public io.reactivex.ObservableSource<?> apply(io.reactivex.Observable<Throwable> errors) {
            return errors.flatMap(error -> io.reactivex.Observable.timer(Math.max(this.delay, 1L), TimeUnit.SECONDS));
        }
    }

    /**
     * Waits for a converted (cash instead of MoMo) payment of the followed trip, at most 300 s.
     */
    public static final class ConversionTimeoutMapper {
        public final TripManagerImpl manager;

        public ConversionTimeoutMapper(TripManagerImpl manager) {
            this.manager = manager;
        }
    }

    /**
     * What the MoMo app hands back for a trip payment.
     */
    public static final class MomoCallbackBody {
        public final String tripId;
        public final Object input;

        public MomoCallbackBody(String tripId, Object input) {
            this.tripId = tripId;
            this.input = input;
        }

        public final String getTripId() {
            return this.tripId;
        }

        public final Object getInput() {
            return this.input;
        }
    }

    /**
     * Opens a promotion's detail: (manifest, applied, from the list), which CodeDetailPresenter
     * shows (as the renamed Optional and Triple it reads); the manifest becomes the active
     * request's pending promotion. An absent value clears the detail.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void setManifest(Optional<kotlin.Triple<app.data.model.Manifest, Boolean, Boolean>> manifest) {
        kotlin.Triple<app.data.model.Manifest, Boolean, Boolean> value = manifest.orNull();
        if (value == null) {
            this.manifestModelSubject.onNext((Optional) g0.h.b.a.a.b);
            return;
        }
        if (this.activeRequest != null) {
            this.activeRequest.pendingValue = value.getFirst();
        }
        this.manifestModelSubject.onNext((Optional) g0.h.b.a.Optional.a(new k0.j<>(value.getFirst(), value.getSecond(), value.getThird())));
    }

    /**
     * Starts a booking with a promotion picked outside one (book now on the promotion list): a new
     * request for the code's default service on the pick-location step, carrying the promotion as
     * applied; emits once it is the active request.
     */
    public final i0.d.h<Unit> applyPaymentCode(final Number serviceId, final app.data.model.Manifest manifest) {
        return i0.d.Observable.b(new java.util.concurrent.Callable<Unit>() {
            @Override
            public Unit call() {
                TripScreenState request = new TripScreenState(app.booking.map.TripStateProvider.TripStep.PickLocation, serviceId,
                        remoteSource, null, null, false, null, manifest, null, java.util.UUID.randomUUID().toString(), true, 288);
                request.manifest = manifest;
                // The service whose fare the confirmation asks for, as startBooking sets it.
                request.defaultId = Long.valueOf(serviceId.longValue());
                request.manifestChanged = true;
                request.pendingValue = manifest;
                request.appliedValue = manifest;
                request.applied = true;
                getIsPaymentProcessing().onNext(false);
                activeRequest = request;
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Starts a booking for a transport service (a service of the home grid, the map opened from
     * home): a new request on the pick-location step becomes the active one, which the map's
     * children (map home, confirmation) then drive. A request already past the confirmation (a
     * driver being found, a trip) is kept, so the map shows it instead.
     */
    public final TripScreenState startBooking(Number serviceId) {
        TripScreenState current = this.activeRequest;
        if (current != null && current.getStep() != null
                && current.getStep().getOrder() > app.booking.map.TripStateProvider.TripStep.ConfirmBooking.getOrder()) {
            return current;
        }
        TripScreenState request = new TripScreenState(app.booking.map.TripStateProvider.TripStep.PickLocation,
                serviceId != null ? serviceId : Integer.valueOf(0), remoteSource, null, null, false, null, null, null,
                java.util.UUID.randomUUID().toString(), true, 288);
        // The service whose fare the confirmation asks for until the rider picks another.
        request.defaultId = serviceId != null ? Long.valueOf(serviceId.longValue()) : null;
        getIsPaymentProcessing().onNext(false);
        activeRequest = request;
        return request;
    }

    /**
     * Sends the on-demand request of a scanned driver's request code (trip/request_on_demand), as
     * the confirmation books a trip: the code (targetId), the service, the payment and the pick-up;
     * the trip created is followed, then booked (if given) runs. A refusal is shown as the server's
     * error, as a refused trip/request is, and nothing else changes.
     */
    public final void requestOnDemand(final TripScreenState request, final Runnable booked) {
        final e.a.a.d.requests.TripInput input = new e.a.a.d.requests.TripInput(null, request.getServiceId(),
                request.newPaymentId != null ? request.newPaymentId : request.paymentId);
        input.code = request.getTargetId();
        input.mode = request.getMode().code;
        GeocodingInfo pickUp = request.getPickUp();
        input.startName = pickUp != null ? pickUp.getName() : null;
        input.startAddress = pickUp != null ? pickUp.getAddress() : null;
        this.disposables.c(io.reactivex.Observable.fromCallable(() -> this.remoteSource.getApi().saveTripInput(input).execute())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    String tripId = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                    if (tripId == null) {
                        this.errorManager.handle(response.isSuccessful()
                                ? new app.call.model.BookingException(app.R.string.service_unavailable_exception) : new retrofit2.HttpException(response));
                        return;
                    }
                    request.tripId = tripId;
                    followTrip(tripId);
                    if (booked != null) {
                        booked.run();
                    }
                }, this.errorManager::handle));
    }

    /** The request being booked (the confirmation screen's state); null when there is none. */
    public final TripScreenState getTripState() {
        return this.activeRequest;
    }

    /**
     * Registers a found trip for its drivers: the pick-up address (the given one, else the active
     * request's, else the reverse-geocoded pick-up point) goes with the trip into the rider's
     * exchange document; every failure is retried after a delay.
     */
    public final i0.d.h<Object> registerTrip(String tripId, TripData tripData, GeocodingInfo pickUp) {
        return i0.d.Observable.w(io.reactivex.Observable.just(
                new app.trip.rx.Triple<Object, Object, Object>(tripId, tripData, g0.h.b.a.Optional.a(pickUp)))
                .switchMap(new PickUpLocationResolver<Object, Object>(this)));
    }
}
