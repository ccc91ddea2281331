/*
 * Dagger factory that gets the injector from its provider and passes it to EditDataComponent's
 * router companion on each get(). A null injector or an unset router ends in an exception there.
 */
package app.editdata;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

import javax.inject.Provider;

public final class RouterFactory implements Factory
{
	public final Provider<h0.c.b<Object>> injectorProvider;

	@Override public Object get()
	{
		h0.c.b<Object> injector = this.injectorProvider.get();
		o router = EditDataComponent.RouterHolder.companion.createRouter(
			injector
		);
		a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
		return router;
	}

	public RouterFactory(Provider<h0.c.b<Object>> injectorProvider)
	{
		this.injectorProvider = injectorProvider;
	}
}
