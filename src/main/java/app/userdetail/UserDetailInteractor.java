/*
 * Interactor for the user detail screen, built from the presenter and router providers. Its only
 * override, a, logs a screen view under USER_DETAIL_PAGE each time it is called.
 */
package app.userdetail;

import app.data.entity.LogEntry;

public final class UserDetailInteractor
        extends g0.m.b.c.h<UserDetailInteractor.UserDetailContract, UserDetailRouter> {
    public UserDetailInteractor(h0.a<UserDetailPresenter> presenter, h0.a<UserDetailRouter> router) {
        super(presenter, router);
    }

    @Override
    public void a(g0.m.b.c.e_2 state) {
        LogEntry.INSTANCE.logScreen("USER_DETAIL_PAGE");
    }

    public interface UserDetailContract {}
}
