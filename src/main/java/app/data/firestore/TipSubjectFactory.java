package app.data.firestore;

/**
 * Creates the reactive subject used by MasterDataRepository to publish tip data.
 */
public final class TipSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final TipSubjectFactory INSTANCE = new TipSubjectFactory();

    public TipSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Every call returns a distinct instance, never shared with other lists.
        return new i0.d.z.a<>();
    }

}
