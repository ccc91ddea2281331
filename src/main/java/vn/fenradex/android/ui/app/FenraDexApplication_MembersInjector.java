package vn.fenradex.android.ui.app;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import app.call.PushNotificationsManager;
import app.trip.rx.Logger;

/**
 * Fills the five public fields of FenraDexApplication from their providers. No setters are used.
 */
public final class FenraDexApplication_MembersInjector implements MembersInjector<FenraDexApplication> {
  public final Provider<AppInitializer> initializerProvider;

  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<AppConfiguration> appConfigProvider;

  public FenraDexApplication_MembersInjector(Provider<AppInitializer> initializerProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<Logger> loggerProvider, Provider<AppConfiguration> appConfigProvider) {
    this.initializerProvider = initializerProvider;
    this.injectorProvider = injectorProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.loggerProvider = loggerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<FenraDexApplication> create(
      Provider<AppInitializer> initializerProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<Logger> loggerProvider, Provider<AppConfiguration> appConfigProvider) {
    return new FenraDexApplication_MembersInjector(initializerProvider, injectorProvider, pushNotificationsManagerProvider, loggerProvider, appConfigProvider);
  }

  /**
   * Each provider is queried once per call, and its result is stored unchecked, so a null lands in
   * the field as is. FenraDexApplication.onCreate dereferences initializer and
   * pushNotificationsManager, so this must run before that code reaches them. The logger may still
   * be null when the uncaught-exception handler fires.
   */
  @Override
  public void injectMembers(FenraDexApplication instance) {
    injectInitializer(instance, initializerProvider.get());
    injectInjector(instance, injectorProvider.get());
    injectPushNotificationsManager(instance, pushNotificationsManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectInitializer(FenraDexApplication instance,
      AppInitializer initializer) {
    instance.initializer = initializer;
  }

  public static void injectInjector(FenraDexApplication instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  public static void injectPushNotificationsManager(FenraDexApplication instance,
      PushNotificationsManager pushNotificationsManager) {
    instance.pushNotificationsManager = pushNotificationsManager;
  }

  public static void injectLogger(FenraDexApplication instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAppConfig(FenraDexApplication instance, AppConfiguration appConfig) {
    instance.appConfig = appConfig;
  }
}
