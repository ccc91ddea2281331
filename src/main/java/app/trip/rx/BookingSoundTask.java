/*
 * Builds, when called, the PlaySoundObservable that plays the default booking-request sound, after
 * logging one diagnostic line about the device's sound state. It reads the global zen_mode setting
 * and the NotificationManager's current interruption filter, each in its own try block, so a
 * failure in one leaves that value null without stopping the other or the sound. The line also
 * records the file, the context's hash and class, whether the call runs on the main looper, and
 * whether an Activity context is finishing. The same text goes to the logger and to LogEntry
 * before the observable is built.
 */
package app.trip.rx;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import app.data.entity.LogEntry;
import app.location.PlaySoundObservable;
import app.logging.AppLogger;
import app.resources.RawIds;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class BookingSoundTask<V> implements Callable<PlaySoundObservable> {
    public final Context context;
    public final Object file;
    public final Logger2 logger;
    public final String logTag;

    public BookingSoundTask(Context context, Object file, Logger2 logger, String logTag) {
        this.context = context;
        this.file = file;
        this.logger = logger;
        this.logTag = logTag;
    }

    @Override
    public final PlaySoundObservable call() {
        Context ctx;
        Integer zenMode = null;
        try {
            ctx = this.context;
            // Throws when the setting is missing or unreadable; the empty catch then leaves
            // zenMode null, and the log prints "null" for it.
            zenMode = Settings.Global.getInt(ctx.getContentResolver(), "zen_mode");
        } catch (Throwable th) {
        }
        Activity activity;
        Boolean finishing = null;
        Integer filter = null;
        try {
            ctx = this.context;
            Object systemService = ctx.getSystemService("notification");
            // A service of any other type is treated as absent, so the cast below cannot throw.
            if (!(systemService instanceof NotificationManager)) {
                systemService = null;
            }
            NotificationManager manager = (NotificationManager) systemService;
            if (manager != null) {
                filter = manager.getCurrentInterruptionFilter();
            }
        } catch (Throwable th2) {
        }
        String debugMsg = "[DeviceUtil][playBookingSound] file = " + this.file + ", context[" + this.context.hashCode() + "] = " + this.context.getClass().getCanonicalName() + ", isMainLooper = " + Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper()) + ", isActivityFinishing = ";
        ctx = this.context;
        if (ctx instanceof Activity) {
            activity = (Activity) ctx;
        } else {
            activity = null;
        }
        // finishing stays null for a context that is not an Activity, so the log shows null rather
        // than false.
        if (activity != null) {
            finishing = activity.isFinishing();
        }
        String str = (debugMsg + finishing) + ", zenMode = " + zenMode + " (Do not Disturb is Off [0], Priority Only [1], Total Silence [2], Alarms Only [3]), ";
        str = (((((str + "currentInterruptionFilter = " + filter + " ") + "(INTERRUPTION_FILTER_NONE[3], ") + "INTERRUPTION_FILTER_PRIORITY[2], ") + "INTERRUPTION_FILTER_ALARMS[4], ") + "INTERRUPTION_FILTER_ALL[1], ") + "INTERRUPTION_FILTER_UNKNOWN[0])";
        ((AppLogger) this.logger).logDebug(this.logTag, str);
        LogEntry.Defaults.log(LogEntry.companion, str, null, 2);
        // The logger and tag are passed on, so playback messages use the same tag as the
        // diagnostic line above.
        return new PlaySoundObservable(this.file, RawIds.sound_booking_request_default, this.context, this.logger, this.logTag, true);
    }
}
