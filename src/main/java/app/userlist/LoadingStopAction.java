/*
 * Action that, when run, sets the loading value of its owning task's presenter back to false.
 */
package app.userlist;

public final class LoadingStopAction implements i0.d.v.a {
    public final UserCallTask owner;

    public LoadingStopAction(UserCallTask task) {
        this.owner = task;
    }

    @Override
    public final void run() {
        this.owner.presenter.loading.b(Boolean.valueOf(false));
    }
}
