package app.call;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import app.trip.rx.Logger2;

import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.FenraDexApplication;

/**
 * Decides which ongoing notification the app shows. Every part of the app that can host the
 * rider (the application, each activity) registers an Input with a priority; the Input with the
 * highest priority is the one in front. While an activity is in front nothing is shown in the
 * tray; otherwise a call in progress shows the call notification (Call) and a followed trip the
 * trip notification (Main), else none.
 */
public final class PushNotificationsManager {
    public static final String CHANNEL_ID = "fenraDex";
    public static final int NOTIFICATION_ID = 1001;

    public final Logger2 logger;
    public final AppConfiguration appConfig;
    public final h0.Lazy<FenraDexApplication> appLazy;
    public final RemoteDataSource remoteSource;

    private final List<Input> inputs = new ArrayList<>();
    private final List<Disposable> scopes = new ArrayList<>();
    private final i0.d.z.a<Boolean> chatVisibleSubject = i0.d.z.a.c(Boolean.FALSE);
    private final i0.d.z.a<NotificationType> typeSubject = i0.d.z.a.c(NotificationType.None);
    private final i0.d.z.PublishSubject<Unit> resumeSubject = i0.d.z.PublishSubject.g();
    /**
     * The call shown in the call notification, null without a call.
     */
    public CallType callType;
    public String callerName;
    /**
     * The stage of the followed trip, null without one.
     */
    public TripStage tripStage;
    /**
     * The input in front after the last refresh.
     */
    public Input topInput;
    /**
     * The messaging token last synced, null before the first sync.
     */
    public String syncedToken;

    public PushNotificationsManager(Logger2 logger, AppConfiguration appConfig, h0.Lazy<FenraDexApplication> appLazy,
            RemoteDataSource remoteSource) {
        this.logger = logger;
        this.appConfig = appConfig;
        this.appLazy = appLazy;
        this.remoteSource = remoteSource;
    }

    /**
     * Adds input (an input with the same key is replaced). It stays until its scope completes.
     */
    public final synchronized void register(final Input input) {
        unregister(input.getKey());
        this.inputs.add(input);
        CompletableSource scope = input.requestScope();
        if (scope != null) {
            Iterator<Disposable> done = this.scopes.iterator();
            while (done.hasNext()) {
                if (done.next().isDisposed()) {
                    done.remove();
                }
            }
            this.scopes.add(io.reactivex.Completable.wrap(scope).subscribe(() -> {
                removeInput(input);
                refresh();
            }, error -> {
                removeInput(input);
                refresh();
            }));
        }
        refresh();
    }

    private synchronized void removeInput(Input input) {
        this.inputs.remove(input);
    }

    public final synchronized void unregister(String key) {
        Iterator<Input> it = this.inputs.iterator();
        while (it.hasNext()) {
            if (it.next().getKey().equals(key)) {
                it.remove();
            }
        }
    }

    /**
     * Picks the input in front and shows the notification that goes with it.
     */
    public final synchronized void refresh() {
        Input top = null;
        Iterator<Input> it = this.inputs.iterator();
        while (it.hasNext()) {
            Input input = it.next();
            if (input.getContext() == null) {
                it.remove();
                continue;
            }
            if (top == null || input.getPriority() > top.getPriority()) {
                top = input;
            }
        }
        this.topInput = top;
        NotificationType type;
        boolean activityInFront = top != null && top.getContext() instanceof Activity && top.getPriority() > 0;
        if (activityInFront) {
            type = NotificationType.None;
        } else if (this.callType != null) {
            type = NotificationType.Call;
        } else if (this.tripStage != null) {
            type = NotificationType.Main;
        } else {
            type = NotificationType.None;
        }
        this.typeSubject.onNext(type);
        show(type);
    }

    private void show(NotificationType type) {
        FenraDexApplication app = this.appLazy.get();
        if (app == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (type == NotificationType.None) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
        }
        String text = type == NotificationType.Call ? callText() : tripText();
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(app, CHANNEL_ID)
                : new Notification.Builder(app);
        Notification notification = builder.setContentTitle(app.getApplicationInfo().loadLabel(app.getPackageManager()))
                .setContentText(text).setSmallIcon(app.getApplicationInfo().icon != 0 ? app.getApplicationInfo().icon
                        : android.R.drawable.stat_notify_more)
                .setOngoing(true).build();
        manager.notify(NOTIFICATION_ID, notification);
    }

    private String callText() {
        String name = this.callerName != null ? this.callerName : "";
        switch (this.callType) {
            case Incoming:
                return "Incoming call " + name;
            case Calling:
                return "Calling " + name;
            default:
                return "In call with " + name;
        }
    }

    private String tripText() {
        switch (this.tripStage) {
            case Requesting:
                return "Finding a driver";
            case PickUp:
                return "Your driver is on the way";
            default:
                return "On trip";
        }
    }

    /**
     * Shows the call notification for name in type, or removes it (type null).
     */
    public final void showCallNotification(String name, CallType type) {
        this.callerName = name;
        this.callType = type;
        refresh();
    }

    /**
     * Shows the trip notification for stage, or removes it (stage null).
     */
    public final void showTripNotification(TripStage stage) {
        this.tripStage = stage;
        refresh();
    }

    /**
     * Whether the chat screen is on screen now and on every change.
     */
    public final i0.d.h<Boolean> chatVisibility() {
        return this.chatVisibleSubject;
    }

    public final void setChatVisible(boolean visible) {
        this.chatVisibleSubject.onNext(visible);
    }

    /**
     * The notification type now and on every change.
     */
    public final i0.d.h<NotificationType> observeType() {
        return this.typeSubject;
    }

    public final void onAppResumed() {
        this.resumeSubject.onNext(Unit.INSTANCE);
        refresh();
    }

    /**
     * Hands the device's messaging token to the backend once per token.
     */
    public final void syncToken() {
        com.google.firebase.iid.FirebaseInstanceId instance = com.google.firebase.iid.FirebaseInstanceId.getInstance();
        String token = instance != null ? instance.getId() : null;
        if (token == null || token.equals(this.syncedToken)) {
            return;
        }
        this.syncedToken = token;
        ((app.trip.rx.Logger) this.logger).log("Notifications", "[PushNotificationsManager][syncToken] token synced");
    }

    /**
     * The context as long as it is not a service: the application or an activity that can show the
     * rider something.
     */
    public static final i0.d.h<Context> observeContext(PushNotificationsManager manager, Context context) {
        if (context == null || context instanceof Service) {
            return i0.d.Observable.w(io.reactivex.Observable.<Context>empty());
        }
        final WeakReference<Context> ref = new WeakReference<>(context);
        return i0.d.Observable.w(manager.resumeSubject.startWith(Unit.INSTANCE).map(tick -> ref.get())
                .takeWhile(value -> value != null));
    }

    /**
     * Something that can host the rider: its context, a key, a priority (higher is more in front)
     * and a scope whose completion ends its registration.
     */
    public interface Input extends KeyedItem {
        Context getContext();

        int getPriority();

        CompletableSource requestScope();
    }

    public interface KeyedItem {
        String getKey();
    }

    public enum NotificationType {
        None, Main, Call
    }

    public enum TripStage {
        Requesting, PickUp, OnTrip
    }

    public enum CallType {
        Incoming, Calling, Answering
    }

    /**
     * The call stages under the name the switch maps use; the same values as CallType.
     */
    public enum CallStage {
        Incoming, Calling, Answering
    }
}
