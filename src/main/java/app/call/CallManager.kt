/*
 * Runs one call session at a time. updateCallData opens a MilatroClientWrapper for a trimmed user
 * id and tears it down when the id goes blank or changes. follow(trip) drives updateCallData from
 * the trip and config streams. makeCall, handleIncomingCall, acceptCall and endCall act on the
 * single stored milatroCall. Call progress lives in callState, which those methods and the
 * CallListener callbacks both write, while hold, mute, speaker, caller role and display info sit
 * in their own BehaviorSubjects. A subscription built per session turns callState and isCaller
 * into the call notification, and release disposes it and closes the session.
 */
package app.call

import app.cache.LocalDataSource
import app.data.model.ConfigInfo
import app.data.model2.UserInfoResponse
import app.trip.manager.TripInfoMapper
import app.trip.manager.TripManagerImpl
import app.trip.rx.TripleFactory
import app.trip.rx.ValuePair
import milatro.wrapper.MilatroClientWrapper
import app.trip.rx.Logger2
import com.milatro.call.MilatroCall
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import org.json.JSONObject
import vn.fenradex.android.data.RemoteDataSource
import vn.fenradex.android.ui.app.AppConfiguration
import vn.fenradex.android.ui.app.FenraDexApplication

class CallManager(
    private val remoteSource: RemoteDataSource,
    private val localSource: LocalDataSource,
    private val app: FenraDexApplication,
    @JvmField val logger: Logger2,
    private val appConfig: AppConfiguration,
    private val pushManager: PushNotificationsManager
) : MilatroClientWrapper.MilatroClientListener {
    /**
     * Hold, mute and speaker flags start false, and acceptCall pushes false into all three before
     * answering. As BehaviorSubjects, each replays its latest value to a new subscriber.
     */
    val holdSubject by lazy { BehaviorSubject.createDefault(false) }
    val muteSubject by lazy { BehaviorSubject.createDefault(false) }
    val speakerSubject by lazy { BehaviorSubject.createDefault(false) }

    /**
     * Has no initial value, so subscribers get nothing until updateCallData first pushes a
     * CallInfo. Until then the notification subscriber reads a null name from it.
     */
    val infoSubject by lazy { BehaviorSubject.create<CallInfo>() }

    /**
     * The Lazy itself is exposed as a field, and the private getter below unwraps it. The
     * unwrapped subject is handed to each new MilatroClientWrapper.
     */
    @JvmField val `isConnectedSubject$delegate` = lazy { BehaviorSubject.createDefault(false) }
    private val isConnectedSubject get() = `isConnectedSubject$delegate`.value

    /**
     * False for incoming calls and true after makeCall. The notification subscriber, acceptCall
     * and endCall all branch on it, so both call paths set it before they push into callState.
     */
    val isCaller by lazy { BehaviorSubject.createDefault(false) }
    /**
     * Latest signaling state of milatroCall, wrapped in g0.h.b.a.i. It is written by the call
     * methods here and by every CallListener callback that carries a state.
     */
    val callState by lazy {
        BehaviorSubject.createDefault<g0.h.b.a.i<MilatroCall.SignalingState>>(g0.h.b.a.i.a(null))
    }

    private var callSession: MilatroClientWrapper? = null
    private var milatroCall: MilatroCall? = null

    private var currentData: CallData? = null
    private var callDisposable: Disposable? = null

    override fun handleIncomingCall(call: MilatroCall?) {
        // A new incoming call is rejected while another call is RINGING, ANSWERED or CALLING, and
        // milatroCall keeps the first call. Any other state, such as ENDED or the initial value,
        // lets the new call through.
        when (callState.value?.c()) {
            MilatroCall.SignalingState.RINGING,
            MilatroCall.SignalingState.ANSWERED,
            MilatroCall.SignalingState.CALLING -> {
                call?.reject()
                return
            }
            else -> {}
        }

        call?.isVideoCall = false
        call?.setCallListener(CallListener(this))
        // Uses the current session's client, so with no session open this passes null.
        call?.initAnswer(app, callSession?.client)

        // isCaller is set false before RINGING is pushed, so the notification subscriber sees a
        // callee in RINGING and picks the Incoming type.
        isCaller.onNext(false)
        callState.onNext(g0.h.b.a.i.b(MilatroCall.SignalingState.RINGING))

        milatroCall = call
        logger.logDebug("MILATRO", "[onIncomingCall] call = $call, state = ${call?.state}")
    }

    fun release() {
        // release() does not reset callState, milatroCall or currentData. Callers that need that
        // do it themselves.
        if (callDisposable?.isDisposed == false) {
            callDisposable?.dispose()
        }

        logger.logDebug("MILATRO", "[callClose]")
        // The session is closed before its reference is dropped. Until updateCallData opens a new
        // session, makeCall returns early.
        callSession?.close()
        callSession = null
        logger.logDebug("MILATRO", "[clientClose]")
    }

    fun updateCallData(userId: String?, name: String?, avatar: String?, isVideo: Boolean) {
        // Blank ids count as none: null, "" or "  " give null, while " 42 " gives CallData("42").
        val data = userId?.trim()?.takeIf { it.isNotEmpty() }?.let { CallData(it) }
        if (data == null) {
            currentData = null
            release()
        } else {
            // CallData compares by userId only. The same id again keeps the open session and
            // subscription, and only the CallInfo below is refreshed. A different id tears the old
            // session down first.
            if (currentData != data) {
                release()

                // The state is reset before the new subscription is made, so the value it first
                // replays is this reset state and not one left over from the previous session's
                // call.
                callState.onNext(g0.h.b.a.i.a(null))
                currentData = data

                callSession = MilatroClientWrapper(
                    app,
                    remoteSource.apiService3,
                    logger,
                    localSource,
                    this,
                    isConnectedSubject
                )

                // Keeps the call notification in sync with the call state
                callDisposable = callState
                    .hide()
                    .doFinally(Action { pushManager.showCallNotification(null, null) })
                    .subscribe(Consumer { optional ->
                        val state = optional.c()

                        // Example: CALLING with isCaller true gives Calling, RINGING with isCaller
                        // false gives Incoming, and ANSWERED with isCaller false gives Answering.
                        // Any other state, such as ENDED, passes a null type.
                        val isCalling = state == MilatroCall.SignalingState.CALLING
                                || state == MilatroCall.SignalingState.RINGING
                                || state == MilatroCall.SignalingState.ANSWERED
                        val isIncoming =
                            isCaller.value == false && optional.c() == MilatroCall.SignalingState.RINGING

                        // When release disposes this subscription, the doFinally action above
                        // calls the notification once more with two nulls, so a torn-down session
                        // leaves no call type showing.
                        pushManager.showCallNotification(
                            infoSubject.value?.name,
                            if (isCalling) {
                                if (isIncoming) {
                                    PushNotificationsManager.CallType.Incoming
                                } else if (isCaller.value == true) {
                                    PushNotificationsManager.CallType.Calling
                                } else {
                                    PushNotificationsManager.CallType.Answering
                                }
                            } else {
                                null
                            }
                        )
                    })
            }
        }

        // Runs on every call, even when the id was blank and the session was just released.
        // infoSubject therefore always holds the last name, avatar and video flag passed in.
        infoSubject.onNext(CallInfo(name, avatar, isVideo))
    }

    /**
     * Keeps the session on the other party of the trip the trip manager follows: while calls are
     * allowed in the trip's state and the config enables them (AppTypeRouteMapper), the party's
     * number, name and avatar go to updateCallData (RideInfoConsumer); otherwise, and once this
     * ends, the session is closed (StateResetAction).
     */
    fun follow(trip: TripManagerImpl): Disposable {
        // combineLatest waits until each of the three trip subjects has emitted once, then
        // re-emits their latest values on any change. The combiner from TripleFactory joins them,
        // and TripInfoMapper maps the result.
        val state = io.reactivex.Observable.combineLatest(
            trip.tripDataSubject.map { renamed(it) },
            trip.tripDataCommandSubject.map { renamed(it) },
            trip.tripDataExchangeSubject.map { renamed(it) },
            TripleFactory.instance<Any, Any, Any>()
        ).map(TripInfoMapper.INSTANCE as io.reactivex.functions.Function<Any, Any>)
        // This combineLatest likewise emits only after the trip state, the driver and the mapped
        // config have each produced a value. Errors are only logged, and the doFinally action runs
        // when the stream terminates or the returned Disposable is disposed.
        return io.reactivex.Observable.combineLatest(
            state,
            trip.driverSubject.map { renamed(it) },
            remoteSource.config.map(SuccessFilter.INSTANCE as io.reactivex.functions.Function<ConfigInfo, Any>),
            TripleFactory.instance<Any, Any, Any>()
        )
            .map(AppTypeRouteMapper<Any, ValuePair<String, UserInfoResponse>>(this))
            .doFinally(StateResetAction(this))
            .subscribe(RideInfoConsumer<Any>(this), Consumer { logger.logDebug("MILATRO", "[follow] error = $it") })
    }

    /**
     * Passes the Guava Optional's value, or null when it is absent, to g0.h.b.a.Optional.a.
     */
    private fun <T : Any> renamed(value: com.google.common.base.Optional<T>): g0.h.b.a.i<T> = g0.h.b.a.Optional.a(value.orNull())

    /**
     * The rider's own call to the other party of the trip (the number follow(trip) keeps in
     * currentData), from this session's user; the call reports through the same listener as an
     * incoming one.
     */
    fun makeCall() {
        // Returns without changing any state when there is no open session or no current user id.
        val client = callSession?.client ?: return
        val to = currentData?.userId ?: return
        val call = MilatroCall(app, client, client.userId, to)
        call.isVideoCall = false
        call.setCallListener(CallListener(this))
        // isCaller goes true before CALLING is pushed, so the notification shows Calling. This
        // local state is set before call.makeCall(), and later CallListener callbacks overwrite it
        // with call.state.
        isCaller.onNext(true)
        callState.onNext(g0.h.b.a.i.b(MilatroCall.SignalingState.CALLING))
        milatroCall = call
        logger.logDebug("MILATRO", "[makeCall] to = $to")
        call.makeCall()
    }

    fun acceptCall() {
        logger.logDebug("MILATRO", "[acceptCall]")
        // Only a callee with a stored call can answer. For a caller, or when there is no call,
        // this method only logs.
        if (isCaller.value == false && milatroCall != null) {
            holdSubject.onNext(false)
            muteSubject.onNext(false)
            speakerSubject.onNext(false)

            milatroCall?.answer()
        }
    }

    fun endCall() {
        logger.logDebug("MILATRO", "[endCall]")
        // A callee whose call is still RINGING rejects it, and every other case, the caller
        // included, hangs up. Both paths push ENDED at once and clear milatroCall, so the busy
        // check in handleIncomingCall no longer blocks a new call.
        if (isCaller.value == false && callState.value?.c() == MilatroCall.SignalingState.RINGING) {
            milatroCall?.reject()
            callState.onNext(g0.h.b.a.i.b(MilatroCall.SignalingState.ENDED))
            milatroCall = null
        } else {
            milatroCall?.hangup()
            callState.onNext(g0.h.b.a.i.b(MilatroCall.SignalingState.ENDED))
            milatroCall = null
        }
    }

    /**
     * Identifies a session: updateCallData compares instances by userId to decide whether to
     * rebuild.
     */
    private class CallData(val userId: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as CallData

            if (userId != other.userId) return false

            return true
        }

        override fun hashCode(): Int {
            return userId.hashCode()
        }
    }

    /**
     * Display info pushed through infoSubject. Equality and the hash cover name, avatar and
     * isVideo.
     */
    class CallInfo(val name: String?, val avatar: String?, val isVideo: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CallInfo) return false

            if (name != other.name) return false
            if (avatar != other.avatar) return false
            if (isVideo != other.isVideo) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + (avatar?.hashCode() ?: 0)
            result = 31 * result + isVideo.hashCode()
            return result
        }

        override fun toString(): String {
            return "Info(name=$name, avatar=$avatar)"
        }
    }

    /**
     * Groups the mute, speaker and hold flags, with equality and the hash covering all three.
     */
    class CallFlags(val isMuted: Boolean, val isSpeaker: Boolean, val isHold: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CallFlags) return false

            if (isMuted != other.isMuted) return false
            if (isSpeaker != other.isSpeaker) return false
            if (isHold != other.isHold) return false

            return true
        }

        override fun hashCode(): Int {
            var result = isMuted.hashCode()
            result = 31 * result + isSpeaker.hashCode()
            result = 31 * result + isHold.hashCode()
            return result
        }
    }

    /**
     * Holds the manager weakly, so the call object does not keep it alive, and once the manager is
     * collected every callback does nothing. Each callback that carries a state stores the
     * reporting call as milatroCall and pushes that call's state into callState.
     */
    private class CallListener(manager: CallManager) : MilatroCall.MilatroCallListener {
        private val managerRef = WeakReference(manager)

        override fun onCallInfo(milatroCall: MilatroCall, callInfo: JSONObject) {
            managerRef.get()?.run {
                this.milatroCall = milatroCall
                callState.onNext(g0.h.b.a.i.a(milatroCall.state))
                logger.logDebug(
                    "MILATRO",
                    "[onCallInfo] state = ${milatroCall.state}, callInfo = $callInfo"
                )
            }
        }

        override fun onError(milatroCall: MilatroCall, code: Int, description: String) {
            managerRef.get()?.run {
                this.milatroCall = milatroCall
                callState.onNext(g0.h.b.a.i.a(milatroCall.state))
                logger.logDebug(
                    "MILATRO",
                    "[onError] state = ${milatroCall.state}, code = $code, description = $description"
                )
            }
        }

        override fun onHandledOnAnotherDevice(
            milatroCall: MilatroCall,
            signalingState: MilatroCall.SignalingState,
            description: String
        ) {
            managerRef.get()?.run {
                this.milatroCall = milatroCall
                callState.onNext(g0.h.b.a.i.a(milatroCall.state))
                logger.logDebug(
                    "MILATRO",
                    "[onHandledOnAnotherDevice] state = ${milatroCall.state}, signalingState = $signalingState, description = $description"
                )
            }
        }

        /**
         * The stream callbacks only log, leaving callState and milatroCall untouched.
         */
        override fun onLocalStream(milatroCall: MilatroCall) {
            managerRef.get()?.run {
                logger.logDebug("MILATRO", "[onLocalStream]")
            }
        }

        override fun onMediaStateChange(
            milatroCall: MilatroCall,
            mediaState: MilatroCall.MediaState
        ) {
            managerRef.get()?.run {
                this.milatroCall = milatroCall
                callState.onNext(g0.h.b.a.i.a(milatroCall.state))
                logger.logDebug(
                    "MILATRO",
                    "[onMediaStateChange] state = ${milatroCall.state}, mediaState = $mediaState"
                )
            }
        }

        override fun onRemoteStream(milatroCall: MilatroCall) {
            managerRef.get()?.run {
                logger.logDebug("MILATRO", "[onRemoteStream]")
            }
        }

        override fun onSignalingStateChange(
            call: MilatroCall,
            signalingState: MilatroCall.SignalingState,
            reason: String,
            sipCode: Int,
            sipReason: String
        ) {
            managerRef.get()?.run {
                this.milatroCall = call
                callState.onNext(g0.h.b.a.i.a(call.state))
                logger.logDebug(
                    "MILATRO",
                    "[onSignalingStateChange] state = ${call.state}, signalingState = $signalingState, reason = $reason, sipCode = $sipCode, sipReason = $sipReason"
                )
            }
        }
    }

    /**
     * Returns the same subject as holdSubject under a getter name.
     */
    fun getOnHoldSubject(): BehaviorSubject<Boolean> = holdSubject

    /**
     * Static entry points that reach a given manager's private appConfig and its updateCallData
     * method.
     */
    companion object {
        @JvmStatic
        fun getAppConfig(manager: CallManager): AppConfiguration = manager.appConfig

        @JvmStatic
        fun updateCallDataFrom(manager: CallManager, userId: String?, name: String?, avatar: String?, isVideo: Boolean) =
            manager.updateCallData(userId, name, avatar, isVideo)
    }
}
