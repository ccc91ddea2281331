/*
 * Pairs each incoming float with the trip id read from the state at that moment, giving the (trip
 * id, value) pair that ClientAgreedTimeoutSetup takes.
 */
package app.trip.rx;

import app.booking.map.TripState;

public final class TimeoutStateMapper<T, R> implements i0.d.v.k<Float, ValuePair> {
    public final TripState state;

    public TimeoutStateMapper(TripState state) {
        this.state = state;
    }

    @Override
    public ValuePair apply(Float it) {
        String tripId = this.state.getTripId();
        return new ValuePair<>(tripId, it);
    }
}
