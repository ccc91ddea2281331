/*
 * Maps the PushNotificationsService subcomponent factory to the AndroidInjector.Factory type, so
 * that service is injected through its own subcomponent, which this factory creates on demand.
 */
package vn.fenradex.android.ui.app;

import dagger.android.AndroidInjector;

import vn.fenradex.android.service.PushNotificationsService;

public abstract class FenraDexApplicationModule_ContributePushNotificationsService {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PushNotificationsServiceSubcomponent.Factory builder);

  public static interface PushNotificationsServiceSubcomponent extends AndroidInjector<PushNotificationsService> {
    interface Factory extends AndroidInjector.Factory<PushNotificationsService> {}
  }
}
