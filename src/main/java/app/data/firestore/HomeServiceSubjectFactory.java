package app.data.firestore;

/**
 * Creates the shared subject for home service data within MasterDataRepository.
 */
public final class HomeServiceSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final HomeServiceSubjectFactory INSTANCE = new HomeServiceSubjectFactory();

    public HomeServiceSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each invoke yields a separate instance, distinct from every other list's instance.
        return new i0.d.z.a<>();
    }

}
