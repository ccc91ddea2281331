/*
 * The two tests stage a top-up channel in Firestore and balances and a PIN on the backend account
 * before the rider signs up, then drive the wallet screens with taps and typing. No screen result
 * is read back; each test asserts on the same BackendStore.Account object it fetched before
 * signing up, so the balances asserted are the backend's own once the app has settled. The cash
 * test covers the channel's bounds, the PIN and the moved amount; the MoMo test covers an order
 * that is never paid.
 */
package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.fenradex.backend.BackendStore;

/**
 * Job 32: from the wallet, Top up -> the cash channel -> an amount (below the minimum or above the cash it says so)
 * -> the PIN moves that amount from the rider's cash to the credit wallet on the backend; the MoMo channel makes an
 * order that, with no MoMo app on the device, ends cancelled and unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest extends WithBackend {

  @Before public void freshInstall() {
    AppRun.freshInstall();
  }

  @Test public void cashTopUpWithPinMovesTheAmount() throws Exception {
    Map<String, Object> channel = new HashMap<>();
    channel.put("code", "CASH");
    channel.put("name", "Cash wallet");
    channel.put("nameEn", "Cash wallet");
    channel.put("min", 10000);
    channel.put("max", 5000000);
    channel.put("usable", true);
    channel.put("active", true);
    channel.put("sort", 1);
    FirebaseFirestore.getInstance().putDocument("MasterData/TopupChannel/List/cash", channel);
    // The account is fetched before sign-up, and the asserts below read this same object with no
    // reload, so they see what the backend wrote to it.
    BackendStore.Account account = backend.store.accountForPhone("+84904445555");
    account.cash = 300000;
    account.credit = 20000;
    account.pin = "123456";
    AppRun app = BottomBarTest.signUpToMain(backend, "0904445555");
    AppRun.settle(1000);
    app.click("bottomBarMyWallet");
    app.await("myWalletTopUpBtn", 10000);
    app.click("myWalletTopUpBtn");
    app.await("createTransactionItem", 10000);
    BookingTest.clickText(app, "Cash wallet");
    AppRun.settle(2000);
    app.type("topUpInput", "5000");
    // 5,000 is under the channel's min of 10,000, so the error names the min, formatted as "10,000
    // VND".
    WalletTest.awaitText(app, "topUpInputError", app.controller.get().getString(R.string.common_error_amount_less_than_min, "10,000 VND"), 5000);
    app.type("topUpInput", "500000");
    // 500,000 is well inside the channel's max of 5,000,000 but over the rider's 300,000 cash, so
    // the max the error names is the cash, not the channel's.
    WalletTest.awaitText(app, "topUpInputError", app.controller.get().getString(R.string.common_error_amount_more_than_max, "300,000 VND"), 5000);
    app.type("topUpInput", "110000");
    // 110,000 lies between the min of 10,000 and the cash of 300,000, so the amount passes and the
    // PIN is asked for next.
    app.click("topUpBtnConfirm");
    assertNotNull("the PIN is asked for: " + app.texts(), app.await("pinInput", 10000));
    app.type("pinInput", "123456");
    AppRun.settle(5000);
    // Cash falls by the amount, 300,000 - 110,000 = 190,000, and credit rises by it, 20,000 +
    // 110,000 = 130,000.
    assertEquals("cash after the top-up", 190000, account.cash);
    assertEquals("credit after the top-up", 130000, account.credit);
  }

  @Test public void momoTopUpWithoutTheMomoAppEndsCancelled() throws Exception {
    // The MoMo channel is written through BookingTest's JSON helper, where the cash test builds
    // its channel as a map.
    BookingTest.master("TopupChannel/List/momo", "{\"code\":\"MOMO\",\"name\":\"MoMo\",\"nameEn\":\"MoMo\","
        + "\"min\":10000,\"max\":5000000,\"usable\":true,\"active\":true,\"sort\":2}");
    BackendStore.Account account = backend.store.accountForPhone("+84904445556");
    AppRun app = BottomBarTest.signUpToMain(backend, "0904445556");
    AppRun.settle(1000);
    app.click("bottomBarMyWallet");
    app.click("myWalletTopUpBtn");
    AppRun.settle(2000);
    BookingTest.clickText(app, "MoMo");
    // tap waits out the screen's tap throttle, so the confirm click that follows is not dropped.
    WalletTest.tap(app, "topUpSelectLevel1");
    app.click("topUpBtnConfirm");
    WalletTest.awaitDialog(app.controller.get().getString(R.string.top_up_error_momo_cancel), 10000);
    // Mapping every stored order to its status and printing the list checks two things at once:
    // there is exactly one order, and its status is Pending.
    assertEquals("one MoMo order, unpaid", "[Pending]", backend.store.momoOrders.values().stream()
        .map(o -> o.get("status").getAsString()).collect(java.util.stream.Collectors.toList()).toString());
    // This account was never given credit, so 0 shows that the cancelled order added nothing.
    assertEquals("no credit", 0, account.credit);
  }
}
