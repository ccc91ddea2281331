package app.data.firestore;

/**
 * Factory used by MasterDataRepository to create the reactive subject for card data.
 */
public final class CardSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final CardSubjectFactory INSTANCE = new CardSubjectFactory();

    public CardSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each call returns a separate instance, never one shared with another list.
        return new i0.d.z.a<>();
    }

}
