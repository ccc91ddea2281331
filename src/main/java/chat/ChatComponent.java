/*
 * Holds a router that a dependency injector fills in, and exposes two static factories used when
 * wiring the chat screen. RouterProvider's companion builds a component, lets the injector
 * populate router, and returns it, ending in a throw when the router stayed null. ViewProvider's
 * companion packages a parent ViewGroup with the chat_view layout into the view parameter object.
 * The private constructor means components are only created inside createRouter.
 */
package chat;

import android.view.ViewGroup;

import app.resources.LayoutResources;

public final class ChatComponent {

    /**
     * Set by injector.inject(this) in the constructor; it stays null if injection leaves it unset.
     */
    public ChatRouter router;

    private ChatComponent(h0.c.b<Object> injector) {
        injector.inject(this);
    }

    public abstract static class RouterProvider {
        public static final Companion companion = new Companion();

        public static final class Companion {
            private Companion() {}

            public final g0.m.b.c.o<?> createRouter(
                    h0.c.b<Object> injector
            ) {
                if (injector == null) {
                    k0.t.c.i.a("injector");
                    throw null;
                }
                // The component is only a carrier: it is discarded once its injected router has
                // been read.
                ChatRouter router = new ChatComponent(injector).router;
                if (router == null) {
                    k0.t.c.i.b("router");
                    throw null;
                }
                return router;
            }
        }
    }

    public abstract static class ViewProvider {
        public static final Companion companion = new Companion();

        public static final class Companion {
            private Companion() {}

            public final g0.m.b.b.a.e_2.a createChatView(ViewGroup parentView) {
                if (parentView == null) {
                    k0.t.c.i.a("parentView");
                    throw null;
                }
                return new g0.m.b.b.a.e_2.a(
                        parentView, LayoutResources.chat_view, null, null, 12
                );
            }
        }
    }
}
