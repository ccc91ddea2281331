package app.call;

/**
 * The PushNotificationsManager whose context stream the ContextResolver step feeds.
 */
public final class ContextProvider {
    public final PushNotificationsManager this$0;

    public ContextProvider(PushNotificationsManager manager) {
        this.this$0 = manager;
    }
}
