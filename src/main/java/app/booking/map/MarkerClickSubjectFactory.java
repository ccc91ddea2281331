/*
 * Creates a new i0.d.z.b on each invoke; MarkerBuilder builds its shared marker-click holder from
 * INSTANCE.
 */
package app.booking.map;

public final class MarkerClickSubjectFactory extends k0.t.c.j implements k0.t.b.a {
    public static final MarkerClickSubjectFactory INSTANCE = new MarkerClickSubjectFactory();

    public MarkerClickSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new i0.d.z.b<>();
    }
}
