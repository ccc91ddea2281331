package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.fenradex.backend.BackendServer;

/**
 * Job 5: a new rider fills the profile; Continue saves it on the backend, the app refreshes the session (the
 * signed-in Firebase user's token, then the account) and asks for the location permission next.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterProfileTest extends WithBackend {

  /** A new rider signs in with the texted code and sends the profile form; returns once the location setup shows. */
  static AppRun signUpToLocationSetup(BackendServer backend, String phone) throws Exception {
    AppRun app = EntryFlowTest.signInUpToCode(phone);
    app.await("otpInput", 10000);
    app.type("otpInput", backend.store.lastCode("+84" + phone.substring(1)));
    app.click("otpNext");
    app.await("registerInputName", 10000);
    app.type("registerInputName", "An");
    app.type("registerInputFullName", "Nguyen Van An");
    app.type("registerInputEmail", "an@example.com");
    app.click("registerBtnNext");
    app.await("setupLocationBtnRequest", 15000);
    return app;
  }

  @Test public void profileIsSavedAndLocationSetupFollows() throws Exception {
    AppRun app = signUpToLocationSetup(backend, "0906543210");
    assertNotNull("location setup follows the profile: " + app.texts(), AppRun.find(app.root(), "setupLocationBtnRequest"));
    assertEquals("Nguyen Van An", backend.store.findByPhone("+84906543210").fullName);
  }
}
