/*
 * Bootstraps the process: onCreate installs a Throwable consumer, configures AutoSize, runs the
 * doOnCreate hook, starts a NetworkCallback when it can, then starts the AppInitializer and
 * registers with the PushNotificationsManager. The injectable fields are filled from outside,
 * through the setters or by direct field access, and onCreate dereferences initializer and
 * pushNotificationsManager, so both must be set before it reaches them. Each created activity
 * becomes a push-notification input, and lifecycle events trigger refreshes so the manager can
 * weigh inputs by lifecycle state. Network status combines an overriding flag with a value written
 * through the network owner.
 */
package vn.fenradex.android.ui.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.lifecycle.Lifecycle;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import f0.v.b;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

import app.call.PushNotificationsManager;
import vn.fenradex.android.debug.report.ErrorReporter;
import app.trip.logging.LoggerImpl;
import vn.fenradex.android.ui.activity.NetworkCallback;
import app.trip.rx.Logger;

public abstract class FenraDexApplication extends b implements HasAndroidInjector, CameraXConfig.Provider {
  /**
   * Listener attached to AutoSizeConfig; both callbacks are empty, so it does nothing before or
   * after an activity is adapted.
   */
  public final Lazy adaptListener$delegate = i0.b.d.d.a(new Function0<onAdaptListener>() {
    @Override public onAdaptListener invoke() {
      return new onAdaptListener() {
        @Override public void onAdaptBefore(Object o, Activity activity) {
        }

        @Override public void onAdaptAfter(Object o, Activity activity) {
        }
      };
    }
  });

  /**
   * Owner handed to NetworkCallback. setNetworkConnected writes the application's networkConnected
   * field, mapping null to true, and isNetworkConnected reads that same field, so the owner keeps
   * no connection state of its own.
   */
  public final Lazy networkOwner$delegate = i0.b.d.d.a(new Function0<NetworkCallback.Owner>() {
    @Override public NetworkCallback.Owner invoke() {
      return new NetworkCallback.Owner() {
        // Never assigned in this class, so getNetworkIndex returns 0.
        public int networkIndex;

        public final boolean isAlive = true;

        @Override public int getNetworkIndex() {
          return networkIndex;
        }

        @Override public boolean isAlive() {
          return isAlive;
        }

        public Boolean isNetworkConnected() {
          return networkConnected;
        }

        @Override public void setNetworkConnected(Boolean networkMode) {
          networkConnected = networkMode != null ? networkMode : true;
        }
      };
    }
  });

  /**
   * Override for isNetworkConnected: null defers to networkConnected, while true or false wins
   * regardless of it.
   */
  public Boolean networkConnectedFlag;

  /**
   * Starts true, is written by the network owner's setter, and is forced to true when no callback
   * is started.
   */
  public boolean networkConnected = true;

  public DispatchingAndroidInjector<Object> injector;

  public AppInitializer initializer;

  public PushNotificationsManager pushNotificationsManager;

  public Logger logger;

  public AppConfiguration appConfig;

  public final AppConfiguration getAppConfig() {
    return this.appConfig;
  }

  public void doOnCreate() {
  }

  @Override public AndroidInjector<Object> androidInjector() {
    return this.injector;
  }

