package vn.fenradex.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vn.fenradex.backend.BackendServer;

/** Job 7: once the backend bans the rider (HTTP 417), the next call ends in BaseActivity's ban dialog. */
@RunWith(RobolectricTestRunner.class)
public class BanDialogTest extends WithBackend {

  /**
   * Signs a rider up to the main screen, lets the backend turn against them (answer), opens the wallet (whose calls
   * then fail) and checks that the dialog that shows carries the message of messageId.
   */
  static void walletCallShowsDialog(BackendServer backend, String phone, Runnable answer, int messageId) throws Exception {
    AppRun run = BottomBarTest.signUpToMain(backend, phone);
    answer.run();
    AppRun.settle(1000);
    run.click("bottomBarMyWallet");
    AppRun.settle(6000);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull("a dialog shows", dialog);
    String message = run.controller.get().getString(messageId);
    java.util.List<String> texts = AppRun.texts(dialog.getWindow().getDecorView());
    assertTrue("the message shows: " + texts, dialog.isShowing() && texts.contains(message));
  }

  @Test public void bannedRiderGetsTheBanDialog() throws Exception {
    walletCallShowsDialog(backend, "0901112222", () -> backend.store.findByPhone("+84901112222").banned = true,
        app.R.string.common_error_ban_user);
  }
}
