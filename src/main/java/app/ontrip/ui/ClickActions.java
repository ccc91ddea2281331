package app.ontrip.ui;

import io.reactivex.functions.Function;

/**
 * Turns a tap on one of the on-trip buttons into the presenter action it asks for: cancel, call
 * through the dialer, call in the app, chat, the note, and MoMo payment.
 */
public enum ClickActions implements Function<Object, OnTripClientPresenter.PresenterAction> {
    CANCEL(OnTripClientPresenter.PresenterAction.Cancel),
    CALL(OnTripClientPresenter.PresenterAction.Call),
    CALL_FREE(OnTripClientPresenter.PresenterAction.CallInApp),
    MESSAGE(OnTripClientPresenter.PresenterAction.Chat),
    NOTE(OnTripClientPresenter.PresenterAction.Note),
    MOMO(OnTripClientPresenter.PresenterAction.ShowPayMomo);

    public final OnTripClientPresenter.PresenterAction action;

    ClickActions(OnTripClientPresenter.PresenterAction action) {
        this.action = action;
    }

    @Override
    public OnTripClientPresenter.PresenterAction apply(Object click) {
        return action;
    }
}
