/*
 * Watches the chat room of the current trip, turns its message list into chat data, and raises
 * sound notifications and an in-app dialog for incoming messages the user has not yet seen.
 * Callers push the trip id, title and other side's info through setChatInfo or its aliases. The
 * init pipeline combines those subjects, switches to a fresh remote listener on each change, and
 * hands every result to handleChatUpdate, which republishes it on chatDataSubject. A separate
 * pipeline picks the notification sound, preferring a downloaded remote file over the bundled
 * default. sendMessage writes to the room held in roomIdSubject, so a room must be set before it
 * sends anything.
 */
package app.call

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.common.base.Optional
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import vn.fenradex.android.data.RemoteDataSource
import vn.fenradex.android.service.PushNotificationsService
import vn.fenradex.android.ui.app.AppConfiguration
import vn.fenradex.android.ui.app.AppType
import vn.fenradex.android.ui.app.FenraDexApplication
import app.resources.R
import app.trip.rx.Logger2
import app.trip.rx.MainNavigator
import app.trip.rx.ValuePair
import app.trip.rx.MessageDialogs as DialogHelper
import app.util.NotificationUtils
import app.util.chatRoomId
import app.dialog.queue.DialogQueue
import app.ui.main.MainFragment
import app.cache.LocalDataSource
import app.data.chat.ChatMessage
import app.data.model2.UserInfoResponse
import app.call.chat.ChatData

/**
 * pushNotificationsManager is only read in init, for its chat visibility stream, so it is not kept
 * as a field.
 */
