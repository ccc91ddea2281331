/*
 * Receives presenter and router handles, which it passes to its superclass, plus a ChatManager. On
 * the lifecycle callback that receives the saved state, it logs the CHAT_PAGE screen. On h() it
 * pushes false into the manager's new-message subject.
 */
package chat;

import app.call.ChatManager;

import app.data.entity.LogEntry;

public final class ChatInteractor extends g0.m.b.c.h<ChatInteractor.Presenter, ChatRouter> {
    public final ChatManager chatManager;

    // ================
    // Lifecycle
    // ================
    public ChatInteractor(
            h0.a<Presenter> presenter,
            h0.a<ChatRouter> router,
            ChatManager chatManager
    ) {
        // Java requires super first, so the superclass receives the handles before the null checks
        // below run.
        super(presenter, router);
        if (presenter == null) {
            k0.t.c.i.a("presenter");
            throw null;
        }
        if (router == null) {
            k0.t.c.i.a("router");
            throw null;
        }
        if (chatManager == null) {
            k0.t.c.i.a("chatManager");
            throw null;
        }
        this.chatManager = chatManager;
    }

    @Override
    public void a(g0.m.b.c.e_2 savedInstanceState) {
        LogEntry.companion.trackScreen("CHAT_PAGE");
    }

    /**
     * Emits false on every call, so subscribers see a fresh false each time this runs.
     */
    @Override
    public void h() {
        chatManager.getHasNewMessageSubject2().onNext(false);
    }

    public interface Presenter {
    }
}
