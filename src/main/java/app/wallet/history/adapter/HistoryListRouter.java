package app.wallet.history.adapter;

import android.view.View;

/**
 * The history list screen's router; its view comes from the list's view controller.
 */
public final class HistoryListRouter extends g0.m.b.c.o<HistoryListPresenter> implements g0.m.b.b.a.f<View> {
    public final HistoryListViewController presenter;

    public HistoryListRouter(HistoryListPresenter interactor, HistoryListViewController presenter) {
        super(interactor);
        this.presenter = presenter;
    }

    @Override
    public i0.d.h<View> a() {
        return this.presenter.c();
    }
}
