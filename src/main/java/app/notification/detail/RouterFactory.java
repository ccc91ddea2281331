/*
 * Provides the notification list router. It takes an injector from its provider and calls
 * NotificationListBuilder.Builder.COMPANION.createRouter, which builds a new
 * NotificationListBuilder and returns its router field once inject has run.
 */
package app.notification.detail;

import g0.h.d.m.f0.a.a1;

import j0.a.a;

public final class RouterFactory implements h0.d.d {
    public final a<h0.c.b<Object>> injectorProvider;

    public RouterFactory(a<h0.c.b<Object>> injectorProvider2) {
        this.injectorProvider = injectorProvider2;
    }

    @Override
    public Object get() {
        h0.c.b<Object> injector = this.injectorProvider.get();
        g0.m.b.c.o createRouter = NotificationListBuilder.Builder.COMPANION.createRouter(injector);
        a1.c(createRouter, "Cannot return null from a non-@Nullable @Provides method");
        return createRouter;
    }
}
