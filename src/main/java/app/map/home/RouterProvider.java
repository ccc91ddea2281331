/*
 * A factory that returns a router from RouterFactory.createRouter, using the injector from
 * factoryProvider, and checks it with a1.c before returning it. Each get() builds a new
 * RouterInjector.
 */
package app.map.home;

import g0.h.d.m.f0.a.a1;

public final class RouterProvider implements h0.d.d {
	public final j0.a.a<h0.c.b<Object>> factoryProvider;
	@Override public Object get() {
		g0.m.b.c.o router = RouterInjector.RouterFactory.Companion.createRouter(
			factoryProvider.get()
		);
		a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
		return router;
	}
	public RouterProvider(j0.a.a<h0.c.b<Object>> factoryProvider) {
		this.factoryProvider = factoryProvider;
	}
}
