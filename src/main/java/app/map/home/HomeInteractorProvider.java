/*
 * A factory that builds a TripMapReducer from seven injected providers. get() pulls one value from
 * each provider and passes them in constructor order, so every call yields a new reducer. The
 * constructor only stores the providers.
 */
package app.map.home;

import app.call.ApiService;
import app.call.ErrorDispatcher;
import app.call.LocationTracker;
import app.favoriteplaces.FavoritePlacesRouteHolder;
import app.droplocation.ui.MapStateHolder;
import app.trip.rx.Logger2;

import vn.fenradex.android.data.RemoteDataSource;

public final class HomeInteractorProvider implements h0.d.d {
	/**
	 * The generic type tells what each provider supplies, not the field name: contextProvider
	 * yields a LocationTracker and prefsProvider yields an ErrorDispatcher.
	 */
	public final j0.a.a<g0.h.b.a.i<ApiService>> optionalStateProvider;
	public final j0.a.a<LocationTracker> contextProvider;
	public final j0.a.a<ErrorDispatcher> prefsProvider;
	public final j0.a.a<RemoteDataSource> remoteDataSourceProvider;
	public final j0.a.a<FavoritePlacesRouteHolder> cacheProvider;
	public final j0.a.a<MapStateHolder> driverHubProvider;
	public final j0.a.a<Logger2> appConfigProvider;
	@Override public Object get() {
		// The argument order must match TripMapReducer's constructor, with the optional ApiService
		// first and the Logger2 last. The providers are read again on every call and are not
		// cached.
		return new TripMapReducer(
			optionalStateProvider.get(),
			contextProvider.get(),
			prefsProvider.get(),
			remoteDataSourceProvider.get(),
			cacheProvider.get(),
			driverHubProvider.get(),
			appConfigProvider.get()
		);
	}
	public HomeInteractorProvider(j0.a.a<g0.h.b.a.i<ApiService>> optionalStateProvider,
			j0.a.a<LocationTracker> contextProvider,
			j0.a.a<ErrorDispatcher> prefsProvider,
			j0.a.a<RemoteDataSource> remoteDataSourceProvider,
			j0.a.a<FavoritePlacesRouteHolder> cacheProvider,
			j0.a.a<MapStateHolder> driverHubProvider,
			j0.a.a<Logger2> appConfigProvider) {
		this.optionalStateProvider = optionalStateProvider;
		this.contextProvider = contextProvider;
		this.prefsProvider = prefsProvider;
		this.remoteDataSourceProvider = remoteDataSourceProvider;
		this.cacheProvider = cacheProvider;
		this.driverHubProvider = driverHubProvider;
		this.appConfigProvider = appConfigProvider;
	}
}
