/*
 * Builds the camera router through field injection: RouterFactory creates a CameraBuilder, the
 * injector fills its router field, and that router is returned. CameraRouterProvider reaches this
 * through the shared Companion.factory instance.
 */
package app.camera.preview;

import k0.t.c.Intrinsics;

public final class CameraBuilder {

    public CameraRouter router;

    public static abstract class Companion {
        public static final class RouterFactory {
            public final g0.m.b.c.o<?> createRouter(h0.c.b<Object> injector) {
                if(injector == null) {
                    Intrinsics.a("injector");
                    throw null;
                }
                CameraRouter result = new CameraBuilder(injector, null).router;
                if(result != null) {
                    return result;
                }
                // Reached only when injection left router null, so createRouter ends here and
                // never returns null.
                Intrinsics.b("router");
                throw null;
            }

            public RouterFactory(k0.t.c.f marker) {
            }
        }

        public static final RouterFactory factory = new RouterFactory(null);
    }

    public CameraBuilder(h0.c.b injector, k0.t.c.f marker) {
        injector.inject(this);
    }
}
