package app.wallet.history.adapter;

import app.activity.support.BaseActivity;
import app.trip.rx.MainNavigator;

import k0.t.c.Intrinsics;

import transactiondetail.TransactionDetailNavigator;

import java.lang.ref.WeakReference;

/**
 * Navigation dependencies are fixed at construction; adapter and type must be assigned afterwards,
 * before their getters are used.
 */
public final class HistoryListParams extends app.history.HistoryListNavigation {
    public int accountId;
    public HistoryListAdapter adapter;
    public final WeakReference<BaseActivity> activityRef;
    public final MainNavigator navigation;
    public final g0.e.a.l requestManager;
    public ListType type;
    public final TransactionDetailNavigator transactionDetailNavigation;
    /**
     * Stays 0 until set; the transaction request sends it as the wallet id.
     */
    public int walletId;

    public enum ListType {
        Transaction,
        Withdraw
    }

    public HistoryListParams(MainNavigator mainNavigator, TransactionDetailNavigator transactionDetailNavigator, g0.e.a.l requestManager, WeakReference<BaseActivity> weakReference) {
        super(weakReference, mainNavigator);
        if (mainNavigator == null) {
            Intrinsics.a("navigation");
            throw null;
        }
        if (transactionDetailNavigator == null) {
            Intrinsics.a("transactionDetailNavigation");
            throw null;
        }
        if (requestManager == null) {
            Intrinsics.a("requestManager");
            throw null;
        }
        if (weakReference == null) {
            Intrinsics.a("activityRef");
            throw null;
        }
        this.navigation = mainNavigator;
        this.transactionDetailNavigation = transactionDetailNavigator;
        this.requestManager = requestManager;
        this.activityRef = weakReference;
    }

    /**
     * Throws until adapter is assigned; the controller calls this on attach and on every page
     * request.
     */
    public final HistoryListAdapter getAdapter() {
        HistoryListAdapter historyListAdapter = this.adapter;
        if (historyListAdapter != null) {
            return historyListAdapter;
        }
        Intrinsics.b("adapter");
        throw null;
    }

    /**
     * Throws until type is assigned; loadMore calls this on every page load.
     */
    public final ListType getType() {
        ListType listType = this.type;
        if (listType == null && this.mode != null) {
            // Set through the wallet's "see more" as a mode.
            listType = ListType.valueOf(this.mode.name());
        }
        if (listType != null) {
            return listType;
        }
        Intrinsics.b("typeValue");
        throw null;
    }
}
