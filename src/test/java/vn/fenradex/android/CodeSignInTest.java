package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 4: the code screen checks the code that the backend sent; once the countdown ends, a resend texts a new one,
 * which signs a new rider in, who is then asked for the profile. (A class of its own: once signed in, the app's
 * sign-in stays for the JVM's life.)
 */
@RunWith(RobolectricTestRunner.class)
public class CodeSignInTest extends WithBackend {

  /** A resend that the backend cannot serve (its SMS setting fails) is named on the code screen. */
  @Test public void aResendRefusedIsNamed() throws Exception {
    AppRun app = EntryFlowTest.signInUpToCode("0907654000");
    app.await("otpInput", 10000);
    for (int i = 0; i < 80 && !app.await("otpResend", 1000).isEnabled(); i++) AppRun.settle(500);
    vn.fenradex.backend.BackendServer.Route serviceStatus = backend.route("GET", "pa/service_status", r -> {
      throw new vn.fenradex.backend.BackendServer.ApiError(503, "SERVICE_UNAVAILABLE", "Service unavailable");
    });
    try {
      app.click("otpResend");
      AppRun.settle(2000);
      assertNotEquals("the failed resend is named", "", ((TextView) app.await("otpErrorMessage", 1000)).getText().toString());
    } finally {
      backend.route("GET", "pa/service_status", serviceStatus);
    }
  }

  @Test public void wrongCodeIsRefusedAndRightCodeSignsInToProfileForm() throws Exception {
    AppRun app = EntryFlowTest.signInUpToCode("0907654321");
    app.await("otpInput", 10000);
    String sent = backend.store.lastCode("+84907654321");
    app.type("otpInput", "000000".equals(sent) ? "111111" : "000000");
    app.click("otpNext");
    AppRun.settle(2000);
    assertNull("a wrong code does not sign in", AppRun.find(app.root(), "registerInputName"));
    assertEquals("a wrong code is named", "The code is incomplete or wrong.", ((TextView) app.await("otpErrorMessage", 1000)).getText().toString());
    for (int i = 0; i < 80 && !app.await("otpResend", 1000).isEnabled(); i++) AppRun.settle(500);
    app.click("otpResend");
    AppRun.settle(2000);
    assertNotEquals("a resend texts a new code", sent, backend.store.lastCode("+84907654321"));
    app.type("otpInput", backend.store.lastCode("+84907654321"));
    app.click("otpNext");
    assertNotNull("a new rider is asked for the profile: " + app.texts(), app.await("registerInputName", 10000));
    for (android.view.View window : AppRun.windows()) {
      assertNull("no screen is dimmed while no dialog shows", AppRun.find(window, "dialogBackground"));
    }
  }
}
