package e.a.a.d.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of trip/fare_request: the two ends of the route, the service type, the payment method
 * and the manifest's extra code.
 */
public class FareInput {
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
    @Expose
    @SerializedName("type")
    public final Number type;
    @Expose
    @SerializedName("payment")
    public final Long payment;
    @Expose
    @SerializedName("extra")
    public final String extra;

    public FareInput(Double startLat, Double startLon, Double endLat, Double endLon, Number type, Long payment,
            String extra) {
        this.startLat = startLat;
        this.startLon = startLon;
        this.endLat = endLat;
        this.endLon = endLon;
        this.type = type;
        this.payment = payment;
        this.extra = extra;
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

    public final Number getType() {
        return type;
    }

    public final Long getPayment() {
        return payment;
    }

    public final String getExtra() {
        return extra;
    }
}
