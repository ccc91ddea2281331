/*
 * Ignores its Unit input apart from rejecting null, and copies the reducer's pickup address,
 * drop-off address and drivers map into a new TripMapReducer.Data.
 */
package app.map.home;

public final class StateCopyMapper<T> implements i0.d.v.k<T, TripMapReducer.Data> {
    public final TripMapReducer state;

    @Override
    public TripMapReducer.Data apply(Object it) {
        if ((kotlin.Unit) it == null) {
            k0.t.c.i.a("it");
            throw null;
        }

        return new TripMapReducer.Data(TripMapReducer.getPickUpAddress(this.state), this.state.dropOffAddress, this.state.driversMap);
    }

    public StateCopyMapper(TripMapReducer state) {
        this.state = state;
    }

}
