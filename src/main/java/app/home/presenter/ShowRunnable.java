/*
 * A Runnable that calls HomePresenter2.onActionDown on the presenter held by its
 * HomeScreenCallback, reading it when run executes.
 */
package app.home.presenter;

public final class ShowRunnable implements Runnable {
    public final HomeScreenCallback target;

    public ShowRunnable(HomeScreenCallback target) {
        this.target = target;
    }

    @Override
    public final void run() {
        HomePresenter2.onActionDown(this.target.presenter);
    }
}
