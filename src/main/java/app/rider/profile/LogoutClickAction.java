/*
 * When run, sets the profile interactor's loading flag to false; LogoutHandler attaches it to the
 * logout chain.
 */
package app.rider.profile;

public final class LogoutClickAction implements i0.d.v.a {
    public final ProfileInteractor.LogoutHandler logoutHandler;

    public LogoutClickAction(ProfileInteractor.LogoutHandler logoutHandler) {
        this.logoutHandler = logoutHandler;
    }

    @Override
    public final void run() {
        this.logoutHandler.interactor.loading.setValue(Boolean.valueOf(false));
    }
}
