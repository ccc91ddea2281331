/*
 * A shared, zero-argument Kotlin function object whose invoke builds a new PublishSubject on every
 * call; SwipeLayout hands it to d.a for its action-subject Lazy.
 */
package vn.fenradex.android.ui.widget;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionSubjectFactory extends Lambda implements Function0 {
    public static final ActionSubjectFactory instance = new ActionSubjectFactory();

    @Override
    public Object invoke() {
        return PublishSubject.create();
    }

    public ActionSubjectFactory() {
        super(0);
    }
}
