/*
 * Holds the screen logic for the place detail page. It logs the page when it becomes active and
 * turns system back presses into Back events on the view's subject.
 */
package place.detail;

import app.data.entity.LogEntry;

import dagger.Lazy;

import ribs.core.Interactor;
import ribs.core.InteractorState;

public final class PlaceDetailInteractor extends Interactor<PlaceDetailInteractor.InteractorView, PlaceDetailRouter> {
    public PlaceDetailInteractor(Lazy<PlaceDetailView> presenter, Lazy<PlaceDetailRouter> router) {
        super(presenter, router);
    }

    @Override
    public boolean handleBackPress() {
        ((PlaceDetailView) getPresenter()).getEventSubject().onNext(PlaceDetailView.PlaceDetailAction.Back);
        return true;
    }

    @Override
    public void didBecomeActive(InteractorState state) {
        LogEntry.instance.logPage("FAVORITE_PLACE_DETAIL_PAGE");
    }

    public interface InteractorView {
    }
}
