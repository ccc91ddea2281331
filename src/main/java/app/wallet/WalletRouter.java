/*
 * Router for the wallet screen. It keeps the MyWalletPresenter and returns the presenter's
 * getWalletNavigation stream as the View source required by f.
 */
package app.wallet;

import android.view.View;

public final class WalletRouter extends g0.m.b.c.o<WalletInteractor> implements g0.m.b.b.a.f<View> {
    public final MyWalletPresenter presenter;

    public WalletRouter(WalletInteractor interactor, MyWalletPresenter presenter) {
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
        // Asks the presenter on every call, so each call returns whatever getWalletNavigation
        // yields at that moment.
        return this.presenter.getWalletNavigation();
    }
}
