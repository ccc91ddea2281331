/*
 * For each BaseResponse, ignores the response body and calls
 * TripHistoryDetailView.updateRatingStarsFor on the captured view, using the position one below
 * the captured one.
 */
package app.trip.detail;

import android.view.View;

import app.data.model2.BaseResponse;

import io.reactivex.functions.Consumer;

public final class PreviousPageConsumer<T> implements Consumer<BaseResponse> {
    public final int $currentPosition;
    public final TripHistoryDetailView $presenter;
    public final View $view;

    public PreviousPageConsumer(TripHistoryDetailView tripHistoryDetailPresenter, View view, int i) {
        this.$presenter = tripHistoryDetailPresenter;
        this.$view = view;
        this.$currentPosition = i;
    }

    @Override
    public void accept(BaseResponse response) {
        TripHistoryDetailView tripHistoryDetailPresenter = this.$presenter;
        View view = this.$view;
        // Both arguments get the same lowered value: for a current position of 3 they are Integer
        // 2 and int 2; a position of 0 gives -1.
        Integer valueOf = Integer.valueOf(this.$currentPosition - 1);
        TripHistoryDetailView.updateRatingStarsFor(tripHistoryDetailPresenter, view, valueOf, this.$currentPosition - 1);
    }
}
