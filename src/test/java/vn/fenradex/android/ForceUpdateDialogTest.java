package vn.fenradex.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
    AppRun run = BottomBarTest.signUpToMain(backend, "0901113333");
    backend.store.minAppVersion = "999.0";
    AppRun.settle(1000);
    run.click("bottomBarMyWallet");
    AppRun.settle(6000);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull("a dialog shows", dialog);
    String update = run.controller.get().getString(app.R.string.common_error_force_update);
    java.util.List<String> texts = AppRun.texts(dialog.getWindow().getDecorView());
    assertTrue("the update message shows: " + texts, dialog.isShowing() && texts.contains(update));
  }
}
