package app.wallet;

import android.view.View;

import java.lang.reflect.Field;

import app.data.model2.TransactionList;
import app.data.model2.TransactionOrder;
import app.trip.rx.ValuePair;

/**
 * Shows a loaded history preview: the pair's transaction list replaces the rows of the credit
 * (kind 0) or cash (kind 1) list, then the history part of the wallet view is shown or hidden.
 */
public final class HistoryResultConsumer<T> implements i0.d.v.e_2<T> {
    public final int kind;
    /** The wallet presenter, or the load step inside it that made this consumer. */
    public final Object owner;

    public HistoryResultConsumer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(T t) {
        ValuePair pair = (ValuePair) t;
        MyWalletPresenter presenter = presenterOf(owner);
        if (pair == null || presenter == null) {
            return;
        }
        WalletHistoryAdapter adapter = kind == 0 ? presenter.getAdapterCredit() : presenter.getAdapterCash();
        TransactionList<TransactionOrder> list = (TransactionList<TransactionOrder>) pair.first;
        if (list != null) {
            adapter.replaceItems(list, null);
        }
        View view = presenter.currentView();
        if (view != null) {
            presenter.updateHistoryVisibility(view);
        }
    }

    /** The presenter itself, or the one that encloses the load step (its outer instance). */
    static MyWalletPresenter presenterOf(Object owner) {
        if (owner instanceof MyWalletPresenter) {
            return (MyWalletPresenter) owner;
        }
        if (owner == null) {
            return null;
        }
        for (Field field : owner.getClass().getDeclaredFields()) {
            if (MyWalletPresenter.class.isAssignableFrom(field.getType())) {
                try {
                    field.setAccessible(true);
                    return (MyWalletPresenter) field.get(owner);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
