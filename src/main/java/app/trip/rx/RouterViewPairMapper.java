// Own class missing from the first commit: pairs the next router with each view it emits, as
// CombineResultsFunction reads the pair (b = router, c = view).
package app.trip.rx;

import android.view.View;

public final class RouterViewPairMapper implements i0.d.v.k<View, k0.g<g0.m.b.c.o, View>> {
    public final g0.m.b.c.o router;

    public RouterViewPairMapper(g0.m.b.c.o router) {
        this.router = router;
    }

    @Override
    public k0.g<g0.m.b.c.o, View> apply(View view) {
        return new k0.g<>(this.router, view);
    }
}
