package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.fenradex.backend.BackendStore;

/**
 * Job 32: from the wallet, Top up -> the cash channel -> the first amount preset -> the PIN moves that amount from
 * the rider's cash to the credit wallet on the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest extends WithBackend {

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
    BackendStore.Account account = backend.store.accountForPhone("+84904445555");
    account.cash = 300000;
    account.credit = 20000;
    account.pin = "123456";
    AppRun app = BottomBarTest.signUpToMain(backend, "0904445555");
    AppRun.settle(1000);
    app.click("bottomBarMyWallet");
    app.await("myWalletTopUpBtn", 10000);
    app.click("myWalletTopUpBtn");
    app.await("createTransactionItem", 10000).performClick();
    AppRun.settle(2000);
    app.click("topUpSelectLevel1");
    AppRun.settle(500);
    app.click("topUpBtnConfirm");
    assertNotNull("the PIN is asked for: " + app.texts(), app.await("pinInput", 10000));
    app.type("pinInput", "123456");
    AppRun.settle(5000);
    assertEquals("cash after the top-up", 190000, account.cash);
    assertEquals("credit after the top-up", 130000, account.credit);
  }
}
