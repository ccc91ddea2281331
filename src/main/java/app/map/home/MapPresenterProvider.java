/*
 * Builds a MapHomeSheetAnimator from four providers: the home presenter, the map home presenter, a
 * subject of MapView.Layout2 values and the MapManager. Each get call reads all four providers and
 * returns a new animator, so results share only what the providers themselves hand back.
 */
package app.map.home;

import app.call.MapManager;
import vn.fenradex.android.ui.rib.root.driver.map.MapView;

public final class MapPresenterProvider implements h0.d.d {
    public final j0.a.a<HomePresenter> homePresenterProvider;
    public final j0.a.a<MapHomePresenter> mapHomePresenterProvider;
    public final j0.a.a<i0.d.z.d<MapView.Layout2>> layoutSubjectProvider;
    public final j0.a.a<MapManager> mapManagerProvider;

    @Override
    public Object get() {
        return new MapHomeSheetAnimator(
                this.homePresenterProvider.get(), this.mapHomePresenterProvider.get(),
                this.layoutSubjectProvider.get(), this.mapManagerProvider.get());
    }

    /**
     * Keeps the providers unread; their values are fetched only when get runs.
     */
    public MapPresenterProvider(j0.a.a<HomePresenter> homePresenterProvider,
                                j0.a.a<MapHomePresenter> mapHomePresenterProvider,
                                j0.a.a<i0.d.z.d<MapView.Layout2>> layoutSubjectProvider,
                                j0.a.a<MapManager> mapManagerProvider) {
        this.homePresenterProvider = homePresenterProvider;
        this.mapHomePresenterProvider = mapHomePresenterProvider;
        this.layoutSubjectProvider = layoutSubjectProvider;
        this.mapManagerProvider = mapManagerProvider;
    }
}
