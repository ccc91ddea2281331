package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.fenradex.backend.BackendServer;

/**
 * Jobs 20-27: a trip booked through the app moves on as the driver's app writes its Firestore trip document and
 * commands (trips/ID, trips/ID/commands); the on-trip screen follows it to the bill, the tip and the rating.
 */
@RunWith(RobolectricTestRunner.class)
public class OnTripTest extends WithBackend {
  static final String DRIVER_PHONE = "0911000009";

  @BeforeClass public static void seedBackend() throws Exception {
    seed(backend);
  }

  /** Each test starts as a new install: the last test's rider (kept in the static stand-ins) signed out, the data cleared. */
  @Before public void freshInstall() {
    AppRun.freshInstall();
  }

  static void post(BackendServer backend, String path, String json) throws Exception {
    assertEquals(path, 200, AppRun.post(backend, path, json));
  }

  /** The places, the nearby driver (a driver account, DRIVER_PHONE) and the bike tariff a booking needs. */
  static void seed(BackendServer backend) throws Exception {
    post(backend, "_stub/places", "[{\"name\":\"Nguyen Hue Walking Street\",\"address\":\"Nguyen Hue District 1\",\"lat\":10.7758,"
        + "\"lon\":106.7006},{\"name\":\"Bitexco Tower\",\"address\":\"2 Hai Trieu District 1\",\"lat\":10.7716,\"lon\":106.7043}]");
    post(backend, "_stub/drivers", "[{\"mid\":\"d1\",\"lat\":10.7760,\"lon\":106.7010,\"service\":1}]");
    post(backend, "_stub/tariffs", "{\"service\":1,\"base\":10000,\"perKm\":5000}");
    post(backend, "_stub/users", "{\"phone\":\"" + DRIVER_PHONE + "\",\"fullName\":\"Tran Van Binh\",\"nickname\":\"Binh\",\"driver\":true}");
  }

  /** The app run with a booked trip. */
  static final class Trip {
    final AppRun run;
    final String id;

    Trip(AppRun run, String id) {
      this.run = run;
      this.id = id;
    }
  }

  /** From the start: signs up phone, books a bike to Bitexco Tower (cash) and waits on the on-trip screen. */
  static Trip book(BackendServer backend, String phone) throws Exception {
    return book(backend, phone, null);
  }

  /** What a test does on the confirm screen before Book now. */
  interface Step {
    void on(AppRun run) throws Exception;
  }

  static Trip book(BackendServer backend, String phone, Step onConfirm) throws Exception {
    AppRun run = BookingTest.toMapHome(backend, phone);
    BookingTest.chooseDropOff(run, "Bitexco", "Bitexco Tower");
    assertNotNull("the confirm screen opens: " + run.texts(), run.await("confirmBookingBtnBookNow", 10000));
    AppRun.settle(3000);
    if (onConfirm != null) onConfirm.on(run);
    int before = backend.store.trips.size();
    run.click("confirmBookingBtnBookNow");
    assertNotNull("the on-trip screen waits for a driver: " + run.texts(), run.await("findDriverBtnCancel", 15000));
    assertEquals("a trip is requested", before + 1, backend.store.trips.size());
    return new Trip(run, new ArrayList<>(backend.store.trips.keySet()).get(before));
  }

  /**
   * The driver's app moves the trip: the backend trip gets the status and the driver; the trip document trips/ID
   * holds the backend trip as info, the driver, the vehicle; the command (if given) is added to trips/ID/commands.
   */
  static void driver(BackendServer backend, String tripId, int status, String command) throws Exception {
    driver(backend, tripId, status, command, null);
  }

