package app.ontrip.ui;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

/**
 * The followed trip's id, "" while there is none; the reducer keeps it for its commands.
 */
public final class TripIdMapper implements Function<Object, String> {
    public final OnTripClientReducer reducer;

    public TripIdMapper(OnTripClientReducer reducer) {
        this.reducer = reducer;
    }

    @Override
    public String apply(Object tripId) {
        String id = (String) ((Optional) tripId).orNull();
        if (id != null) {
            reducer.tripId = id;
        }
        return id != null ? id : "";
    }
}
