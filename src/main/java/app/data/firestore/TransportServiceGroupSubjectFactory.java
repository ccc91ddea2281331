package app.data.firestore;

/**
 * A Kotlin lambda compiled to Java, providing the reactive subject used to broadcast transport service groups.
 * Supplied to MasterDataRepository when initializing the transport service group field.
 */
public final class TransportServiceGroupSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final TransportServiceGroupSubjectFactory INSTANCE = new TransportServiceGroupSubjectFactory();

    /**
     * The factory holds no state, so INSTANCE can be shared by every repository. Each invoke still
     * creates a separate object for the transport service group field.
     */
    public TransportServiceGroupSubjectFactory() {
        super(0);
    }

    /**
     * Supplies a new subject that MasterDataRepository uses to share transport service group updates.
     */
    @Override
    public Object invoke() {
        return new i0.d.z.a<>();
    }

}
