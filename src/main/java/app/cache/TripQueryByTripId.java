/*
 * Kotlin function object that, given an open Realm, returns a query for TripEntity rows whose
 * tripId equals the id captured at construction. The query is returned without being run.
 */
package app.cache;

import app.data.entity.TripEntity;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TripQueryByTripId extends Lambda implements Function1 {
    /**
     * Fixed for each instance, so every different id needs its own query object.
     */
    public final String tripId;

    public TripQueryByTripId(String tripId) {
        super(1);
        this.tripId = tripId;
    }

    @Override
    public Object invoke(Object o) {
        Realm it = (Realm) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        RealmQuery query = it.where(TripEntity.class);
        query.equalTo("tripId", this.tripId);
        return query;
    }
}
