/*
 * Provides the chat router by handing a fetched injector to ChatComponent.RouterProvider's
 * companion, which builds a component and returns its injected router. A non-null check carrying
 * the @Provides message runs before the router is returned.
 */
package chat;

public final class ChatRouterFactory implements h0.d.d {
    public final j0.a.a<h0.c.b<Object>> injectorProvider;

    public ChatRouterFactory(j0.a.a<h0.c.b<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    @Override
    public Object get() {
        h0.c.b<Object> injector = injectorProvider.get();
        g0.m.b.c.o<?> router = ChatComponent.RouterProvider.companion.createRouter(injector);
        g0.h.d.m.f0.a.a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
