/*
 * Shared factory whose invoke returns a new b on each call; the presenter uses it to build
 * eventSubject.
 */
package app.home.presenter;

import i0.d.z.b;

public final class EventSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final EventSubjectFactory INSTANCE = new EventSubjectFactory();

    public EventSubjectFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new b<>();
    }
}
