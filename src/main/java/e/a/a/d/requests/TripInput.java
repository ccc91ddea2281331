package e.a.a.d.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of trip/request and trip/request_on_demand: the fare request the trip is booked on,
 * the chosen service, the service mode and the payment, both addresses, the note, the tip and the
 * promotion code.
 */
public final class TripInput {
    @Expose
    @SerializedName("fareId")
    public String fareId;
    @Expose
    @SerializedName("service")
    public Number service;
    @Expose
    @SerializedName("mode")
    public Number mode;
    @Expose
    @SerializedName("payment")
    public Long payment;
    @Expose
    @SerializedName("startName")
    public String startName;
    @Expose
    @SerializedName("startAddress")
    public String startAddress;
    @Expose
    @SerializedName("endName")
    public String endName;
    @Expose
    @SerializedName("endAddress")
    public String endAddress;
    @Expose
    @SerializedName("note")
    public String note;
    @Expose
    @SerializedName("tip")
    public Long tip;
    @Expose
    @SerializedName("promotionCode")
    public String promotionCode;
    @Expose
    @SerializedName("code")
    public String code;

    public TripInput() {
    }

    public TripInput(String fareId, Number service, Long payment) {
        this.fareId = fareId;
        this.service = service;
        this.payment = payment;
    }
}
