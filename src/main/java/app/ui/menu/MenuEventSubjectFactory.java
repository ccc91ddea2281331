/*
 * Zero-argument function shared as INSTANCE. Each invoke creates a new i0.d.z.b subject, and
 * MenuEventBus uses it for eventSubject.
 */
package app.ui.menu;

public final class MenuEventSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final MenuEventSubjectFactory INSTANCE = new MenuEventSubjectFactory();

    @Override
    public Object invoke() {
        return new i0.d.z.b<>();
    }

    public MenuEventSubjectFactory() {
        super(0);
    }
}
