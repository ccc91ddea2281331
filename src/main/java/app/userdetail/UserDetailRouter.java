/*
 * Router for the user detail screen. It keeps the presenter it is built with and answers a() with
 * presenter.c(), typed as i0.d.h of View.
 */
package app.userdetail;

import android.view.View;

import g0.m.b.c.o;

public final class UserDetailRouter extends o<UserDetailInteractor> implements g0.m.b.b.a.f<View> {
    public final UserDetailPresenter presenter;

    public UserDetailRouter(UserDetailInteractor interactor, UserDetailPresenter presenter) {
        super(interactor);
        this.presenter = presenter;
    }

    @Override
    public i0.d.h<View> a() {
        return presenter.c();
    }
}
