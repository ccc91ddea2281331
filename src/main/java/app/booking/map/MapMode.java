package app.booking.map;

import com.google.android.gms.maps.model.LatLng;

/**
 * What the on-trip map follows: nothing in particular (Normal), the place where a driver is being
 * searched for (Find, at target), or the trip's route (Route); zoom and bearing are optional.
 */
public final class MapMode {
    public enum Type {
        Normal, Find, Route
    }

    public final Type type;
    public final Float zoom;
    public final LatLng target;
    public final Float bearing;

    public MapMode(Type type, Float zoom, LatLng target, Float bearing) {
        this.type = type;
        this.zoom = zoom;
        this.target = target;
        this.bearing = bearing;
    }

    /**
     * The Kotlin default-argument form: bits 2, 4 and 8 of mask leave zoom, target and bearing
     * null.
     */
    public MapMode(Type type, Float zoom, LatLng target, Float bearing, int mask) {
        this(type, (mask & 2) != 0 ? null : zoom, (mask & 4) != 0 ? null : target, (mask & 8) != 0 ? null : bearing);
    }

    public Type getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MapMode)) return false;
        MapMode o = (MapMode) other;
        return type == o.type && java.util.Objects.equals(zoom, o.zoom) && java.util.Objects.equals(target, o.target)
                && java.util.Objects.equals(bearing, o.bearing);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(type, zoom, target, bearing);
    }
}
