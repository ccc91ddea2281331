/*
 * Produces the invite-friends router. The factory builds a module, lets the given injector fill
 * the module's router field, and returns that router. It throws when the injector is null or when
 * the injector leaves the field unset.
 */
package app.invite;

import k0.t.c.Intrinsics;

public final class InviteFriendsModule {
  public InviteFriendsRouter router;

  public InviteFriendsModule(h0.c.b injector, k0.t.c.f marker) {
    injector.inject(this);
  }

  public abstract static class Builder {
    public static final Factory FACTORY = new Factory(null);

    public static final class Factory {
      public Factory(k0.t.c.f marker) {
      }

      public final g0.m.b.c.o<?> create(h0.c.b<Object> androidInjector) {
        if (androidInjector == null) {
          Intrinsics.a("injector");
          throw null;
        }
        InviteFriendsRouter router = new InviteFriendsModule(androidInjector, null).router;
        if (router == null) {
          Intrinsics.b("router");
          throw null;
        }
        return router;
      }
    }
  }
}
