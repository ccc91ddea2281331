/*
 * Makes a new BehaviorSubject of Long with no starting value. MapManager's
 * clearDriverMarkersSubject is built from the shared INSTANCE, and getTimestampSubject also
 * returns it.
 */
package app.call;

import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LongSubjectFactory extends Lambda implements Function0 {
    public static final LongSubjectFactory INSTANCE = new LongSubjectFactory();

    @Override
    public BehaviorSubject<Long> invoke() {
        return BehaviorSubject.create();
    }

    public LongSubjectFactory() {
        super(0);
    }
}
