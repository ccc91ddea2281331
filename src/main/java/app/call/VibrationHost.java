package app.call;

/**
 * The PushNotificationsManager whose alert ticks VibrationNotifier turns into vibrations.
 */
public final class VibrationHost {
    public final PushNotificationsManager this$0;

    public VibrationHost(PushNotificationsManager manager) {
        this.this$0 = manager;
    }
}