  /** As above; the trip document's info gets the given changes (e.g. payStatus 0 unpaid / 1 paid, payment 4 MoMo). */
  static void driver(BackendServer backend, String tripId, int status, String command, Map<String, Object> changes)
      throws Exception {
    String driverUid = backend.store.accountForPhone(DRIVER_PHONE).uid;
    post(backend, "_stub/trip_status", "{\"id\":\"" + tripId + "\",\"status\":" + status + ",\"driverId\":\"" + driverUid + "\"}");
    Map<String, Object> info = new com.google.gson.Gson().fromJson(backend.store.trips.get(tripId), Map.class);
    info.put("pickupDuration", 240);
    if (changes != null) info.putAll(changes);
    info.put("driverPhone", DRIVER_PHONE);
    Map<String, Object> vehicle = new HashMap<>();
    vehicle.put("plate", "59X1-234.56");
    vehicle.put("brand", "Honda");
    vehicle.put("marketName", "Wave");
    info.put("vehicle", vehicle);
    Map<String, Object> trip = new HashMap<>();
    trip.put("info", info);
    trip.put("driverUid", driverUid);
    trip.put("riderUid", com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser().getUid());
    trip.put("timestamp", System.currentTimeMillis());
    FirebaseFirestore.getInstance().putDocument("trips/" + tripId, trip);
    Map<String, Object> exchange = new HashMap<>();
    for (String k : new String[] {"startName", "startAddress", "endName", "endAddress"}) exchange.put(k, info.get(k));
    FirebaseFirestore.getInstance().putDocument("trips/" + tripId + "/exchanges/" + driverUid, exchange);
    if (command != null) {
      Map<String, Object> c = new HashMap<>();
      c.put("value", command);
      c.put("uid", driverUid);
      c.put("timestamp", System.currentTimeMillis());
      FirebaseFirestore.getInstance().putDocument("trips/" + tripId + "/commands/" + command, c);
    }
    elapse(2000);
  }

  /** The driver accepts (D12), the rider's app agrees (C13) and the driver sets off to the pick-up (D14). */
  static void driverAccepts(BackendServer backend, Trip trip) throws Exception {
    driver(backend, trip.id, 10, "D12");
    assertTrue("the rider's app agrees: " + commands(trip.id), awaitCommand(trip.id, "C13"));
    driver(backend, trip.id, 10, "D14");
    awaitText(trip.run, "Driver is on the way");
    String notice = trip.run.controller.get().getString(R.string.on_trip_started_notice);
    WalletTest.awaitDialog(notice, 5000);
    clickInDialog(notice); // the trip-started notice lies over the trip card until the rider closes it
  }

  /** Lets the given time pass on the app's clock too (Robolectric holds it still): its delayed main-thread work runs. */
  static void elapse(long millis) throws Exception {
    for (long t = 0; t < millis; t += 250) {
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
      AppRun.settle(80);
    }
  }

  /** Waits (the app's clock running) up to 15 s for a shown text holding the given text. */
  static void awaitText(AppRun run, String text) throws Exception {
    for (int i = 0; i < 60 && !run.texts().toString().contains(text); i++) elapse(250);
    assertTrue(text + " shows: " + run.texts(), run.texts().toString().contains(text));
  }

  /**
   * Drags the trip card open by its top (the finding text, or the driver's photo once a driver accepted), as a rider does
   * to reach what lies below the driver: the addresses, the payment and Cancel.
   */
  static void openCard(AppRun run) throws Exception {
    android.view.View top = run.await("findDriverLoadingText", 10);
    AppRun.drag(top != null ? top : run.await("findDriverTargetIcon", 1000), 0, -run.root().getHeight());
    elapse(1000);
  }

  /** Clicks the shown text (or its clickable parent) in the latest dialog. */
  static void clickInDialog(String text) throws Exception {
    android.view.View view = BookingTest.withText(dialogRoot(), text);
    assertNotNull(text + " in the dialog", view);
    AppRun.tap(view);
    elapse(1000);
  }

