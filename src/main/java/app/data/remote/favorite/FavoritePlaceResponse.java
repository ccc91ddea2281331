package app.data.remote.favorite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One saved place as the server lists it (user/list_location): id, name, address, a description
 * (the place's alias) and its position.
 */
public final class FavoritePlaceResponse {
    @Expose @SerializedName("id") private Long id;
    @Expose @SerializedName("name") private String name;
    @Expose @SerializedName("address") private String address;
    @Expose @SerializedName(value = "description", alternate = {"alias"}) private String description;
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
