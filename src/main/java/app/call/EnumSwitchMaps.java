/*
 * Holds lookup tables that map PushNotificationsManager enum constants to small case numbers for
 * switch statements. Each array is sized by its enum's values().length and indexed by ordinal, so
 * reordering the constants keeps the mapping correct. Any constant that is never assigned reads as
 * 0, which matches no case.
 */
package app.call;

public final class EnumSwitchMaps {
    /**
     * In the NotificationType table, None maps to 1, Main to 2 and Call to 3.
     */
    public static final int[] $SwitchMap$app$call$PushNotificationsManager$NotificationType = new int[PushNotificationsManager.NotificationType.values().length];
    public static final int[] $SwitchMap$app$call$PushNotificationsManager$TripStage;
    public static final int[] $SwitchMap$app$call$PushNotificationsManager$CallStage;

    static {
        $SwitchMap$app$call$PushNotificationsManager$NotificationType[PushNotificationsManager.NotificationType.None.ordinal()] = 1;
        $SwitchMap$app$call$PushNotificationsManager$NotificationType[PushNotificationsManager.NotificationType.Main.ordinal()] = 2;
        $SwitchMap$app$call$PushNotificationsManager$NotificationType[PushNotificationsManager.NotificationType.Call.ordinal()] = 3;
        // The TripStage and CallStage arrays are created inside the static block and filled right
        // after. Class initialization finishes all three tables before any switch can read them.
        $SwitchMap$app$call$PushNotificationsManager$TripStage = new int[PushNotificationsManager.TripStage.values().length];
        $SwitchMap$app$call$PushNotificationsManager$TripStage[PushNotificationsManager.TripStage.Requesting.ordinal()] = 1;
        $SwitchMap$app$call$PushNotificationsManager$TripStage[PushNotificationsManager.TripStage.PickUp.ordinal()] = 2;
        $SwitchMap$app$call$PushNotificationsManager$TripStage[PushNotificationsManager.TripStage.OnTrip.ordinal()] = 3;
        $SwitchMap$app$call$PushNotificationsManager$CallStage = new int[PushNotificationsManager.CallStage.values().length];
        $SwitchMap$app$call$PushNotificationsManager$CallStage[PushNotificationsManager.CallStage.Incoming.ordinal()] = 1;
        $SwitchMap$app$call$PushNotificationsManager$CallStage[PushNotificationsManager.CallStage.Calling.ordinal()] = 2;
        $SwitchMap$app$call$PushNotificationsManager$CallStage[PushNotificationsManager.CallStage.Answering.ordinal()] = 3;
    }
}
