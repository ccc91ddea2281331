/*
 * Rx error consumer for the PIN step. It first passes false to the presenter's loading field. It
 * then reports the throwable through the presenter's ErrorDispatcher with
 * reportErrorDefault$default, passing false and 2 as given.
 */
package app.topup;

import app.call.ErrorDispatcher;

import io.reactivex.functions.Consumer;
import k0.t.c.Intrinsics;

public final class PinErrorHandler<T> implements Consumer {
    public final TopUpPresenter presenter;

    public PinErrorHandler(TopUpPresenter topUpPresenter) {
        this.presenter = topUpPresenter;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        this.presenter.loading.b(false);
        ErrorDispatcher errorManager = TopUpPresenter.getErrorManager(this.presenter);
        Intrinsics.a((Object) th, "it");
        ErrorDispatcher.reportErrorDefault$default(errorManager, th, false, 2);
    }
}
