package app.data.firestore;

/**
 * Supplies subject implementations for different types of payment channels.
 * Used by MasterDataRepository to create distinct subjects for top-up and withdrawal channels.
 */
public final class ChannelSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final ChannelSubjectFactory TOP_UP = new ChannelSubjectFactory(0);
    public static final ChannelSubjectFactory WITHDRAW = new ChannelSubjectFactory(1);
    /**
     * Both kinds build the same type. The kind only keeps TOP_UP and WITHDRAW as separate
     * factories; any other value ends in a NullPointerException.
     */
    public final int kind;

    public ChannelSubjectFactory(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 1:
                return new i0.d.z.a<>();
            default:
                throw null;
        }
    }

}
