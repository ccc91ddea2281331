/*
 * Routes the place detail screen and serves as its view source. The view stream it hands to the
 * attach framework comes straight from PlaceDetailView.observeView.
 */
package place.detail;

import android.view.View;

import io.reactivex.Observable;

import ribs.attach.ViewSource;
import ribs.core.RouterProvider;

public final class PlaceDetailRouter extends RouterProvider<PlaceDetailInteractor> implements ViewSource<View> {

    public final PlaceDetailView presenter;

    @Override
    public Observable<View> toObservable() {
        return presenter.observeView();
    }

    public PlaceDetailRouter(PlaceDetailInteractor interactor, PlaceDetailView presenter) {
        super(interactor);
        this.presenter = presenter;
    }
}
