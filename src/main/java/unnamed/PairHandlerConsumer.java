/*
 * RxJava consumer that loads wallet history into MyWalletPresenter. Kind 0 fills the credit
 * adapter and kind 1 the cash adapter. Each receives a ValuePair of a TransactionList and an
 * Optional user. It replaces the adapter's items, sets the loading and empty states, then asks the
 * presenter to update history visibility for the handler's event. Other kinds throw a
 * NullPointerException.
 */
package unnamed;

import com.google.common.base.Optional;

import app.cache.LocalDataSource;
import e.a.a.d.contracts.Tagged;
import app.data.model2.TransactionList;
import app.trip.rx.ValuePair;
import app.wallet.MyWalletPresenter;
import app.wallet.MyWalletPresenter.PairHandler;
import app.wallet.WalletHistoryAdapter;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PairHandlerConsumer<T> implements Consumer {
  public final int kind;
  public final Object target;

  @Override
  public final void accept(Object t) {
    switch (this.kind) {
      case 0:
        ValuePair pair = (ValuePair) t;
        WalletHistoryAdapter creditAdapter = MyWalletPresenter.access$getAdapterCredit(((PairHandler) this.target).presenter);
        TransactionList transactions = (TransactionList) pair.first;
        // An absent Optional becomes null through orNull, so the items are then replaced with a
        // null user id. A present value is cast to UserInfo to read its userId.
        Tagged userInfo = (Tagged) ((Optional) pair.second).orNull();
        // After the items are replaced, loading stays on only when getMore() equals Boolean true,
        // since areEqual gives false for both false and null. Empty state is set to true every
        // time.
        creditAdapter.replaceItems(transactions, userInfo != null ? ((app.cache.UserInfo) userInfo).userId : null);
        ((PairHandler) this.target).presenter.getAdapterCredit().setLoadingState(Intrinsics.areEqual(((TransactionList) pair.first).getMore(), Boolean.valueOf(true)));
        ((PairHandler) this.target).presenter.getAdapterCredit().setEmptyState(true);
        PairHandler pairHandler = (PairHandler) this.target;
        // Visibility is recomputed only after the adapter has been refilled and its states set, so
        // it sees the new contents.
        MyWalletPresenter.access$updateHistoryVisibility(pairHandler.presenter, pairHandler.event);
        return;
      case 1:
        ValuePair pair2 = (ValuePair) t;
        WalletHistoryAdapter cashAdapter = MyWalletPresenter.access$getAdapterCash(((PairHandler) this.target).presenter);
        TransactionList transactions2 = (TransactionList) pair2.first;
        Tagged userInfo2 = (Tagged) ((Optional) pair2.second).orNull();
        cashAdapter.replaceItems(transactions2, userInfo2 != null ? ((app.cache.UserInfo) userInfo2).userId : null);
        ((PairHandler) this.target).presenter.getAdapterCash().setLoadingState(Intrinsics.areEqual(((TransactionList) pair2.first).getMore(), Boolean.valueOf(true)));
        ((PairHandler) this.target).presenter.getAdapterCash().setEmptyState(true);
        PairHandler pairHandler2 = (PairHandler) this.target;
        MyWalletPresenter.access$updateHistoryVisibility(pairHandler2.presenter, pairHandler2.event);
        return;
      default:
        throw null;
    }
  }

  public PairHandlerConsumer(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }
}
