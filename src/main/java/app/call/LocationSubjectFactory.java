/*
 * Creates the location subject with no starting value, so getLastLocation's fallback finds no fix
 * and throws TimeoutException until a first fix is stored.
 */
package app.call;

public final class LocationSubjectFactory extends k0.t.c.j implements k0.t.b.a {
    public static final LocationSubjectFactory INSTANCE = new LocationSubjectFactory();

    @Override
    public Object invoke() {
        return new i0.d.z.a<>();
    }

    public LocationSubjectFactory() {
        super(0);
    }
}
