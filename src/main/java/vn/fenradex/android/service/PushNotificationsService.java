package vn.fenradex.android.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.push.PushActionSwitch;
import app.trip.rx.Logger2;

import dagger.android.HasAndroidInjector;

import vn.fenradex.android.ui.app.AppConfiguration;

/**
 * Opens what a notification points at: a notification's PendingIntent starts this service with an
 * Action, and the service opens the main activity (through the app's configuration) or the call
 * screen, then stops.
 */
public final class PushNotificationsService extends Service {
    public static final String EXTRA_ACTION = "vn.fenradex.android.service.PushNotificationsService.ACTION";
    public static final String CALL_ACTIVITY = "vn.fenradex.android.ui.activity.call.CallActivity";

    public static final Companion instance = new Companion();

    /** Injected by the app's injector (FenraDexApplicationModule.contributePushNotificationsService). */
    public AppConfiguration appConfig;
    public Logger2 logger;

    public enum Action {
        OpenMainActivity,
        OpenCallActivity
    }

    /** The same actions under the name ChatManager uses. */
    public enum Type {
        OpenMainActivity,
        OpenCallActivity
    }

    /** A PendingIntent that starts this service with the action. */
    public static PendingIntent getIntent(Context context, Action action) {
        Intent intent = new Intent(context, PushNotificationsService.class);
        intent.setAction(action.name());
        intent.putExtra(EXTRA_ACTION, action.name());
        return PendingIntent.getService(context, action.ordinal(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static PendingIntent getIntent(Context context, Type type) {
        return getIntent(context, Action.valueOf(type.name()));
    }

    public static final class Companion {
        public PendingIntent getPendingIntent(Context context, Action action) {
            return getIntent(context, action);
        }

        public PendingIntent getIntent(Context context, Action action) {
            return PushNotificationsService.getIntent(context, action);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((HasAndroidInjector) getApplication()).androidInjector().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String name = intent != null ? intent.getStringExtra(EXTRA_ACTION) : null;
        if (name != null) {
            Action action = Action.valueOf(name);
            if (logger != null) {
                logger.logInfo("PushNotificationsService", "open " + action);
            }
            switch (PushActionSwitch.$SwitchMap$vn$fenradex$android$service$PushNotificationsService$Action[action.ordinal()]) {
                case 1:
                    appConfig.openMainActivity(this);
                    break;
                case 2:
                    // The call screen by its component name (the same intent as CallActivity.getIntent),
                    // so this service does not need the call stack compiled.
                    startActivity(new Intent().setClassName(this, CALL_ACTIVITY)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    break;
                default:
                    break;
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
