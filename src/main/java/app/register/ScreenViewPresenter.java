/*
 * Pairs a RegisterView with a PhotoPickerPresenter. The presenter goes to the base class, and a()
 * exposes the view stream by delegating to RegisterView.observeView().
 */
package app.register;

import android.view.View;

public final class ScreenViewPresenter extends g0.m.b.c.o<PhotoPickerPresenter> implements g0.m.b.b.a.f<View> {
    public final RegisterView presenter;

    public ScreenViewPresenter(RegisterView registerView, PhotoPickerPresenter pickLocationInteractor) {
        // Java requires super() first, so the interactor reaches the base class before either null
        // check below runs.
        super(pickLocationInteractor);
        if (registerView == null) {
            k0.t.c.i.a("presenter");
            throw null;
        } else if (pickLocationInteractor != null) {
            this.presenter = registerView;
        } else {
            k0.t.c.i.a("interactor");
            throw null;
        }
    }

    @Override
    public i0.d.h<View> a() {
        return this.presenter.observeView();
    }
}
