/*
 * Singleton no-argument function whose invoke builds a fresh BehaviorSubject already holding
 * false, so a new subscriber sees false before anything is pushed.
 */
package app.droplocation.ui;

import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the initial value of MapStateHolder's isShowSubject
public final class SubjectFactory extends Lambda implements Function0 {
    public static final SubjectFactory INSTANCE = new SubjectFactory();

    public SubjectFactory() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        return BehaviorSubject.createDefault(Boolean.valueOf(false));
    }
}
