/*
 * Supplies a new i0.d.z.b on every invoke; MyWalletPresenter passes INSTANCE in to build its
 * eventSubject delegate.
 */
package app.wallet;

public final class EventSubjectFactory extends k0.t.c.j implements k0.t.b.a {
    public static final EventSubjectFactory INSTANCE = new EventSubjectFactory();

    public EventSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new i0.d.z.b<>();
    }
}
