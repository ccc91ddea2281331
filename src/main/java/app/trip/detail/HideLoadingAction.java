package app.trip.detail;

import app.trip.detail.Action;

/**
 * Clears the presenter's loading flag when run and holds no other state.
 */
public final class HideLoadingAction implements Action {
    public final TripHistoryDetailPresenter presenter;

    public HideLoadingAction(TripHistoryDetailPresenter tripHistoryDetailPresenter) {
        this.presenter = tripHistoryDetailPresenter;
    }

    @Override
    public final void run() {
        this.presenter.loading.setValue(false);
    }
}
