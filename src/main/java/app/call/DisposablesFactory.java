/*
 * Creates the container that LocationTracker's constructor adds its two long-running location
 * subscriptions to.
 */
package app.call;

public final class DisposablesFactory extends k0.t.c.j implements k0.t.b.a {
    public static final DisposablesFactory INSTANCE = new DisposablesFactory();

    @Override
    public Object invoke() {
        return new i0.d.t.a();
    }

    public DisposablesFactory() {
        super(0);
    }
}
