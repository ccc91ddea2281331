/*
 * Stateful mapper whose only memory is lastTripRef.b. A stored pair flagged true is replaced only
 * by a newer pair flagged true, so a true trip keeps winning over every false one after it.
 */
package app.trip.rx;

/**
 * 配對格式：isCalling to trip
 *
 * 上一個配對標記為 true 且新的配對未標記時，沿用上一個配對的值
 */
public final class StickyTripSelector<T, R> implements i0.d.v.k<T, R> {
    public final k0.t.c.u lastTripRef;

    public StickyTripSelector(final k0.t.c.u lastTripRef) {
        this.lastTripRef = lastTripRef;
    }

    @Override
    public Object apply(final Object it) {
        if (it == null) {
            k0.t.c.i.a("it");
            throw null;
        }

        Object t;
        // Example sequence: (true, A), (false, B), (false, C), (true, D), (false, E) yields A, A,
        // A, D, D.
        if ((ValuePair) lastTripRef.b != null &&
                !(Boolean) ((ValuePair) it).first &&
                ((ValuePair) lastTripRef.b) != null &&
                (Boolean) ((ValuePair) lastTripRef.b).first) {
            t = ((ValuePair) lastTripRef.b).second;
            // A null trip in the chosen pair ends in throw null rather than being returned.
            if (t == null) {
                k0.t.c.i.a();
                throw null;
            }
        } else {
            lastTripRef.b = it;
            t = ((ValuePair) it).second;
            if (t == null) {
                k0.t.c.i.a();
                throw null;
            }
        }
        return t;
    }
}
