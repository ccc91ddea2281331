/*
 * Creates a BehaviorSubject of Unit that already holds Unit.INSTANCE, so a subscriber gets a value
 * at once; YouTubeViewModel combines it, debounced, with its state stream.
 */
package com.google.android.youtube.player;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import k0.t.c.Lambda;

public final class NotifySubjectFactory extends Lambda implements Function0<BehaviorSubject<Unit>> {
    public static final NotifySubjectFactory INSTANCE = new NotifySubjectFactory();

    public NotifySubjectFactory() {
        super(0);
    }

    public final BehaviorSubject<Unit> invoke() {
        return BehaviorSubject.createDefault(Unit.INSTANCE);
    }
}