  /** The command values in the trip's command list. */
  static List<String> commands(String tripId) {
    List<String> values = new ArrayList<>();
    for (Object d : FirebaseFirestore.getInstance().collection("trips/" + tripId + "/commands").get().getResult()) {
      values.add(((com.google.firebase.firestore.DocumentSnapshot) d).getString("value"));
    }
    return values;
  }

  /** Waits up to 10 s for the rider's app to write the command into the trip's command list. */
  static boolean awaitCommand(String tripId, String command) throws Exception {
    for (int i = 0; i < 50 && !commands(tripId).contains(command); i++) AppRun.settle(200);
    return commands(tripId).contains(command);
  }

  /** The latest dialog still showing (a dismissed notice, such as the trip-started one, may be the latest made). */
  static android.view.View dialogRoot() {
    List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
    int i = shown.size() - 1;
    while (i > 0 && !shown.get(i).isShowing()) i--;
    return shown.get(i).getWindow().getDecorView();
  }

  /**
   * Jobs 20 and 25: the driver card (name, plate, time to the pick-up), the ride (a metered one, its meter counting
   * from the trip's time), then the bill with the fare.
   */
  @Test public void riderFollowsTheTripToTheBill() throws Exception {
    Trip trip = book(backend, "0911000001");
    AppRun run = trip.run;
    driverAccepts(backend, trip);
    awaitText(run, "Tran Van Binh");
    awaitText(run, "59X1-234.56");
    awaitText(run, "4 min");
    AppRun.assertLaidOut(run.await("findDriverTargetName", 1000), run.await("findDriverTargetVehicleInfo", 1000),
        run.await("findDriverSPTimeEst", 1000));
    assertEquals("the pick-up first, then the drop-off", java.util.Arrays.asList("Nguyen Hue Walking Street", "Bitexco Tower"),
        java.util.Arrays.asList(((android.widget.TextView) run.await("findDriverStartName", 1000)).getText().toString(),
            ((android.widget.TextView) run.await("findDriverEndName", 1000)).getText().toString()));
    driver(backend, trip.id, 10, "D15", Map.of("timestamp", System.currentTimeMillis() - 65000));
    FirebaseFirestore.getInstance().putDocument("trips/" + trip.id + "/exchanges/" + backend.store.accountForPhone(DRIVER_PHONE).uid,
        Map.of("digitalMeter", Map.of("fare", 13000, "distance", 1200)));
    awaitText(run, "On trip");
    awaitText(run, "01:");
    String meter = ((android.widget.TextView) run.await("findDriverDMGDuration", 1000)).getText().toString();
    assertTrue("the meter counts from the trip's time: " + meter, meter.matches("01:[0-2]\\d"));
    driver(backend, trip.id, 20, "D21");
    assertNotNull("the bill shows: " + run.texts(), run.await("tripBillingFare", 10000));
    assertEquals("13,000 VND", ((android.widget.TextView) run.await("tripBillingFare", 1000)).getText().toString());
    awaitText(run, "Bitexco Tower");
    awaitText(run, "Tran Van Binh");
    assertEquals("each address once: " + run.texts(), 1, java.util.Collections.frequency(run.texts(), "Bitexco Tower"));
    android.view.View fareLabel = BookingTest.withText(run.root(), "Fare"), fare = run.await("tripBillingFare", 1000);
    AppRun.scrollIntoReach(fare);
    AppRun.assertLaidOut(fareLabel, fare);
    assertEquals("the fare beside its label", fareLabel.getBottom(), fare.getBottom());
    AppRun.assertLaidOut(run.await("tripBillingDoneBtn", 1000));
    run.click("tripBillingDoneBtn");
    assertNotNull("Done leads home: " + run.texts(), run.await("homeList", 10000));
  }

