/*
 * Creates a BehaviorSubject of lifecycle states with no default value, so it emits nothing until
 * the first onNext, and YouTubeViewModel's combined stream stays silent until a state is pushed.
 */
package com.google.android.youtube.player;

import androidx.lifecycle.Lifecycle;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import k0.t.c.Lambda;

public final class StateSubjectFactory extends Lambda implements Function0<BehaviorSubject<Lifecycle.State>> {

    public static final StateSubjectFactory INSTANCE = new StateSubjectFactory();

    public StateSubjectFactory() {
        super(0);
    }

    public final BehaviorSubject<Lifecycle.State> invoke() {
        return BehaviorSubject.create();
    }
}
