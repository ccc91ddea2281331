/*
 * Tests the home tab against master data seeded per test: services, card groups, cards and the
 * manifests that give cards their titles, links and codes. After sign-up the tests check texts,
 * order and layout, then like, share and open cards, open the numbers game and query its Flutter
 * channel, and scroll to card groups that have no sort. The QR scanner tests grant the camera,
 * find CameraX's bound ImageAnalysis through openScanner, and hand it frames built by frame, which
 * draws text as a QR code with ZXing into a single luminance plane. flutter searches nested
 * fragment managers for the game's FlutterFragment.
 */
package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import vn.fenradex.android.ui.widget.HomeCardView;

/**
 * Jobs 11 and 13: the home tab shows the services and promo cards of the master data; a card is liked, shared and
 * opened; the numbers game service opens the game screen, which hands the game its intro pages. Job 12: the camera
 * of the QR scanner sees a counter's code and the map goes on with that trip.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends WithBackend {

  /**
   * Each test starts from a fresh install, so riders and data from earlier tests do not carry
   * over.
   */
  @Before public void freshInstall() {
    AppRun.freshInstall();
  }

  /**
   * Native graphics makes line counts and line breaks real, which the QR label and layout checks
   * depend on.
   */
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured by its font, so a word too wide for its card breaks
  @Test public void cardIsLikedSharedAndOpened() throws Exception {
    // Bike has sort 1 and names itself the default transport service in extra.
    BookingTest.master("Service/List/bike", "{\"active\":true,\"name\":\"Bike\",\"nameEn\":\"Bike\",\"nameVi\":\"Bike\","
        + "\"serviceType\":1,\"usable\":true,\"sort\":1,\"extra\":{\"defaultTransportService\":1}}");
    BookingTest.master("Service/List/a", "{\"active\":true,\"name\":\"Car\",\"nameEn\":\"Car\",\"nameVi\":\"Car\",\"serviceType\":1,\"usable\":true,\"sort\":2}");
    // Truck is inactive and must not show; the checks below require its absence.
    BookingTest.master("Service/List/b", "{\"active\":false,\"name\":\"Truck\",\"nameEn\":\"Truck\",\"nameVi\":\"Truck\",\"serviceType\":1,\"usable\":true,\"sort\":3}");
    // Ride 3 to Ride 5 take sorts 3 to 5, so five active services show in all, and Ride 5 is
    // expected to be laid out as well, on a second row.
    for (int i = 3; i <= 5; i++) {
      BookingTest.master("Service/List/s" + i, "{\"active\":true,\"name\":\"Ride " + i + "\",\"nameEn\":\"Ride " + i + "\","
          + "\"nameVi\":\"Ride " + i + "\",\"serviceType\":1,\"usable\":true,\"sort\":" + i + "}");
    }
    // Group 1 enables both like and share; its card, id 11, points to manifest 21 and starts at 3
    // likes, so one like makes 4.
    BookingTest.master("CardGroup/List/g1", "{\"id\":1,\"name\":\"Hot deals\",\"nameEn\":\"Hot deals\",\"nameVi\":\"Hot deals\","
        + "\"active\":true,\"sort\":1,\"type\":\"Detail\",\"likeOption\":{\"like\":true},\"shareOption\":{\"share\":true}}");
    BookingTest.master("Card/List/c1", "{\"id\":11,\"groupId\":1,\"manifestId\":21,\"active\":true,\"sort\":1,\"likeCount\":3}");
    // Manifest 21, type 4, carries a link, which both the share text and the web page use.
    BookingTest.master("Manifest/List/m1", "{\"id\":21,\"active\":true,\"title\":\"Summer sale\",\"titleEn\":\"Summer sale\","
        + "\"titleVi\":\"Summer sale\",\"headline\":\"Half price\",\"type\":4,\"extra\":{\"link\":\"https://example.com/sale\"}}");
    BookingTest.master("CardGroup/List/g2", "{\"id\":2,\"name\":\"More deals\",\"nameEn\":\"More deals\",\"nameVi\":\"More deals\",\"active\":true,\"sort\":2,\"type\":\"Detail\","
        + "\"likeOption\":{\"like\":true},\"shareOption\":{\"share\":true}}");
    // For i = 2 the card id joins "1" and 2 into 12 and the manifest id 22; i = 3 gives 13 and 23.
    // Each type 2 manifest carries a code, DEAL2 or DEAL3.
    for (int i = 2; i <= 3; i++) {
      BookingTest.master("Card/List/c" + i, "{\"id\":1" + i + ",\"groupId\":2,\"manifestId\":2" + i + ",\"active\":true,\"sort\":" + i + "}");
      BookingTest.master("Manifest/List/m" + i, "{\"id\":2" + i + ",\"active\":true,\"title\":\"Deal " + i + "\",\"titleEn\":\"Deal " + i + "\",\"titleVi\":\"Deal " + i + "\",\"type\":2,"
          + "\"description\":\"Half off " + i + " rides\",\"extra\":{\"code\":\"DEAL" + i + "\"}}");
    }
    AppRun app = BottomBarTest.signUpToMain(backend, "0915000001");
    assertNotNull("the card shows: " + app.texts(), app.await("homeCardContentLikeBtn", 10000));
    List<String> texts = app.texts();
    assertTrue("services and cards: " + texts, texts.containsAll(List.of("Bike", "Hot deals", "Summer sale", "Half price", "Deal 2", "Deal 3")));
    // Order is checked by index in the screen texts: Bike, sort 1, before Car, sort 2.
    assertTrue("active services in sort order: " + texts, texts.indexOf("Bike") < texts.indexOf("Car") && !texts.contains("Truck"));
    assertTrue("the welcome names the rider: " + texts,
        ((TextView) app.await("homeBalanceHelloWorld", 1000)).getText().toString().contains(" An"));
    AppRun.assertLaidOut(BookingTest.withText(app.root(), "Bike"), BookingTest.withText(app.root(), "Ride 5")); // a second row
    // The first child of the scanner button is its label.
    TextView qr = (TextView) ((ViewGroup) app.await("homeQrCodeScanner", 1000)).getChildAt(0);
    // For each line after the first, the character just before the line's start must be a space,
    // so breaks fall only between words; a one-line label passes with no loop turns.
    for (int i = 1; i < qr.getLineCount(); i++) {
      int start = qr.getLayout().getLineStart(i);
      assertEquals("the QR card breaks its text between words: " + qr.getText(), " ", qr.getText().subSequence(start - 1, start).toString());
    }
    AppRun.assertLaidOut(qr); // its words whole in the card
    // Climbs from the Deal 2 text to its enclosing HomeCardView, so the buttons are looked up in
    // that card alone.
    View card = BookingTest.withText(app.root(), "Deal 2");
    while (!(card instanceof HomeCardView)) card = (View) card.getParent();
    AppRun.scrollIntoReach(AppRun.find(card, "homeCardContentShareBtn"));
    AppRun.assertLaidOut(AppRun.find(card, "homeCardContentLikeBtn"), AppRun.find(card, "homeCardContentShareBtn")); // whole in the card

    app.click("homeCardContentLikeBtn");
    // Idles the main looper 100 ms, past the 50 ms redraw delay, before reading the count.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the card redraws 50 ms after a change
    AppRun.settle(500);
    assertEquals("one more like", "4", ((TextView) app.await("homeCardContentLikeCount", 5000)).getText().toString());

    AppRun.settle(600);
    app.click("homeCardContentShareBtn");
    // Sharing starts a chooser whose wrapped intent carries the title of manifest 21, a newline,
    // then its link.
    Intent chooser = shadowOf(app.controller.get()).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("Summer sale\nhttps://example.com/sale", send.getStringExtra(Intent.EXTRA_TEXT));

    AppRun.settle(600);
    BookingTest.clickText(app, "Deal 2");
    // A type 2 card opens the detail of its extra code, DEAL2 here, with the manifest's
    // description.
    assertEquals("a promotion card opens its code's detail", "DEAL2",
        ((TextView) app.await("codeDetailCode", 10000)).getText().toString());
    assertEquals("Half off 2 rides", ((TextView) app.await("codeDetailDescription", 1000)).getText().toString());
    app.click("createTransactionBtnBack");

    AppRun.settle(600);
    // A tap on the card content opens a WebView, which must have loaded the manifest's link.
    app.click("homeCardContentLayout");
    WebView web = app.await(WebView.class, 10000);
    assertNotNull("the card's page opens: " + app.texts(), web);
    AppRun.settle(1000);
    assertEquals("https://example.com/sale", shadowOf(web).getLastLoadedUrl());
  }

  @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured by its font, so a name too wide for its cell breaks
  @Test public void numbersGameGetsItsIntro() throws Exception {
    // The game service uses serviceType 3.
    BookingTest.master("Service/List/game", "{\"active\":true,\"name\":\"Numbers\",\"nameEn\":\"Numbers\",\"nameVi\":\"Numbers\","
        + "\"serviceType\":3,\"usable\":true,\"sort\":1}");
    // Keys do not set the order: i1 has sort 1 and i0 sort 2, while i2 is inactive, so the
    // expected pages are intro1 then intro2.
    BookingTest.master("NumbersGame/Intro/i1", "{\"sort\":1,\"active\":true,\"url\":\"https://example.com/intro1\"}");
    BookingTest.master("NumbersGame/Intro/i0", "{\"sort\":2,\"active\":true,\"url\":\"https://example.com/intro2\"}");
    BookingTest.master("NumbersGame/Intro/i2", "{\"sort\":3,\"active\":false,\"url\":\"https://example.com/intro3\"}");
    AppRun app = BottomBarTest.signUpToMain(backend, "0915000002");
    AppRun.settle(2000);
    // With native text measuring, the name must fit on one line.
    assertEquals("the service's name shows whole", 1, ((TextView) BookingTest.withText(app.root(), "Numbers")).getLineCount());
    BookingTest.clickText(app, "Numbers");
    assertNotNull("the game screen opens: " + app.texts(), app.await("numbersGameContainer", 10000));
    AppRun.settle(1000);
    // The FlutterFragment may sit inside child fragment managers, so flutter searches them depth
    // first.
    FlutterFragment game = flutter(((FragmentActivity) app.controller.get()).getSupportFragmentManager().getFragments());
    assertNotNull("the game runs in its Flutter view", game);
    List<Object> answers = new ArrayList<>();
    // Calls getIntroData on the vn.fenradex/appInfo channel through the engine's Dart executor;
    // the assertion below expects the reply to be recorded by the time it runs.
    game.getFlutterEngine().getDartExecutor().invokeMethod("vn.fenradex/appInfo", new MethodCall("getIntroData", null),
        new MethodChannel.Result() {
          @Override public void success(Object result) {
            answers.add(result);
          }

          // An error records its code only, so the assertion's message shows which error came
          // back.
          @Override public void error(String code, String message, Object details) {
            answers.add(code);
          }

          @Override public void notImplemented() {
            answers.add("not implemented");
          }
        });
    // Expected is a single success whose result is the list of the two active page links in sort
    // order.
    assertEquals("the game gets the intro pages", List.of(List.of("https://example.com/intro1", "https://example.com/intro2")), answers);
  }

  /**
   * Groups 41 and 43 have no sort at all, while group 44 has sort 0, which still counts as sorted
   * and must come first.
   */
  @Test public void cardGroupsWithoutSortComeLast() throws Exception {
    BookingTest.master("CardGroup/List/g41", "{\"id\":41,\"name\":\"Unsorted deals\",\"nameEn\":\"Unsorted deals\",\"nameVi\":\"Unsorted deals\","
        + "\"active\":true,\"type\":\"Detail\"}"); // no sort, two cards
    for (int i = 1; i <= 2; i++) {
      // For i = 1 the card is 141 with manifest 241; for i = 2, 142 with 242.
      BookingTest.master("Card/List/c4" + i, "{\"id\":14" + i + ",\"groupId\":41,\"manifestId\":24" + i + ",\"active\":true,\"sort\":" + i + "}");
      BookingTest.master("Manifest/List/m4" + i, "{\"id\":24" + i + ",\"active\":true,\"title\":\"Spare deal " + i + "\",\"titleEn\":\"Spare deal " + i + "\","
          + "\"titleVi\":\"Spare deal " + i + "\",\"type\":2,\"description\":\"Spare " + i + "\",\"extra\":{\"code\":\"SPARE" + i + "\"}}");
    }
    BookingTest.master("CardGroup/List/g43", "{\"id\":43,\"name\":\"Lone deals\",\"nameEn\":\"Lone deals\",\"nameVi\":\"Lone deals\","
        + "\"active\":true,\"type\":\"Detail\"}"); // no sort, one card
    BookingTest.master("Card/List/c43", "{\"id\":143,\"groupId\":43,\"manifestId\":243,\"active\":true,\"sort\":1}");
    BookingTest.master("Manifest/List/m43", "{\"id\":243,\"active\":true,\"title\":\"Lone deal\",\"titleEn\":\"Lone deal\",\"titleVi\":\"Lone deal\","
        + "\"type\":2,\"description\":\"Lone\",\"extra\":{\"code\":\"LONE\"}}");
    BookingTest.master("CardGroup/List/g44", "{\"id\":44,\"name\":\"Top deals\",\"nameEn\":\"Top deals\",\"nameVi\":\"Top deals\","
        + "\"active\":true,\"sort\":0,\"type\":\"Detail\"}");
    BookingTest.master("Card/List/c44", "{\"id\":144,\"groupId\":44,\"manifestId\":244,\"active\":true,\"sort\":1}");
    BookingTest.master("Manifest/List/m44", "{\"id\":244,\"active\":true,\"title\":\"Top deal\",\"titleEn\":\"Top deal\",\"titleVi\":\"Top deal\","
        + "\"type\":2,\"description\":\"Top\",\"extra\":{\"code\":\"TOP\"}}");
    AppRun app = BottomBarTest.signUpToMain(backend, "0915000008");
    AppRun.settle(3000);
    List<String> texts = app.texts();
    assertTrue("the sorted group shows first: " + texts, texts.contains("Top deals"));
    for (String unsorted : List.of("Unsorted deals", "Lone deals")) {
      // A group not yet on screen passes this check; only when both show must Top deals come
      // earlier in the texts.
      assertTrue("a group without a sort comes after the sorted one: " + texts,
          !texts.contains(unsorted) || texts.indexOf("Top deals") < texts.indexOf(unsorted));
      // Up to eight upward drags of 300 pixels scroll the home list down until the group appears.
      for (int i = 0; i < 8 && BookingTest.withText(app.root(), unsorted) == null; i++) {
        AppRun.drag(app.await("homeList", 1000), 0, -300);
        AppRun.settle(300);
      }
      assertNotNull("the group shows further down: " + app.texts(), BookingTest.withText(app.root(), unsorted));
    }
  }

  /** The camera allowed before, the home tab's QR button opens the scanner; returns the analysis that reads its frames. */
  static ImageAnalysis openScanner(AppRun app) throws Exception {
    // The camera permission is granted on the application before the scanner button is tapped.
    shadowOf(app.controller.get().getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
    AppRun.settle(1000);
    app.click("homeQrCodeScanner");
    AppRun.settle(1500);
    ImageAnalysis analysis = null;
    // Blocks on CameraX's provider future and keeps the last bound use case that is an
    // ImageAnalysis.
    for (UseCase useCase : ProcessCameraProvider.getInstance(app.controller.get()).get().getBoundUseCases()) {
      if (useCase instanceof ImageAnalysis) analysis = (ImageAnalysis) useCase;
    }
    assertNotNull("the scanner reads the camera's frames", analysis);
    return analysis;
  }

  @Test public void scannedCounterCodeOpensItsTrip() throws Exception {
    BookingTest.bikeService(); // the trip screen shows its service and payment
    AppRun app = BottomBarTest.signUpWithLocation(backend, "0915000003"); // the map needs the location
    ImageAnalysis analysis = openScanner(app);
    // The frame carries a CounterTripId payload with trip T42; the driver search's cancel button
    // showing within 15 seconds marks that the map has moved on to that trip.
    analysis.deliver(frame("{\"entity\":\"CounterTripId\",\"data\":{\"tripId\":\"T42\"}}"));
    assertNotNull("the map goes on with the counter's trip: " + app.texts(), app.await("findDriverBtnCancel", 15000));
  }

  @Test public void scannedDriverCodeRequestsAnOnDemandTrip() throws Exception {
    BookingTest.bikeService();
    // Driver d7 has request code DRV7 on service 1; the tariff has base 10000 and 5000 per
    // kilometre.
    AppRun.post(backend, "_stub/drivers", "[{\"mid\":\"d7\",\"code\":\"DRV7\",\"lat\":10.7760,\"lon\":106.7010,\"service\":1}]");
    AppRun.post(backend, "_stub/tariffs", "{\"service\":1,\"base\":10000,\"perKm\":5000}");
    AppRun app = BottomBarTest.signUpWithLocation(backend, "0915000004");
    ImageAnalysis analysis = openScanner(app);
    // OLD1 matches no stubbed driver, so the server's refusal is expected in a dialog.
    analysis.deliver(frame("{\"entity\":\"RequestCode\",\"data\":{\"requestCode\":\"OLD1\",\"services\":1}}"));
    WalletTest.awaitDialog("no driver with request code OLD1", 10000); // an unknown code: the server's message
    assertTrue("the rider stays on the home: " + app.texts(), app.await("findDriverBtnCancel", 500) == null && app.await("homeList", 1000) != null);
    OnTripTest.clickInDialog("OK");
    // The scanner is opened again after the dialog, and its analysis is fetched again.
    analysis = openScanner(app);
    analysis.deliver(frame("{\"entity\":\"RequestCode\",\"data\":{\"requestCode\":\"DRV7\",\"services\":1}}"));
    assertNotNull("the map goes on finding the driver: " + app.texts(), app.await("findDriverBtnCancel", 15000));
    AppRun.settle(2000);
    // Finds the backend trip carrying code DRV7; it must target d7, the driver's mid, on service
    // 1.
    com.google.gson.JsonObject trip = backend.store.trips.values().stream()
        .filter(t -> t.has("code") && "DRV7".equals(t.get("code").getAsString())).findFirst().orElse(null);
    assertNotNull("the on-demand trip is requested: " + backend.store.trips, trip);
    assertEquals("d7", trip.get("targetDriver").getAsString());
    assertEquals(1, trip.get("service").getAsLong());
  }

  /** A camera frame (its luminance plane) showing a QR code of the text. */
  static ImageProxy frame(String text) throws Exception {
    // Encodes the text as a 240 by 240 QR matrix.
    BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
    int width = code.getWidth(), height = code.getHeight();
    byte[] luminance = new byte[width * height];
    for (int y = 0; y < height; y++) {
      // Pixels are row-major at y * width + x: dark modules 0, light ones 255, which is -1 as a
      // signed byte.
      for (int x = 0; x < width; x++) luminance[y * width + x] = (byte) (code.get(x, y) ? 0 : 255);
    }
    Image.Plane plane = new Image.Plane() {
      // A row stride equal to the width and a pixel stride of 1 describe tightly packed rows.
      public int getRowStride() { return width; }
      public int getPixelStride() { return 1; }
      // Each call wraps the same array in a new buffer, so every reader starts at position 0.
      public ByteBuffer getBuffer() { return ByteBuffer.wrap(luminance); }
    };
    Image image = new Image() {
      // The format says YUV_420_888, yet getPlanes returns one plane, the luminance.
      public int getFormat() { return ImageFormat.YUV_420_888; }
      public int getWidth() { return width; }
      public int getHeight() { return height; }
      public long getTimestamp() { return 0; }
      public int getTransform() { return 0; }
      public int getScalingMode() { return 0; }
      public Image.Plane[] getPlanes() { return new Image.Plane[] {plane}; }
      public void close() { }
    };
    ImageInfo info = new ImageInfo() {
      public long getTimestamp() { return 0; }
      // Zero rotation, so the frame is upright as drawn.
      public int getRotationDegrees() { return 0; }
    };
    return new ImageProxy() {
      public int getWidth() { return width; }
      public int getHeight() { return height; }
      public ImageInfo getImageInfo() { return info; }
      public Image getImage() { return image; }
      // Closing does nothing; the array stays readable.
      public void close() { }
    };
  }

  /**
   * Returns the first FlutterFragment found depth first, checking each fragment before its
   * children, or null when there is none.
   */
  private static FlutterFragment flutter(List<Fragment> fragments) {
    for (Fragment fragment : fragments) {
      if (fragment instanceof FlutterFragment) return (FlutterFragment) fragment;
      FlutterFragment inner = flutter(fragment.getChildFragmentManager().getFragments());
      if (inner != null) return inner;
    }
    return null;
  }
}
