/*
 * Consumer that ignores the response it receives and opens user detail for the task's user.
 */
package app.userlist;

import app.data.model2.UserType;
import app.userdetail.UserDetailState;

public final class PageResultConsumer<T> implements i0.d.v.e_2 {
    public final UserPageCallTask owner;

    public PageResultConsumer(UserPageCallTask task) {
        this.owner = task;
    }

    @Override
    public void accept(Object response) {
        UserPageCallTask owner = this.owner;
        UserListPresenter presenter = owner.presenter;
        UserDetailState userDetailNavigation = presenter.userDetailNavigation;
        UserType user = owner.val$c;
        UserListNavigation userListNavigation = presenter.userListNavigation;
        // List type and owner id are read from the presenter's navigation when accept runs, so
        // they reflect any change made after the request started.
        userDetailNavigation.open(user, userListNavigation.listType, Long.valueOf(userListNavigation.userId));
    }
}
