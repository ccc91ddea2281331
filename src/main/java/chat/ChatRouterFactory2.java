/*
 * Builds a ChatRouter directly from interactor and presenter providers, without the injector route
 * that ChatRouterFactory takes. Every get() call makes a new router from freshly fetched
 * arguments.
 */
package chat;

public final class ChatRouterFactory2 implements h0.d.d {
    public final j0.a.a<ChatInteractor> interactorProvider;
    public final j0.a.a<ChatPresenter> presenterProvider;

    public ChatRouterFactory2(
            j0.a.a<ChatInteractor> interactorProvider,
            j0.a.a<ChatPresenter> presenterProvider
    ) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        return new ChatRouter(interactorProvider.get(), presenterProvider.get());
    }
}
