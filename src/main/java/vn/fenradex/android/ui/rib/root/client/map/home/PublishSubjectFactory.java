/*
 * Supplies HomeView's motion-down subject, a PublishSubject, so each subscriber receives only the
 * ACTION_DOWN events dispatched after it subscribes.
 */
package vn.fenradex.android.ui.rib.root.client.map.home;

import android.view.MotionEvent;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PublishSubjectFactory extends Lambda implements Function0 {
    public static final PublishSubjectFactory INSTANCE = new PublishSubjectFactory();

    public PublishSubjectFactory() {
        super(0);
    }

    @Override
    public final PublishSubject<MotionEvent> invoke() {
        return PublishSubject.create();
    }
}
