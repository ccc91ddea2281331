package app.data.firestore;

/**
 * Creates the subject holding the current list of card groups.
 * Passed to MasterDataRepository so callers receive an observable of card groups.
 */
public final class CardGroupSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    /**
     * INSTANCE holds no state, so one factory serves every repository; each invoke still builds a
     * new object.
     */
    public static final CardGroupSubjectFactory INSTANCE = new CardGroupSubjectFactory();

    public CardGroupSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new i0.d.z.a<>();
    }

}
