package app.engine.trip;

import com.google.common.base.Optional;

/**
 * The current trip id for the sound loader (SoundRequestMapper): absent without one, or when it is empty.
 */
public final class TripIdMapper implements io.reactivex.functions.Function<Optional<String>, Optional<String>> {

    public static final TripIdMapper INSTANCE = new TripIdMapper();

    private TripIdMapper() {
    }

    @Override
    public Optional<String> apply(Optional<String> value) {
        return value.isPresent() && !value.get().isEmpty() ? value : g0.h.b.a.Absent.INSTANCE;
    }
}
