/*
 * Runnable that calls the UserListPresenter's moveToFavorite in mode 0 or moveToBlacklist in mode
 * 1, passing the stored View and UserType.
 */
package unnamed;

import android.view.View;

import app.data.model2.UserType;
import app.userlist.UserListPresenter;

public final class ViewAttachTask implements Runnable {
    public final int mode;
    public final Object presenter;
    public final Object view2;
    public final Object state;

    @Override
    public final void run() {
        // The captured objects are cast only when the task runs, so a value of the wrong type
        // throws ClassCastException at that point rather than at construction.
        switch (mode) {
            case 0:
                UserListPresenter.access$moveToFavorite((UserListPresenter) presenter, (View) view2, (UserType) state);
                return;
            case 1:
                UserListPresenter.access$moveToBlacklist((UserListPresenter) presenter, (View) view2, (UserType) state);
                return;
            default:
                throw null;
        }
    }

    public ViewAttachTask(int mode, Object presenter, Object view2, Object state) {
        this.mode = mode;
        this.presenter = presenter;
        this.view2 = view2;
        this.state = state;
    }
}
