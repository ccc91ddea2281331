/*
 * Zero-argument kotlin function, shared through INSTANCE, that NumbersGameEvents uses to create
 * its event subject.
 */
package app.navigation.numbersgame;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EventSubjectFactory extends Lambda implements Function0 {

    public static final EventSubjectFactory INSTANCE = new EventSubjectFactory();

    @Override
    public final Object invoke() {
        // A PublishSubject replays nothing, so subscribers see only actions emitted after they
        // subscribe.
        return PublishSubject.create();
    }

    public EventSubjectFactory() {
        super(0);
    }

}
