/*
 * Passes each ServiceInfo from the service-info fetch to populateView for the given view,
 * alongside ResultConsumer's billing updates.
 */
package app.rate;

import app.booking.map.ServiceInfo;

import vn.fenradex.android.ui.rib.root.client.rate.RateDriverView;

public final class TripConsumer<T> implements i0.d.v.e_2 {
    @Override
    public final void accept(Object value) {
        RateDriverPresenter.populateView(presenter, view, (ServiceInfo) value);
    }

    public TripConsumer(RateDriverPresenter presenter, RateDriverView view) {
        this.presenter = presenter;
        this.view = view;
    }

    public final RateDriverPresenter presenter;
    public final RateDriverView view;

}
