/*
 * Holds a router that an injector fills in: the constructor hands the new module to the injector,
 * and provideRouter builds a throwaway module only to read its router field.
 */
package app.booking.request;

import g0.m.b.c.o;

public final class ListModule {

  public BookingRequestPresenter2 router;

  public ListModule(h0.c.b injector, k0.t.c.f marker) {
    injector.inject(this);
  }

  public abstract static class RouterProvider {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

      public Companion(k0.t.c.f marker) {
      }

      // Lets the injector fill a fresh module and hands out its router.
      public final o<?> provideRouter(h0.c.b<Object> injector) {
        // A null injector stops here, before the module constructor would call inject on it.
        if (injector == null) {
          k0.t.c.i.a("injector");
          throw null;
        }
        BookingRequestPresenter2 router = new ListModule(injector, null).router;
        if (router == null) {
          k0.t.c.i.b("router");
          throw null;
        }
        return router;
      }
    }
  }

  public static final class ListScope extends g0.m.b.c.f {
  }
}
