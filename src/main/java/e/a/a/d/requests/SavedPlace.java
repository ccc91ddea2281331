/*
 * A GeocodingInfo made from a TrackedItem. The name, the address and a LocationInfo built from the
 * coordinates go to the superclass; the alias, the coordinates and the item's id, kept as
 * timestamp, are stored here. The nested Location is a separate Gson shape whose fields can each
 * default to null through a bit mask. Equality and hashing cover alias, address, coordinates,
 * timestamp and sequence, but not the name.
 */
package e.a.a.d.requests;

import app.data.entity.TrackedItem;
import app.data.model2.GeocodingInfo;
import app.data.model2.LocationInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import k0.t.c.Intrinsics;

public final class SavedPlace extends GeocodingInfo {
    public final String alias;
    public final double latitude;
    public final double longitude;
    /**
     * The only mutable field, 0 until setSequence is called. It takes part in equals and hashCode,
     * so change it only while the place is not a key in a hashed collection.
     */
    public int sequence;
    /**
     * Holds the tracked item's id, not a time read from a clock.
     */
    public final long timestamp;

    /**
     * Serialized shape of a saved location; every field may be null.
     */
    public static final class Location {
        @Expose
        @SerializedName("alias")
        public final String alias;
        @Expose
        @SerializedName("name")
        public final String name;
        @Expose
        @SerializedName("address")
        public final String address;
        @Expose
        @SerializedName("lat")
        public final Double lat;
        @Expose
        @SerializedName("lon")
        public final Double lon;
        @Expose
        @SerializedName("id")
        public final Long id;
        @Expose
        @SerializedName("locationId")
        public final Long locationId;

        // Each set bit of the mask replaces the matching argument with null
        public Location(String str, String str2, String str3, Double d, Double d2, Long l, Long l2, int i) {
            // Example: mask 0x18 sets bits 8 and 16, so lat and lon become null and the other five
            // fields keep their arguments.
            String alias = (i & 1) != 0 ? null : str;
            String name = (i & 2) != 0 ? null : str2;
            String address = (i & 4) != 0 ? null : str3;
            Double lat = (i & 8) != 0 ? null : d;
            Double lon = (i & 0x10) != 0 ? null : d2;
            Long id = (i & 0x20) != 0 ? null : l;
            Long locationId = (i & 0x40) != 0 ? null : l2;
            this.alias = alias;
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lon = lon;
            this.id = id;
            this.locationId = locationId;
        }

        public final String getAddress() {
            return this.address;
        }

        public final String getAlias() {
            return this.alias;
        }

        public final Long getId() {
            return this.id;
        }

        public final Double getLat() {
            return this.lat;
        }

        public final Double getLon() {
            return this.lon;
        }

        public final String getName() {
            return this.name;
        }

        public Location() {
            // 127 sets all seven bits, so every field starts null.
            this(null, null, null, null, null, null, null, 127);
        }
    }

    public SavedPlace(TrackedItem trackedItem) {
        // Arguments are evaluated left to right, so alias(trackedItem) checks for a null item
        // before getName is called on it.
        this(alias(trackedItem), trackedItem.getName(), trackedItem.getAddress(), trackedItem.getLatitude(), trackedItem.getLongitude(), trackedItem.getId());
    }

    private SavedPlace(String alias, String name, String address, double latitude, double longitude, long timestamp) {
        // The coordinates go both into the superclass's LocationInfo and into this class's own
        // fields.
        super(name, address, new LocationInfo(latitude, longitude, null, 4));
        this.alias = alias;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
    }

    // Checks run before the superclass constructor
    private static String alias(TrackedItem trackedItem) {
        if (trackedItem == null) {
            Intrinsics.a("entity");
            throw null;
        }
        String alias = trackedItem.getAlias();
        // A tracked item with no alias cannot become a SavedPlace; the check throws instead.
        if (alias == null) {
            Intrinsics.b("alias");
            throw null;
        }
        return alias;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final int getSequence() {
        return this.sequence;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedPlace)) {
            return false;
        }
        // The name is not compared, so two places that differ only in name are equal.
        if (!Intrinsics.areEqual(this.alias, ((SavedPlace) obj).alias)) {
            return false;
        }
        if (!Intrinsics.areEqual(getAddress(), ((SavedPlace) obj).getAddress())) {
            return false;
        }
        // Coordinates must match exactly; no tolerance is applied.
        if (this.latitude != ((SavedPlace) obj).latitude) {
            return false;
        }
        if (this.longitude != ((SavedPlace) obj).longitude) {
            return false;
        }
        if (this.timestamp != ((SavedPlace) obj).timestamp) {
            return false;
        }
        return this.sequence == ((SavedPlace) obj).sequence;
    }

    @Override
    public int hashCode() {
        // alias is non-null on the one construction path, so it is hashed without a check; a null
        // address adds 0.
        int i = this.alias.hashCode() * 31;
        String address = getAddress();
        return ((((i + (address != null ? address.hashCode() : 0)) * 31 + Double.hashCode(this.latitude)) * 31
                + Double.hashCode(this.longitude)) * 31 + Long.hashCode(this.timestamp)) * 31
                + Integer.hashCode(this.sequence);
    }

    public final void setSequence(int i) {
        this.sequence = i;
    }

    /** The line under the place's name in a list: its address. */
    public final String getDescription() {
        return getAddress();
    }
}
