/*
 * Strips the timestamp from a Timed position in an Rx stream and keeps its LatLng.
 */
package app.call;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Timed;

/**
 * Takes the position out of a timed position.
 */
public final class LatLngExtractor implements Function<Object, LatLng> {

    public static final LatLngExtractor INSTANCE = new LatLngExtractor();

    public static LatLngExtractor instance() {
        return INSTANCE;
    }

    @Override
    public LatLng apply(Object data) {
        // Throws ClassCastException unless data is a Timed that wraps a LatLng.
        return (LatLng) ((Timed) data).value();
    }
}
