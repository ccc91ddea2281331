package app.call;

import android.content.Context;

/**
 * The PushNotificationsManager starting its service from context val$c, for the retry step of
 * that start.
 */
public final class PushNotificationsManager$ServiceStarter {
    public final PushNotificationsManager this$0;
    public final Context val$c;

    public PushNotificationsManager$ServiceStarter(PushNotificationsManager manager, Context c) {
        this.this$0 = manager;
        this.val$c = c;
    }
}
