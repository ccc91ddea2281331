package app.ontrip.ui;

import io.reactivex.functions.Action;

/**
 * Hides the presenter's loading state once the permission request has answered.
 */
public final class HideLoadingAction implements Action {
    public final OnTripClientPresenter presenter;

    public HideLoadingAction(OnTripClientPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.loading.setValue(Boolean.FALSE);
    }
}
