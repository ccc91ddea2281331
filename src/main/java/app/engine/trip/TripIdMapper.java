package app.engine.trip;

import com.google.common.base.Optional;

/**
 * The current trip id, empty text without one.
 */
public final class TripIdMapper implements io.reactivex.functions.Function<Optional<String>, String> {

    public static final TripIdMapper INSTANCE = new TripIdMapper();

    private TripIdMapper() {
    }

    @Override
    public String apply(Optional<String> value) {
        return value.or("");
    }
}