  /** Job 20: cancelling while no driver has accepted asks first, then writes the rider's cancel (C32) and goes back. */
  @Test public void riderCancelsWhileWaiting() throws Exception {
    Trip trip = book(backend, "0911000002");
    awaitText(trip.run, "Bitexco Tower"); // the waiting card shows the trip's places
    assertEquals("Bitexco Tower", ((android.widget.TextView) trip.run.await("findDriverEndName", 1000)).getText().toString());
    assertEquals("Nguyen Hue Walking Street", ((android.widget.TextView) trip.run.await("findDriverStartName", 1000)).getText().toString());
    openCard(trip.run);
    assertEquals("the card's fare shows whole", 1, ((android.widget.TextView) trip.run.await("findDriverSPFare", 1000)).getLineCount());
    trip.run.click("findDriverBtnCancel");
    elapse(500);
    assertTrue(AppRun.texts(dialogRoot()).contains("Do you want to cancel this trip?"));
    clickInDialog("Yes");
    elapse(1000);
    assertEquals("the cancel is in the trip's commands", java.util.Collections.singletonList("C32"), commands(trip.id));
    assertNotNull("back to picking the drop-off: " + trip.run.texts(), trip.run.await("pickLocationEndInputSearch", 10000));
  }

  /** Job 21: cancelling after the driver accepted writes C33; the feedback asks why and keeps the reason on the trip. */
  @Test public void riderCancelsTheTripAndSaysWhy() throws Exception {
    BookingTest.master("TripCancelFeedback/List/r1", "{\"id\":1,\"value\":\"Driver is too far\",\"valueEn\":\"Driver is too far\","
        + "\"valueVi\":\"Driver is too far\",\"rider\":true,\"driver\":false,\"active\":true,\"sort\":1}");
    Trip trip = book(backend, "0911000004");
    driverAccepts(backend, trip);
    openCard(trip.run);
    AppRun.assertAbove(trip.run.await("findDriverContent", 1000), trip.run.await("mapFocusToTarget", 1000));
    trip.run.click("findDriverBtnCancel");
    elapse(500);
    assertTrue(AppRun.texts(dialogRoot()).contains("Do you want to cancel this trip?"));
    clickInDialog("Yes");
    assertTrue("the rider's cancel: " + commands(trip.id), awaitCommand(trip.id, "C33"));
    for (int i = 0; i < 40 && BookingTest.withText(dialogRoot(), "Driver is too far") == null; i++) elapse(250);
    clickInDialog("Driver is too far");
    assertTrue(AppRun.texts(dialogRoot()).contains("Thanks for your feedback!"));
    io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
    assertEquals("Driver is too far",
        realm.where(app.data.entity.TripEntity.class).equalTo("tripId", trip.id).findFirst().getCancelReason());
    realm.close();
  }

  /**
   * Job 24: a trip ended unpaid waits on the payment processing screen until the driver's app marks it paid (cash).
   * Booked first by the wallet, its too little credit is refused with the app's message.
   */
  @Test public void riderWaitsForThePayment() throws Exception {
    BookingTest.master("PaymentMethod/List/wallet", "{\"id\":2,\"value\":2,\"name\":\"Wallet\",\"nameEn\":\"Wallet\",\"nameVi\":\"Wallet\","
        + "\"active\":true,\"sort\":2}");
    Trip trip = book(backend, "0911000006", run -> {
      run.click("confirmBookingBtnPayment");
      clickInDialog("Wallet");
      run.click("confirmBookingBtnBookNow");
      WalletTest.awaitDialog(run.controller.get().getString(R.string.balance_insufficient_exception), 5000);
      clickInDialog("OK");
      run.click("confirmBookingBtnPayment");
      clickInDialog("Cash");
    });
    driverAccepts(backend, trip);
    driver(backend, trip.id, 10, "D15");
    driver(backend, trip.id, 20, "D21", Map.of("payStatus", 0));
    awaitText(trip.run, "Processing payment");
    awaitText(trip.run, "Please wait while the trip's payment is settled.");
    assertTrue("a cash trip offers no MoMo payment: " + trip.run.texts(), trip.run.await("onTripBtnMomo", 500) == null);
    assertTrue("no bill while unpaid", trip.run.await("tripBillingDoneBtn", 500) == null);
    driver(backend, trip.id, 20, null, Map.of("payStatus", 1));
    assertNotNull("the paid trip's bill: " + trip.run.texts(), trip.run.await("tripBillingDoneBtn", 10000));
    awaitText(trip.run, "13,000 VND");
  }

