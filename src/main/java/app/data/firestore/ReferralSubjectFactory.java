package app.data.firestore;

/**
 * Provides the subject stream that surfaces referral information from MasterDataRepository.
 */
public final class ReferralSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final ReferralSubjectFactory INSTANCE = new ReferralSubjectFactory();

    public ReferralSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each invoke builds a separate instance, never shared with another list.
        return new i0.d.z.a<>();
    }

}
