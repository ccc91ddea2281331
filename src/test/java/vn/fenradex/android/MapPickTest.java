/*
 * Robolectric tests that take a signed-up rider from the map home to a booking, then read the trip
 * the stub backend stored to check the chosen place. In one test the pick-up is changed through
 * the address search list; in another the drop-off is set by moving the map under the pin. A
 * class-level seed loads three places, one driver and a bike tariff once. Each test starts from a
 * fresh install with its own phone number, and the two booking tests share bookAndGetTrip to tap
 * Book now and fetch the new trip. The third test checks the drop-off button's label and that a
 * blank search lists nothing.
 */
package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * Jobs 16 and 17: on the way to a booking the rider changes the pick-up through the address search list, and picks
 * the drop-off by moving the map under the pin; the booked trip carries the picked places. Job 15: the map home's
 * drop-off button says that it opens the search (the picker's, the map); a blank destination is not looked up.
 */
@RunWith(RobolectricTestRunner.class)
public class MapPickTest extends WithBackend {

  @BeforeClass public static void seedBackend() throws Exception {
    // The latitudes asserted later (10.7725 for Ben Thanh Market, 10.7716 for Bitexco Tower) come
    // from these entries, so the two must change together.
    assertEquals(200, AppRun.post(backend, "_stub/places", "[{\"name\":\"Nguyen Hue Walking Street\",\"address\":\"Nguyen Hue District 1\","
        + "\"lat\":10.7758,\"lon\":106.7006},{\"name\":\"Ben Thanh Market\",\"address\":\"Le Loi District 1\",\"lat\":10.7725,\"lon\":106.6980},"
        + "{\"name\":\"Bitexco Tower\",\"address\":\"2 Hai Trieu District 1\",\"lat\":10.7716,\"lon\":106.7043}]"));
    assertEquals(200, AppRun.post(backend, "_stub/drivers", "[{\"mid\":\"d1\",\"lat\":10.7760,\"lon\":106.7010,\"service\":1}]"));
    assertEquals(200, AppRun.post(backend, "_stub/tariffs", "{\"service\":1,\"base\":10000,\"perKm\":5000}"));
  }

  @Before public void freshInstall() {
    AppRun.freshInstall();
  }

  /**
   * The settle lets the confirm screen finish before the tap. The size check proves that exactly
   * one trip was added. The store can still hold trips from earlier tests, so the loop keeps the
   * trip with the largest createdAt; with >=, a tie goes to the trip iterated later.
   */
  static JsonObject bookAndGetTrip(AppRun run) throws Exception {
    assertNotNull("the confirm screen opens: " + run.texts(), run.await("confirmBookingBtnBookNow", 10000));
    AppRun.settle(4000);
    int before = backend.store.trips.size();
    run.click("confirmBookingBtnBookNow");
    AppRun.settle(6000);
    assertEquals("one trip is requested on the backend", before + 1, backend.store.trips.size());
    JsonObject last = null;
    for (JsonObject trip : backend.store.trips.values()) {
      if (last == null || trip.get("createdAt").getAsLong() >= last.get("createdAt").getAsLong()) last = trip;
    }
    return last;
  }

  @Test public void pickUpChosenFromTheSearchList() throws Exception {
    AppRun run = BookingTest.toMapHome(backend, "0915000005");
    BookingTest.chooseDropOff(run, "Bitexco", "Bitexco Tower");
    assertNotNull("the confirm screen opens: " + run.texts(), run.await("confirmBookingBtnBookNow", 10000));
    AppRun.settle(4000);
    // The card's bottom edge must be at or above the top of the sheet background, so the pick-up
    // card is not covered by the confirm sheet.
    View card = run.await("markerStartCardView", 5000);
    assertTrue("the pick-up's card shows above the sheet: " + AppRun.reach(card),
        AppRun.reach(card).bottom <= AppRun.reach(run.await("confirmBookingBg", 5000)).top);
    run.click("markerStartCardView");
    View list = run.await("singlePickSearchResult", 10000);
    assertNotNull("the address search list opens: " + run.texts(), list);
    // The label is read from the app's resources, so the check holds in whatever locale the
    // strings resolve to.
    assertTrue("its button opens the map: " + run.texts(),
        run.texts().contains(run.controller.get().getString(app.R.string.map_pick_location_choose_on_map)));
    BookingTest.searchPlaces(run, "Ben Thanh");
    BookingTest.clickText(run, "Ben Thanh Market");
    JsonObject trip = bookAndGetTrip(run);
    assertEquals("Ben Thanh Market", trip.get("startName").getAsString());
    // A tolerance of 1e-4 degrees allows for float rounding on the way through JSON and back.
    assertEquals(10.7725, trip.get("startLat").getAsDouble(), 1e-4);
  }

  @Test public void dropOffPickedByMovingTheMap() throws Exception {
    AppRun run = BookingTest.toMapHome(backend, "0915000006");
    BookingTest.confirmAndGoBack(run, "Ben Thanh", "Ben Thanh Market"); // the pin gives a second drop-off
    run.click("mapHomeBtnOpenMapEnd");
    assertNotNull("the pin screen opens: " + run.texts(), run.await("dropLocationBtnApply", 10000));
    AppRun.settle(2000);
    com.google.android.gms.maps.MapView map = run.await(com.google.android.gms.maps.MapView.class, 5000);
    // Moving the camera to Bitexco Tower's seeded coordinates takes the place of a drag; the
    // settle that follows gives the app time to look up the place under the pin.
    map.map().moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
        new com.google.android.gms.maps.model.LatLng(10.7716, 106.7043), 17f)); // zoomed in and dragged
    AppRun.settle(4000);
    assertEquals("the place under the pin", "Bitexco Tower",
        ((android.widget.TextView) run.await("dropLocationName", 5000)).getText().toString());
    run.click("dropLocationBtnApply");
    JsonObject trip = bookAndGetTrip(run);
    assertEquals("Bitexco Tower", trip.get("endName").getAsString());
    assertEquals(10.7716, trip.get("endLat").getAsDouble(), 1e-4);
  }

  @Test public void blankDestinationIsNotLookedUp() throws Exception {
    AppRun run = BookingTest.toMapHome(backend, "0915000007");
    String search = run.controller.get().getString(app.R.string.map_pick_location_drop_off);
    String onMap = run.controller.get().getString(app.R.string.map_pick_location_choose_on_map);
    // The frequency of exactly 1 rules out a duplicated label, and the check that the map label is
    // absent shows the button does not open the map.
    assertTrue("the drop-off button says it opens the search, once, not the map: " + run.texts(),
        java.util.Collections.frequency(run.texts(), search) == 1 && !run.texts().contains(onMap));
    // Three spaces make a blank query. The checks below expect no result row, no confirm screen,
    // and the destination input still shown.
    BookingTest.searchPlaces(run, "   ");
    assertNull("no place is listed for a blank destination: " + run.texts(), AppRun.find(run.root(), "pickSearchTitle"));
    assertNull("no booking is confirmed", AppRun.find(run.root(), "confirmBookingBtnBookNow"));
    assertNotNull("the map home still asks for the destination", AppRun.find(run.root(), "pickLocationEndInputSearch"));
  }
}
