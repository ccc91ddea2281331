/*
 * Click handler that sends an OpenPickLocation action, carrying the HomeService it was built with,
 * on the owning HomeServicesBinder's eventSubject.
 */
package app.home.items;

import android.view.View;

import app.data.model.HomeService;
import app.home.presenter.HomePresenter2;

public final class OpenPickLocationListener implements View.OnClickListener {
    public final HomeService $location;
    public final HomeServicesBinder this$0;

    public OpenPickLocationListener(HomeServicesBinder homeServicesBinder, HomeService homeService) {
        this.this$0 = homeServicesBinder;
        this.$location = homeService;
    }

    @Override
    public final void onClick(View view) {
        this.this$0.eventSubject.onNext(new HomePresenter2.Action(HomePresenter2.ActionType.OpenPickLocation, this.$location));
    }
}
