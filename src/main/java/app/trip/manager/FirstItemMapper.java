/*
 * Takes the trip id of the first wrapper in a list and wraps it with Optional.b. An empty list
 * yields Absent.b instead. The shared instance holds no state.
 */
package app.trip.manager;

import app.data.entity.TripEntity;
import g0.h.b.a.Absent;
import g0.h.b.a.Optional;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

import java.util.List;

public final class FirstItemMapper<T, R> implements Function<T, R> {
    public static final FirstItemMapper INSTANCE = new FirstItemMapper<>();

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        Optional optional;
        if (list != null) {
            if (!list.isEmpty()) {
                // Only index 0 is read, so later entries never affect the result.
                optional = Optional.b(((TripEntity.TripEntityWrapper) list.get(0)).tripId);
            } else {
                optional = Absent.b;
            }
            return optional;
        }
        Intrinsics.a("it");
        throw null;
    }
}
