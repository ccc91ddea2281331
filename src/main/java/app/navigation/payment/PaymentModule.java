/*
 * Supplies the payment screen's router and view holder. Creating a PaymentModule runs the injector
 * on it, and the injector is expected to fill router. provideRouter builds a throwaway module only
 * to read that field, and throws if it is still null after injection. createProcessingView builds
 * a view holder for the given parent using the payment-processing layout resource.
 */
package app.navigation.payment;

import android.view.ViewGroup;

import app.resources.LayoutResources;

import g0.m.b.c.o;

public final class PaymentModule {
  // Supplied through member injection.
  public PaymentRouter router;

  /**
   * The marker argument is ignored. Injection happens before the constructor returns, so router is
   * already set when provideRouter reads it.
   */
  public PaymentModule(h0.c.b injector, k0.t.c.f marker) {
    injector.inject(this);
  }

  public abstract static class RouterModule {
    public static final Companion factory = new Companion(null);

    public static final class Companion {
      public Companion(k0.t.c.f marker) {}

      public final o<?> provideRouter(h0.c.b<Object> injector) {
        if (injector == null) {
          k0.t.c.i.a("injector");
          throw null;
        }
        PaymentRouter router = new PaymentModule(injector, null).router;
        if (router == null) {
          k0.t.c.i.b("router");
          throw null;
        }
        return router;
      }
    }
  }

  public abstract static class ViewModule {
    public static final Companion factory = new Companion(null);

    public static final class Companion {
      public Companion(k0.t.c.f marker) {}

      public final g0.m.b.b.a.e_2.a createProcessingView(ViewGroup parent) {
        // A null parent throws here instead of reaching the view-holder constructor.
        if (parent == null) {
          k0.t.c.i.a("parent");
          throw null;
        }
        return new g0.m.b.b.a.e_2.a(parent, LayoutResources.driver_view_map_payment_processing, null, null, 12);
      }
    }
  }
}
