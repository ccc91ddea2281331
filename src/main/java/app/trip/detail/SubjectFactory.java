/*
 * Initializer with no arguments that returns a new RxJava PublishSubject on every invoke.
 * TripHistoryDetailView builds its event subject from it.
 */
package app.trip.detail;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubjectFactory extends Lambda implements Function0 {

    public static final SubjectFactory INSTANCE = new SubjectFactory();

    @Override
    public Object invoke() {
        return PublishSubject.create();
    }

    public SubjectFactory() {
        super(0);
    }
}
