/*
 * Keeps one Provider per inherited dependency and asks them for values only when injectMembers
 * runs, not at construction. Each injection therefore takes whatever instance each provider yields
 * at that moment. create is the static entry point that returns a new injector wrapping the given
 * five providers.
 */
package vn.fenradex.android.customer.ui.app;

import app.call.PushNotificationsManager;
import app.trip.rx.Logger2;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppInitializer;
import vn.fenradex.android.ui.app.FenraDexApplication_MembersInjector;

/**
 * Fills the fields ClientApplication inherits from FenraDexApplication, delegating each write to
 * that class's injector helpers.
 */
public final class ClientApplication_MembersInjector implements MembersInjector<ClientApplication> {
  /**
   * Set only in the constructor, and none is checked for null, so a null provider fails with a
   * NullPointerException when injectMembers runs, not when the injector is built.
   */
  public final Provider<AppInitializer> initializerProvider;
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;
  public final Provider<PushNotificationsManager> pushNotificationsManagerProvider;
  public final Provider<Logger2> loggerProvider;
  public final Provider<AppConfiguration> appConfigProvider;

  public ClientApplication_MembersInjector(
      Provider<AppInitializer> initializerProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<Logger2> loggerProvider,
      Provider<AppConfiguration> appConfigProvider) {
    this.initializerProvider = initializerProvider;
    this.injectorProvider = injectorProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.loggerProvider = loggerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; it adds nothing
   * beyond the new call.
   */
  public static MembersInjector<ClientApplication> create(
      Provider<AppInitializer> initializerProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<Logger2> loggerProvider,
      Provider<AppConfiguration> appConfigProvider) {
    return new ClientApplication_MembersInjector(
        initializerProvider,
        injectorProvider,
        pushNotificationsManagerProvider,
        loggerProvider,
        appConfigProvider);
  }

  @Override
  public void injectMembers(ClientApplication instance) {
    // Each provider's get is called once per injection, in this order. Each value is written
    // through FenraDexApplication's static inject helpers, so a provider that throws leaves the
    // later fields unset.
    FenraDexApplication_MembersInjector.injectInitializer(instance, initializerProvider.get());
    FenraDexApplication_MembersInjector.injectInjector(instance, injectorProvider.get());
    FenraDexApplication_MembersInjector.injectPushNotificationsManager(
    instance, pushNotificationsManagerProvider.get());
    FenraDexApplication_MembersInjector.injectLogger(instance, loggerProvider.get());
    FenraDexApplication_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
