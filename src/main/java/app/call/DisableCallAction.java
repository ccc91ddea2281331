/*
 * Pushes false into the UserManager's loading relay each time it runs, which marks loading as
 * finished.
 */
package app.call;

import io.reactivex.functions.Action;

public final class DisableCallAction implements Action {
    public final UserManager callController;

    public DisableCallAction(UserManager userManager) {
        this.callController = userManager;
    }

    @Override
    public final void run() {
        this.callController.loading.accept(Boolean.valueOf(false));
    }
}
