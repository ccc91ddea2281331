package app.data.network.log;

import android.util.Log;
import app.data.entity.LogEntry;

/**
 * The log of network checks: an error goes to the device log and to the app's stored log.
 */
public final class NetworkLog {
    private NetworkLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("NETWORK", message, error);
        LogEntry.Companion.log(message, error);
    }
}
