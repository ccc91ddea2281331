/*
 * Click listener for one rating star. On click it redraws the stars through
 * TripHistoryDetailView.updateRatingStarsFor, using its own index as the selected index.
 */
package app.trip.detail;

import android.view.View;

public final class RatingStarClickListener implements View.OnClickListener {

    public final int index;
    public final TripHistoryDetailView presenter;
    public final Integer rating;
    public final View rootView;

    public RatingStarClickListener(int index, TripHistoryDetailView presenter, int selectedIndex, Integer rating, View rootView) {
        this.index = index;
        this.presenter = presenter;
        this.rating = rating;
        this.rootView = rootView;
    }

    @Override
    public final void onClick(View imageView) {
        // The clicked view is not used; every lookup goes through the stored root view.
        TripHistoryDetailView.updateRatingStarsFor(this.presenter,
                this.rootView, this.rating, this.index);
    }
}
