/*
 * Consumes one loaded TransactionList page and rewrites the shared adapter's rows. It records the
 * page as the adapter's currentPage and keeps every existing row except the load-more footer. It
 * then appends one TransactionItem per returned order and, when more pages exist, a new footer for
 * the next page. That footer's loadSubject feeds the page requests that HistoryListViewController
 * filters against currentPage.
 */
package app.wallet.history.adapter;

import app.cache.UserInfo;
import e.a.a.d.contracts.Tagged;
import app.data.model2.TransactionList;
import app.data.model2.TransactionOrder;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import k0.t.c.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class TransactionsLoadConsumer<T> implements Consumer {
    public final HistoryListViewController owner;
    public final int page;
    public final g0.h.b.a.i selectedHolder;

    @Override
    public void accept(Object o) {
        TransactionList transactionList = (TransactionList) o;
        HistoryListAdapter adapter = owner.historyListNavigation.getAdapter();
        Iterable allow = transactionList.getAllow();
        // A null allow list is replaced by k0.p.i.b before iterating.
        if (allow == null) {
            allow = k0.p.i.b;
        }
        boolean hasMore = Intrinsics.a(transactionList.getMore(), Boolean.valueOf(true));
        int page = this.page;
        // Every new row gets the same selectedId, which is null when the holder gives no Tagged.
        Tagged tagged = (Tagged) selectedHolder.c();
        String selectedId;
        if (tagged != null) {
            selectedId = ((UserInfo) tagged).userId;
        } else {
            selectedId = null;
        }
        if (allow == null) {
            Intrinsics.a("list");
            throw null;
        }
        // currentPage is set before the rows change, so a repeated footer request for this same
        // page is dropped by the controller's filter.
        adapter.currentPage = page;
        // Example: rows [T1, T2, footer(2)] and page 2 returning [T3] with more true gives [T1,
        // T2, T3, footer(3)]; with more false it gives [T1, T2, T3].
        ArrayList items = new ArrayList<>();
        Iterable currentItems = adapter.getItems();
        // Keep the loaded rows but drop the old "load more" footer.
        Collection keptItems = new ArrayList<>();
        for (Object item : currentItems) {
            if (!((HistoryListAdapter.Item) item instanceof HistoryListAdapter.LoadMoreItem)) {
                keptItems.add(item);
            }
        }
        items.addAll(keptItems);
        for (TransactionOrder order : (Iterable<TransactionOrder>) allow) {
            PublishSubject<TransactionOrder> subject = adapter.getSubject1();
            Intrinsics.a(subject, "subject1");
            int itemMode = adapter.itemMode;
            // The size function counts the adapter's items when it is invoked, not the list being
            // built here.
            AdapterSizeFunction sizeFunction = new AdapterSizeFunction(adapter, selectedId);
            items.add(new HistoryListAdapter.TransactionItem(order, subject, selectedId, itemMode, sizeFunction));
        }
        if (hasMore) {
            i0.d.z.a<Integer> loadSubject = adapter.getLoadSubject();
            Intrinsics.a(loadSubject, "loadSubject");
            int footerMode = adapter.footerMode;
            // The footer carries page + 1, so loading page 2 makes the footer request page 3.
            items.add(new HistoryListAdapter.LoadMoreItem(loadSubject, page + 1, footerMode));
        }
        adapter.setItems(items);
    }

    public TransactionsLoadConsumer(HistoryListViewController owner, int page, g0.h.b.a.i selectedHolder) {
        this.owner = owner;
        this.page = page;
        this.selectedHolder = selectedHolder;
    }
}
