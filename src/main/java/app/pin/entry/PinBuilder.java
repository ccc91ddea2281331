/*
 * Gets a PinRouter by injection: build() creates a PinBuilder, whose constructor hands itself to
 * the injector, then returns the router field that the injector filled.
 */
package app.pin.entry;

import g0.m.b.c.o;

public final class PinBuilder {
    public PinRouter router;

    public PinBuilder(h0.c.b injector, k0.t.c.f marker) {
        injector.inject(this);
    }

    public abstract static class Builder {
        public static final PinBuilder.Builder.Companion Companion = new PinBuilder.Builder.Companion(null);

        public static final class Companion {
            public Companion(k0.t.c.f marker) {
            }

            public final o<?> build(h0.c.b<Object> injector) {
                PinRouter result = new PinBuilder(injector, null).router;
                // The router is injected into the builder
                if (result == null) {
                    // A router left null means injection did not set it; after the call naming the
                    // field, throw null raises a NullPointerException.
                    k0.t.c.i.b("router");
                    throw null;
                }
                return result;
            }
        }
    }
}
