/*
 * Holds the values of a fare request for Gson to write as JSON, one key per field under its
 * SerializedName. The constructor sets every field and the getters only read them back, so an
 * instance never changes after it is built.
 */
package e.a.a.d.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of trip/fare_request: the two ends of the route, the service mode, the selected service
 * and the promotion code of the manifest kept for the booking.
 */
public class FareInput {
    /**
     * The coordinates are boxed Doubles, so any of them may be null. With Gson's default settings
     * a null field is left out of the JSON rather than written as null.
     */
    @Expose
    @SerializedName("startLat")
    public final Double startLat;
    @Expose
    @SerializedName("startLon")
    public final Double startLon;
    @Expose
    @SerializedName("endLat")
    public final Double endLat;
    @Expose
    @SerializedName("endLon")
    public final Double endLon;
    /**
     * Declared as Number, so a caller may pass an Integer or a Long. Gson writes whichever numeric
     * value it holds.
     */
    @Expose
    @SerializedName("mode")
    public final Number mode;
    @Expose
    @SerializedName("service")
    public final Long service;
    @Expose
    @SerializedName("promotionCode")
    public final String promotionCode;

    /**
     * The order is start latitude, start longitude, end latitude, end longitude. Swapping a pair
     * still compiles, because all four are Double.
     */
    public FareInput(Double startLat, Double startLon, Double endLat, Double endLon, Number mode, Long service,
            String promotionCode) {
        this.startLat = startLat;
        this.startLon = startLon;
        this.endLat = endLat;
        this.endLon = endLon;
        this.mode = mode;
        this.service = service;
        this.promotionCode = promotionCode;
    }

    public final Double getStartLat() {
        return startLat;
    }

    public final Double getStartLon() {
        return startLon;
    }

    public final Double getEndLat() {
        return endLat;
    }

    public final Double getEndLon() {
        return endLon;
    }

    public final Number getMode() {
        return mode;
    }

    public final Long getService() {
        return service;
    }

    public final String getPromotionCode() {
        return promotionCode;
    }
}
