/*
 * Realm transaction that sets cmdDetail on the given trip to the cancel reason's text. The text
 * comes from localizedValue with the stored Context, and the change is made inside the write.
 */
package app.cache;

import android.content.Context;

import app.data.entity.TripEntity;
import app.data.model.CancelReason;

import io.realm.Realm;

public final class TripUpdateTransaction implements Realm.Transaction {
    public final TripEntity trip;
    public final CancelReason service;
    public final Context context;

    @Override
    public final void execute(Realm realm) {
        trip.setCmdDetail(service.localizedValue(context));
    }

    public TripUpdateTransaction(TripEntity trip, CancelReason service, Context context) {
        this.trip = trip;
        this.service = service;
        this.context = context;
    }
}
