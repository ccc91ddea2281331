/*
 * Turns the provided parent ViewGroup into chat view parameters through
 * ChatComponent.ViewProvider's companion, whose null-parent branch ends in a throw. The non-null
 * check with the @Provides message then runs before the parameters are returned.
 */
package chat;

import android.view.ViewGroup;

public final class ChatViewFactory implements h0.d.d {
    public final j0.a.a<ViewGroup> viewGroupProvider;

    public ChatViewFactory(j0.a.a<ViewGroup> viewGroupProvider) {
        this.viewGroupProvider = viewGroupProvider;
    }

    @Override
    public Object get() {
        ViewGroup parentView = viewGroupProvider.get();
        g0.m.b.b.a.e_2.a viewParams = ChatComponent.ViewProvider.companion.createChatView(parentView);
        g0.h.d.m.f0.a.a1.c(viewParams, "Cannot return null from a non-@Nullable @Provides method");
        return viewParams;
    }
}
