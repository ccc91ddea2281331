/*
 * Action that turns off the trip detail presenter's loading flag each time it runs.
 */
package app.trip.detail;

import app.trip.detail.Action;

public final class HideLoadingAction implements Action {
    public final TripHistoryDetailView presenter;

    public HideLoadingAction(TripHistoryDetailView tripHistoryDetailPresenter) {
        this.presenter = tripHistoryDetailPresenter;
    }

    @Override
    public final void run() {
        this.presenter.loading.setValue(false);
    }
}
