package app.data.firestore;

/**
 * Creates the reactive subject used to hold cancel reason data.
 * Instances are supplied by MasterDataRepository when initializing the field.
 */
public final class CancelReasonSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final CancelReasonSubjectFactory INSTANCE = new CancelReasonSubjectFactory();

    public CancelReasonSubjectFactory() {
        super(0);
    }

    /**
     * Returns a new subject used to provide cancel reason values.
     */
    @Override
    public Object invoke() {
        // Every call builds a new instance, so no two fields ever share one through this factory.
        return new i0.d.z.a<>();
    }

}
