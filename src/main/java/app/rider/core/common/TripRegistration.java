package app.rider.core.common;

import java.util.HashMap;
import java.util.Map;

import app.data.model.OnlineMeter;
import app.data.model.OnlineTripInfo;
import app.data.model.ServiceInfo;
import app.data.model2.GeocodingInfo;
import vn.fenradex.android.ui.app.AppConfiguration;

/**
 * What the rider tells the drivers about a requested trip once it is found: the pick-up and
 * drop-off names and addresses, the route and its distances, the service name and the meter. It is
 * written as the rider's exchange document of the trip (the fields TripExchange reads back).
 */
public final class TripRegistration {
    public final String tripId;
    public final GeocodingInfo pickUp;
    public final GeocodingInfo dropOff;
    public final ServiceInfo service;
    public final OnlineTripInfo info;
    public final OnlineMeter meter;
    public final AppConfiguration appConfig;

    public TripRegistration(String tripId, GeocodingInfo pickUp, GeocodingInfo dropOff, ServiceInfo service,
            OnlineTripInfo info, OnlineMeter meter, AppConfiguration appConfig) {
        this.tripId = tripId;
        this.pickUp = pickUp;
        this.dropOff = dropOff;
        this.service = service;
        this.info = info;
        this.meter = meter;
        this.appConfig = appConfig;
    }

    /** The exchange fields under TripExchange's names; a missing value is left out. */
    public Map<String, Object> toExchange() {
        Map<String, Object> data = new HashMap<>();
        if (pickUp != null) {
            put(data, "startName", pickUp.getName());
            put(data, "startAddress", pickUp.getAddress());
        }
        if (dropOff != null) {
            put(data, "endName", dropOff.getName());
            put(data, "endAddress", dropOff.getAddress());
        }
        if (info != null) {
            put(data, "tripDistance", info.getDistance());
            put(data, "pickupDistance", info.getPickupDistance());
            put(data, "pickupPolyline", info.getPickupPolyline());
            put(data, "tripPolyline", info.getPolyline());
        }
        if (service != null) {
            put(data, "serviceName", service.getName());
        }
        if (meter != null) {
            put(data, "digitalMeter", meter);
        }
        return data;
    }

    private static void put(Map<String, Object> data, String key, Object value) {
        if (value != null) {
            data.put(key, value);
        }
    }

    @Override
    public String toString() {
        return "TripRegistration(tripId=" + tripId + ", pickUp=" + pickUp + ", dropOff=" + dropOff
                + ", service=" + (service != null ? service.getName() : null) + ")";
    }
}
