/*
 * Injector contract for RouterBuilder, with a nested factory Builder that creates it.
 */
package app.trip.sheet;

import dagger.android.AndroidInjector;

public interface RouterBuilderComponent extends AndroidInjector<RouterBuilder> {

    interface Builder extends AndroidInjector.Factory<RouterBuilder> {
    }
}
