/*
 * Presenter for the wallet history list. It holds its view and router through Lazy references.
 */
package app.wallet.history.adapter;

import app.data.entity.LogEntry;

import dagger.Lazy;

import k0.t.c.Intrinsics;

public final class HistoryListPresenter extends g0.m.b.c.h<HistoryListPresenter.View, HistoryListRouter> {

    public interface View {
    }

    public HistoryListPresenter(Lazy<View> daggerLazy, Lazy<HistoryListRouter> daggerLazy2) {
        super(daggerLazy, daggerLazy2);
        if (daggerLazy == null) {
            Intrinsics.a("presenter");
            throw null;
        }
        if (daggerLazy2 == null) {
            Intrinsics.a("router");
            throw null;
        }
    }

    /**
     * Back is not handled here. This pushes UiEvent.Back into the controller's event subject and
     * returns true, so the event goes through the same throttled stream as a button tap.
     */
    @Override
    public boolean d() {
        ((HistoryListViewController) e()).getEventSubject$app_v2Release().onNext(HistoryListViewController.UiEvent.Back);
        return true;
    }

    @Override
    public void a(g0.m.b.c.e_2 presenterEvent) {
        // The page entry is logged for any event passed in, because the argument is not read.
        LogEntry.log("WALLET_HISTORY_LIST_PAGE");
    }
}
