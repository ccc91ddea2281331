package app.data.firestore;

/**
 * Provides subject instances for configuration data within MasterDataRepository.
 */
public final class ConfigSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final ConfigSubjectFactory INSTANCE = new ConfigSubjectFactory();

    public ConfigSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each invoke builds a fresh instance for the repository's merged config.
        return new i0.d.z.a<>();
    }

}
