package app.ontrip.ui;

import io.reactivex.subjects.PublishSubject;
import k0.t.c.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Makes the subject pushed on each change of the card's collapse top, which asks for a zoom-to-fit.
 */
public final class ZoomToTargetSubjectFactory extends Lambda implements Function0<PublishSubject<Unit>> {
    public static final ZoomToTargetSubjectFactory INSTANCE = new ZoomToTargetSubjectFactory();

    public ZoomToTargetSubjectFactory() {
        super(0);
    }

    @Override
    public PublishSubject<Unit> invoke() {
        return PublishSubject.create();
    }
}
