/*
 * Module for the phone search dialog: its constructor lets the injector fill router,
 * RouterProvider reads that router from a fresh module, and ViewModule wraps a given parent
 * together with the dialog_view_user_search_by_phone layout.
 */
package app.search.phone;

import android.view.ViewGroup;

import app.R;

import g0.m.b.c.o;

public final class SearchPhoneModule {

  public SearchPhoneRouter router;

  public SearchPhoneModule(h0.c.b injector, k0.t.c.f marker) {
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
        SearchPhoneRouter router = new SearchPhoneModule(injector, null).router;
        if (router == null) {
          k0.t.c.i.b("router");
          throw null;
        }
        return router;
      }
    }
  }

  public abstract static class ViewModule {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

      public Companion(k0.t.c.f marker) {
      }

      public final g0.m.b.b.a.e_2.a provideView(ViewGroup parent) {
        if (parent == null) {
          k0.t.c.i.a("parent");
          throw null;
        }
        // ViewFactory calls this with the parent from its provider; a new object is built on every
        // call.
        return new g0.m.b.b.a.e_2.a(parent, R.layout.dialog_view_user_search_by_phone, null, null, 12);
      }
    }
  }
}
