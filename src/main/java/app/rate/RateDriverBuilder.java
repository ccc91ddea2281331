/*
 * Provides the rating screen's router and view builder: Builder.Companion.build creates a
 * RateDriverBuilder so the injector fills its router field, then returns that router, and
 * ViewBuilder.Companion.createViewBuilder makes a view builder from a parent ViewGroup and the
 * rating layout.
 */
package app.rate;

import android.view.ViewGroup;

import app.resources.layout;

public final class RateDriverBuilder {
  public RateRouter router;

  public RateDriverBuilder(h0.c.b injector, k0.t.c.f marker) {
    injector.inject(this);
  }

  public abstract static class Builder {
    public static final RateDriverBuilder.Builder.Companion Companion = new RateDriverBuilder.Builder.Companion(null);

    public static final class Companion {
      public Companion(k0.t.c.f marker) {
      }

      public final g0.m.b.c.o<?> build(h0.c.b<Object> injector) {
        RateRouter result = new RateDriverBuilder(injector, null).router;
        // The router is injected into the builder
        if (result == null) {
          // Null here means the injector left router unset; after the call naming the field, throw
          // null raises a NullPointerException.
          k0.t.c.i.b("router");
          throw null;
        }
        return result;
      }
    }
  }

  public abstract static class ViewBuilder {
    public static final RateDriverBuilder.ViewBuilder.Companion Companion = new RateDriverBuilder.ViewBuilder.Companion(null);

    public static final class Companion {
      public Companion(k0.t.c.f marker) {
      }

      public final g0.m.b.b.a.e_2.a createViewBuilder(ViewGroup parent) {
        return new g0.m.b.b.a.e_2.a(parent, layout.app_view_rate_driver, null, null, 12);
      }
    }
  }
}
