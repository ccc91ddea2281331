package app.ui.confirmsms;

import android.view.View;

import io.reactivex.Observable;

/**
 * Router of the SMS code dialog; its view comes from the presenter (the dialog router places it).
 */
public final class ConfirmSmsCodeRouter extends g0.m.b.c.o<ConfirmSmsCodeInteractor> implements g0.m.b.b.a.f<View> {
    public final ConfirmSmsCodePresenter presenter;

    public ConfirmSmsCodeRouter(ConfirmSmsCodePresenter presenter, ConfirmSmsCodeInteractor interactor) {
        super(interactor);
        if (presenter == null) {
            k0.t.c.i.a("presenter");
            throw null;
        } else if (interactor == null) {
            k0.t.c.i.a("interactor");
            throw null;
        }
        this.presenter = presenter;
    }

    @Override
    public Observable<View> a() {
        return this.presenter.c();
    }
}
