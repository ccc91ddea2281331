package app.ontrip.ui;

import io.reactivex.subjects.PublishSubject;
import k0.t.c.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Makes the presenter's event subject: actions raised in code (such as the no-driver dialog) that
 * reach handleAction beside the taps.
 */
public final class EventSubjectFactory extends Lambda implements Function0<PublishSubject<OnTripClientPresenter.PresenterAction>> {
    public static final EventSubjectFactory INSTANCE = new EventSubjectFactory();

    public EventSubjectFactory() {
        super(0);
    }

    @Override
    public PublishSubject<OnTripClientPresenter.PresenterAction> invoke() {
        return PublishSubject.create();
    }
}
