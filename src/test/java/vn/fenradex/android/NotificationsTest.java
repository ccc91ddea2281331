/*
 * Seeds two notifications into the stub backend once for the class. The single test signs a rider
 * up to the main screen, opens the notifications tab, and checks that both titles are listed. It
 * then checks that the tab title, a row's title and that row's body are laid out from top to
 * bottom.
 */
package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 30: the notifications tab lists what the backend holds for the rider. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends WithBackend {

  @BeforeClass public static void seedBackend() throws Exception {
    assertEquals(200, AppRun.post(backend, "_stub/notifications", "[{\"title\":\"Welcome\",\"body\":\"Hello rider\",\"notificationType\":0},"
        + "{\"title\":\"Promo\",\"body\":\"Save 20%\",\"notificationType\":2}]"));
  }

  @Test public void listShowsTheRidersNotifications() throws Exception {
    AppRun app = BottomBarTest.signUpToMain(backend, "0908889999");
    AppRun.settle(1000);
    app.click("bottomBarNotification");
    app.await("notificationsItemList", 10000);
    // The extra settle after the list view appears gives its rows time to fill from the backend
    // before the texts are read.
    AppRun.settle(3000);
    List<String> texts = app.texts();
    assertTrue("both notifications are listed: " + texts, texts.contains("Welcome") && texts.contains("Promo"));
    View title = app.await("notificationsTitleClient", 1000), name = BookingTest.withText(app.root(), "Welcome"), body = BookingTest.withText(app.root(), "Hello rider");
    AppRun.assertLaidOut(title, name, body);
    // Only the top edges are compared, so the check holds even when the views differ in height.
    assertTrue("the tab's title, then the row's title above its body",
        AppRun.reach(title).top < AppRun.reach(name).top && AppRun.reach(name).top < AppRun.reach(body).top);
  }
}
