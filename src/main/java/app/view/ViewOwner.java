package app.view;

import android.view.View;

/**
 * Holds the view that InvalidateRunnable redraws.
 */
public class ViewOwner {
    public final View outer;

    public ViewOwner(View outer) {
        this.outer = outer;
    }
}
