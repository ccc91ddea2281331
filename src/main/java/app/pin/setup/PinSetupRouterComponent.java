/*
 * A Dagger AndroidInjector that targets PinSetupModule, with a nested AndroidInjector.Factory type
 * for creating one.
 */
package app.pin.setup;

import dagger.android.AndroidInjector;

public interface PinSetupRouterComponent extends AndroidInjector<PinSetupModule> {
  interface PinSetupRouterComponentBuilder extends AndroidInjector.Factory<PinSetupModule> {
  }
}
