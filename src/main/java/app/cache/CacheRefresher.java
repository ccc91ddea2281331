/*
 * Turns the key-value rows read for one key into the trip start of the current trip. The first
 * row's JSON is parsed with the data source's Gson, and a missing row or a failed parse gives
 * null. A result whose trip id differs from tripId is replaced by a new one timed now and saved
 * back.
 */
package app.cache;

import app.data.entity.KeyValueEntity;
import app.data.model.TripStart;
import g0.h.f.v.Primitives;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

import java.lang.reflect.Type;
import java.util.List;

public final class CacheRefresher<T, R> implements Function {
    public final LocalDataSource localDataSource;
    public final String tripId;
    public final String key;

    public CacheRefresher(LocalDataSource localDataSource, String str, String str2) {
        this.localDataSource = localDataSource;
        this.tripId = str;
        this.key = str2;
    }

    @Override
    public Object apply(Object obj) {
        TripStart tripStart;
        List list = (List) obj;
        // A null list throws instead of being read as empty.
        if (list == null) {
            Intrinsics.a("it");
            throw null;
        }
        String json = !list.isEmpty() ? ((KeyValueEntity) list.get(0)).getValue() : null;
        if (json != null) {
            try {
                Object parsed = this.localDataSource.getGson().fromJson(json, (Type) TripStart.class);
                tripStart = (TripStart) Primitives.a(TripStart.class).cast(parsed);
            } catch (Throwable th) {
                tripStart = null;
            }
        } else {
            tripStart = null;
        }
        // A stored trip start that belongs to another trip is replaced and saved again.
        if (!Intrinsics.areEqual((Object) tripStart != null ? tripStart.getTripId() : null, (Object) this.tripId)) {
            tripStart = new TripStart(this.tripId, System.currentTimeMillis());
            LocalDataSource.saveTripStart(this.localDataSource, this.key, this.tripId, tripStart.getStartedAt());
        }
        return tripStart;
    }
}
