package app.ontrip.ui;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Optional;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.booking.map.TripFlow;
import app.booking.map.TripMarker;
import app.booking.map.TripRouter;
import app.cache.LocalDataSource;
import app.call.ApiService;
import app.call.TripFlowOwner;
import app.data.model.PaymentMethod;
import app.data.model.ServiceInfo;
import app.data.model.ServiceMode;
import app.data.model.TripExchange;
import app.data.model.TripStatus;
import app.data.model2.LocationInfo;
import app.data.model2.Vehicle;
import app.impl.trip.TripFlowImpl;
import app.impl.trip.TripFlowOwnerImpl;
import app.resources.StringIds2;
import app.trip.manager.TripManagerImpl;
import app.trip.rx.FormatHelper;
import app.trip.rx.SendCommandBatch;
import app.trip.rx.TripTimeoutSource;
import app.util.Extensions;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.Unit;

import vn.fenradex.android.data.RemoteDataSource;

/**
 * The state behind the client's on-trip screen: the trip the rider follows (through the trip
 * manager's subjects), the trip flow it belongs to, and the rider's moves out of it: back to
 * booking, closing the booking, cancelling the trip.
 */
public final class OnTripClientReducer {
    /** How long a new trip data item holds back the next one (see DataFilter and DataMapper). */
    public static final long DATA_THROTTLE_MS = 500L;

    /** The trip manager; a TripManagerImpl while a trip runs, null otherwise. */
    public final ApiService tripManager;
    public final LocalDataSource localSource;
    public final RemoteDataSource remoteSource;
    /** Holds the trip flow; null without a booking session. */
    public final TripFlowOwner flowOwner;
    /** The trip flow the screen moves on (payment, bill, feedback); null without a session. */
    public TripFlow flow;
    /** Set once the rider cancelled; the feedback screen then asks why. */
    public boolean userCancelled;
    /** The trip followed, once known. */
    public String tripId;
    /** The rider's request, before a trip id exists. */
    public String requestId;
    /** The master data (services, payment methods). */
    public final Lazy masterData$delegate;
    /** Trip data pushed straight to the screen, outside the combined sources. */
    public final Lazy dataSubject$delegate;
    public final Lazy notifySubject$delegate;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private boolean firstShow = true;

    public OnTripClientReducer(Optional<ApiService> tripManagerOp, LocalDataSource localSource,
            RemoteDataSource remoteSource, TripFlowOwner flowOwner) {
        this.tripManager = tripManagerOp.orNull();
        this.localSource = localSource;
        this.remoteSource = remoteSource;
        this.flowOwner = flowOwner;
        TripFlow ownerFlow = flowOwner instanceof TripFlowOwnerImpl ? ((TripFlowOwnerImpl) flowOwner).flow : null;
        if (ownerFlow == null && tripManager instanceof TripManagerImpl
                && ((TripManagerImpl) tripManager).getActiveRequest() != null) {
            ownerFlow = new TripFlowImpl(((TripManagerImpl) tripManager).getActiveRequest());
            if (flowOwner instanceof TripFlowOwnerImpl) {
                ((TripFlowOwnerImpl) flowOwner).flow = ownerFlow;
            }
        }
        this.flow = ownerFlow;
        this.masterData$delegate = Extensions.lazy(() -> remoteSource.getMasterData());
        this.dataSubject$delegate = Extensions.lazy(() -> BehaviorSubject.<TripData>create());
        this.notifySubject$delegate = Extensions.lazy(() -> PublishSubject.<Unit>create());
    }

    /** True on the first call only: the card animates in once per screen. */
    public final boolean isFirstShow() {
        boolean first = firstShow;
        firstShow = false;
        return first;
    }

    public final TripManagerImpl manager() {
        if (tripManager == null) {
            throw new IllegalStateException("no trip manager");
        }
        return (TripManagerImpl) tripManager;
    }

    /** The trip id the trip manager follows. */
    public final i0.d.z.a<Optional<String>> getTripIdSubject() {
        return manager().getTripIdSubject();
    }

    /** Pushed when data held back by the throttle should be shown. */
    public final PublishSubject<Unit> getNotifySubject() {
        return (PublishSubject<Unit>) notifySubject$delegate.getValue();
    }

    public static final PublishSubject<Unit> getNotifySubjectOf(OnTripClientReducer reducer) {
        return reducer.getNotifySubject();
    }

    /** The driver's car on the map, from the trip's shared position; absent while unknown. */
    public final Observable<Optional<TripMarker>> getDriverLocationSubject() {
        return manager().getTripDataExchangeSubject().map(exchange -> {
            TripExchange value = (TripExchange) ((Optional) exchange).orNull();
            LocationInfo location = value != null ? value.getDriverLocation() : null;
            if (location == null || location.getLatitude() == null || location.getLongitude() == null) {
                return Optional.<TripMarker>absent();
            }
            LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
            return Optional.of(new TripMarker(TripMarker.MarkerType.Find, null, position, null));
        });
    }

    /** Back to the booking confirmation, the trip manager reset. */
    public final void backToBooking() {
        resetTrip();
        navigate(TripRouter.Screen.ConfirmBooking);
    }

    /**
     * Leaves the on-trip screen. Unless keepTrip, a booking still waiting for a driver is
     * cancelled first (ClientCancelInBook_C32).
     */
    public final void close(boolean keepTrip) {
        if (!keepTrip && tripId != null) {
            sendCommand(tripId, TripStatus.ClientCancelInBook_C32);
        }
        resetTrip();
        navigate(TripRouter.Screen.PickLocation);
    }

