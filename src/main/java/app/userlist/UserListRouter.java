/*
 * Router for the user-list interactor. Its view stream is the presenter's c(), returned directly,
 * so the router builds no view itself.
 */
package app.userlist;

import android.view.View;

public final class UserListRouter extends g0.m.b.c.o<UserListInteractor> implements g0.m.b.b.a.f<View> {
    public final UserListPresenter presenter;

    public UserListRouter(UserListInteractor userListInteractor, UserListPresenter userListPresenter) {
        super(userListInteractor);
        this.presenter = userListPresenter;
    }

    @Override
    public i0.d.h<View> a() {
        return this.presenter.c();
    }
}
