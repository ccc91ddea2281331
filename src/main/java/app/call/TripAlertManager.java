package app.call;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

import app.common.Preferences;

/**
 * Alerts the rider when the followed trip reaches a new phase (a driver accepted, the trip
 * started, the trip ended): one tone, only when the sound setting is on and only once per trip and
 * phase.
 */
public final class TripAlertManager {
    public final Settings settings;
    /**
     * The trip and phase alerted last, so a repeated state alerts nothing.
     */
    public String lastAlertKey;
    /**
     * How many alerts were given; read by tests and logs.
     */
    public int alertCount;
    /**
     * The one tone generator the alerts share, made at the first alert.
     */
    private ToneGenerator tone;

    public TripAlertManager(Preferences preferences) {
        this.settings = new Settings(preferences);
    }

    /**
     * The key of a trip phase worth an alert, null for a phase that alerts nothing.
     */
    public final String keyOf(String tripId, Object phase) {
        if (tripId == null || phase == null) {
            return null;
        }
        String name = phase.toString();
        if (name.equals("Created")) {
            return null;
        }
        return tripId + "/" + name;
    }

    /**
     * True when key is new (and remembers it).
     */
    public final boolean shouldAlert(String key, boolean soundOn) {
        if (key == null || key.equals(this.lastAlertKey)) {
            return false;
        }
        this.lastAlertKey = key;
        return soundOn;
    }

    /**
     * Gives the alert tone.
     */
    public final void alert(Context context) {
        this.alertCount++;
        try {
            if (this.tone == null) {
                this.tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            }
            this.tone.startTone(ToneGenerator.TONE_PROP_BEEP, 300);
        } catch (RuntimeException unavailable) {
            // No audio device: the alert is counted but silent.
        }
    }

    /**
     * The settings the alerts follow.
     */
    public static final class Settings {
        private final Preferences preferences;

        public Settings(Preferences preferences) {
            this.preferences = preferences;
        }

        public final Preferences getPreferences() {
            return this.preferences;
        }
    }
}
