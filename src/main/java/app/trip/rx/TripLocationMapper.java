/*
 * One-argument function that turns each location item into a write. It builds a map holding a geo
 * point from latitude and longitude, the user id and the fix time. It passes a TripMapWriter
 * holding that map to the parent's firestore.execute and returns that call's result.
 */
package app.trip.rx;

import app.booking.map.LocationData;
import e.a.a.d.contracts.Flag;

import java.util.Map;

public final class TripLocationMapper extends k0.t.c.j implements k0.t.b.b {
    public final TripInfoTraceMapper parent;
    public final String userId;
    public final String tripHash;

    public TripLocationMapper(final TripInfoTraceMapper tripInfoTraceMapper, final String str, final String hash) {
        super(1);
        this.parent = tripInfoTraceMapper;
        this.userId = str;
        this.tripHash = hash;
    }

    @Override
    public Object a(final Object p1) {
        final Flag location = (Flag) p1;
        if (location == null) {
            k0.t.c.i.a("model");
            throw null;
        }
        // The item arrives typed as Flag but must be a LocationData; any other Flag fails with
        // ClassCastException.
        final LocationData model = (LocationData) location;
        final g0.h.d.t.s geoPoint = new g0.h.d.t.s(model.location.getLatitude(), model.location.getLongitude());
        // This is the fix's own time in epoch milliseconds from Location.getTime, not the time of
        // the write.
        final long timestamp = model.location.getTime();
        final Map cloudMapData = i0.b.d.d.b(new k0.g[]{
                new k0.g<>("point", geoPoint),
                new k0.g<>("uid", this.userId),
                new k0.g<>("timestamp", Long.valueOf(timestamp))});
        return this.parent.firestore.execute(new TripMapWriter(this, cloudMapData));
    }
}
