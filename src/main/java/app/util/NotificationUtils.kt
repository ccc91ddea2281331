package app.util

/**
 * The notification channels the app made at run time; chatChannelId is the channel of the chat
 * messages (null until the first chat notification).
 */
object NotificationUtils {
    @JvmField
    var chatChannelId: String? = null
}
