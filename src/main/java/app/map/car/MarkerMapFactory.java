/*
 * Returns a new f0.h.a on each invoke; GoogleMapWrapper passes its singleton to the markers
 * delegate.
 */
package app.map.car;

public final class MarkerMapFactory
extends k0.t.c.j
implements k0.t.b.a {
    public static final MarkerMapFactory INSTANCE = new MarkerMapFactory();

    public MarkerMapFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new f0.h.a<>();
    }
}
