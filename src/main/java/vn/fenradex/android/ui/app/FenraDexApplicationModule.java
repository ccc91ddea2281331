/*
 * Lists the components that get injectors through the per-component subcomponent classes beside
 * it, plus two bindings whose return types are ApiService and MapGateway.
 */
package vn.fenradex.android.ui.app;

import app.call.ApiService;
import app.call.MapGateway;

import vn.fenradex.android.service.FirebaseMessagingService;
import vn.fenradex.android.service.PushNotificationsService;
import vn.fenradex.android.service.SmsBroadcastReceiver;
import vn.fenradex.android.ui.activity.call.CallActivity;

public interface FenraDexApplicationModule {
    CallActivity contributeCallActivity();

    PushNotificationsService contributePushNotificationsService();

    SmsBroadcastReceiver contributeSmsBroadcastReceiver();

    FirebaseMessagingService contributeFirebaseMessagingService();

    ApiService bindTripManagerOptional();

    MapGateway bindWorkManagerOptional();
}
