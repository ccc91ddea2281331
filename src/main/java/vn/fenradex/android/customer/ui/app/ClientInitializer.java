/*
 * Specializes AppStarter for the rider app. It hands its five collaborators unchanged to the base
 * and adds two hooks: one creates the notification channel from the application, and one picks the
 * logging interceptor.
 */
package vn.fenradex.android.customer.ui.app;

import android.app.Application;
import android.content.Context;

import app.cache.LocalDataSource;
import app.call.ErrorDispatcher;
import app.call.UserManager;
import app.trip.rx.AppStarter;
import app.trip.rx.NotificationChannelHelper;

import vn.fenradex.android.ui.app.AppConfiguration;

/**
 * The rider app's start-up: AppStarter's stages, with the notification channel made once the
 * application context is there.
 */
public final class ClientInitializer extends AppStarter {

  public ClientInitializer(LocalDataSource localSource, ErrorDispatcher errorManager,
      UserManager userManager, AppConfiguration configuration, Context context) {
    super(localSource, errorManager, userManager, configuration, context);
  }

  @Override public void setupWithApplicationContext(Application app) {
    NotificationChannelHelper.INSTANCE.createChannel(app);
  }

  @Override public boolean isLoggingInterceptor() {
    // With ClientConfiguration, whose isDevelopment returns false, this yields false, so the
    // interceptor stays off.
    return configuration.isDevelopment();
  }
}
