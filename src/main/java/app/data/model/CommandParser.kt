/*
 * Replays a trip's stored command log through a fixed state machine to find which commands were
 * accepted and what state the trip ends in. parse walks the list from a start index and takes the
 * earliest command that matches a transition out of the current TripState, honouring an optional
 * time window since the previous accepted command. It then recurses from just after that command.
 * Results are gathered in one ParsedCommands while the recursion unwinds, so the deepest match
 * fixes the latest state and command. TripState holds the transition table, and instance is the
 * shared parser.
 */
package app.data.model

import android.util.Log
import app.data.model.TripStatus.*
import app.trip.rx.Triple
import com.google.firebase.auth.FirebaseAuth
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class CommandParser private constructor() {
    fun parse(
        startIndex: Int, lastParsedState: TripState, allCommands: List<OnlineTripCommand>?,
        lastValidCommand: OnlineTripCommand?, completedStatus: TripStatus.TripState?
    ): ParsedCommands {
        // The recursion ends when the list is null or fully consumed; the code below then builds
        // only the result for that end, with or without a made-up finishing command.
        if (allCommands != null && startIndex < allCommands.size) {
            // 最後一次有效的指令的 x:xx:xx 的時間
            val lastValidTime = if (lastValidCommand == null) null else lastValidCommand.timestamp
            for (i in startIndex until allCommands.size) {
                val cmd = allCommands[i].command
                // A missing timestamp becomes 0, so its difference from the last valid time is
                // negative and passes any window.
                val time = allCommands[i].timestamp ?: 0L
                // 從所有指令找下個指令是否有符合當前代表的指令
                val found = lastParsedState.nextData.firstOrNull { data ->
                    // 如果與上次指令有設定的時間區間，先確認是否在區間內
                    if (lastValidTime != null && data.third != null && !(time - lastValidTime < data.third!!)) {
                        return@firstOrNull false
                    }
                    data.second == cmd
                }

                // Commands that match no transition are skipped, and the first index that does
                // match wins, even if later commands would also fit.
                if (found != null) {
                    // 從當前符合的指令位置繼續下一個解析
                    return parse(i + 1, found.first, allCommands, allCommands[i], completedStatus )
                        .apply { addCommand(allCommands[i]);addState(found.first);setLatestState(found.first)
                            setLatestCommand(found.second)
                        }
                }
            }
        }

        val parsed =  ParsedCommands()
        // When the log ends right after DriverGoDropOff_D15 and the trip is marked admin-finished
        // or completed, a finishing command is made up with the signed-in user's uid (null when
        // signed out) and the current time, and the state moves to FinishedTrip.
        when (completedStatus) {
            TripStatus.TripState.ADMIN_FINISH -> TripStatus.AdminFinished_A52
            TripStatus.TripState.COMPLETED -> TripStatus.DriverCompleted_D21
            else -> null
        }?.let { s ->
            if( lastValidCommand?.command == TripStatus.DriverGoDropOff_D15) {
                val uid = FirebaseAuth.getInstance().currentUser?.uid
                parsed.setLatestCommand(s)
                parsed.setLatestState(TripState.FinishedTrip)
                parsed.addState( TripState.FinishedTrip)
                parsed.addCommand(OnlineTripCommand(s.code, uid, System.currentTimeMillis()))
            }
        }

        return parsed
    }

    /**
     * Collects what parse found; the state and command setters keep only their first value, which
     * comes from the deepest, latest match.
     */
    class ParsedCommands {
        private var lastCmd: TripStatus? = null
        private var state: TripState? = null
        val valuesInstance: LinkedList<OnlineTripCommand> by lazy { LinkedList() }
        val statesInstance: LinkedList<TripState> by lazy { LinkedList() }
        /**
         * Stays null until a DriverAccepted or ClientAgreed state is added, then is fixed by
         * whichever of the two is added first, which is the later one in the log.
         */
        var acceptedByDriver: Boolean? = null

        /**
         * Falls back to ClientCreateBook when no command was accepted; currentState likewise falls
         * back to Created.
         */
        val latestCommand: TripStatus
            get() = if (lastCmd == null) TripStatus.ClientCreateBook else lastCmd!!

        val currentState: TripState
            get() = if (state == null) TripState.Created else state!!

        /** The latest command under the name the trip flow reads. */
        val lastCommand: TripStatus
            get() = latestCommand

        /** The parsed commands, newest first. */
        val commands: List<OnlineTripCommand>
            get() = valuesInstance

        /** The current state under the name the trip flow reads. */
        fun getState(): TripState = currentState

        fun addCommand(cmd: OnlineTripCommand) {
            // Because parse calls this from the latest match back to the earliest, adding at the
            // front leaves the list earliest first, with any made-up finishing command last.
            valuesInstance.addFirst(cmd)
        }

        fun setLatestState(value: TripState) {
            Log.d("COMMAND", "Lastest state: $value")
            if (state == null) state = value
        }

        fun addState(state: TripState) {
            statesInstance.addFirst(state)
            if (acceptedByDriver == null) {
                if (state == TripState.DriverAccepted) acceptedByDriver = true
                else if (state == TripState.ClientAgreed) acceptedByDriver = false
            }
        }

        fun setLatestCommand(value: TripStatus) {
            Log.d("COMMAND", "Lastest command: " + value.code)
            if (lastCmd == null) lastCmd = value
        }

        /**
         * acceptedByDriver takes no part in equality or in the hash.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ParsedCommands) return false

            if (lastCmd != other.lastCmd) return false
            if (state != other.state) return false
            if (valuesInstance != other.valuesInstance) return false
            return statesInstance == other.statesInstance
        }

        override fun hashCode(): Int {
            var result = lastCmd.hashCode()
            result = 31 * result + state.hashCode()
            result = 31 * result + valuesInstance.hashCode()
            result = 31 * result + statesInstance.hashCode()
            return result
        }

        override fun toString(): String {
            return "ParsedCommands(lastCmd=$lastCmd, state=$state, values=${valuesInstance.size}), states=${statesInstance.size}"
        }

    }


    /**
     * Each state lists its outgoing transitions as (next state, triggering command, window in ms
     * or null), and parse tries them in list order.
     */
    enum class TripState(
        @JvmField val code: Int,
        private val transitions: () -> List<Triple<TripState, TripStatus, Long?>>
    ) {
        Created(
            0, {
                listOf(
                    Triple(DriverAccepted, DriverAccepted_D12, null),
                    Triple(GoDropOff, DriverGoDropOff_D15, null),
                    Triple(FinishedTrip, ClientTimeout_C31, null),
                    Triple(FinishedTrip, ClientCancelInBook_C32, null),
                    Triple(FinishedTrip, DriverCancelInBook_D41, null),
                    Triple(FinishedTrip, DriverTimeoutAccept_D43, null),
                    Triple(FinishedTrip, AdminCancel_A51, null),
                )
            }),

        DriverAccepted(
            1, {
                listOf(
                    autoClientConfirmTransition,
                    Triple(FinishedTrip, ClientTimeout_C31, null),
                    Triple(FinishedTrip, DriverTimeoutAccept_D43, null)
                )
            }),
        ClientAgreed(
            2, {
                listOf(
                    autoDriverConfirmTransition,
                    Triple(FinishedTrip, ClientTimeout_C31, null)
                )
            }),

        ///////////////////
        // 自動接單流程
        ///////////////////

        TripStartByAutoTrigger(
            3,
            {
                listOf(
                    Triple(
                        DriverConfirmedForAutoAccept,
                        AutoAcceptDriverConfirmed_D11,
                        null
                    ),
                    Triple(GoDropOff, DriverGoDropOff_D15, null),

                    Triple(FinishedTrip, ClientCancelInTrip_C33, null),
                    Triple(FinishedTrip, ClientTimeoutAutoAccept_C34, null),
                    Triple(FinishedTrip, DriverTimeoutByAutoAccept_D49, null),
                    Triple(FinishedTrip, DriverCancelInTrip_D45, null),
                    Triple(FinishedTrip, AdminCancel_A51, null),
                    Triple(FinishedTrip, AdminFinished_A52, null),
                )
            }),


        DriverConfirmedForAutoAccept(
            4,
            {
                listOf(
                    Triple(GoDropOff, DriverGoDropOff_D15, null),
                    Triple(FinishedTrip, ClientCancelInTrip_C33, null),
                    Triple(FinishedTrip, DriverCancelInTrip_D45, null),

                    Triple(FinishedTrip, AdminCancel_A51, null),
                    Triple(FinishedTrip, AdminFinished_A52, null),
                )
            }),

        GoDropOff(
            5,
            {
                listOf(
                    Triple(FinishedTrip, DriverCompleted_D21, null),
                    Triple(FinishedTrip, AdminCancel_A51, null),
                    Triple(FinishedTrip, AdminFinished_A52, null),


                )
            }),

        /**
         * With no transitions, parse can match nothing further once this state is reached.
         */
        FinishedTrip(
            6,
            { emptyList() });


        /**
         * lazy runs the lambda once, on first read, after all entries and the companion exist;
         * building the list in the constructor would meet entries declared later that are not yet
         * created.
         */
        val nextData by lazy { transitions() }

        /**
         * Compares by code: for example, GoDropOff (code 5) isBefore(6) is true and isAfter(5) is
         * false.
         */
        fun isBefore(state: Int): Boolean {
            return code < state
        }

        fun isAfter(state: Int): Boolean {
            return code > state
        }

        companion object {
            /**
             * Used by DriverAccepted: C13 moves the trip to ClientAgreed only within 10000 ms of
             * the previous accepted command.
             */
            val autoClientConfirmTransition =  Triple<TripState, TripStatus, Long?>(
                ClientAgreed,
                AutoClientConfirmed_C13,
                TimeUnit.SECONDS.toMillis(10)
            )
            /**
             * Used by ClientAgreed: D14 starts the auto-trigger flow only within 10000 ms, and
             * getConfig reports this same window.
             */
            val autoDriverConfirmTransition =  Triple<TripState, TripStatus, Long?>(
                TripStartByAutoTrigger,
                AutoDriverConfirmed_D14,
                TimeUnit.SECONDS.toMillis(10)
            )

            /** The window of ClientAgreed before the trip starts on its own, as the timeouts read it. */
            fun getConfig(): Window = Window(autoDriverConfirmTransition.third)
        }

        /** A transition window in ms (null: none). */
        class Window(@JvmField val value: Long?)

    }

    companion object {
        /**
         * The private constructor leaves this as the one shared parser; parse keeps no state
         * between calls.
         */
        @JvmField val instance = CommandParser()
    }

}
