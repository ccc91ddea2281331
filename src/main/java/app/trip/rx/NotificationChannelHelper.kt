/*
 * Creates the app's single high-importance notification channel, silent and without badge or
 * vibration, on Android O and later. A shared-preferences entry records the channel id last
 * created. When that record differs from the current id, the recorded channel is deleted and a new
 * one is created.
 */
package app.trip.rx

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * erzeugt den Notification Channel
 */
object NotificationChannelHelper {

    /**
     * Only stops repeat work within one process. It is set before any channel call, so later calls
     * return at once even if creation fails.
     */
    private var channelCreated = false
    private var channelName = "Chat Messages"

    fun createChannel(context: Context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(channelCreated)
                return
            channelCreated = true

            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            var currChannel = nm.getNotificationChannel("fenraDex")

            // gespeicherte Channel-Id hat sich geändert: alter Channel wurde gelöscht, neu anlegen
            if(updateStoredChannel(
                    context,
                    nm,
                    "fenraDex_1",
                    "fenraDex")) {
                // Forces re-creation even when a channel with the current id exists, since the
                // stored record disagreed.
                currChannel = null
            }

            if(currChannel == null) {
                val chan = NotificationChannel("fenraDex", "Harbor", NotificationManager.IMPORTANCE_HIGH)
                chan.description = "Harbor Notifications"
                chan.importance = NotificationManager.IMPORTANCE_HIGH
                chan.setShowBadge(false)
                chan.setSound(null, null)
                chan.enableVibration(false)
                nm.createNotificationChannel(chan)
            }
        }
    }

    /**
     * Returns true and saves `actKey` under `sattKey` when the stored value differs. On a first
     * run nothing is stored: nothing is deleted, `"fenraDex"` is saved, and the result is true. On
     * later runs the values match and the result is false.
     */
    fun updateStoredChannel(context: Context, nm: NotificationManager, sattKey: String, actKey: String): Boolean {
        val prefs = context.getSharedPreferences("Notification", Context.MODE_PRIVATE)
        val storedChan = prefs.getString(sattKey, null)
        return if(actKey != storedChan) {
            if(storedChan != null) {
                nm.deleteNotificationChannel(storedChan)
            }
            prefs.edit().putString(sattKey, actKey).apply()
            true
        } else {
            false
        }
    }

}
