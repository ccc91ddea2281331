package app.pin.entry;

import android.view.View;

import g0.m.b.c.o;

public final class PinRouter extends o<PinInteractor> implements g0.m.b.b.a.f<View> {

    @Override
    public i0.d.h<View> a() {
        // The view stream comes straight from the presenter; the router adds nothing to it.
        return this.presenter.c();
    }

    /** The PIN view, emitted once built; the screen that shows the PIN entry places it. */
    public final i0.d.h<View> getView() {
        return a();
    }

    public PinRouter(PinInteractor interactor, PinEntryController presenter) {
        super(interactor);
        this.presenter = presenter;
    }

    public final PinEntryController presenter;

}
