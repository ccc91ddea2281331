/*
 * Adds an entry for PushNotificationsService to the application's map of injector factories. Its
 * injector sets the service's appConfig and logger fields from the application component's
 * providers.
 */
package vn.fenradex.android.customer.ui.app.graph;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

import vn.fenradex.android.customer.ui.app.ClientConfiguration;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.service.PushNotificationsService;

/** FenraDexApplicationModule.contributePushNotificationsService: its configuration and logger. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PushNotificationsServiceGraph implements DaggerClientApplicationComponent.AppGraph {
  @Override
  public void bind(DaggerClientApplicationComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories) {
    factories.put(PushNotificationsService.class,
        () -> (AndroidInjector.Factory<PushNotificationsService>) instance -> service -> {
          PushNotificationsService push = (PushNotificationsService) service;
          // The configuration provider's value is cast to ClientConfiguration, and another type
          // fails here with ClassCastException. Both fields are set on every injection, replacing
          // any earlier values.
          push.appConfig = (ClientConfiguration) c.configProvider.get();
          push.logger = (app.trip.rx.Logger2) c.loggerProvider.get();
        });
  }
}
