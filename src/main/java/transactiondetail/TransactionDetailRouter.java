/*
 * Keeps the TransactionDetailViewPresenter and answers a() with the presenter's c() result, so the
 * view source comes from the presenter. The interactor goes to the superclass.
 */
package transactiondetail;

import android.view.View;

public final class TransactionDetailRouter extends g0.m.b.c.o<TransactionDetailInteractor> implements g0.m.b.b.a.f<View> {
    public final TransactionDetailViewPresenter presenter;

    public TransactionDetailRouter(
            TransactionDetailInteractor interactor,
            TransactionDetailViewPresenter presenter
    ) {
        // The interactor reaches the superclass before it is null-checked.
        super(interactor);
        if (interactor == null) {
            k0.t.c.i.a("interactor");
            throw null;
        }
        if (presenter == null) {
            k0.t.c.i.a("presenter");
            throw null;
        }
        this.presenter = presenter;
    }

    @Override
    public i0.d.h<View> a() {
        return presenter.c();
    }
}
