package app.data.firestore;

/**
 * Creates the reactive subject used to expose numbers game intro data.
 * Registered with MasterDataRepository so other components can subscribe to intro content.
 */
public final class NumbersGameIntroSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    /**
     * The shared INSTANCE has no fields. Calling invoke repeatedly yields a distinct object each
     * time, never a cached one.
     */
    public static final NumbersGameIntroSubjectFactory INSTANCE = new NumbersGameIntroSubjectFactory();

    public NumbersGameIntroSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new i0.d.z.a<>();
    }

}
