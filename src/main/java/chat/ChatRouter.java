/*
 * Keeps the ChatPresenter and answers a() with the presenter's c() result, so the view source
 * comes from the presenter; the interactor goes to the superclass.
 */
package chat;

import android.view.View;

public final class ChatRouter extends g0.m.b.c.o<ChatInteractor> implements g0.m.b.b.a.f<View> {
    public final ChatPresenter presenter;

    public ChatRouter(
            ChatInteractor interactor,
            ChatPresenter presenter
    ) {
        // The superclass gets the interactor before the null checks run.
        super(interactor);
        if (interactor == null) {
            k0.t.c.i.a("interactor");
            throw null;
        }
        if (presenter == null) {
            k0.t.c.i.a("presenter");
            throw null;
        }
        this.presenter = presenter;
    }

    @Override
    public i0.d.h<View> a() {
        return presenter.c();
    }
}
