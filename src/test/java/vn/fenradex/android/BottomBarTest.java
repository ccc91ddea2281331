package vn.fenradex.android;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.fenradex.backend.BackendServer;

/**
 * Job 10: the bottom bar opens on the home tab and switches to history, wallet, notifications and profile, each
 * tab's screen replacing the last.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomBarTest extends WithBackend {

  /** A new rider signs up and skips the location setup; returns once the bottom bar's home tab shows. */
  static AppRun signUpToMain(BackendServer backend, String phone) throws Exception {
    AppRun app = RegisterProfileTest.signUpToLocationSetup(backend, phone);
    app.click("setupLocationBtnSkip");
    app.await("homeList", 10000);
    return app;
  }

  /** A new rider signs up and allows the location; returns once the bottom bar's home tab shows. */
  static AppRun signUpWithLocation(BackendServer backend, String phone) throws Exception {
    AppRun app = RegisterProfileTest.signUpToLocationSetup(backend, phone);
    app.click("setupLocationBtnRequest");
    app.grantRequestedPermissions();
    app.await("homeList", 10000);
    return app;
  }

  @Test public void tabsSwitchScreens() throws Exception {
    AppRun app = signUpToMain(backend, "0905556666");
    assertNotNull("the home tab opens first: " + app.texts(), AppRun.find(app.root(), "homeList"));
    String[][] tabs = {{"bottomBarHistory", "tripHistoryDateList"}, {"bottomBarMyWallet", "myWalletTopUpBtn"},
        {"bottomBarNotification", "notificationsItemList"}, {"bottomBarMyProfile", "profileLayout2"},
        {"bottomBarHome", "homeList"}};
    String last = "homeList";
    for (String[] tab : tabs) {
      AppRun.settle(1000); // the bar takes one tap at a time (taps closer together count once)
      app.click(tab[0]);
      assertNotNull(tab[0] + " shows its screen: " + app.texts(), app.await(tab[1], 10000));
      if (!tab[1].equals(last)) {
        org.junit.Assert.assertNull(tab[0] + " replaces " + last, AppRun.find(app.root(), last));
      }
      last = tab[1];
    }
  }
}
