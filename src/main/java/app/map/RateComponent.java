/*
 * Dagger injector for MapBuilder, with a nested factory type; adds no members.
 */
package app.map;

import h0.c.AndroidInjector;

public interface RateComponent extends AndroidInjector<MapBuilder> {

    interface Factory extends AndroidInjector.Factory<MapBuilder> {
    }
}
