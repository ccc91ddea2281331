/*
 * Builds a new ChatInteractor on every get() call from three providers. The presenter and router
 * providers pass through h0.d.c.a before reaching the constructor. The ChatManager, by contrast,
 * is fetched with get() straight away.
 */
package chat;

import app.call.ChatManager;

public final class ChatInteractorFactory implements h0.d.d {
    public final j0.a.a<ChatInteractor.Presenter> presenterProvider;
    public final j0.a.a<ChatRouter> routerProvider;
    public final j0.a.a<ChatManager> chatManagerProvider;

    public ChatInteractorFactory(
            j0.a.a<ChatInteractor.Presenter> presenterProvider,
            j0.a.a<ChatRouter> routerProvider,
            j0.a.a<ChatManager> chatManagerProvider
    ) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
        this.chatManagerProvider = chatManagerProvider;
    }

    /**
     * No instance is cached here, so two calls return two separate interactors.
     */
    @Override
    public Object get() {
        return new ChatInteractor(
                h0.d.c.a(presenterProvider),
                h0.d.c.a(routerProvider),
                chatManagerProvider.get()
        );
    }
}
