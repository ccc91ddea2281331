/*
 * Turns the raw field map of a Firestore document into four nullable values. The constructor reads
 * uid, a timestamp in any of three forms, and a position either from a GeoPoint or from separate
 * number fields. Two helpers return null rather than throw on unusable input. The object does not
 * change afterward, and equality and hashing cover all four values.
 */
package app.data.model;

import java.util.Map;
import java.util.Objects;

/**
 * One meter event of a trip, read from its Firestore document: who wrote it (uid), when, and
 * where (latitude, longitude, or a "location" GeoPoint).
 */
public final class LocationEvent {
    private final String uid;
    private final Long timestamp;
    private final Double latitude;
    private final Double longitude;

    public LocationEvent(Map<String, Object> data) {
        // String.valueOf turns a non-string uid, say the number 42, into "42"; only a missing or
        // null entry leaves uid null.
        this.uid = data.get("uid") != null ? String.valueOf(data.get("uid")) : null;
        this.timestamp = toLong(data.get("timestamp"));
        Object location = data.get("location");
        if (location instanceof com.google.firebase.firestore.GeoPoint) {
            this.latitude = ((com.google.firebase.firestore.GeoPoint) location).getLatitude();
            this.longitude = ((com.google.firebase.firestore.GeoPoint) location).getLongitude();
        } else {
            // Without a GeoPoint the long keys win over the short ones: {latitude: 10.5, lat: 1}
            // gives 10.5, while {lat: 1} alone gives 1.0.
            this.latitude = toDouble(data.get("latitude") != null ? data.get("latitude") : data.get("lat"));
            this.longitude = toDouble(data.get("longitude") != null ? data.get("longitude") : data.get("lon"));
        }
    }

    private static Long toLong(Object value) {
        if (value instanceof Number) {
            // A Number is truncated to long, so 1.9 becomes 1.
            return ((Number) value).longValue();
        }
        if (value instanceof com.google.firebase.Timestamp) {
            // A Firestore Timestamp becomes epoch milliseconds through its Date.
            return ((com.google.firebase.Timestamp) value).toDate().getTime();
        }
        if (value instanceof String) {
            try {
                // Text such as "1700" parses to 1700; non-numeric text gives null instead of an
                // exception.
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    private static Double toDouble(Object value) {
        // Unlike toLong, numeric text is not parsed here, so a latitude sent as the string "10.5"
        // ends up null.
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }

    public final String getUid() {
        return uid;
    }

    public final Long getTimestamp() {
        return timestamp;
    }

    public final Double getLatitude() {
        return latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LocationEvent)) {
            return false;
        }
        LocationEvent that = (LocationEvent) other;
        return Objects.equals(uid, that.uid) && Objects.equals(timestamp, that.timestamp)
                && Objects.equals(latitude, that.latitude) && Objects.equals(longitude, that.longitude);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, timestamp, latitude, longitude);
    }
}