class ChatManager constructor(
    private val logger: Logger2,
    private val remoteSource: RemoteDataSource,
    private val localSource: LocalDataSource,
    private val userManager: UserManager,
    @JvmField val navigation: MainNavigator,
    private val app: FenraDexApplication,
    private val appConfig: AppConfiguration,
    private val dialogQueue: DialogQueue,
    pushNotificationsManager: PushNotificationsManager
) {
    /**
     * Holds the latest chat result: first is the data, second the error when the remote listener
     * failed. New subscribers get this state at once.
     */
    val chatDataSubject by lazy {
        BehaviorSubject.create<ValuePair<ChatData?, Throwable?>>()
    }
    /**
     * Holds the current room as trip id (first) and chat title (second). Besides feeding the chat
     * pipeline, it supplies sendMessage with the room to write to.
     */
    val roomIdSubject by lazy {
        BehaviorSubject.create<ValuePair<String?, String?>>()
    }
    val disposables by lazy { CompositeDisposable() }
    /**
     * The other party's info is wrapped in Optional so that an absent user still counts as a value
     * that lets combineLatest emit.
     */
    private val customerInfoSubject by lazy {
        BehaviorSubject.create<Optional<UserInfoResponse>>()
    }
    private val pendingIntent by lazy {
        PushNotificationsService.getIntent(app, PushNotificationsService.Type.OpenMainActivity)
    }
    /**
     * Set to true once an incoming message has been notified. handleChatUpdate reads it to decide
     * whether a new dialog appears.
     */
    val hasNewMessageSubject by lazy {
        BehaviorSubject.createDefault(false)
    }
    private val isEnabledSubject by lazy {
        BehaviorSubject.createDefault(false)
    }
    private var isAppVisible = false
    /**
     * Comes from the chat visibility stream. Notifications are suppressed only when both this and
     * isAppVisible are true.
     */
    private var isChatVisible = false
    /**
     * Stays null until the sound pipeline delivers a File or Uri, or until handleChatUpdate falls
     * back to the bundled resource.
     */
    private var messageSoundUri: Uri? = null

    init {
        // combineLatest waits until both the room and the info have been pushed once. switchMap
        // then drops the previous listener whenever either changes, so updates from an old trip
        // never reach handleChatUpdate.
        disposables.add(
            Observable.combineLatest(
                roomIdSubject,
                customerInfoSubject,
                BiFunction { room: ValuePair<String?, String?>, info: Optional<UserInfoResponse> ->
                    ValuePair(room, info)
                }
            )
                .distinctUntilChanged()
                .switchMap { getChatContent(it.first.first, it.second, it.first.second) }
                .distinctUntilChanged()
                .subscribe { handleChatUpdate(it) }
        )
        disposables.add(
            pushNotificationsManager.chatVisibility().distinctUntilChanged().subscribe { isChatVisible = it }
        )
        disposables.add(
            pushNotificationsManager.chatVisibility().distinctUntilChanged().subscribe { isChatVisible = it }
        )

        // Custom message sound downloaded from the remote settings, with the bundled sound as fallback
        var lastSound: Any? = null
        // Blank or repeated urls are dropped. A failed download is logged and skipped, so only the
        // default reaches the merge.
        val customSound = remoteSource.getMessageSound()
            .toObservable()
            .map { it.url.orEmpty() }
            .distinctUntilChanged()
            .filter { it.isNotEmpty() }
            .switchMap { url ->
                remoteSource.downloadFile(app, url)
                    .toObservable()
                    .doOnError { error -> logger.log("DownloadFileUtil", "download message sound, url = $url", error) }
                    .onErrorResumeNext(Observable.empty<File>())
            }
            .map { file -> ValuePair<Boolean, Any>(true, file) }
            .onErrorResumeNext(Observable.empty<ValuePair<Boolean, Any>>())
        val defaultSound = Observable.just(ValuePair<Boolean, Any>(false, R.raw.sound_new_message_default))
        // The custom file wins whatever the arrival order. If the file comes first, lastSound
        // keeps it when the default (flag false) arrives, and distinctUntilChanged swallows the
        // repeat. If the default comes first, it is emitted and later replaced by the file.
        val soundSource = Observable.merge(customSound, defaultSound)
            .map { sound ->
                val current = if (sound.first) sound.second else lastSound ?: sound.second
                lastSound = current
                current
            }
            .distinctUntilChanged()
        // The bundled default is an Int resource id and matches neither branch. messageSoundUri
        // keeps its value, and handleChatUpdate builds the resource Uri itself.
        disposables.add(
            soundSource.subscribe { sound ->
                when (sound) {
                    is File -> messageSoundUri = Uri.fromFile(sound)
                    is Uri -> messageSoundUri = sound
                }
            }
        )
    }

    private fun handleChatUpdate(result: ValuePair<ChatData?, Throwable?>) {
        chatDataSubject.onNext(result)
        val chatData = result.first ?: return
        // Finds the newest message from the other side, to compare with the one stored for this
        // room. Example: stored timestamp 100 and incoming messages at 90, 120 and 150 give 150.
        val latest = chatData.messages
            .filter { !chatData.isMine(it) }
            .maxByOrNull { it.timestamp ?: 0L } ?: return
        val lastSeen = localSource.getLastMessage(chatData.roomId)?.timestamp ?: 0L
        if ((latest.timestamp ?: 0L) <= lastSeen) {
            return
        }
        // The save happens before the visibility check, so messages read with the chat open are
        // not notified again on a later update.
        localSource.saveLastMessage(chatData.roomId, latest)
        if (isAppVisible && isChatVisible) {
            hasNewMessageSubject.onNext(false)
            return
        }
        var showDialog = false
        var lastNewMessage: ChatMessage? = null
        // Each incoming message newer than the old lastSeen gets its own notification. In the
        // example above that means 120 and 150, but not 90.
        for (message in chatData.messages) {
            val timestamp = message.timestamp ?: 0L
            if (!chatData.isMine(message) && timestamp > lastSeen) {
                // Falls back to the bundled sound as an android.resource Uri and caches it for
                // later messages.
                val soundUri = messageSoundUri
                    ?: Uri.parse("android.resource://" + app.packageName + '/' + R.raw.sound_new_message_default)
                        .also { messageSoundUri = it }
                logger.log("DownloadFileUtil", "playMessageSound, file = $soundUri")

                // The channel id carries the sound, since a channel's sound cannot change once created
                val channelId = "Chat Messages_$soundUri"
                // On API 26 and above the sound belongs to the channel, so a new sound needs a new
                // channel whose id embeds that sound. The in-memory id skips this work while the
                // sound is unchanged. The id stored under Chat_1 survives restarts, so the
                // previous channel can still be deleted.
                if (Build.VERSION.SDK_INT >= 26 && NotificationUtils.chatChannelId != channelId) {
                    NotificationUtils.chatChannelId = channelId
                    val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    var channel = manager.getNotificationChannel(channelId)
                    val preferences = app.getSharedPreferences("Notification", Context.MODE_PRIVATE)
                    val previousChannelId = preferences.getString("Chat_1", null)
                    if (channelId != previousChannelId) {
                        if (previousChannelId != null) {
                            manager.deleteNotificationChannel(previousChannelId)
                        }
                        preferences.edit().putString("Chat_1", channelId).apply()
                        // An id that differs from the stored one is treated as missing, so the
                        // block below creates the channel for it.
                        channel = null
                    }
                    if (channel == null) {
                        val newChannel = NotificationChannel(channelId, "Chat Messages", NotificationManager.IMPORTANCE_DEFAULT)
                        newChannel.description = "Chat Messages"
                        newChannel.importance = NotificationManager.IMPORTANCE_DEFAULT
                        newChannel.setSound(
                            soundUri,
                            AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                                .build()
                        )
                        newChannel.setShowBadge(false)
                        newChannel.enableVibration(false)
                        manager.createNotificationChannel(newChannel)
                    }
                }
                // The builder's setSound covers devices below API 26, where channels are not used
                // and the sound is set per notification.
                val notification = NotificationCompat.Builder(app, NotificationUtils.chatChannelId.orEmpty())
                    .setSmallIcon(appConfig.appNotificationIcon)
                    .setContentTitle(chatData.title)
                    .setContentText(message.content)
                    .setGroup("vn.fenradex.android.CHAT")
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .setSound(soundUri)
                    .build()
                (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .notify(timestamp.toInt(), notification)
                // The dialog flag is set only when no unread message was already flagged, so
                // further updates while unread do not queue more dialogs.
                if (hasNewMessageSubject.value != true) {
                    showDialog = true
                }
                hasNewMessageSubject.onNext(true)
                lastNewMessage = message
            }
        }
        if (showDialog) {
            // Client apps chat with a driver, and all other app types with a rider.
            val titleRes = if (appConfig.type == AppType.Client)
                R.string.new_message_from_driver
            else
                R.string.new_message_from_rider
            // The dialog shows the last new message in list order. Its reply button leads to the
            // main screen.
            if (lastNewMessage != null) {
                DialogHelper.show(
                    dialogQueue,
                    app.resources,
                    { navigateToMain() },
                    title = titleRes,
                    message = lastNewMessage.content,
                    positiveButton = R.string.reply,
                    negativeButton = R.string.close
                )
            }
        }
    }

    /**
     * Maps each remote snapshot of the room's messages to ChatData. With no trip id it returns an
     * empty stream, and inside switchMap this leaves chatDataSubject at its previous value.
     */
    fun getChatContent(tripId: String?, info: Optional<UserInfoResponse>, title: String?): Observable<ValuePair<ChatData?, Throwable?>> {
        if (tripId == null)
            return Observable.empty()

        return remoteSource.observeChatMessages(tripId, info.orNull()?.id)
            .distinctUntilChanged()
            .map { list -> ValuePair<ChatData?, Throwable?>(ChatData.from(list, info, tripId, appConfig.type, title), null) }
            .retryWhen { errors ->
                val counter = AtomicLong(0L)
                // On an IOException, retries after 0, 1, 2 and so on seconds, one second longer
                // per failure within this subscription. Any other error ends the retries.
                errors.switchMap { error ->
                    // network failure -> retry some time later
                    if (error is IOException)
                        Observable.timer(counter.getAndIncrement(), TimeUnit.SECONDS)
                    else
                        Observable.error<Long>(error)
                }
            }
            .onErrorResumeNext { error: Throwable ->
                logger.log("CHAT", "[ChatManager][getChatContent] tripId = $tripId", error)
                // The failure becomes a (null, error) value and the stream completes.
                // handleChatUpdate publishes the error, and no further updates come until the room
                // or info changes.
                Observable.just(ValuePair<ChatData?, Throwable?>(null, error))
            }
    }

    /**
     * Both subjects must receive a value before the chat pipeline starts. Once both have one, each
     * push emits separately, so the new room is first paired with the old info for one emission.
     */
    fun setChatInfo(tripId: String?, info: Optional<UserInfoResponse>, title: String?) {
        roomIdSubject.onNext(ValuePair(tripId, title))
        customerInfoSubject.onNext(info)
    }

    fun navigateToMain() {
        navigation.push("MAIN", MainFragment.newInstance())
    }

    /**
     * Returns an empty stream when no user is signed in. Otherwise it waits for the first room
     * value, and a null trip id fails the stream with a NullPointerException. The timestamp is
     * filled in by the server, not the device.
     */
    fun sendMessage(msg: String): Observable<Unit> {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return Observable.empty()
        return roomIdSubject.take(1)
            .map { it.first!! }
            .flatMap { tripId ->
                remoteSource.chatApi.addMessage(
                    chatRoomId(tripId), mapOf(
                        "sender" to userManager.userUid,
                        "content" to msg,
                        "type" to "Text",
                        "uid" to uid,
                        "timestamp" to FieldValue.serverTimestamp()
                    )
                )
            }
    }

    fun setEnabled(enabled: Boolean) {
        isEnabledSubject.onNext(enabled)
    }

    /** Set while a trip request is loading; cleared when it ends. */
    @JvmField
    var credit = false

    fun setLoading(loading: Boolean) {
        credit = loading
    }

    /** A new trip state: its chat room, the other side's info and the title. */
    fun onTripChanged(tripId: String?, info: Optional<UserInfoResponse>, title: String?) = setChatInfo(tripId, info, title)

    fun setCurrentRoom(tripId: String?, info: Optional<UserInfoResponse>, title: String?) = setChatInfo(tripId, info, title)

    /**
     * Returns the same subject instance as hasNewMessageSubject.
     */
    fun getHasNewMessageSubject2(): BehaviorSubject<Boolean> = hasNewMessageSubject

    companion object {
        /** A snapshot of the current room (trip id and title), for callers that only read its value. */
        @JvmStatic
        fun getRoomIdSubject(manager: ChatManager): i0.d.z.a<ValuePair<String?, String?>> {
            val snapshot = i0.d.z.a<ValuePair<String?, String?>>()
            // Only the room value present at call time is read. When no room has been set yet,
            // nothing is passed on.
            manager.roomIdSubject.value?.let { snapshot.onNext(it) }
            return snapshot
        }

        /**
         * A static form of setLoading for callers that hold an instance.
         */
        @JvmStatic
        fun setLoading(manager: ChatManager, loading: Boolean) = manager.setLoading(loading)
    }
}
