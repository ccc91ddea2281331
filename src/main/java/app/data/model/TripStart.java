/*
 * Immutable record of a trip id and its start time, serialized under tripId and startTime.
 */
package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class TripStart {

    @Expose
    @SerializedName("tripId")
    public final String tripId;

    @Expose
    @SerializedName("startTime")
    public final long startTime;

    public TripStart(String tripId, long startTime) {
        // Throws NullPointerException for a null tripId. Gson cannot call this two-argument
        // constructor, so objects read from JSON skip the check.
        this.tripId = Objects.requireNonNull(tripId);
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    /** getStartTime under the name the cache refresher reads. */
    public long getStartedAt() {
        return startTime;
    }

    public String getTripId() {
        return tripId;
    }


}
