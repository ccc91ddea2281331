/*
 * A no-argument callback that does nothing but return kotlin.Unit; the insufficient-cash dialog
 * uses it as its action.
 */
package app.topup;

public final class EmptyCallback extends k0.t.c.j implements k0.t.b.a<kotlin.Unit> {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }

}
