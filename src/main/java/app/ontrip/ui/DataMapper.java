/*
 * Turns each combined trip snapshot into the on-trip screen's data and throttles how often that
 * happens. apply first sets the notifier's flags and posts it delayed on the reducer's handler,
 * then emits one item made by build. build unpacks the nine-value tuple and the four-value one
 * nested in it, and fills a fresh OnTripClientReducer.Data field by field. Along the way it writes
 * the last known trip and request ids back onto the reducer.
 */
package app.ontrip.ui;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.data.model.CommandParser;
import app.data.model.OnlineMeter;
import app.data.model.OnlineTripInfo;
import app.data.model.PaymentMethod;
import app.data.model.ServiceInfo;
import app.data.model.ServiceMode;
import app.data.model.TripExchange;
import app.data.model.TripStatus;
import app.data.model2.GeocodingInfo;
import app.data.model2.LocationInfo;
import app.data.model2.RatingInfo;
import app.data.model2.UserInfoResponse;
import app.trip.rx.Quadruple;
import app.trip.rx.Tuple9;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import vn.fenradex.android.ui.app.AppType;

/**
 * Builds what the on-trip screen shows from the combined trip sources: (trip id, services, payment
 * methods, trip document, commands, driver, driver rating, payment processing, (start, end,
 * exchange, meter points)). Each built item starts a short pause (DataFilter holds the next ones
 * back; the notifier asks for them again when it ends).
 */
public final class DataMapper implements Function<Object, ObservableSource<TripData>> {
    public final OnTripClientReducer reducer;
    public final FlagResetRunnable notifier;

    public DataMapper(OnTripClientReducer reducer, FlagResetRunnable notifier) {
        this.reducer = reducer;
        this.notifier = notifier;
    }

    @Override
    public ObservableSource<TripData> apply(Object item) {
        // Marks a pause as running and clears pending, since this snapshot is the one being shown.
        notifier.scheduled.element = true;
        notifier.pending.element = false;
        // Removing the earlier post first leaves a single notifier queued, so each new snapshot
        // restarts the DATA_THROTTLE_MS pause from its own arrival.
        reducer.handler.removeCallbacks(notifier);
        reducer.handler.postDelayed(notifier, OnTripClientReducer.DATA_THROTTLE_MS);
        return Observable.just((TripData) build((Tuple9) item));
    }

