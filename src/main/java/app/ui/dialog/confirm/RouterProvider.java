/*
 * Provides the confirm dialog's router. It passes the injector from its provider to
 * ConfirmDialogModule's router factory, then hands the result and a non-null message to a1.c
 * before returning it.
 */
package app.ui.dialog.confirm;

import g0.h.d.m.f0.a.a1;

import g0.m.b.c.o;

import h0.d.Factory;

import j0.a.Provider;

public final class RouterProvider implements Factory {
    public final Provider<h0.c.b<Object>> injectorProvider;

    public RouterProvider(Provider<h0.c.b<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    @Override
    public Object get() {
        h0.c.b<Object> injector = this.injectorProvider.get();
        o router = ConfirmDialogModule.RouterModule.factory.createRouter(injector);
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
