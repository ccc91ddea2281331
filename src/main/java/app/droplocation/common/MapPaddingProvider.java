package app.droplocation.common;

import app.map.MapRouter;

/**
 * A screen over the map that animates its view in and out and reports the map area left free
 * (animate), which the map uses as its padding.
 */
public interface MapPaddingProvider extends MapRouter.DropLocationView {
}
