package app.data.firestore;

/**
 * Produces the shared subject that broadcasts payment method data to MasterDataRepository consumers.
 */
public final class PaymentMethodSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final PaymentMethodSubjectFactory INSTANCE = new PaymentMethodSubjectFactory();

    public PaymentMethodSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each invoke builds a new instance, separate from the top-up and withdraw channel
        // objects.
        return new i0.d.z.a<>();
    }

}
