/*
 * Provider body that fetches the injector and hands router creation to CameraBuilder's shared
 * RouterFactory.
 */
package app.camera.preview;

import g0.h.d.m.f0.a.a1;

import h0.d.d;

public final class CameraRouterProvider implements d<g0.m.b.c.o<?>> {

    public final j0.a.a<h0.c.b<Object>> injectorProvider;

    @Override
    public g0.m.b.c.o<?> get() {
        h0.c.b<Object> injector = injectorProvider.get();
        CameraBuilder.Companion.RouterFactory factory = CameraBuilder.Companion.factory;
        g0.m.b.c.o<?> result = factory.createRouter(injector);
        // createRouter never returns null because it ends in throw null when router is unset, so
        // this check never sees null from that path.
        a1.c(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public CameraRouterProvider(j0.a.a<h0.c.b<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }
}
