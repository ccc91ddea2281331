/*
 * Consumer that adds the captured map as a document at owner.tripHash on each BatchWriter it
 * receives, passing the same map every time.
 */
package app.trip.rx;

import app.data.firestore.BatchWriter;

import java.util.Map;

public final class TripMapWriter<T> implements i0.d.v.e_2 {
    public final TripLocationMapper owner;
    public final Map values;

    public TripMapWriter(TripLocationMapper owner, Map map) {
        this.owner = owner;
        this.values = map;
    }

    @Override
    public void accept(Object o) {
        ((BatchWriter) o).addDocument(owner.tripHash, values);
    }
}
