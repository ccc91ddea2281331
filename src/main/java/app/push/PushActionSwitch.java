/*
 * Gives OpenMainActivity case number 1 and OpenCallActivity case number 2; every other action
 * keeps the default 0.
 */
package app.push;

import vn.fenradex.android.service.PushNotificationsService;

// Ordinal lookup table for switching over push notification actions
public final class PushActionSwitch {

	/**
	 * Sized to the full set of actions, so any action's ordinal is a valid index.
	 */
	public static final int[] $SwitchMap$vn$fenradex$android$service$PushNotificationsService$Action = new int[PushNotificationsService.Action.values().length];

	static {
		$SwitchMap$vn$fenradex$android$service$PushNotificationsService$Action[PushNotificationsService.Action.OpenMainActivity.ordinal()] = 1;
		$SwitchMap$vn$fenradex$android$service$PushNotificationsService$Action[PushNotificationsService.Action.OpenCallActivity.ordinal()] = 2;
	}
}
