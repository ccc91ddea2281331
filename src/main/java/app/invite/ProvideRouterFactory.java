/*
 * Supplies the router by resolving the injector and passing it to the module's factory. The result
 * goes to a1.c with a message about null returns before it is returned.
 */
package app.invite;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

public final class ProvideRouterFactory implements h0.d.d {
  public final j0.a.a<h0.c.b<Object>> injectorProvider;

  public ProvideRouterFactory(j0.a.a<h0.c.b<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public o<?> get() {
    h0.c.b<Object> injector = this.injectorProvider.get();
    o<?> router = InviteFriendsModule.Builder.FACTORY.create(injector);
    a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }
}
