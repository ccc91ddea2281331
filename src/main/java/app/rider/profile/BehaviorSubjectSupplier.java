/*
 * Supplies a new i0.d.z.a each time invoke is called. MyProfilePresenter hands the shared INSTANCE
 * to i0.b.d.d.a to build the holder behind its profile data stream.
 */
package app.rider.profile;

public final class BehaviorSubjectSupplier extends k0.t.c.j implements k0.t.b.a {
    public static final BehaviorSubjectSupplier INSTANCE = new BehaviorSubjectSupplier();

    @Override
    public final Object invoke() {
        return new i0.d.z.a<>();
    }

    public BehaviorSubjectSupplier() {
        super(0);
    }
}
