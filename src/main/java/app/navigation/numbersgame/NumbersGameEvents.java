/*
 * Event channel for the numbers game: NavigationAction values flow through a PublishSubject kept
 * behind a kotlin Lazy from EventSubjectFactory, and NumbersGameInteractor emits Back through it.
 */
package app.navigation.numbersgame;

import io.reactivex.subjects.PublishSubject;

import k0.t.c.q;

import k0.t.c.v;

import kotlin.Lazy;

public final class NumbersGameEvents {
    public static final k0.w.h[] delegatedProperties;
    public String label;
    public final Lazy eventSubject = i0.b.d.d.a(EventSubjectFactory.INSTANCE);

    static {
        k0.w.h[] properties = new k0.w.h[1];
        q property = new q(v.a(NumbersGameEvents.class), "eventSubject",
                "getEventSubject()Lio/reactivex/subjects/PublishSubject;");
        v.a.a(property);
        properties[0] = property;
        delegatedProperties = properties;
    }

    /**
     * Unchecked cast: the generic type is erased, so the subject itself accepts any object.
     */
    public final PublishSubject<NumbersGameNavigator.NavigationAction> getEventSubject3() {
        return (PublishSubject) this.eventSubject.getValue();
    }

    public NumbersGameEvents() {
    }
}
