/*
 * Constructs a new ChatPresenter on each get() call. It fetches the view parameters,
 * ScreenNavigator, ErrorDispatcher and ChatManager from their providers in the constructor's
 * argument order.
 */
package chat;

import app.call.ChatManager;

import app.call.ErrorDispatcher;

import app.trip.rx.ScreenNavigator;

public final class ChatPresenterFactory implements h0.d.d {
    public final j0.a.a<g0.m.b.b.a.e_2.a> viewProvider;
    public final j0.a.a<ScreenNavigator> navigationProvider;
    /**
     * Despite its name, this supplies an ErrorDispatcher, passed as the presenter's third
     * argument.
     */
    public final j0.a.a<ErrorDispatcher> chatStoreProvider;
    public final j0.a.a<ChatManager> chatManagerProvider;

    public ChatPresenterFactory(
            j0.a.a<g0.m.b.b.a.e_2.a> viewProvider,
            j0.a.a<ScreenNavigator> navigationProvider,
            j0.a.a<ErrorDispatcher> chatStoreProvider,
            j0.a.a<ChatManager> chatManagerProvider
    ) {
        this.viewProvider = viewProvider;
        this.navigationProvider = navigationProvider;
        this.chatStoreProvider = chatStoreProvider;
        this.chatManagerProvider = chatManagerProvider;
    }

    /**
     * Each call fetches fresh values from all four providers; their order must match the
     * ChatPresenter constructor.
     */
    @Override
    public Object get() {
        return new ChatPresenter(
                viewProvider.get(),
                navigationProvider.get(),
                chatStoreProvider.get(),
                chatManagerProvider.get()
        );
    }
}
