/*
 * Drives the promo-code and saved-places screens against the backend. Each test seeds the
 * backend's stub endpoints through post and the Firestore master data through master. It then
 * signs a rider up, walks the screens, and checks the texts shown and the records in the backend
 * store. Promo titles and descriptions come from the MasterData manifest entries, and codes and
 * expiry dates come from the backend promotions. These tests pair the two by the same id and type.
 * For the place tests, saveHome chains into pickBitexcoTower, which sets a GPS fix before
 * searching.
 */
package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import app.trip.rx.AmountFormatter;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 19 and 38: from Profile the rider browses the promo codes the backend offers (each marked with its expiry),
 * narrows them by a search, opens a code's detail and books with it; and saves a place as home through the place
 * picker, sees it in the list (also after a reinstall, read back from the backend), and deletes it again.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoAndPlacesTest extends WithBackend {
  /**
   * One day in milliseconds: 24 × 3,600,000 = 86,400,000. The L suffix makes the product a long,
   * so sums with currentTimeMillis stay exact.
   */
  static final long DAY = 24 * 3600_000L;

  /** Each test starts as a new install: the last test's rider (kept in the static stand-ins) signed out, the data cleared. */
  @Before public void freshInstall() {
    AppRun.freshInstall();
  }

  static void post(String path, String json) throws Exception {
    // Any status other than 200 fails with the path as the message, so a broken seed stops the
    // test before any screen runs.
    assertEquals(path, 200, AppRun.post(backend, path, json));
  }

  /** A master-data document whose whole numbers stay whole (as Firestore keeps integers). */
  static void master(String path, String json) {
    // LONG_OR_DOUBLE parses 1 as a Long and 10.7 as a Double. Gson's default would make every
    // number a Double, turning id 1 into 1.0.
    @SuppressWarnings("unchecked")
    Map<String, Object> data = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(json, Map.class);
    // Paths are relative to MasterData, so Manifest/List/m1 is stored as
    // MasterData/Manifest/List/m1.
    FirebaseFirestore.getInstance().putDocument("MasterData/" + path, data);
  }

  @Test public void promoListShowsTheOfferedCodesSearchNarrowsItAndACodeBooks() throws Exception {
    // Prepares the service used later, when the detail's Apply books with the code.
    BookingTest.bikeService();
    master("Manifest/List/m1", "{\"id\":1,\"active\":true,\"type\":1,\"title\":\"Save 10%\",\"titleEn\":\"Save 10%\",\"titleVi\":\"Save 10%\"}");
    master("Manifest/List/m2", "{\"id\":2,\"active\":true,\"type\":2,\"title\":\"Ride 20k off\",\"titleEn\":\"Ride 20k off\",\"titleVi\":\"Ride 20k off\","
        + "\"description\":\"20k off a bike\",\"descriptionEn\":\"20k off a bike\",\"descriptionVi\":\"20k off a bike\",\"extra\":{\"code\":\"RIDE20\",\"defaultService\":1}}");
    long now = System.currentTimeMillis();
    backend.store.promotions.clear(); // only this test's codes
    // SAVE10 ends in 5 days and RIDE20 in 9. OLD5 ended a day ago and has no manifest entry of its
    // own.
    post("_stub/promotions", "[{\"id\":1,\"code\":\"SAVE10\",\"type\":1,\"endDate\":" + (now + 5 * DAY) + "},"
        + "{\"id\":2,\"code\":\"RIDE20\",\"type\":2,\"endDate\":" + (now + 9 * DAY) + "},"
        + "{\"id\":3,\"code\":\"OLD5\",\"type\":1,\"endDate\":" + (now - DAY) + "}]");
    post("_stub/places", "{\"name\":\"Bitexco Tower\",\"address\":\"2 Hai Trieu District 1\",\"lat\":10.7716,\"lon\":106.7043}");
    post("_stub/tariffs", "{\"service\":1,\"base\":10000,\"perKm\":5000}");
    // Location is allowed at sign-up, because the code's Apply later goes through the map.
    AppRun app = BottomBarTest.signUpWithLocation(backend, "0913000004");
    AppRun.settle(1000);
    app.click("bottomBarMyProfile");
    app.click("profilePromoBtn");
    app.await("promoCodeList", 10000);
    AppRun.settle(3000);
    List<String> texts = app.texts();
    assertTrue("both offered codes are listed: " + texts, texts.contains("Save 10%") && texts.contains("Ride 20k off"));
    // OLD5 has type 1 like SAVE10, and the test reads a second "Save 10%" as the expired code. A
    // count of exactly one means it was left out.
    assertEquals("the expired code is not offered: " + texts, 1, Collections.frequency(texts, "Save 10%"));
    assertTrue("each code shows its expiry: " + texts,
        texts.contains("Expires " + AmountFormatter.format(now + 5 * DAY)));
    // RIDE20 is the code, not the title "Ride 20k off", so the search must match on codes.
    app.type("promoCodeSearchInput", "RIDE20");
    AppRun.settle(3000);
    texts = app.texts();
    assertTrue("the search keeps the code searched for: " + texts, texts.contains("Ride 20k off"));
    assertFalse("and drops the others: " + texts, texts.contains("Save 10%"));
    BookingTest.clickText(app, "Ride 20k off");
    assertNotNull("the code's detail opens: " + app.texts(), app.await("codeDetailDescription", 10000));
    assertTrue("with the code's texts: " + app.texts(), app.texts().contains("20k off a bike"));
    // Puts the rider at this position before Apply opens the map, so the booking has a pickup.
    BookingTest.at(10.7758, 106.7005);
    app.click("codeDetailApply");
    AppRun.settle(3000);
    // Types "Bitexco" and picks the seeded Bitexco Tower as drop-off, which leads on to the
    // confirm screen.
    BookingTest.chooseDropOff(app, "Bitexco", "Bitexco Tower");
    TextView promo = (TextView) app.await("confirmBookingBtnPromoText", 10000);
    assertNotNull("Book now goes on to the map, which books to the confirm screen: " + app.texts(), promo);
    // The promo view appears before its text is filled, so the test waits before reading the code.
    AppRun.settle(4000);
    assertTrue("with the code: " + app.texts(), promo.getText().toString().contains("RIDE20"));
    app.click("confirmBookingBtnPromo");
    // On the confirm screen, the promo reopens the applied code's detail, whose button now reads
    // "Use later".
    TextView later = (TextView) app.await("codeDetailApply", 10000);
    assertEquals("the applied code's detail", "Use later", later.getText().toString());
    AppRun.assertAbove((android.view.View) later.getParent(), app.await("mapFocusToTarget", 1000));
  }

  @Test public void promoSearchStillWorksAfterAFetchFails() throws Exception {
    master("Manifest/List/m1", "{\"id\":1,\"active\":true,\"type\":1,\"title\":\"Save 10%\",\"titleEn\":\"Save 10%\",\"titleVi\":\"Save 10%\"}");
    master("Manifest/List/m2", "{\"id\":2,\"active\":true,\"type\":2,\"title\":\"Ride 20k off\",\"titleEn\":\"Ride 20k off\",\"titleVi\":\"Ride 20k off\"}");
    backend.store.promotions.clear(); // only this test's codes
    post("_stub/promotions", "[{\"id\":1,\"code\":\"SAVE10\",\"type\":1,\"endDate\":" + (System.currentTimeMillis() + 5 * DAY) + "},"
        + "{\"id\":2,\"code\":\"RIDE20\",\"type\":2,\"endDate\":" + (System.currentTimeMillis() + 9 * DAY) + "}]");
    org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        .grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE);
    AppRun app = BottomBarTest.signUpWithLocation(backend, "0913000008");
    AppRun.settle(1000);
    app.click("bottomBarMyProfile");
    app.click("profilePromoBtn");
    app.await("promoCodeList", 10000);
    AppRun.settle(3000);
    android.net.ConnectivityManager manager = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment
        .getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
    android.net.Network network = manager.getActiveNetwork();
    // onLost goes to each callback the app registered, so the app sees the network as gone while
    // the search fetches.
    for (android.net.ConnectivityManager.NetworkCallback callback : org.robolectric.Shadows.shadowOf(manager).getNetworkCallbacks()) {
      callback.onLost(network); // the network drops while the rider searches, so that fetch fails
    }
    app.type("promoCodeSearchInput", "SAVE10");
    AppRun.settle(3000);
    // onAvailable on the same callbacks restores the network before the next search.
    for (android.net.ConnectivityManager.NetworkCallback callback : org.robolectric.Shadows.shadowOf(manager).getNetworkCallbacks()) {
      callback.onAvailable(network);
    }
    AppRun.settle(1000);
    for (Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss(); // the error, if it came as a dialog
    // Searching for a different code means that a list with only "Ride 20k off" can come only from
    // a fetch made after the failure.
    app.type("promoCodeSearchInput", "RIDE20");
    AppRun.settle(3000);
    List<String> texts = app.texts();
    assertTrue("the next search fetches again: " + texts, texts.contains("Ride 20k off"));
    assertFalse("and narrows the list: " + texts, texts.contains("Save 10%"));
  }

  /** The platform location manager's gps provider reports this position (the picker asks it for one fix). */
  static void gps(double lat, double lon) throws Exception {
    android.location.Location location = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
    location.setLatitude(lat);
    location.setLongitude(lon);
    // 5 m accuracy and fresh timestamps on both the wall clock and the elapsed clock give the
    // picker a current, precise fix.
    location.setAccuracy(5f);
    location.setTime(System.currentTimeMillis());
    location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
    android.location.LocationManager manager = (android.location.LocationManager) org.robolectric.RuntimeEnvironment
        .getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
    // simulateLocation sets the provider's last known location and delivers it to the registered
    // listeners.
    org.robolectric.Shadows.shadowOf(manager).simulateLocation(location);
    AppRun.settle(1000);
  }

  /** A new rider (location allowed) saves Bitexco Tower as home: Profile, saved places, Home, the picker's search. */
  static AppRun saveHome(String phone) throws Exception {
    // Seeds the result that the picker's search returns for "Bitexco".
    post("_stub/places", "{\"name\":\"Bitexco Tower\",\"address\":\"2 Hai Trieu District 1\",\"lat\":10.7716,\"lon\":106.7043}");
    AppRun app = BottomBarTest.signUpWithLocation(backend, phone);
    AppRun.settle(1000);
    app.click("bottomBarMyProfile");
    app.click("profilePlaceBtn");
    // With no home saved, the home slot opens the picker; once home is saved, the same slot opens
    // the saved place.
    app.click("placesBtnHome");
    pickBitexcoTower(app);
    AppRun.settle(3000);
    return app;
  }

  /** Picks Bitexco Tower in the place search, from near it, and goes on with Next. */
  static void pickBitexcoTower(AppRun app) throws Exception {
    // This position is under a kilometre from the tower at 10.7716, 106.7043, so the search runs
    // from near the place.
    gps(10.7758, 106.7005);
    BookingTest.searchPlaces(app, "Bitexco");
    BookingTest.clickText(app, "Bitexco Tower");
    app.click("placeDetailBtnNext");
  }

  @Test public void homeIsSavedThroughThePickerListedAndDeleted() throws Exception {
    AppRun app = saveHome("0913000005");
    // The list is held by reference and checked again after the delete, so the store must remove
    // the place from this same list.
    List<com.google.gson.JsonObject> places = backend.store.findByPhone("+84913000005").places;
    assertEquals("one place is saved: " + places, 1, places.size());
    // The home slot saves the place under the alias HOME_ALIAS.
    assertEquals("HOME_ALIAS", places.get(0).get("alias").getAsString());
    assertTrue("the list shows home's address: " + app.texts(), app.texts().contains("2 Hai Trieu District 1"));
    app.click("placesBtnHome");
    // With home saved, Next on its detail deletes it instead of saving again.
    app.click("placeDetailBtnNext");
    AppRun.settle(3000);
    assertTrue("the place is deleted: " + places, places.isEmpty());
    assertTrue("the list offers to add home again: " + app.texts(), app.texts().contains("Add home"));
    app.click("placesBtnAddOther");
    // Picking through Add other leaves the name blank, so Next must refuse with the dialog instead
    // of saving a second place.
    pickBitexcoTower(app);
    AppRun.settle(1000);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull("a blank name shows a dialog", dialog);
    List<String> message = AppRun.texts(dialog.getWindow().getDecorView());
    assertTrue("with its own message: " + message, message.contains("Please enter a name."));
  }

  /**
   * A reinstall (the app's data cleared before each test): the backend still holds the rider, with home saved as
   * add_location stores it, and the same rider signs in again.
   */
  @Test public void savedPlacesAreReadBackAfterAReinstall() throws Exception {
    post("_stub/users", "{\"phone\":\"+84913000008\",\"fullName\":\"Nguyen Van An\",\"nickname\":\"An\",\"email\":\"an@example.com\"}");
    // The place goes straight into the account's list, without the app, so only the read-back path
    // runs.
    backend.store.findByPhone("+84913000008").places.add(JsonParser.parseString("{\"alias\":\"HOME_ALIAS\",\"name\":\"Bitexco Tower\","
        + "\"address\":\"2 Hai Trieu District 1\",\"lat\":10.7716,\"lon\":106.7043,\"id\":9001,\"locationId\":9001}").getAsJsonObject());
    AppRun app = EntryFlowTest.signInUpToCode("0913000008");
    app.await("otpInput", 10000);
    // The OTP is the code the backend last issued for the phone in its +84 form.
    app.type("otpInput", backend.store.lastCode("+84913000008"));
    app.click("otpNext");
    // Skips the location setup, because this test needs only the places list.
    app.click("setupLocationBtnSkip");
    app.await("homeList", 10000);
    app.click("bottomBarMyProfile");
    app.click("profilePlaceBtn");
    AppRun.settle(3000);
    assertTrue("the list shows home read back from the backend: " + app.texts(), app.texts().contains("2 Hai Trieu District 1"));
  }

  @Test public void promoOfTheBookingOpensTheCodesDetail() throws Exception {
    master("Manifest/List/m1", "{\"id\":1,\"active\":true,\"type\":1,\"title\":\"Save 10%\",\"titleEn\":\"Save 10%\","
        + "\"titleVi\":\"Save 10%\",\"description\":\"Ten percent off\",\"descriptionEn\":\"Ten percent off\",\"descriptionVi\":\"Ten percent off\",\"extra\":{\"code\":\"SAVE10\"}}");
    // A single promotion object rather than an array: SAVE10 at 10 percent, ending in a day.
    post("_stub/promotions", "{\"id\":1,\"code\":\"SAVE10\",\"type\":1,\"percent\":10,\"endDate\":" + (System.currentTimeMillis() + DAY) + "}");
    post("_stub/places", "{\"name\":\"Bitexco Tower\",\"address\":\"2 Hai Trieu District 1\",\"lat\":10.7716,\"lon\":106.7043}");
    post("_stub/tariffs", "{\"service\":1,\"base\":10000,\"perKm\":5000}");
    AppRun app = BookingTest.toMapHome(backend, "0913000007");
    BookingTest.chooseDropOff(app, "Bitexco", "Bitexco Tower");
    app.await("confirmBookingBtnBookNow", 10000);
    AppRun.settle(4000);
    app.click("confirmBookingBtnPromo");
    app.await("promoCodeList", 10000);
    AppRun.settle(3000);
    BookingTest.clickText(app, "Save 10%");
    assertNotNull("the code's detail opens: " + app.texts(), app.await("codeDetailDescription", 10000));
    assertTrue("with the code's texts: " + app.texts(), app.texts().contains("Ten percent off"));
    // Emptying the store after the detail opens makes the apply request name a code that the
    // backend no longer has.
    backend.store.promotions.clear(); // the code is withdrawn meanwhile: applied, it is unknown
    app.click("codeDetailApply");
    AppRun.settle(5000);
    // The dialog must show the backend's own message naming the missing code.
    assertTrue("an unknown code shows its own message", AppRun.texts(OnTripTest.dialogRoot()).contains("no promotion SAVE10"));
  }
}
