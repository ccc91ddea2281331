package vn.fenradex.android;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import vn.fenradex.android.customer.ui.activity.MainActivity;
import vn.fenradex.android.ui.rib.root.client.splash.SplashView;
import vn.fenradex.backend.BackendServer;

/**
 * The app's start, as the README's start command runs it: the backend stand-in on this machine, the
 * launcher intent to MainActivity under ClientApplication; prints the screen's texts and saves
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
  static BackendServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = BackendServer.startForApp(0);
  }

  @AfterClass public static void stopBackend() {
    backend.stop();
  }

  /** Lets the main looper and the app's background work run for up to the given time. */
  static void settle(long millis) throws InterruptedException {
    long end = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view) && view.isShown()) return type.cast(view);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        T found = find(group.getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  static void texts(View view, List<String> out) {
    if (!view.isShown()) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
    }
  }

  static void screenshot(View root, File file) throws Exception {
    int width = Math.max(root.getWidth(), 1);
    int height = Math.max(root.getHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  @Test public void launcherIntentShowsSplash() throws Exception {
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName("vn.fenradex.android", MainActivity.class.getName());
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
    settle(500);
    View root = controller.get().getWindow().getDecorView();
    List<String> shown = new ArrayList<>();
    texts(root, shown);
    System.out.println("Screen texts: " + shown);
    screenshot(root, new File("target/start.png"));
    assertNotNull("the splash screen shows", find(root, SplashView.class));
  }
}
