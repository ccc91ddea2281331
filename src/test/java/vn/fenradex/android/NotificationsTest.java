package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.fenradex.backend.BackendServer;

/** Job 30: the notifications tab lists what the backend holds for the rider. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
  static BackendServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = BackendServer.startForApp(0);
    HttpURLConnection seed = (HttpURLConnection) new URL(backend.baseUrl() + "_stub/notifications").openConnection();
    seed.setRequestMethod("POST");
    seed.setDoOutput(true);
    seed.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = seed.getOutputStream()) {
      out.write(("[{\"title\":\"Welcome\",\"body\":\"Hello rider\",\"notificationType\":0},"
          + "{\"title\":\"Promo\",\"body\":\"Save 20%\",\"notificationType\":2}]").getBytes(StandardCharsets.UTF_8));
    }
    assertEquals(200, seed.getResponseCode());
  }

  @AfterClass public static void stopBackend() {
    backend.stop();
  }

  @Test public void listShowsTheRidersNotifications() throws Exception {
    AppRun app = BottomBarTest.signUpToMain(backend, "0908889999");
    AppRun.settle(1000);
    app.click("bottomBarNotification");
    app.await("notificationsItemList", 10000);
    AppRun.settle(3000);
    List<String> texts = app.texts();
    assertTrue("both notifications are listed: " + texts, texts.contains("Welcome") && texts.contains("Promo"));
  }
}
