/*
 * Stateless factory, shared through INSTANCE, that returns the map-event source from the view
 * companion's provideMapEvents after passing it to a1.c.
 */
package app.map;

import g0.h.d.m.f0.a.a1;

import vn.fenradex.android.ui.rib.root.driver.map.MapView;

public final class MapViewEventsFactory implements h0.d.Factory {

  @Override
  public Object get() {
    i0.d.z.d<MapView.Layout2> events = ((MapBuilder.ViewFactory) null).viewCompanion.provideMapEvents();
    a1.c(events, "Cannot return null from a non-@Nullable @Provides method");
    return events;
  }

  public static final MapViewEventsFactory INSTANCE = new MapViewEventsFactory();

}
