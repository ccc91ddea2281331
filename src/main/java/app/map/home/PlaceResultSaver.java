/*
 * Takes the same g0.h.b.a.i wrapper type that NearbyPlacesFetcher emits, stores its value as the
 * reducer's pickup address and returns Unit.
 */
package app.map.home;

import app.data.model2.GeocodingInfo;

public final class PlaceResultSaver<T> implements i0.d.v.k<T, kotlin.Unit> {
    public final TripMapReducer state;

    @Override
    public kotlin.Unit apply(Object o) {
        g0.h.b.a.i it = (g0.h.b.a.i) o;
        if (it == null) {
            k0.t.c.i.a("it");
            throw null;
        }

        TripMapReducer reducer = this.state;
        Object place = it.c();
        // An empty wrapper, where c() yields null, throws here instead of clearing the address.
        if (place == null) {
            k0.t.c.i.a();
            throw null;
        }
        k0.t.c.i.a(place, "it.orNull()!!");
        reducer.setPickUpAddress((GeocodingInfo) place);
        return kotlin.Unit.INSTANCE;
    }

    public PlaceResultSaver(TripMapReducer state) {
        this.state = state;
    }
}
