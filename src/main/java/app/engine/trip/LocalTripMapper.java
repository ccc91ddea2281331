package app.engine.trip;

import com.google.common.base.Optional;
import app.trip.rx.ValuePair;
import app.data.entity.TripEntity;

/**
 * The local trip store's content as (current trip id, ids of all stored trips): the current trip
 * is the newest stored trip that is not finished.
 */
public final class LocalTripMapper implements io.reactivex.functions.Function<Object, ValuePair<Optional<String>, java.util.List<String>>> {
    public static final LocalTripMapper INSTANCE = new LocalTripMapper();

    private LocalTripMapper() {
    }

    @Override
    public ValuePair<Optional<String>, java.util.List<String>> apply(Object value) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        String current = null;
        Iterable<?> items = value instanceof Optional ? java.util.Collections.singletonList(((Optional<?>) value).orNull())
                : value instanceof Iterable ? (Iterable<?>) value : java.util.Collections.singletonList(value);
        for (Object item : items) {
            String id = idOf(item);
            if (id != null) {
                ids.add(id);
                if (current == null && !isFinished(item)) {
                    current = id;
                }
            }
        }
        return new ValuePair<>(Optional.fromNullable(current), ids);
    }

    /**
     * The trip id of a stored trip (entity, wrapper or plain id), null for anything else.
     */
    public static String idOf(Object item) {
        if (item instanceof String) {
            return ((String) item).isEmpty() ? null : (String) item;
        }
        if (item instanceof TripEntity) {
            return ((TripEntity) item).getTripId();
        }
        if (item instanceof TripEntity.TripEntityWrapper) {
            return ((TripEntity.TripEntityWrapper) item).tripId;
        }
        return null;
    }

    private static boolean isFinished(Object item) {
        if (item instanceof TripEntity) {
            return ((TripEntity) item).isNullTrip() || ((TripEntity) item).isPermissionDenied();
        }
        return false;
    }
}
