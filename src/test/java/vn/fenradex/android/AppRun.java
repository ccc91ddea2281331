package vn.fenradex.android;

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

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import vn.fenradex.android.customer.ui.activity.MainActivity;

/** The app as a person runs it in the tests: the launcher intent, then clicks and typing on what the screen shows. */
final class AppRun {
  final ActivityController<MainActivity> controller;
  /** The app that the running test started last (WithBackend ends it after the test). */
  static AppRun last;

  private AppRun(ActivityController<MainActivity> controller) {
    this.controller = controller;
  }

  /** Starts MainActivity from the launcher intent and lets the start run for the given time. */
  static AppRun start(long millis) throws InterruptedException {
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName("vn.fenradex.android", MainActivity.class.getName());
    AppRun run = last = new AppRun(Robolectric.buildActivity(MainActivity.class, launcher).setup());
    settle(millis);
    return run;
  }

  /** A fresh install: the static stand-ins (Realm, Firebase auth) forget the rider that an earlier test signed in. */
  static void freshInstall() {
    io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
    realm.executeTransaction(r -> r.deleteAll());
    realm.close();
    com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
  }

  /**
   * Grants what the app asked Android for last and hands the answer to the activity as the platform does (which ends
   * the activity's pending request); the request is returned.
   */
  org.robolectric.shadows.ShadowActivity.PermissionsRequest grantRequestedPermissions() {
    android.app.Activity activity = controller.get();
    org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    if (request == null) return null;
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
    int[] granted = new int[request.requestedPermissions.length];
    java.util.Arrays.fill(granted, android.content.pm.PackageManager.PERMISSION_GRANTED);
    Intent answer = new Intent()
        .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
        .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, granted);
    shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
        android.app.Activity.RESULT_OK, answer);
    return request;
  }

  /** Taps the photo view, chooses the gallery in the picture dialog and answers the gallery with the photo file. */
  void pickFromGallery(String photoView, File photo) throws InterruptedException {
    android.app.Activity activity = controller.get();
    shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
    click(photoView);
    View gallery = null;
    for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; settle(50)) {
      android.app.Dialog chooser = org.robolectric.shadows.ShadowDialog.getLatestDialog();
      if (chooser != null && chooser.isShowing() && (gallery = chooser.findViewById(app.R.id.dialogPictureGalleryBtn)) != null
          && gallery.isShown()) break;
      gallery = null;
    }
    if (gallery == null) throw new AssertionError("the picture dialog offers no gallery: " + texts());
    settle(600); // a rider reads the dialog (Edit profile takes one tap per 500 ms)
    tap(gallery);
    settle(1000);
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
        android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
  }

  /** A small photo file, as a gallery holds one. */
  static File photo() throws java.io.IOException {
    File photo = File.createTempFile("face", ".png");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return photo;
  }

  /** Runs the crop that the app started (uCrop's stand-in) and hands its result back to the app. */
  void crop() {
    Intent crop = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
    org.robolectric.shadows.ShadowActivity cropper =
        shadowOf(Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop).create().get());
    org.junit.Assert.assertEquals("the photo is cropped", android.app.Activity.RESULT_OK, cropper.getResultCode());
    shadowOf(controller.get()).receiveResult(crop, android.app.Activity.RESULT_OK, cropper.getResultIntent());
  }

  /** Posts JSON to the backend stand-in (its _stub/... seeding paths) and returns the HTTP status. */
  static int post(vn.fenradex.backend.BackendServer backend, String path, String json) throws java.io.IOException {
    java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    try (java.io.OutputStream out = c.getOutputStream()) {
      out.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
    return c.getResponseCode();
  }

  View root() {
    return controller.get().getWindow().getDecorView();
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

  /** Waits up to the given time for a shown view of the type. */
  <T extends View> T await(Class<T> type, long millis) throws InterruptedException {
    long end = System.currentTimeMillis() + millis;
    T found;
    while ((found = find(root(), type)) == null && System.currentTimeMillis() < end) settle(50);
    return found;
  }

  /** Waits up to the given time for a shown view with the id name. */
  View await(String idName, long millis) throws InterruptedException {
    long end = System.currentTimeMillis() + millis;
    View found;
    while ((found = find(root(), idName)) == null && System.currentTimeMillis() < end) settle(50);
    return found;
  }

  void click(String idName) throws InterruptedException {
    View view = await(idName, 10000);
    if (view == null) throw new AssertionError("no view " + idName + " on " + texts());
    tap(view);
    settle(300);
  }

  /** The part of the view that a finger can touch: shown, with a size, on its window's screen; else it fails. */
  static android.graphics.Rect reach(View view) {
    View root = view.getRootView();
    android.graphics.Rect rect = new android.graphics.Rect();
    if (!view.isShown() || !view.getGlobalVisibleRect(rect) || !rect.intersect(0, 0, root.getWidth(), root.getHeight())) {
      throw new AssertionError("a finger cannot reach " + name(view) + " " + view + ": shown part " + rect + " on "
          + root.getWidth() + "x" + root.getHeight());
    }
    return rect;
  }

  /**
   * Taps the view as a finger does: a down and, 60 ms later, an up at the centre of its shown part, sent where Android
   * sends them (see windowAt); the view must be shown, with a size, on the screen.
   */
  static void tap(View view) {
    scrollIntoReach(view);
    android.graphics.Rect rect = reach(view);
    android.graphics.PointF at = new android.graphics.PointF(rect.exactCenterX(), rect.exactCenterY());
    View root = windowAt(view, at);
    long down = android.os.SystemClock.uptimeMillis();
    android.view.MotionEvent event = android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN,
        at.x, at.y, 0);
    root.dispatchTouchEvent(event);
    event.recycle();
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60));
    event = android.view.MotionEvent.obtain(down, down + 60, android.view.MotionEvent.ACTION_UP, at.x, at.y, 0);
    root.dispatchTouchEvent(event);
    event.recycle();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Drags a finger over the view from its centre by dx, dy: a down, moves 16 ms apart, and an up. */
  static void drag(View view, float dx, float dy) {
    android.graphics.Rect rect = reach(view);
    android.graphics.PointF at = new android.graphics.PointF(rect.exactCenterX(), rect.exactCenterY());
    View root = windowAt(view, at);
    long down = android.os.SystemClock.uptimeMillis();
    for (int step = 0; step <= 12; step++) {
      int action = step == 0 ? android.view.MotionEvent.ACTION_DOWN
          : step == 12 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
      float f = Math.min(step, 10) / 10f;
      // The finger rests 250 ms where it stopped before it lifts, so that the drag ends there (no fling).
      long wait = step == 10 ? 250 : 16;
      android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action,
          at.x + dx * f, at.y + dy * f, 0);
      root.dispatchTouchEvent(event);
      event.recycle();
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(wait));
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * The shown windows' roots, lowest first, as Android stacks them: system windows over the application layer; in that
   * layer by activity (or parent window), the one that added its first window first lowest; in an activity, its own
   * window under its dialogs, then as added.
   */
  static List<View> windows() {
    List<View> out = new ArrayList<>(), all = android.view.WindowManagerGlobal.getInstance().getWindowViews();
    List<android.os.IBinder> tokens = new ArrayList<>();
    for (View root : all) {
      if (!tokens.contains(params(root).token)) tokens.add(params(root).token);
      if (root.isShown()) out.add(root);
    }
    int system = android.view.WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW;
    out.sort(java.util.Comparator.<View>comparingInt(root -> params(root).type < system ? 0 : params(root).type)
        .thenComparingInt(root -> tokens.indexOf(params(root).token)).thenComparingInt(root -> params(root).type));
    return out;
  }

  private static android.view.WindowManager.LayoutParams params(View root) {
    return (android.view.WindowManager.LayoutParams) root.getLayoutParams();
  }

  /**
   * The window that takes a touch at the point (in the view's window, moved into the returned window's) as Android's
   * input dispatch picks it: the topmost shown one that takes touches, a touch-modal one (neither not-touch-modal nor
   * not-focusable) anywhere on the screen, others inside their frame.
   */
  static View windowAt(View view, android.graphics.PointF point) {
    int[] at = new int[2];
    view.getRootView().getLocationOnScreen(at);
    point.offset(at[0], at[1]);
    List<View> windows = windows();
    for (int i = windows.size() - 1; i >= 0; i--) {
      View root = windows.get(i);
      int flags = params(root).flags;
      root.getLocationOnScreen(at);
      if ((flags & android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
      boolean modal = (flags & (android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
          | android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0;
      if (modal || new android.graphics.Rect(at[0], at[1], at[0] + root.getWidth(), at[1] + root.getHeight())
          .contains((int) point.x, (int) point.y)) {
        point.offset(-at[0], -at[1]);
        return root;
      }
    }
    throw new AssertionError("no window takes a touch at " + point);
  }

  /**
   * Drags the nearest scrolling view that holds the view toward it, as a rider scrolls to a control, until the view is
   * wholly in that scrolling view's shown part or nothing scrolls further.
   */
  static void scrollIntoReach(View view) {
    for (int drags = 0; drags < 40 && view.isShown(); drags++) {
      int[] at = new int[2];
      view.getLocationInWindow(at);
      View scroller = null;
      int dx = 0, dy = 0;
      android.graphics.Rect shown = new android.graphics.Rect();
      for (android.view.ViewParent p = view.getParent(); p instanceof View && scroller == null; p = p.getParent()) {
        View s = (View) p;
        if (!s.getGlobalVisibleRect(shown)) continue;
        int down = at[1] + view.getHeight() > shown.bottom ? 1 : at[1] < shown.top ? -1 : 0;
        int right = at[0] + view.getWidth() > shown.right ? 1 : at[0] < shown.left ? -1 : 0;
        if (down != 0 && s.canScrollVertically(down)) {
          scroller = s;
          int distance = down > 0 ? at[1] + view.getHeight() - shown.bottom : shown.top - at[1];
          dy = -down * Math.min(distance + 24, shown.height() * 2 / 5);
        } else if (right != 0 && s.canScrollHorizontally(right)) {
          scroller = s;
          int distance = right > 0 ? at[0] + view.getWidth() - shown.right : shown.left - at[0];
          dx = -right * Math.min(distance + 24, shown.width() * 2 / 5);
        }
      }
      if (scroller == null) return;
      drag(scroller, dx, dy);
    }
  }

  void type(String idName, String text) throws InterruptedException {
    View view = await(idName, 10000);
    if (!(view instanceof TextView)) throw new AssertionError("no text field " + idName + " on " + texts());
    ((TextView) view).setText(text);
    settle(300);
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

  static View find(View view, String idName) {
    if (!view.isShown()) return null;
    if (view.getId() > 0 && idName.equals(name(view))) return view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), idName);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Each view is shown with a size, wholly on the screen, and overlaps none of the others. */
  static void assertLaidOut(View... views) {
    android.graphics.Rect[] rects = new android.graphics.Rect[views.length];
    for (int i = 0; i < views.length; i++) {
      if (views[i] == null) throw new AssertionError("view " + i + " is not shown");
      rects[i] = new android.graphics.Rect();
      if (!views[i].getGlobalVisibleRect(rects[i]) || rects[i].width() != views[i].getWidth()
          || rects[i].height() != views[i].getHeight()) {
        throw new AssertionError(name(views[i]) + " is not wholly on the screen: " + rects[i]);
      }
      for (int j = 0; j < i; j++) {
        if (android.graphics.Rect.intersects(rects[i], rects[j])) throw new AssertionError(name(views[i]) + " overlaps " + name(views[j]));
      }
    }
  }

  /** Where the two views overlap on the screen, over is drawn above under: the topmost view there is over or within it. */
  static void assertAbove(View over, View under) {
    android.graphics.Rect a = new android.graphics.Rect(), b = new android.graphics.Rect();
    if (!over.getGlobalVisibleRect(a) || !under.getGlobalVisibleRect(b) || !a.intersect(b)) return;
    for (View top = topmost(over.getRootView(), a.centerX(), a.centerY()); top != over; top = (View) top.getParent()) {
      if (!(top.getParent() instanceof View)) throw new AssertionError(name(under) + " lies over " + name(over) + " at " + a);
    }
  }

  /** The shown view drawn topmost at the screen point: a group's children are drawn by their z, then in order. */
  private static View topmost(View view, int x, int y) {
    android.graphics.Rect rect = new android.graphics.Rect();
    if (!view.isShown() || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) return null;
    List<View> children = new ArrayList<>();
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) children.add(((ViewGroup) view).getChildAt(i));
    children.sort(java.util.Comparator.comparing(View::getZ));
    for (int i = children.size() - 1; i >= 0; i--) {
      View found = topmost(children.get(i), x, y);
      if (found != null) return found;
    }
    return view;
  }

  private static String name(View view) {
    try {
      return view.getResources().getResourceEntryName(view.getId());
    } catch (RuntimeException e) {
      return "";
    }
  }

  List<String> texts() {
    return texts(root());
  }

  /** The shown texts under a view (a dialog's window, say). */
  static List<String> texts(View root) {
    List<String> out = new ArrayList<>();
    texts(root, out);
    return out;
  }

  private static void texts(View view, List<String> out) {
    if (!view.isShown()) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
    }
  }

  /** Prints the shown view tree (class, id name, text); for finding one's way. */
  void dump() {
    dump(root(), "");
  }

  private static void dump(View view, String indent) {
    if (!view.isShown()) return;
    System.out.println(indent + view.getClass().getName() + " " + (view.getId() > 0 ? name(view) : "")
        + (view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : ""));
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ");
    }
  }

  /** Saves a PNG of the screen in the build dir. */
  void screenshot(String fileName) throws Exception {
    View root = root();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
        Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(new File(System.getProperty("buildDir", "target"), fileName))) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
