package app.userlist;

/**
 * Cancel of a failed list load: nothing to undo, the list keeps what it shows.
 */
public final class CancelLoadAction extends k0.t.c.j implements k0.t.b.a {
    public static final CancelLoadAction INSTANCE = new CancelLoadAction();

    public CancelLoadAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
