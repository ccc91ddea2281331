/*
 * Holds one provider per RootInteractor dependency and builds a fresh RootInteractor on every get
 * call. The presenter, router and navigation providers are passed through c.a to match the
 * constructor's h0.a parameters; the other four are resolved at once with get.
 */
package app.root;

import app.root.routes.RootRouter;
import app.trip.rx.Logger2;
import app.call.ApiService;
import app.call.LocationTracker;
import app.call.MapGateway;

import h0.d.c;

import j0.a.a;

public final class RootInteractorFactory implements h0.d.d {

	public final a<RootInteractor.RootPresenter> presenterProvider;
	public final a<RootRouter> routerProvider;
	public final a<g0.m.b.c.t.a> navigationProvider;
	public final a<g0.h.b.a.i<MapGateway>> workManagerOpProvider;
	public final a<Logger2> loggerProvider;
	public final a<LocationTracker> locationManagerProvider;
	public final a<g0.h.b.a.i<ApiService>> tripManagerOpProvider;

	@Override
	public Object get() {
		// Argument order must follow the RootInteractor constructor: presenter, router,
		// navigation, workManagerOp, logger, locationManager, tripManagerOp. A null from any of
		// them makes that constructor throw.
		return new RootInteractor(c.a(presenterProvider), c.a(routerProvider), c.a(navigationProvider), workManagerOpProvider.get(), loggerProvider.get(), locationManagerProvider.get(), tripManagerOpProvider.get());
	}

	public RootInteractorFactory(a<RootInteractor.RootPresenter> presenterProvider, a<RootRouter> routerProvider, a<g0.m.b.c.t.a> navigationProvider, a<g0.h.b.a.i<MapGateway>> workManagerOpProvider, a<Logger2> loggerProvider, a<LocationTracker> locationManagerProvider, a<g0.h.b.a.i<ApiService>> tripManagerOpProvider) {
		this.presenterProvider = presenterProvider;
		this.routerProvider = routerProvider;
		this.navigationProvider = navigationProvider;
		this.workManagerOpProvider = workManagerOpProvider;
		this.loggerProvider = loggerProvider;
		this.locationManagerProvider = locationManagerProvider;
		this.tripManagerOpProvider = tripManagerOpProvider;
	}
}
