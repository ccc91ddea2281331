package common;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

/**
 * How the bottom bar reads the messaging (FCM) token out of the app's preferences, for
 * LocalDataSource.PreferenceObservable: PRIMARY is the device's current token, SECONDARY the one
 * last sent to the server (user/set_messaging_token). A missing key reads as "".
 */
public final class PreferenceReaders implements Function1<SharedPreferences, String> {
    public static final String KEY_TOKEN = "FCM_Token";
    public static final String KEY_TOKEN_SENT = "FCM_Token_SENT";

    public static final PreferenceReaders PRIMARY = new PreferenceReaders(KEY_TOKEN);
    public static final PreferenceReaders SECONDARY = new PreferenceReaders(KEY_TOKEN_SENT);

    public final String key;

    public PreferenceReaders(String key) {
        this.key = key;
    }

    @Override
    public String invoke(SharedPreferences preferences) {
        String value = preferences.getString(key, null);
        return value != null ? value : "";
    }
}
