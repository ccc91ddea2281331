/*
 * Action that, when run, hides the pick-location loading bar inside the view held by the owning
 * callback.
 */
package app.register;

import android.widget.ProgressBar;

import app.resources.ViewIds;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ProgressHider implements i0.d.v.a {
    public final RegisterView.PickLocationCallback owner;

    public ProgressHider(RegisterView.PickLocationCallback callback) {
        this.owner = callback;
    }

    @Override
    public final void run() {
        // The cast assumes the view with this id is a MaterialProgressBar; any other widget type
        // throws ClassCastException.
        ProgressBar progressBar = (MaterialProgressBar) this.owner.val$c.findViewById(ViewIds.pickLocationLoading);
        k0.t.c.i.a(progressBar, "view.pickLocationLoading");
        // 8 is View.GONE, so the bar also stops taking layout space.
        progressBar.setVisibility(8);
    }
}
