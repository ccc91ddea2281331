package app.trip.manager;

import android.util.SparseIntArray;

import app.booking.map.RealActiveRequest;
import app.booking.map.TripStateProvider;
import app.data.model.Manifest;
import app.data.model.ServiceMode;
import app.data.model2.FareInfo;
import app.data.model2.GeocodingInfo;
import app.client.core.trip.manager.v2.ScreenChange;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.LinkedList;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import k0.t.c.Reflection;
import kotlin.reflect.KProperty;

import vn.fenradex.android.data.RemoteDataSource;

/**
 * Mutable screen state for one trip. Screen changes are pushed through a lazily created subject,
 * and past steps are kept in a list.
 */
public final class TripScreenState extends ModeProviderImpl implements RealActiveRequest {
    public static final KProperty[] delegatedProperties;
    public boolean active;
    public String code;
    public TripStateProvider.TripStep current;
    public final Lazy notifySubjectLazy;
    public final Lazy screenListLazy;
    public TripStateProvider.TripStep previous;
    public int retryCount;
    public ServiceMode serviceMode;
    public Number serviceId;
    public String targetId;
    public final RemoteDataSource remoteSource;
    public final SparseIntArray indexMap;
    public FareInfo fareInfo;
    public GeocodingInfo currentRoute;
    public Manifest manifest;
    public Manifest extraManifest;
    public GeocodingInfo pickup;
    public GeocodingInfo destination;
    public GeocodingInfo dropoff;
    public String pendingTripId;
    public String driverName;
    public long startedAt;
    public String riderRequestId;
    public LatLng latLng;
    public String title;
    public boolean cancelable;
    public boolean fromCache;
    public Long updatedAt;
    public Long pendingTip;
    // State the booking screens keep on the request (the confirm, fare, route and note screens).
    public Manifest currentManifest;
    public Manifest fallbackManifest;
    public Manifest selectedManifest;
    public boolean manifestChanged;
    public Long defaultId;
    public Long selectedId;
    public GeocodingInfo startInfo;
    public GeocodingInfo endInfo;
    public GeocodingInfo newEndInfo;
    public GeocodingInfo routeEndInfo;
    public GeocodingInfo pickUpInfo;
    public GeocodingInfo pendingDestination;
    public GeocodingInfo dropOffInfo;
    public LatLng pickUpLatLng;
    public Number timestamp;
    public String note;
    public boolean stateChanged;
    /**
     * The step shown now (the same as current).
     */
    public TripStateProvider.TripStep screen;

