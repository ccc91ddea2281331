/*
 * Drives the rider app under Robolectric against a backend stub to check booking end to end: the
 * bike flow with a re-chosen drop-off, the car group with MoMo, a promotion and a refused booking,
 * and a saved place as the drop-off. Class-wide seeding posts places, drivers and a bike tariff to
 * the stub's "_stub" endpoints, while each test writes its own Firestore master data and starts
 * from a fresh install. Helpers chain in a fixed order: master data first, then sign-up, a fixed
 * location, the map home, a place search and the confirm screen. Each test then checks what the
 * screen shows against what the backend store recorded (fare requests and trips), matched by the
 * rider's id or the drop-off's latitude.
 */
package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import vn.fenradex.backend.BackendServer;

/**
 * Jobs 14, 15 and 18: from the home tab the rider picks the bike service, the map finds the pick-up at the rider's
 * position, a search gives the drop-off, the confirm screen gets the fare (a drop-off chosen again after going back
 * gets its own), and Book now sends the trip request and opens the on-trip screen, which waits for a driver. With the
 * car (services 16 and 8 in one group, each its own tariff): its nearby cars show on the map home, both services are
 * listed with their fares and the second is booked, MoMo is picked (the promotion list offers the codes for MoMo), a
 * promotion re-prices the fare, a refused booking shows the server's reason; a saved place tapped on the map home is
 * the drop-off.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest extends WithBackend {

  /**
   * Runs once for the class, so the three places, the one bike driver (service 1) and the bike
   * tariff stay in the stub for every test; tests add to them rather than replace them.
   */
  @BeforeClass public static void seedBackend() throws Exception {
    post("_stub/places", "[{\"name\":\"Nguyen Hue Walking Street\",\"address\":\"Nguyen Hue District 1\",\"lat\":10.7758,\"lon\":106.7006},"
        + "{\"name\":\"Bitexco Tower\",\"address\":\"2 Hai Trieu District 1\",\"lat\":10.7716,\"lon\":106.7043},"
        + "{\"name\":\"Ben Thanh Market\",\"address\":\"Le Loi District 1\",\"lat\":10.7725,\"lon\":106.6980}]");
    // The bike driver's longitude, 106.7010, differs from the cars' 106.7012, which keeps it out
    // of carsShown's count.
    post("_stub/drivers", "[{\"mid\":\"d1\",\"lat\":10.7760,\"lon\":106.7010,\"service\":1}]");
    post("_stub/tariffs", "{\"service\":1,\"base\":10000,\"perKm\":5000}");
  }

  /**
   * Every test begins on a new install, so no rider or screen carries over from the previous test.
   */
  @Before public void freshInstall() {
    AppRun.freshInstall();
  }

  /**
   * Fails the test with the path as its message unless the stub answers HTTP 200.
   */
  static void post(String path, String json) throws Exception {
    assertEquals(path, 200, AppRun.post(backend, path, json));
  }

  static void master(String path, String json) {
    FirebaseFirestore.getInstance().putDocument("MasterData/" + path, new Gson().fromJson(json, Map.class));
  }

  static void at(double lat, double lon) throws Exception {
    Location location = new Location("fused");
    location.setLatitude(lat);
    location.setLongitude(lon);
    // A 5 m accuracy, the current wall time and the current elapsed-realtime nanos make the fix
    // look precise and fresh, then one second is allowed for the app to receive it.
    location.setAccuracy(5f);
    location.setTime(System.currentTimeMillis());
    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    FusedLocationProviderClient.setLocation(location);
    AppRun.settle(1000);
  }

  static View withText(View view, String text) {
    // A hidden view ends the search for its whole subtree, so only text the rider can see is
    // matched.
    if (!view.isShown()) return null;
    // contentEquals compares against any CharSequence, so styled or spanned text still matches by
    // its characters.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        // Depth-first, children in order: the first shown match wins.
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  static void clickText(AppRun run, String text) throws Exception {
    View view = withText(run.root(), text);
    // On a miss the message lists every text on screen, which shows what was there instead.
    assertNotNull(text + " shows: " + run.texts(), view);
    AppRun.tap(view);
    AppRun.settle(500);
  }

  /** The bike service (home grid), its transport service and group, and cash: the master data a booking needs. */
  static File icon;

  static void bikeService() throws Exception {
    // A new temp file on each call; the static field keeps its path so
    // riderBooksACarWithMoMoAndAPromo can reuse it for the car services' icons.
    icon = File.createTempFile("bike", ".png");
    Files.write(icon.toPath(), Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
    // The home grid's Bike entry points, through defaultTransportService 1, at the FastBike
    // transport service below, which matches the seeded bike tariff and driver (service 1).
    master("Service/List/bike", "{\"active\":true,\"name\":\"Bike\",\"nameEn\":\"Bike\",\"nameVi\":\"Bike\",\"serviceType\":1,"
        + "\"usable\":true,\"sort\":1,\"extra\":{\"defaultTransportService\":1}}");
    master("TransportService/List/s1", "{\"active\":true,\"usable\":true,\"serviceId\":1,\"mapIcon\":\"" + icon + "\",\"icon\":\""
        + icon + "\",\"name\":\"FastBike\",\"nameEn\":\"FastBike\",\"nameVi\":\"FastBike\",\"sort\":1,\"transportServices\":1,\"zoneId\":1}");
    master("TransportServiceGroup/List/g1", "{\"active\":true,\"id\":1,\"name\":\"Bike\",\"nameEn\":\"Bike\",\"nameVi\":\"Bike\",\"sort\":1,\"services\":1}");
    // Cash is payment id 1 and the default; the cash-only promotion in the car test is tied to
    // this id.
    master("PaymentMethod/List/cash", "{\"id\":1,\"value\":1,\"name\":\"Cash\",\"nameEn\":\"Cash\",\"nameVi\":\"Cash\",\"default\":true,\"active\":true,\"sort\":1}");
  }

  /** A new rider (location granted) at Nguyen Hue opens the bike service's map home. */
  static AppRun toMapHome(BackendServer backend, String phone) throws Exception {
    bikeService();
    // bikeService must run before sign-up so the home grid already lists Bike when the home tab
    // opens.
    return onMapHome(BottomBarTest.signUpWithLocation(backend, phone));
  }

  /** From the home tab (at Nguyen Hue) to the bike service's map home. */
  static AppRun onMapHome(AppRun run) throws Exception {
    // The rider stands at Nguyen Hue before tapping Bike; a second fix, a few metres off, follows
    // once the map home has opened, so the pick-up is found there from a new location update.
    at(10.7757, 106.7004);
    clickText(run, "Bike");
    AppRun.settle(5000);
    at(10.7758, 106.7005);
    AppRun.settle(3000);
    return run;
  }

  /** Taps the shown place search (the map home's drop-off, or a place picker's), types the query and lets it list places. */
  static void searchPlaces(AppRun run, String query) throws Exception {
    // Waits up to 10 s for the search field and asserts it, listing the screen's texts if it never
    // shows.
    View search = run.await("pickLocationEndInputSearch", 10000);
    assertNotNull("the place search shows: " + run.texts(), search);
    AppRun.tap(search);
    AppRun.settle(300);
    run.type("pickLocationEndInputSearch", query);
    // Four seconds for the stub's place results to come back and be listed before a place is
    // tapped.
    AppRun.settle(4000);
  }

  /** Types the query into the map home's drop-off search and picks the listed place. */
  static void chooseDropOff(AppRun run, String query, String place) throws Exception {
    searchPlaces(run, query);
    clickText(run, place);
  }

  /** A first drop-off, searched, gets its fare on the confirm screen; then the rider goes back to the map home to choose another. */
  static void confirmAndGoBack(AppRun run, String query, String place) throws Exception {
    chooseDropOff(run, query, place);
    assertNotNull("the confirm screen opens: " + run.texts(), run.await("confirmBookingBtnBookNow", 10000));
    AppRun.settle(4000);
    // Back from the confirm screen should return to the map home with the chosen drop-off still
    // filled in.
    run.controller.get().onBackPressed();
    TextView name = (TextView) run.await("mapHomeDropOffName", 10000);
    assertNotNull("back on the map home: " + run.texts(), name);
    // Polls in 100 ms steps for up to 10 s until the drop-off name shows the place, since it may
    // update after the screen returns.
    for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end && !place.contentEquals(name.getText()); ) {
      AppRun.settle(100);
    }
    assertEquals("which shows the drop-off", place, name.getText().toString());
  }

  /** The map home's markers at the seeded cars' places, inside the map's shown part (between the map home's panels). */
  static long carsShown(AppRun run) throws Exception {
    com.google.android.gms.maps.MapView map = run.await(com.google.android.gms.maps.MapView.class, 5000);
    com.google.android.gms.maps.model.LatLngBounds shown = map.map().getProjection().getVisibleRegion().latLngBounds;
    // Counts only live markers at longitude 106.7012 (within 1e-6) that lie inside the visible
    // bounds; the three service-16 cars share that longitude, while the eco car (106.6995) and the
    // bike (106.7010) do not, so 3 is expected.
    return map.map().getMarkers().stream().filter(m -> !m.isRemoved() && Math.abs(m.getPosition().longitude - 106.7012) < 1e-6
        && shown.contains(m.getPosition())).count();
  }

  /**
   * Native graphics measure text with real fonts, so the panels' sizes and the map's visible
   * region resemble a phone's.
   */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void riderBooksACarWithMoMoAndAPromo() throws Exception {
    bikeService();
    master("Service/List/car", "{\"active\":true,\"name\":\"Car\",\"nameEn\":\"Car\",\"nameVi\":\"Car\",\"serviceType\":1,"
        + "\"usable\":true,\"sort\":2,\"extra\":{\"defaultTransportService\":16}}");
    master("TransportService/List/s16", "{\"active\":true,\"usable\":true,\"serviceId\":16,\"mapIcon\":\"" + icon + "\",\"name\":\"FastCar\",\"nameEn\":\"FastCar\","
        + "\"nameVi\":\"FastCar\",\"sort\":2,\"transportServices\":16,\"zoneId\":1}");
    master("TransportService/List/s8", "{\"active\":true,\"usable\":true,\"serviceId\":8,\"mapIcon\":\"" + icon + "\",\"name\":\"FastCar Eco\",\"nameEn\":\"FastCar Eco\","
        + "\"nameVi\":\"FastCar Eco\",\"sort\":3,\"transportServices\":8,\"zoneId\":1}");
    master("TransportServiceGroup/List/g24", "{\"active\":true,\"id\":24,\"name\":\"Car\",\"nameEn\":\"Car\",\"nameVi\":\"Car\",\"sort\":2,\"services\":24}");
    master("PaymentMethod/List/momo", "{\"id\":3,\"value\":3,\"name\":\"MoMo\",\"nameEn\":\"MoMo\",\"nameVi\":\"MoMo\",\"active\":true,\"sort\":2}");
    PromoAndPlacesTest.master("Manifest/List/m7", "{\"id\":7,\"active\":true,\"type\":7,\"title\":\"Car 5k off\",\"titleEn\":\"Car 5k off\",\"titleVi\":\"Car 5k off\","
        + "\"extra\":{\"code\":\"CAR5K\",\"defaultService\":8}}");
    PromoAndPlacesTest.master("Manifest/List/m9", "{\"id\":9,\"active\":true,\"type\":9,\"title\":\"Cash 3k off\",\"titleEn\":\"Cash 3k off\",\"titleVi\":\"Cash 3k off\","
        + "\"extra\":{\"code\":\"CASH3K\",\"defaultService\":8}}");
    // CAR5K applies to service 8 only and CASH3K to payment 1 (cash) only; with MoMo (payment 3)
    // chosen, the list should offer the first and not the second.
    post("_stub/promotions", "{\"id\":7,\"code\":\"CAR5K\",\"type\":7,\"discount\":5000,\"services\":[8]}");
    post("_stub/promotions", "{\"id\":9,\"code\":\"CASH3K\",\"type\":9,\"discount\":3000,\"payments\":[1]}");
    // Both car tariffs belong to group 24, so the confirm screen can list both services together,
    // each with its own price.
    post("_stub/tariffs", "{\"service\":16,\"base\":20000,\"perKm\":8000,\"group\":24}");
    post("_stub/tariffs", "{\"service\":8,\"base\":15000,\"perKm\":6000,\"group\":24}");
    // Three cars of service 16 and one of service 8; only the first three share the longitude that
    // carsShown filters on.
    post("_stub/drivers", "[{\"mid\":\"c1\",\"lat\":10.7765,\"lon\":106.7012,\"service\":16},{\"mid\":\"c2\",\"lat\":10.7750,"
        + "\"lon\":106.7012,\"service\":16},{\"mid\":\"c3\",\"lat\":10.7770,\"lon\":106.7012,\"service\":16},"
        + "{\"mid\":\"e1\",\"lat\":10.7762,\"lon\":106.6995,\"service\":8}]");
    AppRun run = BottomBarTest.signUpWithLocation(backend, "0909990004");
    at(10.7757, 106.7004);
    clickText(run, "Car");
    AppRun.settle(5000);
    assertEquals("the three nearby cars show on the map home", 3, carsShown(run));
    at(10.7758, 106.7005);
    AppRun.settle(3000);
    // The count is taken again after a second location fix, to check the markers are not dropped
    // when the position updates.
    assertEquals("and stay", 3, carsShown(run));
    run.screenshot("map-home-cars.png");
    chooseDropOff(run, "Bitexco", "Bitexco Tower");
    assertNotNull("the confirm screen opens: " + run.texts(), run.await("confirmBookingBtnBookNow", 10000));
    AppRun.settle(4000);
    // Takes the first recorded fare request whose first entry is service 16 and uses its distance
    // for both expected prices.
    JsonObject fare = backend.store.fares.values().stream().map(f -> f.getAsJsonArray("fares").get(0).getAsJsonObject())
        .filter(f -> f.get("service").getAsLong() == 16).findFirst().get(); // the car's fare was asked for
    // Base plus per-km times km, rounded to the nearest thousand: at 600 m the car costs 20000 +
    // 8000 × 0.6 = 24800, giving 25000, and the eco costs 15000 + 6000 × 0.6 = 18600, giving
    // 19000.
    long car = Math.round((20000 + 8000 * fare.get("distance").getAsDouble() / 1000) / 1000) * 1000;
    long eco = Math.round((15000 + 6000 * fare.get("distance").getAsDouble() / 1000) / 1000) * 1000;
    assertTrue("the confirm screen shows the car's tariff: " + run.texts(), run.texts().contains(money(car)));
    assertTrue("and its group's other service with its own: " + run.texts(), run.texts().contains("FastCar Eco")
        && run.texts().contains(money(eco)));
    clickText(run, "FastCar Eco");
    AppRun.settle(3000);
    AppRun.assertAbove(run.await("confirmBookingBg", 1000), run.await("mapFocusToTarget", 1000));
    run.click("confirmBookingBtnPayment");
    assertTrue("the payment picker lists MoMo", AppRun.texts(OnTripTest.dialogRoot()).contains("MoMo"));
    OnTripTest.clickInDialog("MoMo");
    assertTrue("MoMo is chosen: " + run.texts(), run.texts().contains("MoMo"));
    run.click("confirmBookingBtnPromo");
    run.await("promoCodeList", 10000);
    AppRun.settle(3000);
    AppRun.assertAbove(run.await("promoCodeList", 1000), run.await("mapFocusToTarget", 1000));
    assertTrue("the promotion list offers the car's code: " + run.texts(), run.texts().contains("Car 5k off"));
    assertFalse("not a cash-only one, for MoMo: " + run.texts(), run.texts().contains("Cash 3k off"));
    clickText(run, "Car 5k off");
    run.click("codeDetailApply");
    AppRun.settle(5000);
    // With CAR5K the eco fare drops by 5000; from the 19000 example that gives 14000.
    assertTrue("the promotion re-prices the fare: " + run.texts(), run.texts().contains(money(eco - 5000)));
    // The car drivers are copied before removeIf keeps only service 1, so they can be put back
    // after the refusal.
    List<JsonObject> cars = new ArrayList<>(backend.store.drivers);
    backend.store.drivers.removeIf(d -> d.get("service").getAsLong() != 1); // the cars went offline
    run.click("confirmBookingBtnBookNow");
    AppRun.settle(4000);
    // The stub now has no car nearby and refuses the booking; the dialog must show the app's
    // no-driver string.
    assertTrue("the refusal shows the server's reason", AppRun.texts(OnTripTest.dialogRoot()).contains(
        run.controller.get().getString(app.R.string.common_error_no_driver)));
    OnTripTest.clickInDialog("OK");
    // With the cars restored, the same Book now should go through.
    backend.store.drivers.addAll(cars);
    run.click("confirmBookingBtnBookNow");
    AppRun.settle(6000);
    // The trip is found by the rider id of this test's phone number, since other tests' trips may
    // be in the same store.
    JsonObject trip = backend.store.trips.values().stream().filter(t -> t.get("riderId").getAsString()
        .equals(backend.store.findByPhone("+84909990004").id)).findFirst().get();
    assertEquals("the trip is the second car service's", 8, trip.get("service").getAsLong());
    assertEquals("paid by MoMo", 3, trip.get("payment").getAsLong());
    assertEquals("with the promotion", "CAR5K", trip.get("promotionCode").getAsString());
    assertEquals(5000, trip.get("discount").getAsLong());
    assertNotNull("the on-trip screen waits for a driver: " + run.texts(), run.await("findDriverBtnCancel", 10000));
    // The no-target notice must not show, as the trip has a drop-off.
    assertFalse("for a trip with its drop-off (a Standard trip): " + run.texts(), run.texts().contains(
        run.controller.get().getString(app.R.string.trip_home_notify_message_no_target)));
  }

  /**
   * Home (saved from Profile) shows among the map home's favourites, where the pick-up's map button opens the pin screen
   * (the map's focus button lay over it); tapped there (after a first drop-off), then picked from the saved places it
   * opens: the drop-off each time, with its own fare.
   */
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured by its font, as the map home's panels stand on a phone
  @Test public void savedPlaceOnTheMapHomeIsTheDropOff() throws Exception {
    bikeService();
    AppRun run = PromoAndPlacesTest.saveHome("0909990005");
    run.click("favoritedPlacesBtnBack");
    run.click("bottomBarHome");
    onMapHome(run);
    confirmAndGoBack(run, "Ben Thanh", "Ben Thanh Market");
    assertNotNull("the map home shows: " + run.texts(), run.await("mapHomeTopFavoritePlacesLayout", 10000));
    // The home address is the seeded Bitexco Tower address, saved through saveHome.
    assertTrue("with home among its favourites: " + run.texts(), run.texts().contains("2 Hai Trieu District 1"));
    run.click("mapHomeBtnOpenMapStart");
    assertNotNull("the pick-up's map button opens the pin screen: " + run.texts(), run.await("dropLocationBtnApply", 10000));
    run.click("dropLocationBack");
    clickText(run, "2 Hai Trieu District 1");
    assertNotNull("the confirm screen opens: " + run.texts(), run.await("confirmBookingBtnBookNow", 10000));
    AppRun.settle(4000);
    String riderId = backend.store.findByPhone("+84909990005").id;
    // The fare request is picked by rider and by Bitexco's latitude, 10.7716, compared exactly as
    // stored; the first drop-off, Ben Thanh (10.7725), is thereby excluded.
    JsonObject fare = backend.store.fares.values().stream().filter(f -> f.get("riderId").getAsString().equals(riderId)
        && f.get("endLat").getAsDouble() == 10.7716).findFirst().get().getAsJsonArray("fares").get(0).getAsJsonObject();
    assertTrue("with home as the drop-off and its fare: " + run.texts(), run.texts().contains("2 Hai Trieu District 1")
        && run.texts().contains(money(fare.get("fare").getAsLong())));
    // The midpoint of pick-up 106.7005 and home 106.7043 is 106.7024; had the earlier Ben Thanh
    // drop-off (106.6980) still been framed, the centre would be off by more than the 1e-4
    // allowed.
    assertEquals("the map frames the pick-up and home alone, not the first drop-off", (106.7005 + 106.7043) / 2,
        run.await(com.google.android.gms.maps.MapView.class, 1000).map().getCameraPosition().target.longitude, 1e-4);
    run.controller.get().onBackPressed();
    // The saved places opened from the map home should use Home as the drop-off and go straight to
    // the confirm screen.
    run.click("mapHomeBtnOpenFavoritePlaces");
    run.click("placesBtnHome");
    assertNotNull("the place is used, not edited: " + run.texts(), run.await("confirmBookingBtnBookNow", 10000));
    assertTrue("as the drop-off: " + run.texts(), run.texts().contains("2 Hai Trieu District 1"));
  }

  static String money(long amount) {
    // Formats through the app's own money helper with the app's resources, so the expected text
    // matches what the screens display character for character.
    return app.trip.rx.FormatHelper.INSTANCE.formatMoney(amount, org.robolectric.RuntimeEnvironment.getApplication().getResources()).toString();
  }

  @Test public void riderBooksABike() throws Exception {
    AppRun run = toMapHome(backend, "0909990000");
    // Ben Thanh is chosen and priced first, then replaced by Bitexco, so the checks below show the
    // second drop-off got its own fare request.
    confirmAndGoBack(run, "Ben Thanh", "Ben Thanh Market");
    chooseDropOff(run, "Bitexco", "Bitexco Tower");
    assertNotNull("the confirm screen opens: " + run.texts(), run.await("confirmBookingBtnBookNow", 10000));
    AppRun.settle(4000);
    AppRun.assertLaidOut(run.await("confirmServiceFare", 1000), run.await("confirmBookingBtnBookNow", 1000));
    String riderId = backend.store.findByPhone("+84909990000").id;
    // orElse(null) lets the next assertion fail with a message rather than a
    // NoSuchElementException.
    JsonObject fare = backend.store.fares.values().stream().filter(f -> f.get("riderId").getAsString().equals(riderId)
        && f.get("endLat").getAsDouble() == 10.7716).findFirst().orElse(null);
    assertNotNull("the second drop-off's fare is asked", fare);
    long amount = fare.getAsJsonArray("fares").get(0).getAsJsonObject().get("fare").getAsLong();
    assertTrue("and shown: " + run.texts(), run.texts().contains(money(amount)));
    run.click("confirmBookingBtnBookNow");
    AppRun.settle(6000);
    // Exactly one trip for this rider: a single Book now tap must send a single request.
    assertEquals("one trip is requested on the backend", 1,
        backend.store.trips.values().stream().filter(t -> t.get("riderId").getAsString().equals(riderId)).count());
    JsonObject trip = backend.store.trips.values().stream().filter(t -> t.get("riderId").getAsString().equals(riderId)).findFirst().get();
    // The trip carries the second drop-off's latitude, not Ben Thanh's, within 1e-6.
    assertEquals("to the second drop-off", 10.7716, trip.get("endLat").getAsDouble(), 1e-6);
    assertEquals("at its fare", amount, trip.get("fare").getAsLong());
    assertNotNull("the on-trip screen waits for a driver: " + run.texts(), run.await("findDriverBtnCancel", 10000));
  }
}
