/*
 * Maps a trip state to a stream of (trip id, value) pairs for the client-agreed timeout. A trip
 * with no id, or not in ClientAgreed, yields (null, 0.0) at once, and ClientAgreedTimeoutSetup
 * skips that pair because the id is null. Otherwise the stored TIMEOUT_TRIP_CLIENT_AGREED entry is
 * refreshed for the trip id, turned into a value by ElapsedTimeMapper with the limit, and paired
 * with the trip id.
 */
package app.trip.rx;

import app.booking.map.TripState;
import app.cache.CacheRefresher;
import app.cache.KeyQueryBuilder;
import app.cache.LocalDataSource;
import app.data.model.CommandParser;

public final class TripTimeoutMapper<T, R> implements i0.d.v.k<TripState, i0.d.h> {
    public final LocalDataSource localSource;

    public TripTimeoutMapper(LocalDataSource localSource) {
        this.localSource = localSource;
    }

    @Override
    public i0.d.h apply(TripState state) {
        Long configured = (Long) CommandParser.TripState.Companion.getConfig().value;
        // Uses 30000 when the config holds no value.
        long limit = configured != null ? configured.longValue() : 30000L;
        if (state.getTripId() == null || state.getTripState() != CommandParser.TripState.ClientAgreed) {
            return i0.d.h.a(new ValuePair(null, Float.valueOf(0.0F)));
        }
        String id = state.getTripId();
        LocalDataSource local = this.localSource;
        i0.d.h elapsed = new LocalDataSource.Query<>(local.getData(), local.store, new KeyQueryBuilder("TIMEOUT_TRIP_CLIENT_AGREED"))
                .b(new CacheRefresher(local, id, "TIMEOUT_TRIP_CLIENT_AGREED"));
        return elapsed.e(new ElapsedTimeMapper(limit)).b(new TimeoutStateMapper(state));
    }
}
