/*
 * Interactor for the wallet screen, built from presenter and router handles plus the app
 * configuration. Its back handler d checks the app type: outside Client builds it sends a Back
 * action to the MyWalletPresenter returned by e. Its a method logs a WALLET_PAGE screen entry.
 */
package app.wallet;

import app.data.entity.LogEntry;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppType;

public final class WalletInteractor extends g0.m.b.c.h<WalletInteractor.TicketsPresenter, WalletRouter> {
    public interface TicketsPresenter {
    }

    public final AppConfiguration configuration;

    public WalletInteractor(h0.a<TicketsPresenter> presenter, h0.a<WalletRouter> router, AppConfiguration appConfiguration) {
        super(presenter, router);
        if (presenter == null) {
            k0.t.c.i.a("presenter");
            throw null;
        }
        if (router == null) {
            k0.t.c.i.a("router");
            throw null;
        }
        if (appConfiguration == null) {
            k0.t.c.i.a("appConfig");
            throw null;
        }
        this.configuration = appConfiguration;
    }

    @Override
    public boolean d() {
        // Client builds leave back handling to the default behaviour.
        if (this.configuration.getType() == AppType.Client) {
            return false;
        }
        // The cast expects e() to return a MyWalletPresenter; any other presenter type would raise
        // ClassCastException here.
        MyWalletPresenter myWalletPresenter = (MyWalletPresenter) e();
        myWalletPresenter.getActionSubject().onNext(MyWalletPresenter.WalletAction.Back);
        // Returning true, unlike the Client branch, marks the back press as handled after the Back
        // action has been emitted.
        return true;
    }

    @Override
    public void a(g0.m.b.c.e_2 state) {
        // The state argument is not read; every call logs the same screen name.
        LogEntry.companion.logScreen("WALLET_PAGE");
    }
}
