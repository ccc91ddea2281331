/*
 * Creates a new PublishSubject on each invoke. The view uses it as the factory for its lazy event
 * subject.
 */
package vn.fenradex.android.ui.rib.root.client.otp;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventSubjectFactory extends Lambda implements Function0 {
    public static final EventSubjectFactory INSTANCE = new EventSubjectFactory();

    @Override
    public Object invoke() {
        return PublishSubject.create();
    }

    public EventSubjectFactory() {
        // Arity 0 matches Function0.
        super(0);
    }
}
