/*
 * Handles incoming push messages and new tokens. When callManager is set, a message flagged with
 * milatroPushNotification opens the call screen and ends handling. Other messages are logged, then
 * dispatched on their "type" value to one of three actions: reload signals, a device-id hash check
 * that can post PushAbortException, or storing a session code. Dispatch errors are logged as
 * non-fatal. Afterward a system notification is posted when remoteMessage.n() and the configured
 * icon are both non-null.
 */
package vn.fenradex.android.service

import android.app.NotificationManager
import app.call.CallManager
import app.call.ErrorDispatcher
import app.call.UserManager
import app.cache.LocalDataSource
import app.data.entity.LogEntry
import app.push.error.PushAbortException
import app.push.subject.SubjectHolder
import app.notification.list.NotificationListAdapter
import app.logging.Logger2
import app.trip.rx.NotificationChannelHelper
import com.google.gson.Gson
import f0.l.e.g
import f0.l.e.h
import g0.h.d.m.f0.a.a1
import g0.h.d.z.b
import g0.h.f.e_2
import g0.h.f.u.a
import g0.h.f.u.c
import i0.b.d.d
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Locale
import vn.fenradex.android.ui.app.AppConfiguration

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

  /**
   * Left null here and always read with safe calls, so any unset collaborator turns its step into
   * a silent no-op.
   */
  var tokenManager: LocalDataSource? = null
  var callManager: CallManager? = null
  var callSession: UserManager? = null
  var authManager: ErrorDispatcher? = null
  var appConfiguration: AppConfiguration? = null
  var logger: Logger2? = null
  var notifier: SubjectHolder? = null
  var dispatcher: NotificationListAdapter? = null
  /**
   * Created once on first use; only the type 6 and 7 branches parse with it.
   */
  private val gson: Gson by lazy {
    e_2().apply {
      b()
    }.a()
  }

  override fun a(remoteMessage: b) {

    (callManager)?.let { manager ->
      val data: MutableMap<String, String> = remoteMessage.m()
      if (data.isNotEmpty()) {
        // Returning here skips the logging, dispatch and notification below; without callManager
        // this check is bypassed entirely.
        if (data["milatroPushNotification"] != null) {
          manager.logger.logDebug("MILATRO", "[CallManager][isIncomingMessage] data = $data")
          // The call itself comes over the call server's connection; the push opens its screen.
          startActivity(vn.fenradex.android.ui.activity.call.CallActivity.getIntent(this))
          return
        }
      }
    }
    // The type 7 extra carries the session code, so it is removed before logging: {type=7,
    // extra=…} logs as {type=7}.
    val message = "[onMessageReceived] data = ${remoteMessage.m().let { if (it["type"] == "7") it - "extra" else it }}"
    logger?.logDebug("Notifications", message)

    LogEntry.recordMessage(LogEntry.sharedLog, message)
    try {
      val type = remoteMessage.m()["type"]
      when (type) {
        "0", "2", "3" -> {
          dispatcher?.reloadInBottomBar2?.onNext(Unit)
        }
        "1" -> {
          notifier?.subject?.value?.onNext(Unit)
          callSession?.requestReloadBalance()
        }
        "6" -> {
          // A malformed extra is reported and becomes null; a null result from d.d then returns
          // from the whole method, skipping the event log and the notification.
          val extra = try {
            gson.fromJson(remoteMessage.m()["extra"], DeviceIdExtra::class.java)
          } catch (throwable: Throwable) {
            authManager?.postError(throwable, true)
            null
          }
          val discreteDeviceId = d.d(extra?.discreteDeviceId) ?: return
          val log = "discreteDeviceId = $discreteDeviceId"
          logger?.logDebug("Notifications", log)
          LogEntry.recordMessage(LogEntry.sharedLog, "Received Notification Type 6, $log")
          // The comparison runs in the success callback; failing to read the id is handled like a
          // mismatch and also posts PushAbortException.
          tokenManager?.deviceId?.subscribe({ currentDeviceId ->
            // The pushed id must equal the SHA-256 of this device's id plus the package name
            val str = currentDeviceId + packageName
            val bytes = MessageDigest.getInstance("SHA-256").digest(str.toByteArray(StandardCharsets.UTF_8))
            // %064x keeps leading zeros: a digest starting with bytes 00 0f would otherwise print
            // from 'f', three digits short of 64.
            val string = String.format("%064x", BigInteger(1, bytes))
            // Both sides are uppercased with Locale.US so hex letters of either case match.
            if (string.uppercase(Locale.US) != discreteDeviceId.uppercase(Locale.US)) {
              LogEntry.recordMessage(LogEntry.sharedLog, "Received Notification Type 6, LOGOUT")
              authManager?.postError(PushAbortException())
            }
            logger?.logDebug("Notifications", "str = $string, $log")
          }, { throwable: Throwable ->
            logger?.logNonFatal("Notifications", "getDeviceId", throwable)
            authManager?.postError(PushAbortException())
          })
        }
        "7" -> {
          val extra = try {
            gson.fromJson(remoteMessage.m()["extra"], SessionExtra::class.java)
          } catch (throwable: Throwable) {
            authManager?.postError(throwable, true)
            null
          }
          val sessionCode = d.d(extra?.sessionCode) ?: return
          // Only five characters are logged; a shorter code makes substring throw, which the catch
          // below logs, leaving smsCode unchanged.
          val log = "Received Notification Type 7, sessionCode = " + sessionCode.substring(0, 5) + "..."
          logger?.logDebug("Notifications", log)
          LogEntry.recordMessage(LogEntry.sharedLog, log)
          callSession?.smsCode = sessionCode
        }
      }

      // Event names carry the raw type, e.g. onMessageReceived_1, or onMessageReceived_null when
      // the key is absent.
      logger?.logEvent("onMessageReceived_${type}", remoteMessage.m().let { if (type == "7") it - "extra" else it })
    } catch (e: Throwable) {
      logger?.logNonFatal("FirebaseMessagingService", "onMessageReceived", e)
    }

    val iconId: Int? = appConfiguration?.appNotificationIcon
    if (remoteMessage.n() != null && iconId != null) {
      (application.getSystemService(NOTIFICATION_SERVICE) as? NotificationManager)?.let { manager ->
        val title = remoteMessage.n()?.a
        val message = remoteMessage.n()?.b
        val pendingIntent = PushNotificationsService.instance.getPendingIntent(
          application,
          PushNotificationsService.Action.OpenMainActivity
        )

        NotificationChannelHelper.createChannel(application)
        // The notify id is the current millisecond time cut to Int, so later pushes normally get
        // new ids instead of replacing earlier notifications.
        h(application, "fenraDex").apply {
          O.icon = iconId
          b(title)
          a(message)
          a(g().apply {
            a(message)
          })
          u = "vn.fenradex.android.ALL"
          l = 0
          f = pendingIntent
        }.also { builder ->
          manager.notify(System.currentTimeMillis().toInt(), builder.a())
        }
      }
    }
  }

  /**
   * Nothing is stored when tokenManager is null.
   */
  override fun a(token: String) {
    logger?.logDebug("FirebaseMessagingService", "fcm token received")
    tokenManager?.saveFcmToken(token)
  }

  override fun onCreate() {
    a1.a(this)
    super.onCreate()
  }

  /**
   * Target for gson parsing of the type 6 extra; discreteDeviceId stays null when the key is
   * missing.
   */
  class DeviceIdExtra {
    @c(value = "discreteDeviceId")
    @a
    var discreteDeviceId: String? = null
  }

  /**
   * Same for the type 7 extra's sessionCode.
   */
  class SessionExtra {
    @c(value = "sessionCode")
    @a
    var sessionCode: String? = null
  }

  override fun onDestroy() {
    logger?.checkInstance(this)
    super.onDestroy()
  }
}
