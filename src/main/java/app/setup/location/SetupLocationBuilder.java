/*
 * Android injector contract for SetupLocationRib, with a nested factory interface for creating
 * such injectors.
 */
package app.setup.location;

import dagger.android.AndroidInjector;

public interface SetupLocationBuilder extends AndroidInjector<SetupLocationRib> {

    interface SetupLocationSubcomponentFactory extends AndroidInjector.Factory<SetupLocationRib> {
    }
}
