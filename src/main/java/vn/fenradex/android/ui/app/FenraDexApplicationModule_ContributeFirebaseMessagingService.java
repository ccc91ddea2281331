/*
 * Maps the FirebaseMessagingService subcomponent factory to the AndroidInjector.Factory type, so
 * that service is injected through its own subcomponent, which this factory creates on demand.
 */
package vn.fenradex.android.ui.app;

import dagger.android.AndroidInjector;

import vn.fenradex.android.service.FirebaseMessagingService;

public abstract class FenraDexApplicationModule_ContributeFirebaseMessagingService {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FirebaseMessagingServiceSubcomponent.Factory builder);

  public static interface FirebaseMessagingServiceSubcomponent extends AndroidInjector<FirebaseMessagingService> {
    interface Factory extends AndroidInjector.Factory<FirebaseMessagingService> {}
  }
}
