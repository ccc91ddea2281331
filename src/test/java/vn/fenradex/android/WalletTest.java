/*
 * The three waits (awaitText, awaitShown, awaitDialog) poll against a wall-clock deadline,
 * settling the app 100 ms per round, and then assert a last time, so a timeout fails with the
 * texts on screen in its message. The other test classes use these waits, along with tap and
 * invalidPinMessage. Each test sets balances, transactions, documents or a PIN on a
 * BackendStore.Account before the rider signs up. It then drives the wallet or profile screens and
 * asserts on that same account object, which the backend updates.
 */
package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.util.List;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.fenradex.backend.BackendStore;

/**
 * Jobs 31, 33-35: the wallet tab shows the backend's balances and recent items; a withdrawal through the payout
 * profile check and the PIN lowers the cash; the history opens a transaction's detail; a PIN set in the app is the
 * one the backend then checks, and a wrong PIN is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends WithBackend {

  /** Each test starts as a new install: the last test's rider (kept in the static stand-ins) signed out, the data cleared. */
  @Before public void freshInstall() {
    AppRun.freshInstall();
  }

  /** Waits up to the given time for the view with the id name to show the text. */
  static void awaitText(AppRun app, String idName, String text, long millis) throws Exception {
    // The deadline is only checked between rounds, and each round can spend up to 1,000 ms in
    // await plus 100 ms settling, so a wait can run about a second past its limit.
    long end = System.currentTimeMillis() + millis;
    TextView view;
    // The loop goes on while the view is missing or shows other text. contentEquals compares the
    // characters of any CharSequence, so styled text still matches.
    while (((view = (TextView) app.await(idName, 1000)) == null || !text.contentEquals(view.getText()))
        && System.currentTimeMillis() < end) AppRun.settle(100);
    // After a timeout, a missing view is compared as null, so the failure names the id and lists
    // the screen's texts.
    assertEquals(idName + " on " + app.texts(), text, view == null ? null : view.getText().toString());
  }

  static void awaitShown(AppRun app, String text, long millis) throws Exception {
    long end = System.currentTimeMillis() + millis;
    while (BookingTest.withText(app.root(), text) == null && System.currentTimeMillis() < end) AppRun.settle(100);
    assertNotNull(text + " shows: " + app.texts(), BookingTest.withText(app.root(), text));
  }

  static String invalidPinMessage() {
    // The string is read through Robolectric's application, so no AppRun or activity is needed to
    // build the expected message.
    return org.robolectric.RuntimeEnvironment.getApplication().getString(app.R.string.error_invalid_pin);
  }

  /** Waits up to the given time for a shown dialog that says the text, and returns it. */
  static android.app.Dialog awaitDialog(String text, long millis) throws Exception {
    long end = System.currentTimeMillis() + millis;
    // do-while makes at least one scan of the dialogs, even when millis is 0 or the deadline has
    // already passed.
    do {
      for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
        // Dialogs that were shown and then dismissed stay in ShadowDialog's list, so isShowing
        // keeps them from matching.
        if (dialog.isShowing() && AppRun.texts(dialog.getWindow().getDecorView()).contains(text)) return dialog;
      }
      AppRun.settle(100);
    } while (System.currentTimeMillis() < end);
    // On timeout, the texts of each dialog still showing are gathered, one list per dialog, for
    // the failure message.
    List<List<String>> shown = new java.util.ArrayList<>();
    for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing()) shown.add(AppRun.texts(dialog.getWindow().getDecorView()));
    }
    throw new AssertionError("no dialog says " + text + "; shown: " + shown);
  }

  /** Clicks, then waits out the screen's tap throttle: the wallet and amount screens drop a tap within 300 ms of the last. */
  static void tap(AppRun app, String idName) throws Exception {
    app.click(idName);
    // 700 ms is more than twice the 300 ms throttle window, so the next tap counts.
    AppRun.settle(700);
  }

  /** The PIN field hides the digits typed, and a small dot for each of the PIN's six digits shows, side by side. */
  static void assertPinField(AppRun app, String idName) throws Exception {
    TextView field = (TextView) app.await(idName, 10000);
    assertNotNull(idName + " on " + app.texts(), field);
    assertTrue(idName + " hides the digits", field.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
    android.view.View[] dots = new android.view.View[6];
    // The six dots are found by the ids setupPinNumber1 to setupPinNumber6.
    for (int i = 0; i < dots.length; i++) dots[i] = AppRun.find(app.root(), "setupPinNumber" + (i + 1));
    AppRun.assertLaidOut(dots);
    for (android.view.View dot : dots) {
      // A width under a sixth of the root leaves room for all six in one row, and an equal top
      // with the first dot puts them on the same line.
      assertTrue("a small dot beside the others", dot.getWidth() < app.root().getWidth() / 6 && dot.getTop() == dots[0].getTop());
    }
  }

  @Test public void walletShowsTheBackendBalance() throws Exception {
    BackendStore.Account account = backend.store.accountForPhone("+84912000001");
    account.cash = 300000;
    account.credit = 20000;
    // The transaction is recorded before sign-up, so it is already in the list when the wallet
    // first loads.
    backend.store.addTransaction(account, 104, -50000, "cash", "Transfer to credit", "r1");
    AppRun app = BottomBarTest.signUpToMain(backend, "0912000001");
    AppRun.settle(1000);
    app.click("bottomBarMyWallet");
    // The wallet opens on the credit balance (20,000) and shows the cash (300,000) only after the
    // cash tab, both in the same myWalletTotal1 field.
    awaitText(app, "myWalletTotal1", "20,000 VND", 15000);
    app.click("myWalletCashTab");
    awaitText(app, "myWalletTotal1", "300,000 VND", 5000);
    awaitShown(app, "Transfer to credit", 5000);
    android.view.View row = BookingTest.withText(app.root(), "Transfer to credit");
    android.view.View heading = app.await("myWalletHistoryLabel", 1000);
    // The row is scrolled within reach first, so its position on screen can be compared with the
    // heading's.
    AppRun.scrollIntoReach(row);
    AppRun.assertLaidOut(heading, row);
    assertTrue("the History heading is above its rows", AppRun.reach(heading).bottom <= AppRun.reach(row).top);
  }

  @Test public void withdrawThroughThePayoutProfileLowersTheCash() throws Exception {
    BookingTest.master("WithdrawChannel/List/bank", "{\"code\":\"BANK\",\"name\":\"Bank transfer\",\"nameEn\":\"Bank transfer\","
        + "\"min\":10000,\"max\":5000000,\"usable\":true,\"active\":true,\"sort\":1}");
    // The withdraw button depends on this config flag in Firestore, and the bank channel above
    // gives the amount bounds.
    com.google.firebase.firestore.FirebaseFirestore.getInstance().putDocument("Config/app",
        java.util.Collections.singletonMap("riderWithdrawEnabled", true));
    BackendStore.Account account = backend.store.accountForPhone("+84912000002");
    account.cash = 300000;
    account.pin = "123456";
    JsonObject idCard = new JsonObject();
    idCard.addProperty("type", "2");
    idCard.addProperty("vehicle", false);
    // The ID document is approved and not cancelled, so the payout profile check shows its number
    // (awaited below) rather than asking for one.
    idCard.addProperty("approved", true);
    idCard.addProperty("canceled", false);
    idCard.addProperty("no", "079123456789");
    account.documents.add(idCard);
    AppRun app = BottomBarTest.signUpToMain(backend, "0912000002");
    AppRun.settle(1000);
    app.click("bottomBarMyWallet");
    tap(app, "myWalletCashTab");
    awaitText(app, "myWalletTotal1", "300,000 VND", 15000);
    app.click("myWalletWithdrawBtn");
    app.click("createTransactionItem");
    awaitShown(app, "079123456789", 10000);
    assertFalse("no placeholder on the profile rows: " + app.texts(), app.texts().contains("Status"));
    // The payment account is entered on the profile itself, and the new value is awaited before
    // the profile is confirmed.
    BookingTest.clickText(app, "Payment account");
    app.type("editDataInput", "0123456789");
    app.click("editDataSubmit");
    awaitShown(app, "0123456789", 10000);
    app.click("verifyProfileBtnConfirm");
    tap(app, "topUpSelectLevel1");
    app.click("topUpBtnConfirm");
    app.type("pinInput", "123456");
    AppRun.settle(3000);
    // Cash falls from 300,000 to 190,000, the 110,000 that level 1 stands for here.
    assertEquals("cash after withdrawing 10,000 + 100,000", 190000, account.cash);
    assertEquals("the withdrawal is kept", 1, account.withdraws.size());
    android.view.View success = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertTrue("the success message fits a withdrawal", AppRun.texts(success).contains("Your transaction is complete."));
    AppRun.tap(BookingTest.withText(success, "OK")); // the dialog lies over the screens until the rider closes it
    AppRun.settle(1000);
    // Up to three back presses, stopping as soon as the create-transaction screen's history button
    // is found, so the test does not press back past it.
    for (int i = 0; i < 3 && AppRun.find(app.root(), "createTransactionBtnHistory") == null; i++) {
      app.controller.get().onBackPressed();
      AppRun.settle(1000);
    }
    app.click("createTransactionBtnHistory");
    awaitText(app, "withdrawHistoryItemValue", "110,000 VND", 10000);
  }

  @Test public void historyOpensATransactionsDetail() throws Exception {
    BackendStore.Account account = backend.store.accountForPhone("+84912000003");
    account.cash = 80000;
    backend.store.addTransaction(account, 107, -70000, "cash", "Withdraw to bank", "w1");
    AppRun app = BottomBarTest.signUpToMain(backend, "0912000003");
    AppRun.settle(1000);
    app.click("bottomBarMyWallet");
    // tap rather than click: a click on See more inside the throttle window after this tap would
    // be dropped.
    tap(app, "myWalletCashTab");
    app.click("myWalletHistorySeeMoreBtn");
    assertNotNull("the history list opens: " + app.texts(), app.await("historyListRecyclerView", 10000));
    // The list is given time to load its rows before a row is clicked by its text.
    AppRun.settle(2000);
    BookingTest.clickText(app, "Withdraw to bank");
    assertNotNull("the detail opens: " + app.texts(), app.await("transactionDetailValue", 10000));
    awaitText(app, "transactionDetailDetail", "Withdraw to bank", 5000);
  }

  @Test public void pinSetInTheAppIsTheOneTheBackendChecks() throws Exception {
    BookingTest.master("TopupChannel/List/cash", "{\"code\":\"CASH\",\"name\":\"Cash wallet\",\"nameEn\":\"Cash wallet\","
        + "\"min\":10000,\"max\":5000000,\"usable\":true,\"active\":true,\"sort\":1}");
    BackendStore.Account account = backend.store.accountForPhone("+84912000004");
    account.cash = 300000;
    AppRun app = BottomBarTest.signUpToMain(backend, "0912000004");
    AppRun.settle(1000);
    app.click("bottomBarMyProfile");
    app.click("profileLayout1");
    awaitShown(app, "PIN", 10000);
    BookingTest.clickText(app, "PIN");
    assertPinField(app, "setupPinInput");
    app.type("setupPinInput", "123456");
    // A second entry that differs from the first is refused, and the flow starts over at the first
    // entry.
    app.type("setupPinInput", "111111");
    awaitText(app, "setupPinDescription", "The two PINs did not match. Please start over.", 5000);
    app.type("setupPinInput", "123456");
    app.type("setupPinInput", "123456");
    AppRun.settle(2000);
    // The PIN set in the app is read from the backend account, so the app is shown to have sent it
    // there.
    assertEquals("the PIN typed twice is set", "123456", account.pin);
    // Once a PIN exists, the profile offers Change PIN, and that flow asks for the current PIN
    // before the new one twice.
    awaitShown(app, "Change PIN", 10000);
    BookingTest.clickText(app, "PIN");
    awaitShown(app, "Enter your current PIN", 10000);
    app.type("setupPinInput", "123456");
    app.type("setupPinInput", "654321");
    app.type("setupPinInput", "654321");
    AppRun.settle(2000);
    assertEquals("the PIN is changed with the current one", "654321", account.pin);
    app.controller.get().onBackPressed();
    AppRun.settle(1000);
    app.click("bottomBarMyWallet");
    app.click("myWalletTopUpBtn");
    app.click("createTransactionItem");
    tap(app, "topUpSelectLevel1"); // before the balance comes: the amount is checked again once it has
    awaitText(app, "topUpCashBalance", "300,000 VND", 10000);
    app.click("topUpBtnConfirm");
    assertPinField(app, "pinInput");
    // Both wrong tries must leave the cash at 300,000, and each must raise a fresh refusal dialog,
    // which is closed with OK before the next try.
    for (int i = 0; i < 2; i++) { // each wrong PIN is refused with its own dialog
      app.type("pinInput", "111111");
      AppRun.settle(3000);
      assertEquals("a wrong PIN moves nothing", 300000, account.cash);
      android.app.Dialog refused = awaitDialog(invalidPinMessage(), 5000);
      AppRun.tap(BookingTest.withText(refused.getWindow().getDecorView(), app.controller.get().getString(R.string.ok)));
      AppRun.settle(500);
    }
    app.type("pinInput", "654321");
    AppRun.settle(3000);
    // Only the PIN changed to 654321 passes, and the level-1 amount of 110,000 leaves 300,000 -
    // 110,000 = 190,000.
    assertEquals("the changed PIN moves the amount", 190000, account.cash);
  }

  @Test public void forgottenPinIsResetWithTheTextedCode() throws Exception {
    BackendStore.Account account = backend.store.accountForPhone("+84912000005");
    account.pin = "123456";
    AppRun app = BottomBarTest.signUpToMain(backend, "0912000005");
    AppRun.settle(1000);
    app.click("bottomBarMyProfile");
    app.click("profileLayout1");
    awaitShown(app, "PIN", 10000);
    BookingTest.clickText(app, "PIN");
    app.click("setupPinForgotBtn");
    awaitShown(app, "Reset your PIN", 10000);
    // The reset code the backend keeps for this account id goes in where the current PIN would,
    // and the new PIN follows twice.
    app.type("setupPinInput", backend.store.pinResetCodes.get(account.id));
    app.type("setupPinInput", "222222");
    app.type("setupPinInput", "222222");
    AppRun.settle(2000);
    assertEquals("the code stands in for the forgotten PIN", "222222", account.pin);
  }
}
