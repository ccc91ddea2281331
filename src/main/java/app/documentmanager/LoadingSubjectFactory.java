/*
 * Creates a BehaviorSubject of Boolean that starts at false, so each loading subscriber receives
 * false at once until a true is pushed.
 */
package app.documentmanager;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import k0.t.c.Lambda;

public final class LoadingSubjectFactory extends Lambda implements Function0<BehaviorSubject<Boolean>> {
    public static final LoadingSubjectFactory instance = new LoadingSubjectFactory();

    public LoadingSubjectFactory() {
        super(0);
    }

    @Override
    public final BehaviorSubject<Boolean> invoke() {
        return BehaviorSubject.createDefault(false);
    }
}
