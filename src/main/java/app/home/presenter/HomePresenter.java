/*
 * The home screen interactor. It forwards permission results and back presses to HomePresenter2,
 * and on its bundle callback it records a HOME_PAGE screen view and turns off the rider map view.
 */
package app.home.presenter;

import app.analytics.Analytics;
import app.call.MapManager;
import h0.Lazy;
import k0.t.c.Intrinsics;

public final class HomePresenter extends g0.m.b.c.h<HomePresenter.HomeContract, HomeRouter> {
    public interface HomeContract {
    }

    public final MapManager mapManager;

    @Override
    public boolean a(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions == null) {
            Intrinsics.a("permissions");
            throw null;
        }
        if (grantResults == null) {
            Intrinsics.a("grantResults");
            throw null;
        }
        // The object from e() must be a HomePresenter2, or this cast throws. Its answer becomes
        // this method's result.
        return ((HomePresenter2) this.e()).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void a(g0.m.b.c.e_2 bundle) {
        Analytics.trackScreen("HOME_PAGE");
        this.mapManager.setRiderViewMap(false);
    }

    @Override
    public boolean d() {
        ((HomePresenter2) this.e()).canGoBack();
        // canGoBack is called, but its answer is not used: this method returns false in every
        // case.
        return false;
    }

    public HomePresenter(Lazy<HomePresenter.HomeContract> presenter, Lazy<HomeRouter> router, MapManager mapManager) {
        // Java requires the super call first, so the null checks below run only after the Lazy
        // values have already been passed up.
        super(presenter, router);
        if (presenter == null) {
            Intrinsics.a("presenter");
            throw null;
        }
        if (router == null) {
            Intrinsics.a("router");
            throw null;
        }
        if (mapManager == null) {
            Intrinsics.a("mapManager");
            throw null;
        }
        this.mapManager = mapManager;
    }
}
