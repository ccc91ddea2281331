/*
 * Zero-argument kotlin function, shared through INSTANCE, that creates the subject behind
 * BottomBarScreens.
 */
package app.bottombar;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ScreenSubjectFactory extends Lambda implements Function0 {
    public static final ScreenSubjectFactory INSTANCE;

    @Override
    public Object invoke() {
        // A BehaviorSubject hands its latest value to each new subscriber, so they see "HOME"
        // until pushScreen sends another name.
        return BehaviorSubject.createDefault("HOME");
    }

    public ScreenSubjectFactory() {
        super(0);
    }

    static {
        INSTANCE = new ScreenSubjectFactory();
    }
}