    static {
        // Property references for the two lazy fields. Index 0 is notifySubject and index 1 is
        // screenList, matching the getters' lookups.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl notifyProperty = new PropertyReference1Impl(Reflection.a(TripScreenState.class), "notifySubject",
                "getNotifySubject()Lio/reactivex/subjects/BehaviorSubject;");
        Reflection.a.a(notifyProperty);
        properties[0] = notifyProperty;
        PropertyReference1Impl screenListProperty = new PropertyReference1Impl(Reflection.a(TripScreenState.class), "screenList", "getScreenList()Ljava/util/LinkedList;");
        Reflection.a.a(screenListProperty);
        properties[1] = screenListProperty;
        delegatedProperties = properties;
    }

    public TripScreenState(TripStateProvider.TripStep tripStep, Number number, RemoteDataSource remoteDataSource, String str, String str2, boolean z, Long l, Manifest manifest, String str3, String str4, boolean z2, int i) {
        // Kotlin default-argument mask
        if ((i & 0x20) != 0) {
            z = false;
        }
        // Bit 0x20 clears fromCache and bit 0x100 clears pendingTripId. No other mask bit is read
        // here.
        if ((i & 0x100) != 0) {
            str3 = null;
        }
        // Only tripStep, serviceId, remoteSource and riderRequestId are required. targetId,
        // driverName, updatedAt, manifest and pendingTripId may be null.
        if (tripStep == null) {
            Intrinsics.a("screenInitial");
            throw null;
        }
        if (number == null) {
            Intrinsics.a("serviceId");
            throw null;
        }
        if (remoteDataSource == null) {
            Intrinsics.a("remoteSource");
            throw null;
        }
        if (str4 == null) {
            Intrinsics.a("riderRequestId");
            throw null;
        }
        this.serviceId = number;
        this.remoteSource = remoteDataSource;
        this.targetId = str;
        this.driverName = str2;
        this.fromCache = z;
        this.updatedAt = l;
        this.extraManifest = manifest;
        this.pendingTripId = str3;
        this.riderRequestId = str4;
        this.cancelable = z2;
        this.notifySubjectLazy = i0.b.d.d.a(UnitSubjectFactory.INSTANCE);
        this.screenListLazy = i0.b.d.d.a(LinkedListFactory.INSTANCE);
        this.current = tripStep;
        this.screen = tripStep;
        this.serviceMode = ServiceMode.Standard;
        this.retryCount = -1;
        this.indexMap = new SparseIntArray();
    }

    public GeocodingInfo getCurrentRoute() {
        // Only Standard mode exposes a route, and that route is dropoff, not the currentRoute
        // field.
        return this.serviceMode == ServiceMode.Standard ? this.dropoff : null;
    }

    public void setScreen(TripStateProvider.TripStep tripStep) {
        if (tripStep == null) {
            Intrinsics.a("value");
            throw null;
        }
        // Setting the same step again records nothing and emits nothing.
        if (this.current != tripStep) {
            Lazy lazy = this.screenListLazy;
            KProperty property = delegatedProperties[1];
            ((LinkedList) lazy.getValue()).add(new Pair(this.current, this.previous));
            this.previous = this.current;
            this.current = tripStep;
            this.screen = tripStep;
            // Notifies after both fields are updated, so observers read the new pair.
            notifyScreenChanged();
        }
    }

    public void setMode(ServiceMode serviceMode) {
        if (serviceMode == null) {
            Intrinsics.a("<set-?>");
            throw null;
        }
        this.serviceMode = serviceMode;
    }

    public void setRetryCount(int i) {
        this.retryCount = i;
    }

    public void setStartedAt(long j) {
        this.startedAt = j;
    }

    public Observable<TripStateProvider> observeScreen() {
        // Each signal maps to the pair held at the moment it is handled. Because the subject is a
        // BehaviorSubject, a new subscriber gets the latest signal at once after any change has
        // been notified.
        Observable observable = getNotifySubject().map(new Function() {
            @Override
            public Object apply(Object o) {
                if ((Unit) o == null) {
                    Intrinsics.a("it");
                    throw null;
                }
                TripScreenState state = TripScreenState.this;
                return new ScreenChange(state.current, state.previous);
            }
        }).hide();
        Intrinsics.a(observable, "notifySubject\n          \u2026  .distinctUntilChanged()");
        return observable;
    }

    public void setServiceId(long j) {
        // The long is boxed to a Long. getServiceId reads it back through longValue.
        this.serviceId = j;
    }

    public static final KProperty[] PROPERTIES = delegatedProperties;

    /**
     * The screens a request moves between, by the names the tip and billing screens use.
     */
    public enum Screen {
        PickLocation, ConfirmBooking, AddTip, PromoList, FindDriver, PaymentProcessingClient, Billing, Feedback, PromoDetail
    }

    public void navigateTo(Screen screen) {
        setScreen(TripStateProvider.TripStep.valueOf(screen.name()));
    }

    /**
     * The step shown now, under the names the promotion and feedback screens use.
     */
    public TripStateProvider.TripStep getStep() {
        return this.current;
    }

    public void setStep(TripStateProvider.TripStep step) {
        setScreen(step);
    }

    public void updateStep(TripStateProvider.TripStep step) {
        setScreen(step);
    }

    /**
     * When the request was started (ms).
     */
    public long startDate() {
        return this.startedAt;
    }

    public Observable<TripStateProvider> stateChanges() {
        return observeScreen();
    }

    public void setServiceMode(ServiceMode serviceMode) {
        setMode(serviceMode);
    }

    /**
     * The screen now and after every change (as observeScreen).
     */
    public Observable<TripStateProvider> observeState() {
        return observeScreen();
    }

    /**
     * Tells the observers again, so they redraw from the request's current fields.
     */
    public void refresh() {
        notifyScreenChanged();
    }

    public String getCode() {
        return this.code;
    }

    /**
     * The subject is created on first access through the Lazy.
     */
    public final BehaviorSubject<Unit> getNotifySubject() {
        Lazy lazy = this.notifySubjectLazy;
        KProperty property = delegatedProperties[0];
        return (BehaviorSubject) lazy.getValue();
    }

    public String getTargetId() {
        return this.targetId;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public long getServiceId() {
        return this.serviceId.longValue();
    }

    public final void notifyScreenChanged() {
        getNotifySubject().onNext(Unit.INSTANCE);
    }

    // ---- The request as the map home and the booking confirmation read and write it ----
    // Several names stand for one value here: the map home (TripMapReducer) and the confirmation
    // (ConfirmBookingReducer) name the same state differently; each pair below shares one field.

    /** A request read from a QR code or a counter trip is being booked (the driver search runs). */
    public boolean findingDriver;
    /** The request waits for the rider's payment (cleared when a new search starts). */
    public boolean awaitingPayment;
    /** The trip a counter booking joins (fetchCounterTrip). */
    public String tripId;
    /** The promotion code the rider typed, trimmed; null when none. */
    public String promoCode;
    /** A pick-up or drop-off chosen on the picker but not yet taken into the fare. */
    public GeocodingInfo pendingPickUp;
    public GeocodingInfo pendingDropOff;
    /** The route, fare and promotion of those pending places, until the fare is asked again. */
    public String pendingRoute;
    public FareInfo pendingFare;
    public String pendingPromotion;
    /** Runs once the pending places are taken (none by default). */
    public Runnable pendingCallback;
    /** The payment method of the booking, and the one the rider picked in its place. */
    public Long paymentId;
    public Long newPaymentId;
    public boolean isPaymentChanged;
    /** The trip option (note, round trip ...) the booking carries; null when none. */
    public app.data.model.TripOption tripOption;
    /** The favourite place the map home opened, and the one chosen from its list. */
    public Object favoritePlace;
    public Object selectedFavorite;

    public ServiceMode getMode() {
        return this.serviceMode;
    }

    public GeocodingInfo getPickUp() {
        return this.pickUpInfo;
    }

    public void setPickUp(GeocodingInfo info) {
        this.pickUpInfo = info;
        // The route's start as the fare request reads it (the pick-up in place).
        this.endInfo = info;
        if (info != null && info.getLatLng() != null) {
            this.pickUpLatLng = info.getLatLng();
        }
    }

    public GeocodingInfo getPickUpAddress() {
        return getPickUp();
    }

    public void setPickUpAddress(GeocodingInfo info) {
        setPickUp(info);
    }

    /** The drop-off; in Standard mode it is also the route's end (getCurrentRoute). */
    public GeocodingInfo getDropOff() {
        return this.dropoff;
    }

    public void setDropOff(GeocodingInfo info) {
        this.dropoff = info;
    }

    public GeocodingInfo getDropOffAddress() {
        return getDropOff();
    }

    public void setDropOffAddress(GeocodingInfo info) {
        setDropOff(info);
    }

    /** The fare estimate of the route (tripRef is the map home's name for it). */
    public FareInfo getTripInfo() {
        return this.fareInfo;
    }

    public void setTripInfo(FareInfo info) {
        this.fareInfo = info;
    }

    public FareInfo getTripRef() {
        return this.fareInfo;
    }

    public void setTripRef(FareInfo info) {
        this.fareInfo = info;
    }

    /** The tip added to the booking (0 when none): the amount the tip screen adds to startedAt. */
    public Long getTip() {
        return this.startedAt;
    }

    public void setTip(Long tip) {
        this.startedAt = tip != null ? tip : 0L;
    }

    /** cancelled and awaitingPayment, searching and findingDriver: one flag each. */
    public boolean getCancelled() {
        return this.awaitingPayment;
    }

    public void setCancelled(boolean value) {
        this.awaitingPayment = value;
    }

    public boolean getSearching() {
        return this.findingDriver;
    }

    public void setSearching(boolean value) {
        this.findingDriver = value;
    }

    /** The service chosen for the booking (its id is a bit of a service mask). */
    public long getSelectedServiceId() {
        return getServiceId();
    }

    public void setSelectedServiceId(long id) {
        setServiceId(id);
    }

    /** The service row chosen in each service group: group index to row index. */
    public SparseIntArray getSelectedServices() {
        return this.indexMap;
    }

    public SparseIntArray getSelectedIndexes() {
        return this.indexMap;
    }

    /** The service group shown (-1 before the first choice). */
    public int getSelectedGroupIndex() {
        return this.retryCount;
    }

    public void setSelectedGroupIndex(int index) {
        this.retryCount = index;
    }

    /** The step shown now; setting it moves the request there (observers follow). */
    public TripStateProvider.TripStep getCurrentStep() {
        return this.current;
    }

    public void setCurrentStep(TripStateProvider.TripStep step) {
        setScreen(step);
    }

    /** What the booking screens leave running between requests, dropped when the map home shows again. */
    private static final java.util.List<Runnable> RESET_ACTIONS = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Adds a step that reset() runs (e.g. the confirmation's shared state subscription). */
    public static void onReset(Runnable action) {
        RESET_ACTIONS.add(action);
    }

    /**
     * The map home is shown again: what an earlier booking left running (see onReset) is dropped;
     * the request itself starts from a new TripScreenState.
     */
    public static void reset() {
        for (Runnable action : RESET_ACTIONS) {
            action.run();
        }
    }

    /** The fare and its id that the tip screen works from (set by the confirmation before it opens). */
    public FareInfo tipFareInfo;
    public String tipKey;

    /** Opens one of the screens the booking confirmation leads to. */
    public void navigate(app.booking.map.BookingRoute.Screen screen) {
        setScreen(screen.step());
    }

    /** The confirmation's service choice: the service id (the one the fare is asked for), and the group page it is on. */
    public void selectService(long serviceId) {
        setServiceId(serviceId);
        this.selectedId = serviceId;
    }

    public void selectGroup(int groupIndex) {
        setSelectedGroupIndex(groupIndex);
    }
}
