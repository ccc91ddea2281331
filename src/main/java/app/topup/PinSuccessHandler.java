/*
 * Rx consumer of whether the user has a PIN. The flag is stored in the presenter's processing
 * field. True then runs the onPinReady callback; false re-enables the top-up state and opens the
 * setup-PIN route on the MAIN navigator.
 */
package app.topup;

import app.trip.rx.MainNavigator;
import app.root.routes.Routes;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;
import k0.t.c.Intrinsics;

public final class PinSuccessHandler<T> implements Consumer {
    public final TopUpPresenter presenter;
    public final Function0 onPinReady;

    public PinSuccessHandler(TopUpPresenter topUpPresenter, Function0 function0) {
        this.presenter = topUpPresenter;
        this.onPinReady = function0;
    }

    @Override
    public void accept(Object obj) {
        Boolean bool2 = (Boolean) obj;
        Intrinsics.a(bool2, "it");
        this.presenter.processing = bool2;
        // Without a PIN the user is sent to set one up first
        if (!bool2.booleanValue()) {
            this.presenter.topUpModel.setEnabled(true);
            MainNavigator.open(this.presenter.navigation, "MAIN", Routes.setupPin(), null, 4);
            return;
        }
        // This is reached only when the flag is true, so the callback never runs for a user
        // without a PIN.
        this.onPinReady.invoke();
    }
}
