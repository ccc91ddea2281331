package app.ontrip.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The result handler of the on-trip error dialogs: the clicked button's code goes to the presenter's
 * handleDialogAction. kind tells which dialog asked (0 no driver, 1 trip error, 2 driver cancelled); every kind
 * hands the code on the same way.
 */
public final class PresenterDialogAction extends Lambda implements Function1 {
    public final int kind;
    public final OnTripClientPresenter presenter;

    public PresenterDialogAction(int kind, OnTripClientPresenter presenter) {
        super(1);
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object value) {
        OnTripClientPresenter.access$handleDialogAction(this.presenter, ((Number) value).intValue());
        return Unit.INSTANCE;
    }
}
