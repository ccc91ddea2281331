/*
 * Adds to the app-wide injector factory map, keyed by CallActivity, a factory whose injector fills
 * a CallActivity's call manager, logger and configuration from the application component's
 * providers.
 */
package vn.fenradex.android.customer.ui.app.graph;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

import vn.fenradex.android.customer.ui.app.ClientConfiguration;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.ui.activity.call.CallActivity;

/** FenraDexApplicationModule.contributeCallActivity: CallActivity's call manager, logger and configuration. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CallActivityGraph implements DaggerClientApplicationComponent.AppGraph {
  @Override
  public void bind(DaggerClientApplicationComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories) {
    // The factory ignores the instance it is created for, and the injector it returns casts
    // whatever it is given to CallActivity, so it only works for that type.
    factories.put(CallActivity.class, () -> (AndroidInjector.Factory<CallActivity>) instance -> activity -> {
      CallActivity call = (CallActivity) activity;
      call.callManager = (app.call.CallManager) c.callManagerProvider.get();
      call.logger = (app.trip.rx.Logger2) c.loggerProvider.get();
      call.appConfig = (ClientConfiguration) c.configProvider.get();
    });
  }
}
