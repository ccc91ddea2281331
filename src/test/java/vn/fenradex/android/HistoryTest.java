/*
 * Tests the history and notification tabs against data posted to the backend's stub routes before
 * sign-up. trip posts one trip for a phone number, and historyTab signs that same number up and
 * opens the history tab, so the trip is there when the list loads. Each test then reads the screen
 * texts, opens a receipt or a notification, and where it rates a trip, checks the rating in the
 * backend store. freshInstall runs before each test, so riders from earlier tests do not carry
 * over.
 */
package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 28, 29 and 30: the history tab lists the rider's trips of the chosen day, a tap opens the trip's receipt
 * with its amounts, and a trip younger than 72 hours takes a late rating (an older one offers none); a tap on a
 * notification opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends WithBackend {
  /**
   * One hour in milliseconds: 3,600,000.
   */
  static final long HOUR = 3600_000L;

  /** Each test starts as a new install: the last test's rider (kept in the static stand-ins) signed out, the data cleared. */
  @Before public void freshInstall() {
    AppRun.freshInstall();
  }

  /**
   * Fails, naming the path, unless the backend answers HTTP 200.
   */
  static void post(String path, String json) throws Exception {
    assertEquals(path, 200, AppRun.post(backend, path, json));
  }

  /**
   * The JSON is built by string joining, so id and end must hold no quote marks; the fare fills
   * both fareBase and fare, and the distance is always 3200.
   */
  static void trip(String phone, String id, String end, long fare, long createdAt) throws Exception {
    post("_stub/trips", "{\"phone\":\"" + phone + "\",\"id\":\"" + id + "\",\"startAddress\":\"1 Le Loi\",\"endAddress\":\""
        + end + "\",\"fareBase\":" + fare + ",\"fare\":" + fare + ",\"distance\":3200,\"createdAt\":" + createdAt + "}");
  }

  /**
   * Signs up, opens the history tab and waits up to 10 seconds for the date strip, then settles so
   * the day's trips can load.
   */
  static AppRun historyTab(String phone) throws Exception {
    AppRun app = BottomBarTest.signUpToMain(backend, phone);
    AppRun.settle(1000);
    app.click("bottomBarHistory");
    app.await("tripHistoryDateList", 10000);
    AppRun.settle(3000);
    return app;
  }

  @Test public void todaysTripOpensWithItsAmountsAndTakesALateRating() throws Exception {
    // Midnight at the start of today in the device's time zone, as epoch milliseconds.
    long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    // The later of one hour ago and midnight keeps the trip on today: at 00:30, one hour ago is
    // 23:30 yesterday, so midnight is used instead.
    trip("0913000001", "7001", "2 Hai Trieu", 45000, Math.max(System.currentTimeMillis() - HOUR, today)); // today, past midnight too
    AppRun app = historyTab("0913000001");
    AppRun.assertLaidOut( // the date strip shows the chosen day, today
        ((RecyclerView) app.await("tripHistoryDateList", 1000)).findViewHolderForAdapterPosition(0).itemView);
    List<String> texts = app.texts();
    // The fare 45000 is expected formatted as 45,000 VND.
    assertTrue("today's trip is listed with its fare: " + texts, texts.contains("2 Hai Trieu") && texts.contains("45,000 VND"));
    BookingTest.clickText(app, "2 Hai Trieu");
    assertNotNull("the receipt offers a rating: " + app.texts(), app.await("rateDriverSubmit", 10000));
    AppRun.settle(2000);
    assertTrue("the receipt shows the total: " + app.texts(), app.texts().contains("45,000 VND"));
    // Trip id 7001 is shown after the prefix #FDX.
    assertEquals("Trip code: #FDX7001",
        ((android.widget.TextView) app.await("tripHistoryDetailTripCode", 1000)).getText().toString());
    assertEquals("the drop-off's label", "Drop-off point", ((android.widget.TextView) app.await("tripHistoryDetailEndTitle", 1000)).getText().toString());
    // The fare detail is absent until the total is tapped, then has height once opened.
    assertNull("the fare detail waits for a tap on the total", AppRun.find(app.root(), "tripHistoryDetailFareBase"));
    app.click("tripHistoryDetailInfoTotalFare");
    assertTrue("a tap on the total opens it", app.await("tripHistoryDetailFareBase", 1000).getHeight() > 0);
    app.click("tripHistoryDetailRatingStar4");
    app.type("tripHistoryDetailRatingComment", "Nice ride");
    app.click("rateDriverSubmit");
    AppRun.settle(3000);
    // The rating is read back from trip 7001 in the backend store, holding the stars under rating
    // and the comment under detail.
    JsonObject rating = backend.store.trips.get("7001").getAsJsonObject("rating");
    assertNotNull("the rating is stored", rating);
    assertEquals(4, rating.get("rating").getAsInt());
    assertEquals("Nice ride", rating.get("detail").getAsString());
  }

  @Test public void receiptNamesTheDropOffByItsName() throws Exception {
    // The trip has both endName and endAddress: the list is tapped by its address, 4 Le Loi, while
    // the receipt is expected to show the name.
    post("_stub/trips", "{\"phone\":\"0913000004\",\"id\":\"7004\",\"startAddress\":\"1 Le Loi\",\"endName\":\"Ben Thanh Market\","
        + "\"endAddress\":\"4 Le Loi\",\"fareBase\":20000,\"fare\":20000,\"createdAt\":"
        + Math.max(System.currentTimeMillis() - HOUR, java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()) + "}");
    AppRun app = historyTab("0913000004");
    BookingTest.clickText(app, "4 Le Loi");
    app.await("tripHistoryDetailEndAddress", 10000);
    AppRun.settle(2000);
    assertEquals("the drop-off's name, as the pick-up shows its name", "Ben Thanh Market",
        ((android.widget.TextView) app.await("tripHistoryDetailEndAddress", 10000)).getText().toString());
  }

  @Test public void tripOlderThan72HoursOffersNoRating() throws Exception {
    // Four days of 24 hours is 96 hours ago, past the 72 hour limit.
    trip("0913000002", "7002", "3 Nguyen Hue", 30000, System.currentTimeMillis() - 4 * 24 * HOUR);
    AppRun app = historyTab("0913000002");
    RecyclerView days = (RecyclerView) app.await("tripHistoryDateList", 1000);
    // With today at position 0, position 4 is taken as four days back, the trip's day.
    AppRun.tap(days.findViewHolderForAdapterPosition(4).itemView);
    AppRun.settle(3000);
    BookingTest.clickText(app, "3 Nguyen Hue");
    assertNotNull("the receipt says the time to rate is over: " + app.texts(), app.await("tripHistoryDetailMsg72Hours", 10000));
    assertNull("no rating is offered", AppRun.find(app.root(), "rateDriverSubmit"));
  }

  @Test public void notificationTapOpensItsDetail() throws Exception {
    // The notification is posted for 0913000003 before that number signs up, so it is waiting on
    // the first load.
    post("_stub/notifications", "{\"title\":\"Road closed\",\"body\":\"Nguyen Hue is closed tonight\",\"phone\":\"0913000003\"}");
    AppRun app = BottomBarTest.signUpToMain(backend, "0913000003");
    AppRun.settle(1000);
    app.click("bottomBarNotification");
    app.await("notificationsItemList", 10000);
    AppRun.settle(3000);
    BookingTest.clickText(app, "Road closed");
    assertNotNull("the detail opens: " + app.texts(), app.await("notificationDetailBody", 10000));
    assertEquals("Nguyen Hue is closed tonight",
        ((android.widget.TextView) AppRun.find(app.root(), "notificationDetailBody")).getText().toString());
  }
}
