package app.wallet.history.adapter;

import android.content.Context;

import app.data.model2.WithdrawOrderList;
import app.data.model2.WithdrawalRequest;

import io.reactivex.functions.Consumer;

import k0.t.c.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Appends one loaded withdraw page to the adapter and adds a footer for the next page when the
 * server reports more; the twin of TransactionsLoadConsumer for the withdraw list.
 */
public final class WithdrawListConsumer<T> implements Consumer {
    public final HistoryListViewController owner;
    public final Context context;
    public final int page;

    public WithdrawListConsumer(HistoryListViewController owner, Context context, int page) {
        this.owner = owner;
        this.context = context;
        this.page = page;
    }

    @Override
    public void accept(Object o) {
        WithdrawOrderList withdrawList = (WithdrawOrderList) o;
        HistoryListParams params = owner.historyListNavigation;
        HistoryListAdapter adapter = params.getAdapter();
        List<WithdrawalRequest> orders = withdrawList.getWithdrawOrders();
        // Only an explicit true counts; a null or false flag ends paging.
        boolean hasMore = Intrinsics.a(withdrawList.getMore(), Boolean.valueOf(true));
        // Stored before the rows change, so a later request for this same page is filtered out.
        adapter.currentPage = page;
        ArrayList<HistoryListAdapter.ListItem> items = new ArrayList<>();
        // Keep the loaded rows but drop the old "load more" footer.
        for (HistoryListAdapter.ListItem item : adapter.getItems()) {
            if (!(item instanceof HistoryListAdapter.LoadMoreItem)) {
                items.add(item);
            }
        }
        if (orders != null) {
            for (WithdrawalRequest order : orders) {
                AdapterSizeWithContextFunction sizeFunction = new AdapterSizeWithContextFunction(adapter, orders, context);
                items.add(new HistoryListAdapter.WithdrawHistoryItem(order, null, order.getProviderName(), sizeFunction,
                        params.requestManager));
            }
        }
        if (hasMore) {
            // The footer asks for the following page.
            items.add(new HistoryListAdapter.LoadMoreItem(adapter.getLoadSubject(), page + 1, adapter.footerMode));
        }
        adapter.setItems(items);
    }
}
