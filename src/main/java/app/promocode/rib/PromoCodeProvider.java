/*
 * Provides this screen's router: each get pulls the injector and has
 * PromoCodeRouterBuilder.Companion.createRouter build it, then checks it through a1.c before
 * returning it.
 */
package app.promocode.rib;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

public final class PromoCodeProvider implements h0.d.d {
   public final j0.a.a<h0.c.b<Object>> provider;

   public PromoCodeProvider(j0.a.a<h0.c.b<Object>> provider) {
      this.provider = provider;
   }

   @Override
   public Object get() {
      h0.c.b<Object> injector = this.provider.get();
      o router = PromoCodeComponent.PromoCodeRouterBuilder.Companion.createRouter(injector);
      a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
      return router;
   }
}
