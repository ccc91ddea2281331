/*
 * Maps the SmsBroadcastReceiver subcomponent factory to the AndroidInjector.Factory type, so the
 * receiver is injected through its own subcomponent, which this factory creates on demand.
 */
package vn.fenradex.android.ui.app;

import dagger.android.AndroidInjector;

import vn.fenradex.android.service.SmsBroadcastReceiver;

public abstract class FenraDexApplicationModule_ContributeSmsBroadcastReceiver {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SmsBroadcastReceiverSubcomponent.Factory builder);

  public static interface SmsBroadcastReceiverSubcomponent extends AndroidInjector<SmsBroadcastReceiver> {
    interface Factory extends AndroidInjector.Factory<SmsBroadcastReceiver> {}
  }
}
