/*
 * Handles each trip billing value: when it.b() is true, its c() value goes to populateView for
 * this view; otherwise openMainScreen pops the MAIN navigator and the screen leaves.
 */
package app.rate;

import app.booking.map.ServiceInfo;

import vn.fenradex.android.ui.rib.root.client.rate.RateDriverView;

public final class ResultConsumer<T> implements i0.d.v.e_2 {
    @Override
    public final void accept(Object value) {
        g0.h.b.a.i it = (g0.h.b.a.i) value;
        if (it.b()) {
            RateDriverPresenter.populateView(this.presenter, this.view, (ServiceInfo) it.c());
        } else {
            RateDriverPresenter.openMainScreen(this.presenter);
        }

    }

    public ResultConsumer(RateDriverPresenter presenter, RateDriverView view) {
        this.presenter = presenter;
        this.view = view;
    }

    public final RateDriverPresenter presenter;
    public final RateDriverView view;
}
