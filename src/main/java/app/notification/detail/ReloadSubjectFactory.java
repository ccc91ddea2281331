/*
 * Creates the presenter's reload subject on first access by calling i0.d.z.a.c with Unit; the
 * single shared INSTANCE serves as the factory.
 */
package app.notification.detail;

public final class ReloadSubjectFactory extends k0.t.c.j implements k0.t.b.a {
    public static final ReloadSubjectFactory INSTANCE = new ReloadSubjectFactory();

    public ReloadSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return i0.d.z.a.c(kotlin.Unit.INSTANCE);
    }
}
