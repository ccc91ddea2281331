/*
 * Router for the billing screen that also acts as its view source. It hands out the presenter's
 * view stream and has no attach, detach or animation work of its own.
 */
package app.trip.billing;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.map.DropLocationView;

import io.reactivex.Observable;

import kotlin.Unit;

import ribs.attach.ViewSource;
import ribs.router.RouterProvider;

public final class BillingRouter extends RouterProvider<BillingInteractor>
        implements ViewSource<ConstraintLayout>, DropLocationView {
    public final TripBillingPresenter presenter;

    public BillingRouter(BillingInteractor interactor, TripBillingPresenter presenter) {
        super(interactor);
        this.presenter = presenter;
    }

    /**
     * Each of attach and detach emits one Unit and completes at once, so callers waiting on them
     * proceed with no delay.
     */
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
        // No animation for this view.
    }

    @Override
    public Observable<ConstraintLayout> toObservable() {
        // The raw cast changes only the static type. Elements are not checked as ConstraintLayout
        // until a subscriber uses them.
        return (Observable) presenter.viewObservable();
    }
}
