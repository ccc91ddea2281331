/*
 * Builds the map view by resolving the parent ViewGroup and the map-event source and handing both
 * to the view companion's provideMapView; the result goes through a1.c before it is returned.
 */
package app.map;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

import vn.fenradex.android.ui.rib.root.driver.map.MapView;

public final class MapViewFactory implements h0.d.Factory {

  public final j0.a.Provider<ViewGroup> parentViewProvider;
  public final j0.a.Provider<i0.d.z.d<MapView.Layout2>> mapEventsProvider;

  public MapViewFactory(j0.a.Provider<ViewGroup> parentViewProvider,
      j0.a.Provider<i0.d.z.d<MapView.Layout2>> mapEventsProvider) {
    this.parentViewProvider = parentViewProvider;
    this.mapEventsProvider = mapEventsProvider;
  }

  @Override
  public Object get() {
    ViewGroup param0 = parentViewProvider.get();
    // Same type that MapViewEventsFactory returns.
    i0.d.z.d<MapView.Layout2> param1 = mapEventsProvider.get();
    MapView result = ((MapBuilder.ViewFactory) null).viewCompanion.provideMapView(param0, param1);
    a1.c(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