  @Override public final void onCreate() {
    super.onCreate();
    // Set before anything else in onCreate, so a Throwable passed to this consumer later in
    // startup still reaches ErrorReporter.
    i0.b.d.d.c_3 = new Consumer<Throwable>() {
      @Override public final void accept(Throwable throwable) {
        ErrorReporter.INSTANCE.logError("Uncaught Exception", throwable);
        // The logger may not have been injected yet
        if (logger != null) {
          ((LoggerImpl) getLogger()).logNonFatal("FenraDexApplication", "Uncaught Exception", throwable);
        }
      }
    };
    AutoSize.initCompatMultiProcess(this);

    // The chained setters return the same singleton config, which then also receives the empty
    // adapt listener.
    AutoSizeConfig config = AutoSizeConfig.getInstance().setCustomFragment(true).setExcludeFontScale(true)
        .setLog(false);
    config.setOnAdaptListener(getAdaptListener());

    // Empty hook for subclasses. It runs after AutoSize setup and before the network, initializer
    // and push steps, which read logger, initializer and pushNotificationsManager.
    doOnCreate();

    NetworkCallback.Owner networkOwner = null;
    // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. The instanceof check turns a
    // missing or unexpected service into null, which skips the whole network step.
    Object object = getSystemService("connectivity");
    ConnectivityManager manager = (ConnectivityManager) (object instanceof ConnectivityManager ? object : null);
    if (manager != null) {
      // The callback is built and run only when this call returns 0; otherwise networkOwner stays
      // null.
      if (f0.l.f.a.a(this, "android.permission.ACCESS_NETWORK_STATE") == 0) {
        // Read after doOnCreate, so a logger set in that hook is the one NetworkCallback receives.
        Logger logger = this.logger;
        networkOwner = getNetworkOwner();
        new NetworkCallback(manager, 0, networkOwner, logger, false, null, 32).run();
      }
    }
    // With no callback, nothing updates networkConnected, so it is pinned to true; otherwise the
    // value is left to the owner's setter.
    if (networkOwner == null) {
      networkConnected = true;
    }

    AppInitializer appInitializer = this.initializer;
    // initializer must be non-null here; startApplication receives the application before
    // startInit runs.
    appInitializer.startApplication(this);

    AppInitializer appInitializer2 = this.initializer;
    appInitializer2.startInit();

    PushNotificationsManager pushNotificationsManager = this.pushNotificationsManager;
    // The application registers itself as one input; ActivityCallback then adds one input per
    // created activity.
    pushNotificationsManager.register(new ManagerInput(this));
    registerActivityLifecycleCallbacks(new ActivityCallback(this.pushNotificationsManager, this.logger));
  }

  @Override public void onTerminate() {
    AppInitializer appInitializer = this.initializer;
    // Closes the initializer before the framework's onTerminate.
    appInitializer.close();
    super.onTerminate();
  }

  @Override public CameraXConfig getCameraXConfig() {
    // Supplies CameraX with the default Camera2 configuration.
    CameraXConfig defaultConfig = Camera2Config.defaultConfig();
    return defaultConfig;
  }

  public final AppInitializer getInitializer() {
    return this.initializer;
  }

  public final DispatchingAndroidInjector<Object> getInjector() {
    return this.injector;
  }

  public final Logger getLogger() {
    return this.logger;
  }

  public final PushNotificationsManager getPushNotificationsManager() {
    return this.pushNotificationsManager;
  }

  private final onAdaptListener getAdaptListener() {
    Lazy lazy = this.adaptListener$delegate;
    return (onAdaptListener) lazy.getValue();
  }

  private final NetworkCallback.Owner getNetworkOwner() {
    Lazy lazy = this.networkOwner$delegate;
    return (NetworkCallback.Owner) lazy.getValue();
  }

  /**
   * Example: a null flag with networkConnected false gives false, while a true flag gives true
   * whatever networkConnected holds.
   */
  public final boolean isNetworkConnected() {
    Boolean bool = networkConnectedFlag;
    return bool != null ? bool : networkConnected;
  }

  public final Boolean getNetworkConnectedFlag() {
    return networkConnectedFlag;
  }

  public final void setNetworkConnectedFlag(Boolean bool) {
    networkConnectedFlag = bool;
  }

  public final void setAppConfig(AppConfiguration appConfiguration) {
    appConfig = appConfiguration;
  }

  public final void setInjector(DispatchingAndroidInjector<Object> androidInjector) {
    injector = androidInjector;
  }

  public final void setInitializer(AppInitializer appInitializer) {
    initializer = appInitializer;
  }

  public final void setPushNotificationsManager(PushNotificationsManager pushNotificationsManager) {
    this.pushNotificationsManager = pushNotificationsManager;
  }

  public final void setLogger(Logger logger) {
    this.logger = logger;
  }

  /**
   * Input for the application itself. The weak reference makes getContext return null once the
   * application is collected. requestScope returns Completable.never(), which neither completes
   * nor errors.
   */
  public static final class ManagerInput implements PushNotificationsManager.Input {
    public final WeakReference<FenraDexApplication> applicationRef;

    public final String key = "FenraDexApplication";

    /**
     * Not assigned in this class, so getPriority reports 0 unless something else sets it.
     */
    public int priority;

    @Override public CompletableSource requestScope() {
      Completable completable = Completable.never();
      return completable;
    }

    @Override public Context getContext() {
      return applicationRef.get();
    }

    @Override public String getKey() {
      return key;
    }

    @Override public int getPriority() {
      return priority;
    }

    public ManagerInput(FenraDexApplication fenraDexApplication) {
      applicationRef = new WeakReference(fenraDexApplication);
    }
  }

