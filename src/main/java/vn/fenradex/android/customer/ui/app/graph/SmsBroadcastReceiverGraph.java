/*
 * Adds an injector factory for SmsBroadcastReceiver to the application-level map. Injecting a
 * receiver sets its user manager and logger fields from the component's providers.
 */
package vn.fenradex.android.customer.ui.app.graph;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.service.SmsBroadcastReceiver;

/** FenraDexApplicationModule.contributeSmsBroadcastReceiver: its user manager and logger. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SmsBroadcastReceiverGraph implements DaggerClientApplicationComponent.AppGraph {
  @Override
  public void bind(DaggerClientApplicationComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories) {
    // Map.put replaces any factory already registered for this class. The outer lambda builds a
    // fresh factory on each provider call, and only the receiver passed to inject gets its fields
    // set, from c's providers at that moment.
    factories.put(SmsBroadcastReceiver.class,
        () -> (AndroidInjector.Factory<SmsBroadcastReceiver>) instance -> receiver -> {
          SmsBroadcastReceiver sms = (SmsBroadcastReceiver) receiver;
          sms.userManager = (app.call.UserManager) c.userManagerProvider.get();
          sms.logger = (app.trip.rx.Logger2) c.loggerProvider.get();
        });
  }
}