  /**
   * Job 24, MoMo: the unpaid MoMo trip offers Pay with MoMo with the amounts, counting down from the configured time to
   * pay; no MoMo app answers: cancelled, it stays unpaid; the rider declines (decline_payment, then C35).
   */
  @Test public void momoAnswersUnpaid() throws Exception {
    FirebaseFirestore.getInstance().putDocument("Config/app", Map.of("riderPayTimeout", 120));
    Trip trip = book(backend, "0911000007");
    driverAccepts(backend, trip);
    driver(backend, trip.id, 10, "D15");
    driver(backend, trip.id, 20, "D21", Map.of("payment", 4, "payStatus", 0));
    awaitText(trip.run, "Pay with MoMo");
    assertEquals("13,000 VND", ((android.widget.TextView) trip.run.await("tripBillingTotal", 1000)).getText().toString());
    String left = ((android.widget.TextView) trip.run.await("onTripBtnMomoTextTime", 1000)).getText().toString();
    assertTrue("counts down from 02:00: " + left, left.matches("Pay with MoMo \\(01:[45]\\d\\)"));
    AppRun.assertLaidOut(trip.run.await("tripBillingTotal", 1000), trip.run.await("onTripBtnMomo", 1000));
    trip.run.click("onTripBtnMomo");
    elapse(2000);
    WalletTest.awaitDialog(trip.run.controller.get().getString(R.string.top_up_error_momo_cancel), 5000);
    clickInDialog("OK");
    assertTrue("still unpaid: " + trip.run.texts(), trip.run.texts().contains("Pay with MoMo"));
    assertTrue("no bill", trip.run.await("tripBillingDoneBtn", 500) == null);
    BookingTest.clickText(trip.run, "Pay in cash instead");
    elapse(2000);
    clickInDialog("Yes");
    assertTrue("the rider's decline: " + commands(trip.id), awaitCommand(trip.id, "C35"));
    assertEquals("the server has it paid in cash", 2, backend.store.trips.get(trip.id).get("payStatus").getAsInt());
    assertNotNull("the bill follows: " + trip.run.texts(), trip.run.await("tripBillingDoneBtn", 10000));
  }

  /**
   * Job 20: no driver takes the trip within the configured request time (+5 s): the app writes its timeout (C31)
   * and the on-trip screen closes back to home.
   */
  @Test public void bookingTimesOutWithNoDriver() throws Exception {
    FirebaseFirestore.getInstance().putDocument("Config/app", new com.google.gson.Gson().fromJson(
        "{\"requestBookingTimeout\":1,\"autoAcceptTripTimeout\":1}", Map.class));
    try {
      Trip trip = book(backend, "0911000008");
      for (int i = 0; i < 120 && !commands(trip.id).contains("C31"); i++) elapse(250);
      assertEquals("the app's timeout is the trip's only command", java.util.Collections.singleton("C31"),
          new java.util.HashSet<>(commands(trip.id)));
      for (int i = 0; i < 40 && trip.run.await("findDriverBtnCancel", 10) != null; i++) elapse(250);
      assertTrue("the on-trip screen closed: " + trip.run.texts(), trip.run.await("findDriverBtnCancel", 10) == null);
      assertNotNull("back home: " + trip.run.texts(), trip.run.await("bottomBarMyWallet", 5000));
    } finally {
      FirebaseFirestore.getInstance().putDocument("Config/app", new HashMap<>());
    }
  }

