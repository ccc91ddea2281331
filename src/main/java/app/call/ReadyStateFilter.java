/*
 * Reduces a Triple of map state and two Booleans to a single boolean that is true only when the
 * state is MapState.Ready and both Booleans are true.
 */
package app.call;

import app.map.car.MapState;
import app.trip.rx.Triple;

public final class ReadyStateFilter<T, R> implements i0.d.v.k<T, R> {

    public static final ReadyStateFilter INSTANCE = new ReadyStateFilter<>();

    @Override
    public Object apply(Object obj) {
        Triple triple = (Triple) obj;
        if (triple == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        boolean z;
        // The Booleans are read only after the state matches. Example: (Ready, true, false) gives
        // false; (Ready, true, true) gives true; any other state gives false without reading the
        // Booleans.
        if ((MapState) triple.first == MapState.Ready) {
            Object second = triple.second;
            k0.t.c.i.a(second, "it.second");
            if ((Boolean) second) {
                Object third = triple.third;
                k0.t.c.i.a(third, "it.third");
                if ((Boolean) third) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }
}
