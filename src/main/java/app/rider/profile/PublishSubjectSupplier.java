/*
 * Supplies a new i0.d.z.b each time invoke is called. MyProfilePresenter uses the shared INSTANCE
 * to build its event subject for menu item events.
 */
package app.rider.profile;

public final class PublishSubjectSupplier extends k0.t.c.j implements k0.t.b.a {
    public static final PublishSubjectSupplier INSTANCE = new PublishSubjectSupplier();

    @Override
    public final Object invoke() {
        return new i0.d.z.b<>();
    }

    public PublishSubjectSupplier() {
        super(0);
    }
}