  /**
   * Input for one activity, ranked by its lifecycle state. After the activity is collected,
   * getPriority gives 0, getContext gives null and requestScope completes at once.
   */
  public static final class ManagerInput2 implements PushNotificationsManager.Input {
    public final WeakReference<f0.p.a.d> activityRef;

    public final String key;

    @Override public int getPriority() {
      ComponentActivity activity = activityRef.get();
      if (activity == null) return 0;

      // Activities further along in their lifecycle get a higher priority
      Lifecycle lifecycle = activity.getLifecycle();
      // INITIALIZED is the only state that falls through to the default of 0.
      switch (lifecycle.getCurrentState()) {
        case RESUMED:
          return 3000;
        case STARTED:
          return 2000;
        case CREATED:
          return 1000;
        case DESTROYED:
          return -1000;
        default:
          return 0;
      }
    }

    @Override public CompletableSource requestScope() {
      // While the activity is alive, the scope is derived from it; otherwise an already-completed
      // Completable is returned.
      f0.p.a.d activity = activityRef.get();
      if (activity != null) {
        CompletableSource requestScope = g0.m.a.s.h.a(g0.m.a.r.d.b.a(activity));
        return requestScope;
      }
      Completable completable = Completable.complete();
      return completable;
    }

    @Override public Context getContext() {
      return activityRef.get();
    }

    @Override public String getKey() {
      return key;
    }

    public ManagerInput2(f0.p.a.d activity) {
      activityRef = new WeakReference(activity);
      // Example: an activity of class CallActivity with hashCode 42 gets the key "CallActivity -
      // 42", so instances differ unless their hash codes collide.
      key = activity.getClass().getSimpleName() + " - " + activity.hashCode();
    }
  }

  /**
   * Keeps the manager in step with activities: creation registers an input, and started, resumed,
   * paused, stopped and destroyed events each call notifyUpdate.
   */
  public static final class ActivityCallback implements Application.ActivityLifecycleCallbacks {
    /**
     * Bound to the main looper, so delayed refreshes always run on the main thread.
     */
    public final Lazy handler$delegate = i0.b.d.d.a(new Function0<Handler>() {
      @Override public Handler invoke() {
        return new Handler(Looper.getMainLooper());
      }
    });

    public final Logger logger;

    public final PushNotificationsManager manager;

    public ActivityCallback(PushNotificationsManager manager, Logger logger) {
      this.manager = manager;
      this.logger = logger;
    }

    /**
     * Refreshes now and again 1000 ms later, so the manager takes a second look after the
     * transition that fired the callback has finished.
     */
    private final void notifyUpdate() {
      manager.refresh();
      getHandler().postDelayed(new Runnable() {
        @Override public final void run() {
          manager.refresh();
        }
      }, 1000L);
    }

    @Override public void onActivityCreated(Activity activity,
        Bundle bundle) {
      // Only activities of this type become inputs; any other activity is never registered.
      if (activity instanceof f0.p.a.d) {
        manager.register(new FenraDexApplication.ManagerInput2((f0.p.a.d) activity));
      } else {
        i0.b.d.d.a(logger, "UnknownActivity", "UnknownActivity", null, 4, null);
      }
    }

    @Override public void onActivityStarted(Activity activity) {
      notifyUpdate();
    }

    @Override public void onActivityResumed(Activity activity) {
      // Logs the resumed activity's simple name at debug level under the Notifications tag, then
      // refreshes.
      Logger logger = this.logger;
      StringBuilder sb = new StringBuilder();
      sb.append(">>>>>>>>>>>>>>> [onActivityResumed] ");
      sb.append(activity.getClass().getSimpleName());
      ((LoggerImpl) logger).logDebug("Notifications", sb.toString());
      notifyUpdate();
    }

    @Override public void onActivityPaused(Activity activity) {
      notifyUpdate();
    }

    @Override public void onActivityStopped(Activity activity) {
      notifyUpdate();
    }

    @Override public void onActivitySaveInstanceState(Activity activity,
        Bundle bundle) {
    }

    @Override public void onActivityDestroyed(Activity activity) {
      notifyUpdate();
    }

    private final Handler getHandler() {
      Lazy lazy = this.handler$delegate;
      return (Handler) lazy.getValue();
    }
  }

  public static final Companion Companion = new Companion();

  /**
   * The same string is used as the key of ManagerInput.
   */
  public static final String TAG = "FenraDexApplication";

  public static final String TAG_AUTOSIZE = "AUTOSIZE";

  public static final String TAG_NETWORK = "NETWORK_INTERNAL";

  public static final class Companion {
  }
}
