/*
 * Creates the position subject for the overlay view, seeded with Optional.absent. Subscribers and
 * onDraw therefore always see a value meaning no position until setPosition is called.
 */
package vn.fenradex.android.ui.fragment.map;

import com.google.common.base.Optional;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PositionSubjectFactory extends Lambda implements Function0 {
    public static final PositionSubjectFactory INSTANCE = new PositionSubjectFactory();

    public PositionSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return BehaviorSubject.createDefault(Optional.absent());
    }
}
