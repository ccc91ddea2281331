/*
 * Kotlin function object that, given an open Realm, builds a query over BookedLocation rows. It
 * returns the query without running it, so the caller decides when and how to execute it.
 */
package app.cache;

import app.data.entity.BookedLocation;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Queries the 100 newest booked locations.
 */
public final class LatestTripsQuery extends Lambda implements Function1 {
    public static final LatestTripsQuery INSTANCE = new LatestTripsQuery();

    public LatestTripsQuery() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Realm it = (Realm) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        RealmQuery query = it.where(BookedLocation.class);
        // With rows sorted newest first, the limit of 100 keeps the newest ones; fewer stored rows
        // give a shorter result.
        query.sort("timestamp", Sort.DESCENDING);
        query.limit(100L);
        return query;
    }
}
