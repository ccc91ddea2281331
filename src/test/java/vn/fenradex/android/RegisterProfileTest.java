package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import vn.fenradex.backend.BackendServer;

/**
 * Job 5: a new rider fills the profile and picks a photo from the gallery, which is cropped and uploaded; Continue
 * saves the profile on the backend, the app refreshes the session (the signed-in Firebase user's token, then the
 * account) and asks for the location permission next.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterProfileTest extends WithBackend {

  /** A new rider signs in with the texted code and types the profile form. */
  static AppRun signUpToProfile(BackendServer backend, String phone) throws Exception {
    AppRun app = EntryFlowTest.signInUpToCode(phone);
    app.await("otpInput", 10000);
    app.type("otpInput", backend.store.lastCode("+84" + phone.substring(1)));
    app.click("otpNext");
    app.await("registerInputName", 10000);
    app.type("registerInputName", "An");
    app.type("registerInputFullName", "Nguyen Van An");
    app.type("registerInputEmail", "an@example.com");
    return app;
  }

  /** A new rider signs in with the texted code and sends the profile form; returns once the location setup shows. */
  static AppRun signUpToLocationSetup(BackendServer backend, String phone) throws Exception {
    AppRun app = signUpToProfile(backend, phone);
    app.click("registerBtnNext");
    app.await("setupLocationBtnRequest", 15000);
    return app;
  }

  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void profileIsSavedAndLocationSetupFollows() throws Exception {
    AppRun run = signUpToProfile(backend, "0906543210");
    run.pickFromGallery("registerImageAvatar", AppRun.photo());
    run.crop();
    AppRun.settle(2000);
    run.click("registerBtnNext");
    run.await("setupLocationBtnRequest", 15000);
    assertNotNull("location setup follows the profile: " + run.texts(), AppRun.find(run.root(), "setupLocationBtnRequest"));
    assertEquals("Nguyen Van An", backend.store.findByPhone("+84906543210").fullName);
    String avatar = backend.store.findByPhone("+84906543210").avatarUrl;
    assertNotNull("the cropped photo is uploaded", avatar);
    Bitmap uploaded = BitmapFactory.decodeFile(Uri.parse(avatar).getPath());
    assertEquals("square", uploaded.getWidth(), uploaded.getHeight());
  }
}
