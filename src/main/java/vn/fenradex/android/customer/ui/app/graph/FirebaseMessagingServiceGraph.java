/*
 * Adds an injector factory for FirebaseMessagingService to the app-level factory map: looking up
 * that class yields a factory whose injector sets eight fields on the service from the component's
 * providers.
 */
package vn.fenradex.android.customer.ui.app.graph;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

import vn.fenradex.android.customer.ui.app.ClientConfiguration;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.service.FirebaseMessagingService;

/** FenraDexApplicationModule.contributeFirebaseMessagingService: the fields the messaging service declares. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FirebaseMessagingServiceGraph implements DaggerClientApplicationComponent.AppGraph {
  @Override
  public void bind(DaggerClientApplicationComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories) {
    factories.put(FirebaseMessagingService.class,
        () -> (AndroidInjector.Factory<FirebaseMessagingService>) instance -> service -> {
          FirebaseMessagingService messaging = (FirebaseMessagingService) service;
          // Each cast has to match what its provider yields, or inject fails with
          // ClassCastException; go by the cast type, not the setter name.
          messaging.setTokenManager((app.cache.LocalDataSource) c.localSourceProvider.get());
          messaging.setCallManager((app.call.CallManager) c.callManagerProvider.get());
          messaging.setCallSession((app.call.UserManager) c.userManagerProvider.get());
          messaging.setAuthManager((app.call.ErrorDispatcher) c.errorDispatcherProvider.get());
          messaging.setAppConfiguration((ClientConfiguration) c.configProvider.get());
          messaging.setLogger((app.logging.Logger2) c.loggerProvider.get());
          messaging.setNotifier((app.push.subject.SubjectHolder) c.subjectHolderProvider.get());
          messaging.setDispatcher((app.notification.list.NotificationListAdapter) c.notificationListAdapterProvider.get());
        });
  }
}
