package app.topup;

/**
 * A dismiss callback for dialogs that need no follow-up action.
 */
public final class EmptyCallback extends k0.t.c.j implements k0.t.b.a<k0.n> {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public k0.n invoke() {
        return k0.n.a;
    }

}
