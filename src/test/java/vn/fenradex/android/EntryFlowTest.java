/*
 * Tests the app's entry path: the splash leading to onboarding on a first run, onboarding leading
 * to phone sign-in, and a phone number leading to the code screen with a code recorded in the
 * backend store. getStarted and signInUpToCode are shared steps, and CodeSignInTest starts from
 * signInUpToCode. reachable turns an AssertionError from AppRun.reach into false, so the swipe
 * loop can keep trying.
 */
package vn.fenradex.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.fenradex.android.ui.rib.root.client.board.OnBoardingView;
import vn.fenradex.android.ui.rib.root.client.sign.SignView;

/**
 * Jobs 1 to 3: the start's init chain against the backend, the first-run onboarding, and sign-in with a
 * phone number (the backend's session and the code it sends).
 */
@RunWith(RobolectricTestRunner.class)
public class EntryFlowTest extends WithBackend {

  @Test public void startRunsInitAndShowsOnboardingOnFirstRun() throws Exception {
    AppRun app = AppRun.start(500);
    assertNotNull("after the splash, a first run shows the onboarding: " + app.texts(),
        app.await(OnBoardingView.class, 15000));
  }

  @Test public void onboardingContinueOpensSignIn() throws Exception {
    AppRun app = AppRun.start(500);
    getStarted(app);
    assertNotNull("Continue leads to the phone sign-in: " + app.texts(), app.await(SignView.class, 5000));
  }

  /** Swipes the onboarding's pages to the last, which offers the start, and taps it. */
  static void getStarted(AppRun app) throws Exception {
    android.view.View pager = app.await("onBoardingViewPager", 15000);
    assertNotNull("the onboarding shows: " + app.texts(), pager);
    // At most five swipes, stopping as soon as the start button can be reached; if it never can,
    // the click below still runs and fails there.
    for (int page = 0; page < 5 && !reachable(app.await("onBoardingItemBtnStart", 1000)); page++) {
      // A leftward drag of 80% of the pager's width turns to the next page.
      AppRun.drag(pager, -pager.getWidth() * 0.8f, 0);
      AppRun.settle(300);
    }
    app.click("onBoardingItemBtnStart");
  }

  private static boolean reachable(android.view.View view) {
    try {
      // A null view, not found within the one second wait, counts as unreachable, as does a view
      // whose reach fails its assertion.
      return view != null && AppRun.reach(view) != null;
    } catch (AssertionError offScreen) {
      return false;
    }
  }

  /** Onboarding, then the phone number; returns once the code screen shows. */
  static AppRun signInUpToCode(String phone) throws Exception {
    AppRun app = AppRun.start(500);
    getStarted(app);
    app.type("signPhoneNumber", phone);
    app.click("signNext");
    // Returns right after tapping Next; the callers here then await otpInput themselves.
    return app;
  }

  @Test public void phoneNumberAsksForCodeAndShowsCodeScreen() throws Exception {
    AppRun app = signInUpToCode("0901234567");
    assertNotNull("the code screen shows: " + app.texts(), app.await("otpInput", 10000));
    assertNotNull("the backend sent a code", backend.store.lastCode("+84901234567"));
  }

  @Test public void emptyNumberIsRefusedAndBackFromCodeScreenReturnsToSignIn() throws Exception {
    AppRun app = AppRun.start(500);
    getStarted(app);
    // The count of codes before the tap is kept, because the backend's store is shared and may
    // already hold codes from other tests.
    int codesSent = backend.store.lastCodes.size();
    app.click("signNext");
    AppRun.settle(1000);
    assertEquals("an empty number asks for no code", codesSent, backend.store.lastCodes.size());
    assertNotNull("an empty number stays on sign-in", AppRun.find(app.root(), SignView.class));
    app.type("signPhoneNumber", "0912345678");
    app.click("signNext");
    app.await("otpInput", 10000);
    // Back is pressed directly on the running activity.
    app.controller.get().onBackPressed();
    assertNotNull("back from the code screen returns to sign-in: " + app.texts(), app.await(SignView.class, 5000));
  }
}
