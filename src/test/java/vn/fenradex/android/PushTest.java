package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import vn.fenradex.android.customer.ui.activity.MainActivity;
import vn.fenradex.android.service.FirebaseMessagingService;
import vn.fenradex.android.service.PushNotificationsService;
import vn.fenradex.backend.BackendStore;

/**
 * Job 45: FCM messages, delivered through the messaging stand-in to the app's FirebaseMessagingService, reload the
 * notifications (type 0) and the balance (type 1); the notification shown opens MainActivity through
 * PushNotificationsService; a refreshed token reaches the server (job 10); a device check (type 6) that does not
 * match this device signs the rider out.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends WithBackend {

  /** Delivers a message (key, value, key, value...) as FCM would, then lets the app run. */
  static void push(String... pairs) throws InterruptedException {
    Bundle message = new Bundle();
    for (int i = 0; i < pairs.length; i += 2) message.putString(pairs[i], pairs[i + 1]);
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = FirebaseMessagingService.messageIntent(context, FirebaseMessagingService.class, message);
    Robolectric.buildService(FirebaseMessagingService.class, intent).create().startCommand(0, 1);
    AppRun.settle(3000);
  }

  @Test public void pushesReloadNotificationsAndBalanceAndSignOutOnAnotherDevice() throws Exception {
    AppRun run = BottomBarTest.signUpToMain(backend, "0916000002");
    Intent refreshed = new Intent(RuntimeEnvironment.getApplication(), FirebaseMessagingService.class)
        .setAction(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "refreshed-token");
    Robolectric.buildService(FirebaseMessagingService.class, refreshed).create().startCommand(0, 1);
    AppRun.settle(1000);
    assertEquals("the refreshed token reaches the server", "refreshed-token", backend.store.findByPhone("+84916000002").messagingToken);
    run.click("bottomBarNotification");
    run.await("notificationsItemList", 10000);
    AppRun.settle(5500); // the bar takes one reload signal per 5 s: opening the tab sent one
    assertEquals(200, AppRun.post(backend, "_stub/notifications", "[{\"title\":\"Hello push\",\"body\":\"A new promo\",\"notificationType\":0}]"));
    push("type", "0", "gcm.notification.title", "Hello push", "gcm.notification.body", "A new promo");
    AppRun.assertLaidOut(BookingTest.withText(run.root(), "Hello push")); // the reloaded row is laid out on the screen
    NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> shown = shadowOf(manager).getAllNotifications();
    assertEquals("one notification is shown", 1, shown.size());
    Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
    Robolectric.buildService(PushNotificationsService.class, open).create().startCommand(0, 1);
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("tapping it opens the app", MainActivity.class.getName(), started.getComponent().getClassName());

    AppRun.settle(1000);
    run.click("bottomBarMyWallet");
    AppRun.settle(3000);
    BackendStore.Account account = backend.store.findByPhone("+84916000002");
    account.credit = 66000;
    push("type", "1");
    AppRun.settle(3000);
    AppRun.assertLaidOut(BookingTest.withText(run.root(), "66,000 VND")); // the reloaded balance is laid out
    AppRun.settle(1000);
    run.click("bottomBarHome");
    AppRun.reach(run.await("homeList", 10000)); // another tab still lays out

    push("type", "6", "extra", "{\"discreteDeviceId\":\"00ff\"}");
    boolean asked = false;
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      View root = dialog.getWindow().getDecorView();
      if (dialog.isShowing() && AppRun.texts(root).contains("You have been signed out.")) {
        asked = true;
        AppRun.tap(BookingTest.withText(root, run.controller.get().getString(app.R.string.ok)));
      }
    }
    assertTrue("the rider is told", asked);
    assertNotNull("signed out to the sign-in screen: " + run.texts(), run.await("signPhoneNumber", 10000));
  }
}
