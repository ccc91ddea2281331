package app.map;

import io.reactivex.functions.Action;

/** Hides the loading indicator once a work manager action finishes. */
public final class LoadingOffAction implements Action {
    private final MapRouter2 r;

    public LoadingOffAction(MapRouter2 r) {
        this.r = r;
    }

    @Override
    public void run() {
        this.r.loading.setValue(false);
    }
}