    public final OnTripClientReducer.Data build(Tuple9 values) {
        // The sixth and seventh values sit in extra and tag. The Optional ones are unwrapped with
        // orNull, so every value below may be null, and each field falls back accordingly.
        Optional<String> tripIdValue = (Optional<String>) values.first;
        List<ServiceInfo> services = (List<ServiceInfo>) values.second;
        List<PaymentMethod> paymentMethods = (List<PaymentMethod>) values.third;
        app.data.model.TripData trip = (app.data.model.TripData) ((Optional) values.fourth).orNull();
        CommandParser.ParsedCommands commands = (CommandParser.ParsedCommands) ((Optional) values.fifth).orNull();
        UserInfoResponse driver = (UserInfoResponse) ((Optional) values.extra).orNull();
        RatingInfo rating = (RatingInfo) ((Optional) values.tag).orNull();
        // A null eighth value counts as not processing.
        boolean paymentProcessing = Boolean.TRUE.equals(values.eighth);
        Quadruple addresses = (Quadruple) values.ninth;
        GeocodingInfo start = (GeocodingInfo) ((Optional) addresses.first).orNull();
        GeocodingInfo end = (GeocodingInfo) ((Optional) addresses.second).orNull();
        TripExchange exchange = (TripExchange) ((Optional) addresses.third).orNull();
        List meterPoints = (List) ((Optional) addresses.fourth).orNull();
        OnlineTripInfo info = trip != null ? trip.getInfo() : null;

        OnTripClientReducer.Data data = new OnTripClientReducer.Data();
        // The trip document's id wins over the stream's. Document id A with stream id B gives A, a
        // document without an id gives B, and neither gives null.
        String tripId = info != null && info.getTripId() != null ? info.getTripId() : tripIdValue.orNull();
        data.tripId = tripId;
        // Only a non-null id overwrites reducer.tripId, so it keeps the last known id across
        // snapshots that lack one; requestId below follows the same rule.
        if (tripId != null) {
            reducer.tripId = tripId;
        }
        if (info != null && info.getRiderRequestId() != null) {
            reducer.requestId = info.getRiderRequestId();
        }
        data.errorCode = trip != null ? trip.getErrorCode() : null;
        // Before any command is parsed, the status is ClientCreateBook and the state is Created,
        // so a new booking shows the find-driver screen.
        TripStatus status = commands != null ? commands.getLastCommand() : TripStatus.ClientCreateBook;
        data.status = status;
        CommandParser.TripState state = commands != null ? commands.getCurrentState() : CommandParser.TripState.Created;
        // No driver yet while the booking waits; the driver heads for the pickup once accepted,
        // and the ride runs from GoDropOff on.
        if (state == CommandParser.TripState.Created) {
            data.driverState = OnTripClientPresenter.DriverState.FindDriver;
            data.screenState = OnTripClientPresenter.TripState.FindDriver;
        } else if (state == CommandParser.TripState.GoDropOff || state == CommandParser.TripState.FinishedTrip) {
            data.driverState = OnTripClientPresenter.DriverState.OnTrip;
            data.screenState = OnTripClientPresenter.TripState.OnTrip;
        } else {
            // Every other state gets the PickUp driver state together with the OnTrip screen.
            data.driverState = OnTripClientPresenter.DriverState.PickUp;
            data.screenState = OnTripClientPresenter.TripState.OnTrip;
        }
        data.tripType = info != null ? ServiceMode.fromCode(info.getType()) : null;
        data.paymentMethod = findPayment(paymentMethods, info != null ? info.getPayment() : null);
        data.paymentStatus = info != null ? info.getPayStatusEnum() : null;
        data.startTime = trip != null ? trip.getStartTime() : null;
        // Once the ride runs the rider can no longer cancel here; a meter trip never can.
        data.hideCancel = data.driverState == OnTripClientPresenter.DriverState.OnTrip;
        // Only Counter trips are restricted; a trip with no type is not.
        data.restricted = data.tripType == ServiceMode.Counter;
        data.note = info != null ? info.getNote() : null;
        data.tip = info != null ? info.getFareAddition() : null;
        OnlineMeter meter = exchange != null ? exchange.getDigitalMeter() : null;
        // A meter in the exchange sets digitalMeter even when the meter's fields are null.
        data.digitalMeter = meter != null;
        // Meter values replace the document's field by field. A meter fare of 52000 over a
        // document fare of 50000 gives 52000, and a null meter fare falls back to 50000. Distance
        // and duration work the same way, while minimumFare comes only from the meter.
        data.fare = meter != null && meter.getFare() != null ? meter.getFare() : (info != null ? info.getFare() : null);
        data.distance = meter != null && meter.getDistance() != null ? meter.getDistance()
                : (info != null ? info.getDistance() : null);
        data.minimumFare = meter != null ? meter.getFareMinimum() : null;
        data.duration = meter != null && meter.getDuration() != null ? meter.getDuration()
                : (info != null ? info.getDuration() : null);
        boolean momo = data.paymentMethod != null && data.paymentMethod.getValue2() != null
                && data.paymentMethod.getValue2().intValue() == PaymentMethod.MOMO.value;
        data.momoProcessing = paymentProcessing;
        // Paid means pay status COMPLETE, whatever the method.
        data.momoPaid = data.paymentStatus == app.data.model.TripState.COMPLETE;
        // The MoMo button shows only for MoMo trips on the OnTrip screen, so never while a driver
        // is sought.
        data.momoVisible = momo && data.screenState == OnTripClientPresenter.TripState.OnTrip;
        Number pickupDuration = info != null ? info.getPickupDuration() : null;
        data.pickUpEta = pickupDuration != null ? pickupDuration.longValue() : null;
        // Unlike duration, tripEta ignores the meter and reads the document.
        data.tripEta = info != null ? info.getDuration() : null;
        data.vehicle = info != null ? info.getVehicle() : null;
        data.service = findService(services, info != null ? info.getService() : null);
        data.tripCode = info != null ? info.getTripCode() : null;
        data.serviceIcon = data.service != null ? data.service.getIcon() : null;
        data.driverLoaded = driver != null;
        data.driverAvatar = driver != null ? driver.getAvatarUrl() : null;
        data.driverVerified = driver != null && Boolean.TRUE.equals(driver.getVerified());
        data.driverName = driver != null ? driver.displayName(AppType.Client) : null;
        // One decimal in US format, so a rating of 4.66 shows as 4.7.
        data.driverRating = rating != null && rating.getRating() != null
                ? String.format(Locale.US, "%.1f", rating.getRating()) : null;
        String phone = info != null ? info.getDriverPhone() : null;
        // The phone in the trip document wins over the driver profile's.
        data.driverPhone = phone != null ? phone : (driver != null ? driver.getPhone() : null);
        // Contact needs the driver's profile, no error code, and a state other than Created or
        // FinishedTrip.
        data.allowContact = data.driverLoaded && data.errorCode == null
                && state != CommandParser.TripState.Created && state != CommandParser.TripState.FinishedTrip;
        data.hasPromotion = info != null && info.getPromotionCode() != null && !info.getPromotionCode().isEmpty();
        // A geocoded place wins over the exchange's names and addresses; each of the four fields
        // is picked on its own, the same way.
        data.startName = start != null ? start.getName() : (exchange != null ? exchange.getStartName() : null);
        data.startDescription = start != null ? start.getAddress() : (exchange != null ? exchange.getStartAddress() : null);
        data.endName = end != null ? end.getName() : (exchange != null ? exchange.getEndName() : null);
        data.endDescription = end != null ? end.getAddress() : (exchange != null ? exchange.getEndAddress() : null);
        // Both start coordinates are needed; either one missing leaves findingLocation null.
        data.findingLocation = info != null && info.getStartLat() != null && info.getStartLon() != null
                ? new LatLng(info.getStartLat(), info.getStartLon()) : null;
        String pickupRoute = exchange != null ? exchange.getPickupPolyline() : null;
        data.pickUpRoute = pickupRoute != null ? pickupRoute : (info != null ? info.getPickupPolyline() : null);
        String tripRoute = exchange != null ? exchange.getTripPolyline() : null;
        data.tripRoute = tripRoute != null ? tripRoute : (info != null ? info.getPolyline() : null);
        data.tripRoutePoints = toPoints(meterPoints);
        return data;
    }

