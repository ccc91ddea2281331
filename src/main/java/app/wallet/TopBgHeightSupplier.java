/*
 * Singleton zero-argument function whose invoke returns a new i0.d.z.a built with no arguments.
 * WalletViewModel uses it for the top background height subject.
 */
package app.wallet;

public final class TopBgHeightSupplier extends k0.t.c.j implements k0.t.b.a {
    public static final TopBgHeightSupplier instance = new TopBgHeightSupplier();

    public TopBgHeightSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new i0.d.z.a<>();
    }
}
