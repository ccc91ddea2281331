package app.chat;

import android.net.Uri;

/**
 * The chat screen's route: segments ROOT then CHAT, the screen the CHAT graph builds (chat
 * package), pushed onto the MAIN stack from the on-trip screen.
 */
public final class ChatScreen {
    public static final String NAME = "CHAT";

    public static final Companion Companion = new Companion();

    private ChatScreen() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** A new route on every call: ROOT/CHAT. */
        public Uri route() {
            return new Uri.Builder().appendPath("ROOT").appendPath(NAME).build();
        }
    }
}
