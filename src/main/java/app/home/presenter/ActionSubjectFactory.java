/*
 * Shared factory whose invoke returns a new b on each call; the presenter passes INSTANCE to
 * i0.b.d.d.a to build its actionSubject.
 */
package app.home.presenter;

import i0.d.z.b;

public final class ActionSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final ActionSubjectFactory INSTANCE = new ActionSubjectFactory();

    public ActionSubjectFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new b<>();
    }
}
