package app.ui.confirmsms;

import dagger.Lazy;

/**
 * Interactor of the SMS code dialog: back closes it without using the code.
 */
public final class ConfirmSmsCodeInteractor extends g0.m.b.c.h<ConfirmSmsCodePresenter, ConfirmSmsCodeRouter> {

    public ConfirmSmsCodeInteractor(Lazy<ConfirmSmsCodePresenter> presenter, Lazy<ConfirmSmsCodeRouter> router) {
        super(presenter, router);
        if (presenter == null) {
            k0.t.c.i.a("presenter");
            throw null;
        } else if (router == null) {
            k0.t.c.i.a("router");
            throw null;
        }
    }

    @Override
    public boolean d() {
        e().dismiss();
        return true;
    }
}
