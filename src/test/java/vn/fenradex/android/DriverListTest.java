package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vn.fenradex.backend.BackendStore;

/**
 * Job 39: from the profile tab a driver put into the backend is found by number and added to the favourites, moved
 * to the block list, and removed from it; an unknown number is answered in the search dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverListTest extends WithBackend {

  /** Each test starts as a new install: the last test's rider (kept in the static stand-ins) signed out, the data cleared. */
  @Before public void freshInstall() {
    AppRun.freshInstall();
  }

  static View inDialog(String idName) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull("a dialog shows", dialog);
    return dialog.findViewById(dialog.getContext().getResources().getIdentifier(idName, "id", dialog.getContext().getPackageName()));
  }

  /** From the profile tab: opens the list and searches the number with its Add button. */
  static void search(AppRun run, String list, String phone) throws Exception {
    AppRun.settle(1000);
    run.click("bottomBarMyProfile");
    run.await("profileMenu2", 10000);
    BookingTest.clickText(run, list);
    run.click("userListBtnAdd");
    ((TextView) inDialog("searchUserPhoneInput")).setText(phone);
    AppRun.settle(500);
    AppRun.tap(inDialog("searchUserBtnAdd"));
    AppRun.settle(2000);
  }

  @Test public void driverIsFavouredThenBlockedThenRemoved() throws Exception {
    assertEquals(200, AppRun.post(backend, "_stub/users", "{\"phone\":\"0914000008\",\"fullName\":\"Le Van Tai\",\"driver\":true}"));
    AppRun run = BottomBarTest.signUpToMain(backend, "0914000007");
    BackendStore.Account rider = backend.store.findByPhone("+84914000007");
    String driver = backend.store.findByPhone("+84914000008").id;
    search(run, "Favorite drivers", "0914000008");
    assertEquals("the add button, as on the block list", "Add to the list", ((TextView) run.await("userDetailBtnNext", 1000)).getText().toString());
    run.click("userDetailBtnNextLayout"); // Add to the list
    AppRun.settle(3000);
    assertTrue("kept as a favourite", rider.favorites.contains(driver));
    assertNotNull("listed: " + run.texts(), BookingTest.withText(run.root(), "Le Van Tai"));
    run.click("userListBtnBack");
    search(run, "Block list", "0914000008");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the move is offered 500 ms later
    AppRun.settle(500);
    AppRun.tap(inDialog("confirmDialogBtnRight")); // Continue
    AppRun.settle(3000);
    assertTrue("moved to the block list", rider.blacklist.contains(driver) && !rider.favorites.contains(driver));
    run.click("userDetailBtnBack");
    AppRun.settle(1000);
    BookingTest.clickText(run, "Le Van Tai");
    run.click("userDetailBtnNextLayout"); // Remove from the block list
    AppRun.settle(3000);
    assertTrue("removed", rider.blacklist.isEmpty() && rider.favorites.isEmpty());
    assertNull("gone from the list: " + run.texts(), BookingTest.withText(run.root(), "Le Van Tai"));
    assertTrue("the empty block list: " + run.texts(), run.texts().containsAll(java.util.Arrays.asList("No drivers yet", "Drivers you block will show here.")));
  }

  @Test public void unknownNumberIsAnsweredInTheSearch() throws Exception {
    AppRun run = BottomBarTest.signUpToMain(backend, "0914000009");
    search(run, "Favorite drivers", "0914000099");
    TextView error = (TextView) inDialog("searchUserErrorMsg");
    assertEquals(run.controller.get().getString(app.R.string.common_error_user_not_found), error.getText().toString());
    assertTrue(error.isShown());
  }
}
