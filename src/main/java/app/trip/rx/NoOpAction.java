/*
 * Zero-argument callback that only returns Unit; PictureCaptureHelper passes it as the dialog's
 * second action.
 */
package app.trip.rx;

public final class NoOpAction extends k0.t.c.j implements k0.t.b.a {
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
