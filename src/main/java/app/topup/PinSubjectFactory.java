/*
 * Supplies the presenter's pin holder with a new i0.d.z.b of String, typed as i0.d.z.d; each value
 * it emits is submitted as the PIN.
 */
package app.topup;

public final class PinSubjectFactory extends k0.t.c.j implements k0.t.b.a<i0.d.z.d<String>> {
    public static final PinSubjectFactory INSTANCE = new PinSubjectFactory();

    public PinSubjectFactory() {
        super(0);
    }

    @Override
    public i0.d.z.d<String> invoke() {
        return new i0.d.z.b<String>();
    }

}
