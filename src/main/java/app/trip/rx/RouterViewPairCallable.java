// Own class missing from the first commit: the next router paired with the view it holds now (none: null), for a
// router that does not build its view later; read as CombineResultsFunction reads the pair (b = router, c = view).
package app.trip.rx;

import android.view.View;

import java.util.concurrent.Callable;

public final class RouterViewPairCallable implements Callable<k0.g<g0.m.b.c.o, View>> {
    public final g0.m.b.c.o router;

    public RouterViewPairCallable(g0.m.b.c.o router) {
        this.router = router;
    }

    @Override
    public k0.g<g0.m.b.c.o, View> call() {
        return new k0.g<>(this.router, g0.m.b.c.o.viewOf(this.router));
    }
}
