/*
 * Dagger Android subcomponent that member-injects a DialogRouterInjector, with its builder
 * declared as the matching injector factory.
 */
package app.dialog.router;

import dagger.android.AndroidInjector;

public abstract interface DialogRouterComponent
  extends AndroidInjector<DialogRouterInjector>
{
  public static abstract interface DialogRouterComponentBuilder
    extends AndroidInjector.Factory<DialogRouterInjector>
  {}
}
