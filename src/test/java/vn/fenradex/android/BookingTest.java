package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.location.Location;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.fenradex.backend.BackendServer;

/**
 * Jobs 14, 15 and 18: from the home tab the rider picks the bike service, the map finds the pick-up at the rider's
 * position, a search gives the drop-off, the confirm screen gets the fare, and Book now sends the trip request and
 * opens the on-trip screen, which waits for a driver.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest extends WithBackend {

  @BeforeClass public static void seedBackend() throws Exception {
    post("_stub/places", "[{\"name\":\"Nguyen Hue Walking Street\",\"address\":\"Nguyen Hue District 1\",\"lat\":10.7758,\"lon\":106.7006},"
        + "{\"name\":\"Bitexco Tower\",\"address\":\"2 Hai Trieu District 1\",\"lat\":10.7716,\"lon\":106.7043}]");
    post("_stub/drivers", "[{\"mid\":\"d1\",\"lat\":10.7760,\"lon\":106.7010,\"service\":1}]");
    post("_stub/tariffs", "{\"service\":1,\"base\":10000,\"perKm\":5000}");
  }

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
    location.setAccuracy(5f);
    location.setTime(System.currentTimeMillis());
    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    FusedLocationProviderClient.setLocation(location);
    AppRun.settle(1000);
  }

  static View withText(View view, String text) {
    if (!view.isShown()) return null;
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  static void clickText(AppRun run, String text) throws Exception {
    View view = withText(run.root(), text);
    assertNotNull(text + " shows: " + run.texts(), view);
    while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
    view.performClick();
    AppRun.settle(500);
  }

  /** The bike service (home grid), its transport service and group, and cash: the master data a booking needs. */
  static void bikeService() throws Exception {
    File icon = File.createTempFile("bike", ".png");
    Files.write(icon.toPath(), Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
    master("Service/List/bike", "{\"active\":true,\"name\":\"Bike\",\"nameEn\":\"Bike\",\"nameVi\":\"Bike\",\"serviceType\":1,"
        + "\"usable\":true,\"sort\":1,\"extra\":{\"defaultTransportService\":1}}");
    master("TransportService/List/s1", "{\"active\":true,\"usable\":true,\"serviceId\":1,\"mapIcon\":\"" + icon + "\",\"icon\":\""
        + icon + "\",\"name\":\"FastBike\",\"nameEn\":\"FastBike\",\"nameVi\":\"FastBike\",\"sort\":1,\"transportServices\":1,\"zoneId\":1}");
    master("TransportServiceGroup/List/g1", "{\"active\":true,\"id\":1,\"name\":\"Bike\",\"nameEn\":\"Bike\",\"nameVi\":\"Bike\",\"sort\":1,\"services\":1}");
    master("PaymentMethod/List/cash", "{\"id\":1,\"value\":1,\"name\":\"Cash\",\"nameEn\":\"Cash\",\"nameVi\":\"Cash\",\"default\":true,\"active\":true,\"sort\":1}");
  }

  /** A new rider (location granted) at Nguyen Hue opens the bike service's map home. */
  static AppRun toMapHome(BackendServer backend, String phone) throws Exception {
    bikeService();
    return onMapHome(BottomBarTest.signUpWithLocation(backend, phone));
  }

  /** From the home tab (at Nguyen Hue) to the bike service's map home. */
  static AppRun onMapHome(AppRun run) throws Exception {
    at(10.7757, 106.7004);
    clickText(run, "Bike");
    AppRun.settle(5000);
    at(10.7758, 106.7005);
    AppRun.settle(3000);
    return run;
  }

  /** Types the query into the shown place search (the map home's drop-off, or a place picker's) and lets it list places. */
  static void searchPlaces(AppRun run, String query) throws Exception {
    View search = run.await("pickLocationEndInputSearch", 10000);
    assertNotNull("the place search shows: " + run.texts(), search);
    search.setFocusableInTouchMode(true);
    search.requestFocus();
    AppRun.settle(300);
    run.type("pickLocationEndInputSearch", query);
    AppRun.settle(4000);
  }

  /** Types the query into the map home's drop-off search and picks the listed place. */
  static void chooseDropOff(AppRun run, String query, String place) throws Exception {
    searchPlaces(run, query);
    clickText(run, place);
  }

  @Test public void riderBooksABike() throws Exception {
    AppRun run = toMapHome(backend, "0909990000");
    chooseDropOff(run, "Bitexco", "Bitexco Tower");
    assertNotNull("the confirm screen opens: " + run.texts(), run.await("confirmBookingBtnBookNow", 10000));
    AppRun.settle(4000);
    AppRun.assertLaidOut(run.await("confirmServiceFare", 1000), run.await("confirmBookingBtnBookNow", 1000));
    run.click("confirmBookingBtnBookNow");
    AppRun.settle(6000);
    assertEquals("one trip is requested on the backend", 1, backend.store.trips.size());
    assertNotNull("the on-trip screen waits for a driver: " + run.texts(), run.await("findDriverBtnCancel", 10000));
  }
}
