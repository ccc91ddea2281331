/*
 * Supplies the info subject for LocationPickerPresenter: a BehaviorSubject created with
 * g0.h.b.a.a.b as its default, so a new subscriber receives that value first.
 */
package app.location.singlepick;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InfoSubjectInitializer extends Lambda implements Function0 {
    public static final InfoSubjectInitializer INSTANCE = new InfoSubjectInitializer();

    public InfoSubjectInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return BehaviorSubject.createDefault(g0.h.b.a.a.b);
    }
}
