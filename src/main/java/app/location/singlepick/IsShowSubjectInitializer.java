/*
 * Supplies the picker's shown-state subject for LocationPickerPresenter: a BehaviorSubject seeded
 * with false, so it reads false until startPicking pushes true.
 */
package app.location.singlepick;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsShowSubjectInitializer extends Lambda implements Function0 {
    public static final IsShowSubjectInitializer INSTANCE = new IsShowSubjectInitializer();

    public IsShowSubjectInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return BehaviorSubject.createDefault(Boolean.FALSE);
    }
}
