/*
 * Drives the rider's profile tab end to end under Robolectric, against the backend inherited from
 * WithBackend. profileOf signs a new rider up and opens the tab. Each test then follows one flow
 * and checks both the screen and the records in the backend store. text and editRow are shared
 * steps: editRow opens Edit profile, picks a row by its visible label, types, submits and waits.
 * Every test uses its own phone number, so backend accounts from different tests never collide.
 */
package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.net.URLEncoder;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import vn.fenradex.android.ui.app.FenraDexApplication;
import vn.fenradex.backend.BackendStore;

/**
 * Jobs 36, 37, 40, 41, 42 and 8 from the profile tab: edit the name, invite friends (QR of the share link),
 * settings (the app's version), help pages in the web view, and log out through the confirm dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends WithBackend {

  /** Each test starts as a new install: the last test's rider (kept in the static stand-ins) signed out, the data cleared. */
  @Before public void freshInstall() {
    AppRun.freshInstall();
  }

  /** A new rider signs up and opens the profile tab (its menu shows). */
  static AppRun profileOf(String phone) throws Exception {
    // The header check below expects every new rider to be named Nguyen Van An, so signUpToMain
    // must give that full name whatever the phone.
    AppRun run = BottomBarTest.signUpToMain(backend, phone);
    AppRun.settle(1000); // the bar takes one tap at a time
    run.click("bottomBarMyProfile");
    // A null from await means the menu never appeared within 10000 ms, so the failure message
    // prints the visible texts.
    assertNotNull("the profile menu shows: " + run.texts(), run.await("profileMenu3", 10000));
    // containsAll ignores order and extra texts, so this only proves the six labels are somewhere
    // on the screen.
    assertTrue("header and rows: " + run.texts(), run.texts().containsAll(java.util.Arrays.asList(
        "Nguyen Van An", "Favorite drivers", "Block list", "Help", "Settings", "Sign out")));
    return run;
  }

  /**
   * Waits up to 10 s for the view and fails with the screen's texts if it never appears; the id
   * must name a TextView or the cast throws ClassCastException.
   */
  static String text(AppRun run, String idName) throws Exception {
    TextView view = (TextView) run.await(idName, 10000);
    assertNotNull(idName + " shows: " + run.texts(), view);
    return view.getText().toString();
  }

  /** Opens the edit screen of one row of Edit profile and types the value. */
  static void editRow(AppRun run, String row, String value) throws Exception {
    // The row is found by its visible label, so renaming a row in the app breaks every caller of
    // editRow.
    run.click("profileLayout1");
    run.await("editProfileItemsLayout", 10000);
    AppRun.settle(1500); // opening Edit profile reloads the account
    BookingTest.clickText(run, row);
    run.type("editDataInput", value);
    run.click("editDataSubmit");
    // The long settle lets the submit reach the backend and the screen return before callers read
    // the store.
    AppRun.settle(3000);
  }

  @Test public void editedNameIsStoredAndShownInTheProfile() throws Exception {
    AppRun run = profileOf("0914000001");
    assertEquals("Nguyen Van An", text(run, "profileName"));
    editRow(run, "Full name", "Tran Thi Binh");
    // The backend keys accounts by the phone with +84 in place of the leading 0, so 0914000001 is
    // looked up as +84914000001.
    assertEquals("kept by the backend", "Tran Thi Binh", backend.store.findByPhone("+84914000001").fullName);
    assertNotNull("back on Edit profile: " + run.texts(), BookingTest.withText(run.root(), "Tran Thi Binh"));
    android.view.View back = run.await("editProfileBtnBack", 1000);
    // The content box, size minus padding, must be positive both ways. For example, a 48 px wide
    // view padded 24 px on each side leaves 0 px, and the check fails.
    assertTrue("the back arrow has room for its picture: " + back.getWidth() + " px, padded " + back.getPaddingLeft(),
        back.getWidth() - back.getPaddingLeft() - back.getPaddingRight() > 0 && back.getHeight() - back.getPaddingTop() - back.getPaddingBottom() > 0);
    run.click("editProfileBtnBack");
    AppRun.settle(1000);
    // find does not wait, so a non-null result means Edit profile is still on screen right after
    // the settle.
    assertNull("the arrow's tap leaves Edit profile", AppRun.find(run.root(), "editProfileItemsLayout"));
    // Tapping the tab again brings the profile back, and its header must now show the edited name
    // instead of the sign-up name.
    run.click("bottomBarMyProfile");
    assertEquals("the profile shows the new name", "Tran Thi Binh", text(run, "profileName"));
  }

  /** Job 37: a new photo through the gallery and the crop (the app paused under the crop), then the back arrow. */
  @Test public void newPhotoLeavesTheBackArrowWorking() throws Exception {
    AppRun run = profileOf("0914000010");
    run.click("profileLayout1");
    AppRun.settle(1500); // opening Edit profile reloads the account
    run.pickFromGallery("editProfileAvatar", AppRun.photo());
    // Pausing before the crop and resuming after it puts the app in the background while the crop
    // runs. The checks below then prove that the result is still handled.
    run.controller.pause();
    run.crop();
    run.controller.resume();
    AppRun.settle(3000);
    // A non-null avatarUrl on the account shows that the cropped picture reached the backend.
    assertNotNull("the photo is uploaded", backend.store.findByPhone("+84914000010").avatarUrl);
    run.click("editProfileBtnBack");
    assertNull("the arrow's tap leaves Edit profile", AppRun.find(run.root(), "editProfileItemsLayout"));
  }

  @Test public void invalidEmailIsRefused() throws Exception {
    AppRun run = profileOf("0914000002");
    // The value has no @, so the app must reject it before any request.
    editRow(run, "Email", "an.example.com");
    assertEquals(run.controller.get().getString(app.R.string.common_error_input_wrong_email_format), text(run, "editDataError"));
    // The account still holds its sign-up email, which proves the refused value was never sent.
    assertEquals("nothing is sent", "an@example.com", backend.store.findByPhone("+84914000002").email);
  }

  /**
   * NATIVE mode renders real pixels, so the PNG the app writes holds a QR image that can be
   * decoded.
   */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void inviteShowsTheQrOfTheShareLink() throws Exception {
    String link = "https://fenradex.page.link/invite?code=FDX0914000003";
    // Seeds the referral link that the backend returns, so the content the QR must encode is known
    // in advance.
    assertEquals(200, AppRun.post(backend, "_stub/referral", "{\"shareLink\":\"" + link + "\",\"shareText\":\"Ride with me\"}"));
    AppRun run = profileOf("0914000003");
    run.click("profileRewardsBtn");
    assertNotNull("the invite screen shows: " + run.texts(), run.await("inviteFriendQRCode", 10000));
    // The file name is the URL-encoded link, so ':' becomes %3A and '/' becomes %2F.
    File qr = new File(new File(run.controller.get().getExternalCacheDir(), "QRCode"), URLEncoder.encode(link, "UTF-8") + ".png");
    // Polls up to 50 times at 100 ms, about 5 s, because the file appears later. If it is still
    // missing, the empty array makes decodeByteArray return null, and the assert below reports the
    // path.
    for (int i = 0; i < 50 && !qr.exists(); i++) AppRun.settle(100);
    byte[] png = qr.exists() ? java.nio.file.Files.readAllBytes(qr.toPath()) : new byte[0];
    Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
    assertNotNull("the QR image is written: " + qr, bitmap);
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    // The ARGB pixels feed ZXing's luminance source, and the decoded text must equal the link
    // exactly.
    RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
    assertEquals(link, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    run.click("inviteFriendsInviteBtn");
    // The chooser wraps the real share intent in EXTRA_INTENT. The shared text only has to contain
    // the link, since other words may surround it.
    android.content.Intent chooser = shadowOf(run.controller.get()).getNextStartedActivity();
    assertNotNull("the share sheet opens", chooser);
    android.content.Intent share = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
    assertTrue("shares the link", share.getStringExtra(android.content.Intent.EXTRA_TEXT).contains(link));
  }

  @Test public void settingsShowTheAppVersion() throws Exception {
    AppRun run = profileOf("0914000004");
    BookingTest.clickText(run, "Settings");
    // The expected version comes from the app's own config. The length check stops an empty
    // version on both sides from matching trivially.
    String version = ((FenraDexApplication) run.controller.get().getApplication()).appConfig.getVersionName();
    assertTrue(version.length() > 0);
    assertEquals(version, text(run, "appSettingsVersionName"));
  }

  @Test public void helpOpensTheSupportPageInTheWebView() throws Exception {
    String url = "https://help.example.com/rider";
    // The supportCenter URL is put into Config/run before sign-up, so it is in place before Help
    // is tapped.
    FirebaseFirestore.getInstance().putDocument("Config/run", Collections.singletonMap("supportCenter", url));
    AppRun run = profileOf("0914000005");
    BookingTest.clickText(run, "Help");
    WebView web = run.await(WebView.class, 10000);
    assertNotNull("the web view shows: " + run.texts(), web);
    // getLastLoadedUrl reports the latest loadUrl call, so the web view must load exactly this
    // URL.
    assertEquals(url, shadowOf(web).getLastLoadedUrl());
  }

  @Test public void logOutConfirmedReturnsToSignIn() throws Exception {
    AppRun run = profileOf("0914000006");
    String message = run.controller.get().getString(app.R.string.dialog_message_logout);
    // A zero-height row could not take the tap that follows, so its height is checked first.
    assertTrue("the Sign out row has a height", BookingTest.withText(run.root(), "Sign out").getHeight() > 0);
    BookingTest.clickText(run, "Sign out");
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull("the confirm dialog shows", dialog);
    assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
        message, run.controller.get().getString(app.R.string.yes), run.controller.get().getString(app.R.string.no))));
    assertNotNull("the screen behind the dialog is dimmed", AppRun.find(dialog.getWindow().getDecorView(), "dialogBackground"));
    AppRun.tap(dialog.findViewById(app.R.id.confirmDialogBtnRight)); // No: the dialog closes, the rider stays
    AppRun.settle(1000);
    // After No, the dialog no longer shows the message and no token has been revoked.
    assertTrue(!AppRun.texts(dialog.getWindow().getDecorView()).contains(message) && backend.store.revokedTokens.isEmpty());
    BookingTest.clickText(run, "Sign out");
    AppRun.tap(ShadowDialog.getLatestDialog().findViewById(app.R.id.confirmDialogBtnLeft)); // Yes
    assertNotNull("sign-in shows: " + run.texts(), run.await("signPhoneNumber", 10000));
    BackendStore.Account account = backend.store.findByPhone("+84914000006");
    // revokedTokens holds uids, so Yes must end this account's backend session as well as the
    // Firebase sign-in checked next.
    assertTrue("the backend session ended", backend.store.revokedTokens.contains(account.uid));
    assertNull("signed out of Firebase", FirebaseAuth.getInstance().getCurrentUser());
  }
}
