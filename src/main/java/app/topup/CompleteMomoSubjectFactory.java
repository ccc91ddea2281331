/*
 * Supplies the presenter's completeMomo holder with a new i0.d.z.b of MomoPayment each time invoke
 * runs.
 */
package app.topup;

import app.data.topup.MomoPayment;

public final class CompleteMomoSubjectFactory extends k0.t.c.j implements k0.t.b.a<i0.d.z.b<MomoPayment>> {
    public static final CompleteMomoSubjectFactory INSTANCE = new CompleteMomoSubjectFactory();

    public CompleteMomoSubjectFactory() {
        super(0);
    }

    @Override
    public i0.d.z.b<MomoPayment> invoke() {
        return new i0.d.z.b<>();
    }

}
