package app.data.firestore;

/**
 * Creates the subject used to broadcast manifest list changes.
 * Referenced by MasterDataRepository to provide an observable store for fetched manifests.
 */
public final class ManifestSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    /**
     * INSTANCE carries no state, so it is shared freely; each invoke still yields a distinct
     * object.
     */
    public static final ManifestSubjectFactory INSTANCE = new ManifestSubjectFactory();

    public ManifestSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new i0.d.z.a<>();
    }

}
