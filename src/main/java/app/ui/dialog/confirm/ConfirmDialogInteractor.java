/*
 * Interactor for the confirm dialog: it passes the presenter and router lazily to its base class
 * and sends a back press on to the presenter.
 */
package app.ui.dialog.confirm;

import h0.Lazy;

import k0.t.c.Intrinsics;

public final class ConfirmDialogInteractor extends g0.m.b.c.h<ConfirmDialogInteractor.Listener, ConfirmDialogRouter> {

    public interface Listener {
    }

    /**
     * Both lazies must be non-null; a null one ends in a throw after the base constructor has
     * already received it.
     */
    public ConfirmDialogInteractor(Lazy<ConfirmDialogPresenter> presenter, Lazy<ConfirmDialogRouter> router) {
        super(presenter, router);
        if (presenter == null) {
            Intrinsics.a("presenter");
            throw null;
        } else if (router == null) {
            Intrinsics.a("router");
            throw null;
        }
    }

    @Override
    public boolean d() {
        ((ConfirmDialogPresenter) e()).handleBackPress();
        return true;
    }
}
