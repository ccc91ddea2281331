/*
 * A shared, zero-argument Kotlin function object whose invoke creates a fresh PublishSubject on
 * each call; ScalableImageView hands it to d.a for its event-subject Lazy.
 */
package vn.fenradex.android.ui.widget;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventSubjectFactory extends Lambda implements Function0 {
    public static final EventSubjectFactory instance = new EventSubjectFactory();

    @Override
    public Object invoke() {
        return PublishSubject.create();
    }

    public EventSubjectFactory() {
        super(0);
    }
}
