/*
 * Run as an action, this clears the ChatManager's credit flag by setting it to false.
 */
package app.call;

public final class LoadingResetAction implements i0.d.v.a {
    public final ChatManager chatManager;

    public LoadingResetAction(ChatManager chatManager) {
        this.chatManager = chatManager;
    }

    @Override
    public final void run() {
        this.chatManager.credit = false;
    }
}
