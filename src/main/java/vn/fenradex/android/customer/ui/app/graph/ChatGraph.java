/*
 * Registers the CHAT screen: ChatRouterFactory over the graph's injector provider, and an injector
 * for ChatComponent that wires an interactor, a presenter-backed view, a router and a view
 * builder, then sets the builder's router. Interactor, view and router refer to one another, so
 * they are held in one-element arrays and linked through ref before being filled.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** CHAT: the subcomponent of ChatComponent (chat), made for each ChatComponent the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("CHAT", new chat.ChatRouterFactory(g.injectorProvider), chat.ChatComponent.class, builder -> {
        j0.a.Provider[] chatInteractor = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] chatRouter = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        // The view is made by ChatPresenterFactory and the router by ChatRouterFactory2, not by
        // the ChatRouterFactory that registers the screen.
        chatInteractor[0] = single(new chat.ChatInteractorFactory(ref(view), ref(chatRouter), c.chatManagerProvider));
        view[0] = single(new chat.ChatPresenterFactory(ref(vb), c.navigatorProvider, c.errorDispatcherProvider, c.chatManagerProvider));
        chatRouter[0] = single(new chat.ChatRouterFactory2(ref(chatInteractor), ref(view)));
        vb[0] = single(new chat.ChatViewFactory(g.containerProvider));
        builder.router = (chat.ChatRouter) chatRouter[0].get();
    });
  }
}
