/*
 * On each received i0.d.t.b value, which is never inspected, this sets the ChatManager's loading
 * state to true through ChatManager.setLoading.
 */
package app.call;

import i0.d.v.e_2;

public final class ShowLoadingConsumer<T> implements e_2 {
    public final ChatManager chatManager;

    public ShowLoadingConsumer(ChatManager chatManager) {
        this.chatManager = chatManager;
    }

    @Override
    public void accept(Object obj) {
        i0.d.t.b disposable = (i0.d.t.b) obj;
        ChatManager.setLoading(this.chatManager, true);
    }
}
