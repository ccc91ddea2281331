package app.data.firestore;

/**
 * Produces subjects for MasterDataRepository to broadcast transport service information.
 */
public final class TransportServiceSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final TransportServiceSubjectFactory INSTANCE = new TransportServiceSubjectFactory();

    public TransportServiceSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each invoke yields a new instance, separate from the transport service group's instance.
        return new i0.d.z.a<>();
    }

}