  /**
   * Job 26: on the confirm screen the rider adds a suggested tip (within the configured limit); the booking carries it,
   * the on-trip card and the bill show it, and the bill's total is what the backend charges.
   */
  @Test public void riderAddsATip() throws Exception {
    BookingTest.master("Tip/List/t1", "{\"active\":true,\"amount\":5000,\"id\":1,\"sort\":1}");
    BookingTest.master("Tip/List/t2", "{\"active\":true,\"amount\":10000,\"id\":2,\"sort\":2}");
    FirebaseFirestore.getInstance().putDocument("Config/app", new com.google.gson.Gson().fromJson(
        "{\"tipDeltaMax\":5000,\"tipRatioMax\":0.5,\"tipOnDemandMax\":20000}", Map.class));
    Trip trip = book(backend, "0911000003", run -> {
      run.click("confirmBookingBtnTip");
      elapse(1000);
      BookingTest.clickText(run, "Tip for your driver: 2,000 VND");
      elapse(500);
      assertEquals("2,000 VND", ((android.widget.TextView) run.await("addTipContentTotalValue", 1000)).getText().toString());
      assertTrue("no tip button without a tip", run.await("addTipContentBtnAdd4", 10) == null);
      AppRun.assertLaidOut(run.await("addTipContentTotalValue", 1000), run.await("addTipContentBtnConfirm", 1000),
          run.await("addTipContentBtnReset", 1000));
      run.click("addTipContentBtnConfirm");
      elapse(1000);
      assertEquals("2,000 VND", ((android.widget.TextView) run.await("confirmBookingBtnTipText", 5000)).getText().toString());
    });
    assertEquals(2000, backend.store.trips.get(trip.id).get("tip").getAsLong());
    driverAccepts(backend, trip);
    assertEquals("2,000 VND", ((android.widget.TextView) trip.run.await("findDriverSPTip", 1000)).getText().toString());
    driver(backend, trip.id, 10, "D15");
    driver(backend, trip.id, 20, "D21");
    assertEquals("2,000 VND", ((android.widget.TextView) trip.run.await("tripBillingTip", 10000)).getText().toString());
    assertEquals("15,000 VND", ((android.widget.TextView) trip.run.await("tripBillingRiderAmountFromCash", 1000)).getText().toString());
    assertEquals(-15000, backend.store.accountForPhone("0911000003").transactions.get(0).get("amount").getAsLong());
  }

  /** Job 27: from the bill's driver row the rider rates the driver; Submit stays off until a star is picked. */
  @Test public void riderRatesTheDriver() throws Exception {
    Trip trip = book(backend, "0911000005");
    driverAccepts(backend, trip);
    driver(backend, trip.id, 10, "D15");
    driver(backend, trip.id, 20, "D21");
    AppRun run = trip.run;
    run.click("tripBillingDriverNameLayout");
    elapse(2000);
    awaitText(run, "Tran Van Binh");
    assertTrue("no stars, no submit", !run.await("rateDriverSubmit", 1000).isEnabled());
    run.click("rateDriverStar4");
    android.widget.ImageView star4 = (android.widget.ImageView) run.await("rateDriverStar4", 1000);
    android.widget.ImageView star5 = (android.widget.ImageView) run.await("rateDriverStar5", 1000);
    AppRun.assertLaidOut(star4, star5, run.await("rateDriverComments", 1000), run.await("rateDriverSubmit", 1000));
    assertTrue("a chosen star shows apart from an empty one", star4.getDrawable().getLevel() > 0 && star5.getDrawable().getLevel() == 0);
    run.type("rateDriverComments", "Safe ride");
    assertTrue(run.await("rateDriverSubmit", 1000).isEnabled());
    run.click("rateDriverSubmit");
    elapse(2000);
    com.google.gson.JsonObject rating = backend.store.trips.get(trip.id).getAsJsonObject("rating");
    assertEquals(4, rating.get("rating").getAsInt());
    assertEquals("Safe ride", rating.get("detail").getAsString());
  }
}
