package app.userlist;

import app.data.model2.UserType;

/**
 * Base of the task that moves a user to the blocked list (UserListPresenter.MoveToBlacklistAction):
 * presenter is the presenter that runs it (the decompiled this$0: javac's own outer-instance field of the
 * subclass, so it cannot keep that name here) and val$c the user it moves. PageLoadingStopAction and
 * PageResultConsumer read both when the request ends.
 */
public abstract class UserPageCallTask extends k0.t.c.j implements k0.t.b.a {
    public final UserListPresenter presenter;
    public final UserType val$c;

    public UserPageCallTask(UserListPresenter presenter, UserType user) {
        super(0);
        this.presenter = presenter;
        this.val$c = user;
    }
}
