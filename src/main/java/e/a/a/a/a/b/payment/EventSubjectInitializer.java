/*
 * Zero-argument initializer whose invoke builds a new i0.d.z.b on each call; the presenter uses it
 * as the initializer for its eventSubject delegate.
 */
package e.a.a.a.a.b.payment;

public final class EventSubjectInitializer extends k0.t.c.j implements k0.t.b.a {
    public static final EventSubjectInitializer INSTANCE = new EventSubjectInitializer();

    public EventSubjectInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new i0.d.z.b<>();
    }
}
