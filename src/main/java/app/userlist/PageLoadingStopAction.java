/*
 * Action that, when run, sets the loading value of the owning page task's presenter back to false.
 */
package app.userlist;

public final class PageLoadingStopAction implements i0.d.v.a {
    public final UserPageCallTask owner;

    public PageLoadingStopAction(UserPageCallTask task) {
        this.owner = task;
    }

    @Override
    public final void run() {
        this.owner.presenter.loading.b(Boolean.valueOf(false));
    }
}
