/*
 * Lets through only location fixes that are valid and not fake, and LocationTracker applies it
 * before it stores fixes in its location subject. Each value must be a LocationData, or the cast
 * throws ClassCastException.
 */
package app.call;

import e.a.a.d.contracts.Flag;
import app.booking.map.LocationData;

public final class FreshLocationFilter<T> implements i0.d.v.l {
    public static final FreshLocationFilter INSTANCE = new FreshLocationFilter<>();

    @Override
    public boolean test(Object obj) {
        Flag it = (Flag) obj;
        LocationData data;
        if (it == null) {
            k0.t.c.i.a("it");
        }
        data = (LocationData) it;

        return data.isValid() && !data.isFake();
    }
}
