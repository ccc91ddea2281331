package e.a.a.d.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of trip/update_counter: the trip scanned at the counter and the code it was given.
 */
public final class CounterInput {
    @Expose
    @SerializedName("tripId")
    public final String tripId;
    @Expose
    @SerializedName("code")
    public final String code;

    public CounterInput(String tripId, String code) {
        this.tripId = tripId;
        this.code = code;
    }

    public final String getTripId() {
        return tripId;
    }

    public final String getCode() {
        return code;
    }
}
