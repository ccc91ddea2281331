/*
 * Returns a new ArrayList on each invoke; GoogleMapWrapper passes its singleton to the targets
 * delegate, which getTargets reads.
 */
package app.map.car;

import java.util.ArrayList;

public final class TargetListFactory
extends k0.t.c.j
implements k0.t.b.a {
    public static final TargetListFactory INSTANCE = new TargetListFactory();

    public TargetListFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
