package app.ontrip.ui;

import android.view.View;

import app.map.DropLocationView;

import io.reactivex.Observable;

import kotlin.Unit;

import ribs.attach.ViewSource;
import ribs.router.RouterProvider;

/**
 * Router of the on-trip screen: gives the presenter's view to the map that hosts it; attaching
 * and detaching need no extra steps.
 */
public final class OnTripClientRouter extends RouterProvider<OnTripClientInteractor>
        implements ViewSource<View>, DropLocationView {
    public final OnTripClientPresenter presenter;

    public OnTripClientRouter(OnTripClientInteractor interactor, OnTripClientPresenter presenter) {
        super(interactor);
        this.presenter = presenter;
    }

    @Override
    public Observable<Unit> attach(View view) {
        return Observable.just(Unit.INSTANCE);
    }

    @Override
    public Observable<Unit> detach(View view) {
        return Observable.just(Unit.INSTANCE);
    }

    @Override
    public void animate(View view, boolean isAttach) {
        // The view comes and goes without an animation.
    }

    @Override
    public Observable<View> toObservable() {
        return (Observable) presenter.viewObservable();
    }
}
