/*
 * Builds a new ClickAction subject on each invoke, for EditProfileHolder's event subject delegate.
 */
package app.profile.detail;

public final class EventSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    @Override
    public Object invoke() {
        return new i0.d.z.b<>();
    }

    public final static EventSubjectFactory INSTANCE = new EventSubjectFactory();

    public EventSubjectFactory() {
        super(0);
    }
}
