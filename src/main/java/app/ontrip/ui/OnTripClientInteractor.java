package app.ontrip.ui;

/**
 * The on-trip screen (ONTRIPCLIENT, the map's child while a driver is searched for and the trip
 * runs): its presenter does the work; a back press goes to the presenter as its Back action.
 */
public final class OnTripClientInteractor extends g0.m.b.c.h<OnTripClientPresenter, OnTripClientRouter> {

    public OnTripClientInteractor(dagger.Lazy<OnTripClientPresenter> presenter, dagger.Lazy<OnTripClientRouter> router) {
        super(presenter, router);
    }

    /** Back is always handled: the presenter asks to cancel the booking or leaves the screen. */
    @Override
    public boolean d() {
        e().getEventSubject().onNext(OnTripClientPresenter.PresenterAction.Back);
        return true;
    }
}
