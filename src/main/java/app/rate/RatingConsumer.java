/*
 * Stores each value from the rating stream in the presenter and enables the submit button at full
 * alpha once the presenter also holds a tripId and the rating is above 0.
 */
package app.rate;

import android.widget.TextView;

import app.resources.ViewIds;

import vn.fenradex.android.ui.rib.root.client.rate.RateDriverView;

public final class RatingConsumer<T> implements i0.d.v.e_2 {
    @Override
    public final void accept(Object value) {
        Integer it = (Integer) value;
        RateDriverPresenter presenter = this.presenter;
        // Stored even while tripId is null, so populateView can enable submit later; a rating of 0
        // never enables it.
        presenter.rating = it;
        // Submitting needs both a known trip and a chosen rating
        if (presenter.tripId != null && presenter.rating > 0) {
            ((TextView) view.findCachedView(ViewIds.rateDriverSubmit)).setEnabled(true);
            TextView submitBtn = (TextView) view.findCachedView(ViewIds.rateDriverSubmit);
            submitBtn.setAlpha(1.0F);
        }

    }

    public RatingConsumer(RateDriverPresenter presenter, RateDriverView view) {
        this.presenter = presenter;
        this.view = view;
    }

    public final RateDriverPresenter presenter;
    public final RateDriverView view;
}
