/*
 * Passes presenter and router handles to its superclass. On the lifecycle callback that receives
 * the saved state, it logs the TRANSACTION_DETAIL_PAGE screen. Its empty Presenter interface is
 * implemented by TransactionDetailViewPresenter.
 */
package transactiondetail;

import app.data.entity.LogEntry;

public final class TransactionDetailInteractor extends g0.m.b.c.h<TransactionDetailInteractor.Presenter, TransactionDetailRouter> {

    public TransactionDetailInteractor(
            h0.a<Presenter> presenter,
            h0.a<TransactionDetailRouter> router
    ) {
        // Java puts super first, so the superclass receives the handles before these null checks.
        super(presenter, router);
        if (presenter == null) {
            k0.t.c.i.a("presenter");
            throw null;
        }
        if (router == null) {
            k0.t.c.i.a("router");
            throw null;
        }
    }

    // ================
    // Lifecycle
    // ================

    @Override
    public void a(g0.m.b.c.e_2 savedInstanceState) {
        LogEntry.companion.trackScreen("TRANSACTION_DETAIL_PAGE");
    }

    // ================
    // Presenter
    // ================

    public interface Presenter {
    }
}
