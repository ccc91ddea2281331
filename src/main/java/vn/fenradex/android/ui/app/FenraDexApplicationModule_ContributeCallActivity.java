/*
 * Maps the CallActivity subcomponent factory to the AndroidInjector.Factory type, so CallActivity
 * is injected through its own subcomponent built by that factory.
 */
package vn.fenradex.android.ui.app;

import dagger.android.AndroidInjector;

import vn.fenradex.android.ui.activity.call.CallActivity;

public abstract class FenraDexApplicationModule_ContributeCallActivity {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallActivitySubcomponent.Factory builder);

  public static interface CallActivitySubcomponent extends AndroidInjector<CallActivity> {
    interface Factory extends AndroidInjector.Factory<CallActivity> {}
  }
}
