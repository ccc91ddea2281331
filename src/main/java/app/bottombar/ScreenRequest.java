/*
 * Retry callback set by requestWithToken; invoke calls requestWithToken again with the stored
 * interactor and token and returns the new request chain.
 */
package app.bottombar;

public final class ScreenRequest extends k0.t.c.j implements k0.t.b.a {
    @Override
    public Object invoke() {
        return LeftMenuInteractor.requestWithToken(interactor, token);
    }

    public ScreenRequest(
            LeftMenuInteractor interactor,
            String token) {
        super(0);
        this.interactor = interactor;
        this.token = token;
    }

    public final LeftMenuInteractor interactor;
    public final String token;
}