    private static PaymentMethod findPayment(List<PaymentMethod> methods, Number payment) {
        if (methods == null || payment == null) {
            return null;
        }
        for (PaymentMethod method : methods) {
            // Values compare as longs, so a payment of 2.0 matches a method valued 2. The first
            // match in list order wins, and none found gives null.
            if (method.getValue2() != null && method.getValue2().longValue() == payment.longValue()) {
                return method;
            }
        }
        return null;
    }

    private static ServiceInfo findService(List<ServiceInfo> services, Number service) {
        if (services == null || service == null) {
            return null;
        }
        for (ServiceInfo info : services) {
            // Matched on the transport-or-service id as a long, first in list order wins; a
            // service with no id is skipped.
            Number id = info.getTransportOrServiceId();
            if (id != null && id.longValue() == service.longValue()) {
                return info;
            }
        }
        return null;
    }

    /** The meter's recorded points, as map positions. */
    private static List<LatLng> toPoints(List points) {
        // Always returns a list, empty for null input. Entries that are neither LatLng nor
        // LocationInfo are dropped, and so are locations missing a coordinate.
        List<LatLng> result = new ArrayList<>();
        if (points == null) {
            return result;
        }
        for (Object point : points) {
            if (point instanceof LatLng) {
                result.add((LatLng) point);
            } else if (point instanceof LocationInfo) {
                LocationInfo location = (LocationInfo) point;
                if (location.getLatitude() != null && location.getLongitude() != null) {
                    result.add(new LatLng(location.getLatitude(), location.getLongitude()));
                }
            }
        }
        return result;
    }
}