    /** Cancels the running trip (ClientCancelInTrip_C33); the trip's status then moves the screen on. */
    public final void cancelTrip() {
        if (tripId != null) {
            // The local trip is marked cancelled by the rider; the feedback screen asks why.
            TripManagerImpl manager = manager();
            TripManagerImpl.handleTripError(manager, manager.getTripDataSubject().o().orNull(),
                    manager.getTripDataCommandSubject().o().orNull(), true, 0);
            sendCommand(tripId, TripStatus.ClientCancelInTrip_C33);
        } else {
            close(false);
        }
    }

    private void navigate(TripRouter.Screen screen) {
        if (flow != null) {
            ((TripFlowImpl) flow).navigateTo(screen);
        }
    }

    private void resetTrip() {
        if (tripManager != null) {
            manager().reset();
        }
    }

    /**
     * Writes the rider's command into the trip's command list. A write that fails or times out is
     * tried again after a growing delay, as the trip manager's own command writes are, since close
     * has already left the trip and cancelTrip has already marked it cancelled here.
     */
    public final void sendCommand(String trip, TripStatus command) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        String uid = user != null ? user.getUid() : null;
        if (uid == null) {
            return;
        }
        remoteSource.firestore.runBatch(new SendCommandBatch(trip, command, uid))
                .timeout(20L, TimeUnit.SECONDS)
                .retryWhen(new TripTimeoutSource.RetryLogger(localSource.logger,
                        "[OnTripClientReducer][sendCommand] failed to write " + command))
                .subscribe(done -> { }, error -> { });
    }

    /** Whether the driver ended the trip: a driver cancel or a driver timeout. */
    public static boolean isCancelledByDriver(TripStatus status) {
        return status == TripStatus.DriverCancelInBook_D41 || status == TripStatus.DriverCancelInTrip_D45
                || status == TripStatus.DriverTimeoutAccept_D43 || status == TripStatus.DriverTimeoutByAutoAccept_D49;
    }

    /** The trip code line: the code as the booking shows it, then the service's name. */
    public static CharSequence formatTripCode(android.content.Context context, ServiceInfo service, String tripCode) {
        String code = FormatHelper.INSTANCE.formatTripCode(tripCode, context.getResources());
        String name = service != null ? service.getLocalizedName(context) : null;
        if (name == null || name.isEmpty()) {
            return code;
        }
        return code == null ? name : code + " \u00b7 " + name;
    }

    /**
     * One moment of the trip as the screen shows it. Equal items are shown once.
     */
    public static final class Data implements TripData {
        public String tripId;
        /** The trip document's error, if the trip failed. */
        public String errorCode;
        /** The trip's last command. */
        public TripStatus status;
        public OnTripClientPresenter.TripState screenState;
        public OnTripClientPresenter.DriverState driverState;
        public ServiceMode tripType;
        public PaymentMethod paymentMethod;
        public app.data.model.TripState paymentStatus;
        public Long startTime;
        public boolean hideCancel;
        public boolean restricted;
        public String note;
        public Number tip;
        public Number fare;
        public Number distance;
        public Number minimumFare;
        public Number duration;
        public boolean momoProcessing;
        public boolean momoPaid;
        public boolean momoVisible;
        /** Seconds until the driver reaches the pickup. */
        public Long pickUpEta;
        /** Seconds of the ride. */
        public Number tripEta;
        public Vehicle vehicle;
        public ServiceInfo service;
        public String tripCode;
        public Object serviceIcon;
        public boolean driverLoaded;
        public String driverAvatar;
        public boolean driverVerified;
        public String driverName;
        public String driverRating;
        public String driverPhone;
        public boolean digitalMeter;
        public boolean allowContact;
        public boolean hasPromotion;
        public String startName;
        public String startDescription;
        public String endName;
        public String endDescription;
        public LatLng findingLocation;
        public String pickUpRoute;
        public String tripRoute;
        public List<LatLng> tripRoutePoints;

        /** The distance in kilometres, or the unknown mark. */
        public final String getDistanceText(android.content.Context context) {
            String text = distance != null
                    ? FormatHelper.INSTANCE.formatDistanceKm(distance, context.getResources()) : null;
            return text != null ? text : context.getString(StringIds2.map_booking_fare_unknown);
        }

        /** The fare as money, or the unknown mark. */
        public final String getFareText(android.content.Context context) {
            String text = fare != null ? FormatHelper.INSTANCE.formatMoney(fare, context.getResources()) : null;
            return text != null ? text : context.getString(StringIds2.map_booking_fare_unknown);
        }

        private Object[] values() {
            return new Object[]{tripId, errorCode, status, screenState, driverState, tripType, paymentMethod,
                    paymentStatus, startTime, hideCancel, restricted, note, tip, fare, distance, minimumFare, duration,
                    momoProcessing, momoPaid, momoVisible, pickUpEta, tripEta, vehicle, service, tripCode,
                    serviceIcon, driverLoaded, driverAvatar, driverVerified, driverName, driverRating, driverPhone,
                    digitalMeter, allowContact, hasPromotion, startName, startDescription, endName, endDescription,
                    findingLocation, pickUpRoute, tripRoute, tripRoutePoints};
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Data && Arrays.equals(values(), ((Data) other).values());
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(values());
        }

        @Override
        public String toString() {
            return "Data(tripId=" + tripId + ", status=" + status + ", screenState=" + screenState
                    + ", driverState=" + driverState + ", errorCode=" + errorCode + ", paymentStatus="
                    + paymentStatus + ", driverName=" + driverName + ")";
        }
    }
}
