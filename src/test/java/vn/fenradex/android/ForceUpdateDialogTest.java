package vn.fenradex.android;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.fenradex.backend.BackendServer;

/** Job 7: once the backend asks for a newer app (HTTP 426), the next call ends in BaseActivity's update dialog. */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateDialogTest {
  static BackendServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = BackendServer.startForApp(0);
  }

  @AfterClass public static void stopBackend() {
    backend.stop();
  }

  @Test public void outdatedAppGetsTheUpdateDialog() throws Exception {
    BanDialogTest.walletCallShowsDialog(backend, "0901113333", () -> backend.store.minAppVersion = "999.0",
        app.R.string.common_error_force_update);
  }
}
