package app.data;

import app.cache.KeyedPayload;
import app.cache.LocalDataSource;
import app.data.entity.KeyValueEntity;
import app.data.model.TripStart;
import io.reactivex.functions.Function;
import java.util.List;

/**
 * Reads the KeyedPayload stored under key (a trip id and the time its countdown started) as the
 * start of that trip. A payload of another trip, or none, is replaced by this trip starting now.
 */
public final class KeyedPayloadReader implements Function<List<KeyValueEntity>, TripStart> {
    public final LocalDataSource localSource;
    public final String tripId;
    public final String key;

    public KeyedPayloadReader(LocalDataSource localSource, String tripId, String key) {
        this.localSource = localSource;
        this.tripId = tripId;
        this.key = key;
    }

    @Override
    public TripStart apply(List<KeyValueEntity> rows) {
        String json = rows != null && !rows.isEmpty() ? rows.get(0).getValue() : null;
        KeyedPayload stored = null;
        if (json != null) {
            try {
                stored = localSource.getGson().fromJson(json, KeyedPayload.class);
            } catch (RuntimeException e) {
                stored = null;
            }
        }
        if (stored != null && tripId != null && tripId.equals(stored.getPayload())) {
            return new TripStart(tripId, stored.getOrderKey());
        }
        long now = System.currentTimeMillis();
        localSource.saveKeyedPayload(key, tripId, now);
        return new TripStart(tripId, now);
    }
}
