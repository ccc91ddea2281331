/*
 * Declares the injector subcomponent for MainActivity and exposes its factory as a wildcard
 * AndroidInjector.Factory, so it can be looked up alongside the injectors of other classes.
 */
package vn.fenradex.android.customer.ui.app;

import dagger.android.AndroidInjector;

import vn.fenradex.android.customer.ui.activity.MainActivity;

public abstract class ClientApplicationModule_ContributeMainActivity {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
