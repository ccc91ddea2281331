// Own class missing from the first commit: the saved-places presenter under the name its factory, router and helpers
// use (FavoritePlacesFactory builds it with the same nine arguments). Joined to the first commit's FavoritedPlacesView,
// which does the screen's work; this adds the members the other callers name.
package app.favoriteplaces;

import android.view.View;

import app.call.ErrorDispatcher;
import app.call.MapGateway;
import app.call.UserManager;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.location.singlepick.LocationPickerPresenter;

import e.a.a.d.requests.SavedPlace;

import io.reactivex.subjects.PublishSubject;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public class FavoritePlacesView extends FavoritedPlacesView {

    /** Property references of the lazy members, in order: updateDesiredSubject, mapGateway. */
    public static final k0.w.h[] delegatedProperties = new k0.w.h[]{
        k0.t.c.v.a.a(new k0.t.c.q(k0.t.c.v.a(FavoritePlacesView.class), "updateDesiredSubject",
            "getUpdateDesiredSubject()Lio/reactivex/subjects/PublishSubject;")),
        k0.t.c.v.a.a(new k0.t.c.q(k0.t.c.v.a(FavoritePlacesView.class), "mapGateway",
            "getMapGateway()Lapp/call/MapGateway;"))
    };

    /** The loading state that the screen shows (the BooleanState it is given). */
    public final f0.s.m<Boolean> loadingSubject;

    /** The map gateway, resolved from the optional on first read (null when absent). */
    public final k0.Lazy<MapGateway> mapGatewayDelegate;

    /** Reloads the saved places; their new list arrives through observePlaces. */
    public final RefreshSignal refreshSignal = new RefreshSignal();

    public FavoritePlacesView(
        g0.m.b.b.a.e_2.a builder,
        AppConfiguration appConfig,
        RemoteDataSource remoteSource,
        ErrorDispatcher errorManager,
        DialogQueue dialogQueue,
        BooleanState loading,
        UserManager userManager,
        LocationPickerPresenter navigation,
        g0.h.b.a.i<MapGateway> mapGatewayOp
    ) {
        super(builder, appConfig, remoteSource, errorManager, dialogQueue, loading, userManager, navigation,
            mapGatewayOp);
        this.loadingSubject = loading;
        this.mapGatewayDelegate = k0.d.of(workManager$delegate);
    }

    /** The subject that the update-location dialog pushes the chosen place into. */
    public static PublishSubject<SavedPlace> getUpdateDesiredSubject2(FavoritePlacesView view) {
        return view.updateDesiredSubject$delegate.getValue();
    }

    /** The view of this screen, once built. */
    public i0.d.h<View> observeView() {
        return c();
    }

    /** The actions the screen's buttons send. */
    public enum ViewActions {
        GoHome, GoCompany, ClickHomeMain, ClickCompanyMain, CreateOther, Back
    }

    public final class RefreshSignal {
        public void a() {
            userManager.refreshPlaces().subscribe(unit -> { },
                ErrorDispatcher.createErrorConsumerDefault(errorManager, false, 1));
        }
    }
}
