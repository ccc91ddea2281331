/*
 * Forwards each received ValuePair, without any null check, to the MapManager's state subject
 * through its b method.
 */
package app.call;

import app.trip.rx.ValuePair;
import i0.d.v.e_2;

public final class StateConsumer<T> implements e_2 {
    public final MapManager mapManager;

    public StateConsumer(MapManager mapManager) {
        this.mapManager = mapManager;
    }

    @Override
    public void accept(Object obj) {
        ValuePair valuePair = (ValuePair) obj;
        MapManager.getStateSubject(this.mapManager).b(valuePair);
    }
}
