/*
 * Ignores the emitted value and, for every emission, calls BookingRequestPresenter.showRequestOf
 * with the interactor, view and PickupInfo captured at construction, so each event repeats that
 * same call.
 */
package app.booking.request;

import android.view.View;

import app.booking.map.PickupInfo;

public final class InteractorCallConsumer<T> implements i0.d.v.e_2 {

    public final BookingRequestPresenter interactor;
    public final View view;
    public final PickupInfo viewModel;

    public InteractorCallConsumer(BookingRequestPresenter interactor, View view, PickupInfo viewModel) {
        this.interactor = interactor;
        this.view = view;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        BookingRequestPresenter.showRequestOf(interactor, view, viewModel);
    }
}
