package vn.fenradex.android;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import vn.fenradex.backend.BackendServer;

/**
 * Job 6: the location setup asks Android for the location permission; once the rider grants it, the bottom bar
 * (the main screen) opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationSetupTest {
  static BackendServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = BackendServer.startForApp(0);
  }

  @AfterClass public static void stopBackend() {
    backend.stop();
  }

  @Test public void grantedPermissionOpensTheBottomBar() throws Exception {
    AppRun app = RegisterProfileTest.signUpToLocationSetup(backend, "0903334444");
    app.click("setupLocationBtnRequest");
    Activity activity = app.controller.get();
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertNotNull("the location permission is asked for", request);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
    int[] granted = new int[request.requestedPermissions.length];
    java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    assertNotNull("the bottom bar opens: " + app.texts(), app.await("bottomBarHome", 10000));
  }
}
