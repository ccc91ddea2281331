package vn.fenradex.android;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 6: the location setup asks Android for the location permission; once the rider grants it, the bottom bar
 * (the main screen) opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationSetupTest extends WithBackend {

  @Test public void grantedPermissionOpensTheBottomBar() throws Exception {
    AppRun app = RegisterProfileTest.signUpToLocationSetup(backend, "0903334444");
    app.click("setupLocationBtnRequest");
    assertNotNull("the location permission is asked for", app.grantRequestedPermissions());
    assertNotNull("the bottom bar opens: " + app.texts(), app.await("bottomBarHome", 10000));
  }
}
