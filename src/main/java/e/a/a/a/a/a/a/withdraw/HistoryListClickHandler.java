/*
 * Handles each tap on the withdraw screen's history button. It reads the HistoryListParams object
 * shared with the interactor and, when activityRef yields an activity with a fragment manager,
 * calls companion.a with a fixed key and that manager. It then sets the params to the Withdraw
 * list type with a fresh loading adapter and pushes the history-list route on the MAIN stack. The
 * params are changed in place, not copied, and these changes are made before the route is pushed.
 */
package e.a.a.a.a.a.a.withdraw;

import androidx.fragment.app.FragmentManager;

import app.resources.LayoutResources;
import app.trip.rx.MainNavigator;
import app.activity.support.BaseActivity;
import app.root.routes.Routes;
import app.wallet.history.adapter.HistoryListAdapter;
import app.wallet.history.adapter.HistoryListParams;

import io.reactivex.functions.Consumer;

public final class HistoryListClickHandler<T> implements Consumer {
    /**
     * Only historyListNavigation is read from it, so this handler and the interactor share one
     * params object.
     */
    public final WithdrawInteractor interactor;

    @Override
    public void accept(Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        HistoryListParams historyListParams = this.interactor.historyListNavigation;
        BaseActivity baseActivity = (BaseActivity) historyListParams.activityRef.get();
        // When activityRef returns null the fragment-manager step is skipped, but the params
        // update and the navigation below still run.
        if (baseActivity != null) {
            FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                g0.m.b.b.a.e_2.d companion = g0.m.b.b.a.e_2.a_4;
                k0.t.c.i.a(supportFragmentManager, "it");
                companion.a("vn.fenradex.android.ui.rib.root.client.listhistory.HistoryListPresenter", supportFragmentManager);
            }
        }
        // Type and adapter are set before pushRoute, so the params already hold the withdraw
        // settings when the route is pushed.
        historyListParams.type = HistoryListParams.ListType.Withdraw;
        historyListParams.adapter = new HistoryListAdapter(LayoutResources.app_view_my_wallet_withdraw_loading, historyListParams.requestManager, historyListParams.walletId);
        MainNavigator.pushRoute$default(historyListParams.navigation, "MAIN", Routes.instance.getHistoryList(), null, 4);
    }

    public HistoryListClickHandler(WithdrawInteractor withdrawInteractor) {
        this.interactor = withdrawInteractor;
    }
}
