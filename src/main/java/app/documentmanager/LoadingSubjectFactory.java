package app.documentmanager;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingSubjectFactory extends Lambda implements Function0<BehaviorSubject<Boolean>> {
    public static final LoadingSubjectFactory instance = new LoadingSubjectFactory();

    public LoadingSubjectFactory() {
        super(0);
    }

    @Override
    public final BehaviorSubject<Boolean> invoke() {
        // Seeded with false so subscribers see "not loading" immediately.
        return BehaviorSubject.c(false);
    }
}
