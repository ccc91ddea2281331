package app.data.remote.favorite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One saved place as the server lists it (user/list_location), read as ListMapper hands it to
 * TrackedItem.create: name is the place's alias (home, work, ...), address its name, description its
 * address line; with its id and position.
 */
public final class FavoritePlaceResponse {
    @Expose @SerializedName("id") private Long id;
    @Expose @SerializedName("alias") private String name;
    @Expose @SerializedName("name") private String address;
    @Expose @SerializedName("address") private String description;
    @Expose @SerializedName("lat") private Double lat;
    @Expose @SerializedName(value = "lng", alternate = {"lon"}) private Double lng;

    public final Long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getAddress() {
        return address;
    }

    public final String getDescription() {
        return description;
    }

    public final Double getLat() {
        return lat;
    }

    public final Double getLng() {
        return lng;
    }
}
