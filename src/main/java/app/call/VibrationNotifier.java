/*
 * On each non-null Long tick, vibrates the device for two seconds through the application context,
 * writing a diagnostic line first. The line gives the context's hash and class name, whether it
 * runs on the main looper, and whether the context is a finishing Activity, or null when it is not
 * an Activity. It goes to both the host's logger and LogEntry.
 */
package app.call;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import app.data.entity.LogEntry;
import app.trip.rx.Logger2;
import app.trip.rx.AdditionalLogger2;
import io.reactivex.functions.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;
import vn.fenradex.android.ui.app.FenraDexApplication;

public final class VibrationNotifier<T, R> implements Function<T, R> {
    public final VibrationHost owner;
    public final FenraDexApplication application;

    public VibrationNotifier(VibrationHost vibrationHost, FenraDexApplication fenraDexApplication) {
        this.owner = vibrationHost;
        this.application = fenraDexApplication;
    }

    @Override
    public final R apply(T t) {
        if (((Long) t) != null) {
            Context context = this.application;
            Logger2 additionalLogger2 = this.owner.this$0.logger;
            // A missing application or logger throws before any logging or vibration happens.
            if (context == null) {
                Intrinsics.throwParameterIsNullException("context");
                throw null;
            } else if (additionalLogger2 != null) {
                // Anything other than a Vibrator, including null, is treated as absent, so the
                // vibrate calls below are skipped instead of failing on a cast.
                Object systemService = context.getSystemService("vibrator");
                if (!(systemService instanceof Vibrator)) {
                    systemService = null;
                }
                Vibrator vibrator = (Vibrator) systemService;
                StringBuilder sb = new StringBuilder();
                sb.append("[DeviceUtil][vibrate] context");
                sb.append('[');
                sb.append(context.hashCode());
                sb.append("] = ");
                sb.append(context.getClass().getCanonicalName());
                sb.append(", ");
                sb.append("isMainLooper = ");
                sb.append(Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper()));
                sb.append(", ");
                sb.append("isActivityFinishing = ");
                Activity activity = context instanceof Activity ? (Activity) context : null;
                sb.append(activity != null ? Boolean.valueOf(activity.isFinishing()) : null);
                String sb2 = sb.toString();
                ((Logger2) additionalLogger2).logDebug("Notifications", sb2);
                LogEntry.Companion.recordMessage$default(LogEntry.Companion, sb2, null, 2);
                // From API 26 a VibrationEffect is used: one 2000 ms pulse at amplitude 255, the
                // maximum. Older versions call the duration-only vibrate with the same 2000 ms.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (vibrator != null) {
                        vibrator.vibrate(VibrationEffect.createOneShot(2000L, 255));
                    }
                } else if (vibrator != null) {
                    vibrator.vibrate(2000L);
                }
            } else {
                Intrinsics.throwParameterIsNullException("logger");
                throw null;
            }
            return (R) Unit.INSTANCE;
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
