package app.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The rider's app settings kept in SharedPreferences ("app_settings"). Each setting can be read,
 * written and observed; a write reaches every observer at once.
 */
public final class Preferences {
    public static final String KEY_SOUND = "trip_alert_sound";

    private final Context context;
    private final SharedPreferences store;
    private final i0.d.z.a<Boolean> soundSubject;

    public Preferences(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.store = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        this.soundSubject = i0.d.z.a.c(this.store.getBoolean(KEY_SOUND, true));
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Whether trip alerts (driver found, driver arrived, trip ended) make a sound; on by default.
     */
    public final boolean isSoundEnabled() {
        return this.store.getBoolean(KEY_SOUND, true);
    }

    public final void setSoundEnabled(boolean enabled) {
        this.store.edit().putBoolean(KEY_SOUND, enabled).apply();
        this.soundSubject.onNext(enabled);
    }

    /**
     * The sound setting now and on every change.
     */
    public final i0.d.h<Boolean> observeSound() {
        return i0.d.Observable.w(this.soundSubject.distinctUntilChanged());
    }
}
