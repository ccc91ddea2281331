/*
 * Run as an action, this pushes false into the resume subject of the MapManager's location
 * provider.
 */
package app.call;

public final class ReleaseAction implements i0.d.v.a {
    public final MapManager mapManager;

    public ReleaseAction(MapManager mapManager) {
        this.mapManager = mapManager;
    }

    @Override
    public final void run() {
        this.mapManager.getLocationProvider().getResumeSubject().onNext(false);
    }
}
