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
        if (this.placeholder != null) {
            // The wallet's "see more" sets a placeholder instead of an adapter: the list starts
            // with its loading row and the wallet's icon. Taken once, so a later withdraw-history
            // click that sets an adapter keeps it.
            this.adapter = new HistoryListAdapter(this.placeholder.layoutRes, this.requestManager, this.placeholder.iconRes);
            this.placeholder = null;
        }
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
        if (this.mode != null) {
            // Set through the wallet's "see more" as a mode with the accepted PaymentType codes:
            // taken once into the list's own type and wallet filter, so a later withdraw-history
            // click that sets the type keeps it.
            this.type = ListType.valueOf(this.mode.name());
            this.walletId = this.acceptType;
            this.mode = null;
        }
        ListType listType = this.type;
        if (listType != null) {
            return listType;
        }
        Intrinsics.b("typeValue");
        throw null;
    }
}
