/*
 * Consumer that writes a document to the trip's log path on the BatchWriter. The document holds
 * valueSource.value, the uid and g0.h.d.t.m.a under value, uid and timestamp.
 */
package app.trip.rx;

import app.data.firestore.BatchWriter;
import app.data.model.TripStatus;

import common.trip.paths.TripTraceExtensionsKt;

public final class TripValueLogger<T> implements i0.d.v.e_2 {
    public final String tripId;
    public final TripStatus valueSource;
    public final String uid;

    public TripValueLogger(String tripId, TripStatus valueSource, String str) {
        this.tripId = tripId;
        this.valueSource = valueSource;
        this.uid = str;
    }

    @Override
    public void accept(Object o) {
        BatchWriter batchWriter = (BatchWriter) o;
        String tripLogPath = TripTraceExtensionsKt.tripLogPath(this.tripId);
        // A null valueSource fails here; the map is rebuilt on every accept, so repeated calls
        // pass equal content.
        batchWriter.addDocument(tripLogPath, TripTraceExtensionsKt.mapOf(new k0.g("value", this.valueSource.value), new k0.g("uid", this.uid), new k0.g("timestamp", g0.h.d.t.m.a)));
    }
}
