package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 9: on the main screen the offline banner shows while the network is lost and goes once it is back; back
 * asks to be pressed again, and a second press within five seconds leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkBannerTest extends WithBackend {

  @Test public void bannerFollowsTheNetwork() throws Exception {
    // A normal permission, which Android grants at install (Robolectric only when told).
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE);
    AppRun app = BottomBarTest.signUpToMain(backend, "0902223333");
    ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    Network network = manager.getActiveNetwork();
    for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
      callback.onAvailable(network);
    }
    AppRun.settle(1000);
    assertNull("no banner while online", AppRun.find(app.root(), "networkBannerV2"));
    for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
      callback.onLost(network);
    }
    assertNotNull("the banner shows offline: " + app.texts(), app.await("networkBannerV2", 5000));
    for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
      callback.onAvailable(network);
    }
    AppRun.settle(1000);
    assertNull("the banner goes once online", AppRun.find(app.root(), "networkBannerV2"));

    app.controller.get().onBackPressed();
    assertEquals("Press back again to exit", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    assertFalse("one press stays", app.controller.get().isFinishing());
    OnTripTest.elapse(5500);
    app.controller.get().onBackPressed();
    assertFalse("a press after five seconds asks again", app.controller.get().isFinishing());
    app.controller.get().onBackPressed();
    assertTrue("a second press leaves", app.controller.get().isFinishing());
  }
}
