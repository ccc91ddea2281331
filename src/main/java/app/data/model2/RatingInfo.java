package app.data.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of driver/get_rating: the average rating and how many ratings it is made of.
 */
public final class RatingInfo {
    @Expose
    @SerializedName("rating")
    private Double rating;
    @Expose
    @SerializedName("count")
    private Long count;

    public final Double getRating() {
        return rating;
    }

    public final Long getCount() {
        return count;
    }
}
