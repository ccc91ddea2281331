/*
 * RxJava function taking a ValuePair of two nullable TripExchange values and building a new
 * TripExchange from eleven fields. The same rule picks each field. Either side, or both, may be
 * null. With both null every field is null, yet the result is still a present Optional holding an
 * all-null TripExchange.
 */
package app.cache;

import app.data.model2.LocationInfo;
import app.data.model.OnlineMeter;
import app.data.model.TripExchange;
import app.trip.rx.ValuePair;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

/**
 * Merges two trips field by field: a value of data.first wins,
 * data.second fills in the fields that data.first lacks.
 */
public final class TripMergeMapper<T, R> implements Function<T, R> {
    public static final TripMergeMapper INSTANCE = new TripMergeMapper<>();

    @Override
    public Object apply(Object o) {
        ValuePair it = (ValuePair) o;

        TripExchange first = (TripExchange) it.getFirst();
        String startName;
        // The second trip is read only when the first is null or its field is null, so a non-null
        // value from the first wins even if the second differs. Example: a null first start name
        // and a second of Airport give Airport.
        if (first == null || (startName = first.getStartName()) == null) {
            TripExchange second = (TripExchange) it.getSecond();
            startName = second != null ? second.getStartName() : null;
        }

        // Each block reads both sides of the pair again and applies the same rule to its own
        // field, so fields from the two trips can mix in one result.
        first = (TripExchange) it.getFirst();
        String startAddress;
        if (first == null || (startAddress = first.getStartAddress()) == null) {
            TripExchange second = (TripExchange) it.getSecond();
            startAddress = second != null ? second.getStartAddress() : null;
        }

        first = (TripExchange) it.getFirst();
        String endName;
        if (first == null || (endName = first.getEndName()) == null) {
            TripExchange second = (TripExchange) it.getSecond();
            endName = second != null ? second.getEndName() : null;
        }

        first = (TripExchange) it.getFirst();
        String endAddress;
        if (first == null || (endAddress = first.getEndAddress()) == null) {
            TripExchange second = (TripExchange) it.getSecond();
            endAddress = second != null ? second.getEndAddress() : null;
        }

        first = (TripExchange) it.getFirst();
        Number tripDistance;
        // Numbers merge the same way: a first trip distance of 0 is non-null and wins over a
        // second of 12.
        if (first == null || (tripDistance = first.getTripDistance()) == null) {
            TripExchange second = (TripExchange) it.getSecond();
            tripDistance = second != null ? second.getTripDistance() : null;
        }

        first = (TripExchange) it.getFirst();
        Number pickupDistance;
        if (first == null || (pickupDistance = first.getPickupDistance()) == null) {
            TripExchange second = (TripExchange) it.getSecond();
            pickupDistance = second != null ? second.getPickupDistance() : null;
        }

        first = (TripExchange) it.getFirst();
        String pickupPolyline;
        if (first == null || (pickupPolyline = first.getPickupPolyline()) == null) {
            TripExchange second = (TripExchange) it.getSecond();
            pickupPolyline = second != null ? second.getPickupPolyline() : null;
        }

        first = (TripExchange) it.getFirst();
        String tripPolyline;
        if (first == null || (tripPolyline = first.getTripPolyline()) == null) {
            TripExchange second = (TripExchange) it.getSecond();
            tripPolyline = second != null ? second.getTripPolyline() : null;
        }

        first = (TripExchange) it.getFirst();
        String serviceName;
        if (first == null || (serviceName = first.getServiceName()) == null) {
            TripExchange second = (TripExchange) it.getSecond();
            serviceName = second != null ? second.getServiceName() : null;
        }

        first = (TripExchange) it.getFirst();
        OnlineMeter digitalMeter;
        // The meter object is taken whole from one side; its inner fields are not merged.
        if (first == null || (digitalMeter = first.getDigitalMeter()) == null) {
            TripExchange second = (TripExchange) it.getSecond();
            digitalMeter = second != null ? second.getDigitalMeter() : null;
        }

        first = (TripExchange) it.getFirst();
        LocationInfo driverLocation;
        // Likewise, the driver location comes whole from whichever side supplies it first.
        if (first == null || (driverLocation = first.getDriverLocation()) == null) {
            TripExchange second = (TripExchange) it.getSecond();
            driverLocation = second != null ? second.getDriverLocation() : null;
        }

        // Argument order must match the TripExchange constructor: names and addresses, distances,
        // polylines, service name, meter, driver location.
        TripExchange merged = new TripExchange(startName, startAddress, endName, endAddress, tripDistance, pickupDistance, pickupPolyline, tripPolyline, serviceName, digitalMeter, driverLocation);
        // Optional.of never gives absent here, because merged is always a new object.
        return Optional.of(merged);
    }

}
