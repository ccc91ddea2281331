package vn.fenradex.android;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import vn.fenradex.android.ui.rib.root.client.splash.SplashView;

/**
 * The app's start, as the README's start command runs it: the backend stand-in on this machine, the
 * launcher intent to MainActivity under ClientApplication; prints the screen's texts and saves
 * start.png in the build dir.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends WithBackend {

  @Test public void launcherIntentShowsSplash() throws Exception {
    AppRun app = AppRun.start(500);
    System.out.println("Screen texts: " + app.texts());
    app.screenshot("start.png");
    assertNotNull("the splash screen shows", AppRun.find(app.root(), SplashView.class));
  }
}
