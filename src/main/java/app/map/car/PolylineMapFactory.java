/*
 * Returns a new f0.h.a on each invoke; GoogleMapWrapper passes its singleton to the polylines
 * delegate.
 */
package app.map.car;

public final class PolylineMapFactory
extends k0.t.c.j
implements k0.t.b.a {
    public static final PolylineMapFactory INSTANCE = new PolylineMapFactory();

    public PolylineMapFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new f0.h.a<>();
    }
}
