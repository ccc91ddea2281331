/*
 * Interactor with an empty presenter contract. Its override of a ignores the state and logs the
 * page name USER_LIST_PAGE.
 */
package app.userlist;

import app.data.entity.LogEntry;

public final class UserListInteractor extends g0.m.b.c.h<UserListInteractor.Presenter, UserListRouter> {

    public interface Presenter {
    }

    public UserListInteractor(h0.a<Presenter> presenter, h0.a<UserListRouter> router) {
        super(presenter, router);
    }

    @Override
    public void a(g0.m.b.c.e_2 state) {
        LogEntry.instance.logPage("USER_LIST_PAGE");
    }
}
