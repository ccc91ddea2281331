package app.topup;

/**
 * The button of the top-up error dialog: it only closes the dialog, the screen stays open so the
 * user can try again.
 */
public final class ErrorDialogCallback extends k0.t.c.j implements k0.t.b.a<kotlin.Unit> {
    /** The error consumer that showed the dialog. */
    public final Object owner;

    public ErrorDialogCallback(Object owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
