/*
 * Zero-argument function whose every call returns a new, empty BehaviorSubject; its shared
 * instance is the lazy initializer for the view's avatarIconBottom stream.
 */
package vn.fenradex.android.ui.rib.root.client.map.trip;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import io.reactivex.subjects.BehaviorSubject;

public final class EmptySubjectFactory extends Lambda implements Function0 {
    public static final EmptySubjectFactory instance = new EmptySubjectFactory();

    public EmptySubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return BehaviorSubject.create();
    }
}
