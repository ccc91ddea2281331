package vn.fenradex.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: once the backend asks for a newer app (HTTP 426), the next call ends in BaseActivity's update dialog. */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateDialogTest extends WithBackend {

  @Test public void outdatedAppGetsTheUpdateDialog() throws Exception {
    BanDialogTest.walletCallShowsDialog(backend, "0901113333", () -> backend.store.minAppVersion = "999.0",
        app.R.string.common_error_force_update);
  }
}
