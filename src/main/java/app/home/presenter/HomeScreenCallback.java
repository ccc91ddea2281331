package app.home.presenter;

import android.view.View;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * Takes the home view's touch-downs (HomeView.actionDown) and, once the touch has been handed
 * down the view tree, lets the presenter react to it (ShowRunnable -> HomePresenter2.onActionDown).
 */
public final class HomeScreenCallback implements Consumer<Unit> {
    public final HomePresenter2 presenter;
    public final View view;

    public HomeScreenCallback(HomePresenter2 presenter, View view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void accept(Unit unit) {
        view.post(new ShowRunnable(this));
    }
}
