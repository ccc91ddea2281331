/*
 * Pushes false into the holder's loading consumer on each run; the holder is looked up afresh
 * every time.
 */
package app.profile.detail;

import io.reactivex.functions.Action;

public final class HideProgressAction implements Action {
    public final EditProfileHolder.HolderRef parent;

    @Override public final void run() {
        this.parent.getHolder().loading.accept(false);
    }

    public HideProgressAction(EditProfileHolder.HolderRef parent) {
        this.parent = parent;
    }
}
