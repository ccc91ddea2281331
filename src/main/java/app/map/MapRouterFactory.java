/*
 * Builds a new MapRouter on each get(): the parent ViewGroup, interactor, presenter and logger are
 * resolved with get() in that order, while the map of named router providers goes through
 * DoubleCheck.a and is passed where MapRouter expects an h0.Lazy. MapRouter hands that map to its
 * RouterUtil when the RouterUtil is built.
 */
package app.map;

import android.view.ViewGroup;

import app.trip.rx.Logger2;

import java.util.Map;

public final class MapRouterFactory implements h0.d.Factory {

  public final j0.a.Provider<ViewGroup> parentViewProvider;
  public final j0.a.Provider<MapRouter2> interactorProvider;
  public final j0.a.Provider<MapRouter2.MapView2> presenterProvider;
  public final j0.a.Provider<Logger2> loggerProvider;
  public final j0.a.Provider<Map<String, j0.a.Provider<g0.m.b.c.o<?>>>> routersProvider;

  public MapRouterFactory(j0.a.Provider<ViewGroup> parentViewProvider,
      j0.a.Provider<MapRouter2> interactorProvider, j0.a.Provider<MapRouter2.MapView2> presenterProvider,
      j0.a.Provider<Logger2> loggerProvider,
      j0.a.Provider<Map<String, j0.a.Provider<g0.m.b.c.o<?>>>> routersProvider) {
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.loggerProvider = loggerProvider;
    this.routersProvider = routersProvider;
  }

  @Override
  public Object get() {
    return new MapRouter(
        parentViewProvider.get(), 
        interactorProvider.get(), 
        presenterProvider.get(), 
        loggerProvider.get(), 
        h0.d.DoubleCheck.a(routersProvider));
  }
}
