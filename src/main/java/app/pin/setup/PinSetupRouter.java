/*
 * Router for the PIN setup screen. It hands its interactor to the g0.m.b.c.o base, keeps the
 * PinSetupController, and answers a() with the controller's c() stream.
 */
package app.pin.setup;

import android.view.View;

import io.reactivex.Observable;

public final class PinSetupRouter extends g0.m.b.c.o<PinSetupInteractor> implements g0.m.b.b.a.f<View> {
    public final PinSetupController presenter;

    @Override
    public Observable<View> a() {
        return this.presenter.c();
    }

    public PinSetupRouter(PinSetupInteractor interactor,
                          PinSetupController presenter) {
        super(interactor);
        this.presenter = presenter;
    }
}
