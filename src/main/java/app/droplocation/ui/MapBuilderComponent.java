/*
 * Dagger-android injector contract for MapBuilder, with a nested Builder factory producing it.
 */
package app.droplocation.ui;

import dagger.android.AndroidInjector;

public interface MapBuilderComponent extends AndroidInjector<MapBuilder> {

    interface Builder extends AndroidInjector.Factory<MapBuilder> {
    }
}
