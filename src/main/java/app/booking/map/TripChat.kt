package app.booking.map

import app.data.chat.ChatMessage
import app.data.model2.UserInfoResponse
import g0.h.b.a.i
import vn.fenradex.android.ui.app.AppType
import java.util.Collections

/**
 * Chat history of one trip; customerName and customerUid come from info and are null when info is
 * null.
 */
class TripChat(messages: List<ChatMessage>?, val tripId: String, info: UserInfoResponse?, appType: AppType,
               initMessage: String?) : LocationProvider {

    val customerName: String?
    val customerUid: String?
    val messages: List<ChatMessage>

    init {
        // Messages are stored newest first
        var list: List<ChatMessage> = if (messages == null) ArrayList<ChatMessage>() else if (messages.size > 1) messages.toMutableList().apply { Collections.reverse(this) } else messages.toList()
        // The init message goes at index 0, ahead of every stored message.
        if (initMessage != null) {
            val withInitMessage = ArrayList<ChatMessage>()
            val uid = info?.id
            // For a Client app the second field holds TripChat's canonical class name, otherwise
            // the user id.
            val name = if (appType == AppType.Client)
                TripChat::class.java.canonicalName
            else
                info?.id
            withInitMessage.add(ChatMessage(initMessage, name, null, uid, null))
            withInitMessage.addAll(list)
            list = withInitMessage
        }
        customerName = info?.displayName(appType)
        customerUid = info?.id
        this.messages = list
    }

    /** The chat room (the trip's id) and its title, as the chat manager reads them. */
    val roomId: String get() = tripId
    val title: String? = initMessage

    /**
     * A message this side sent: its sender is not the other side (customerUid is the other side's id, the driver
     * in the rider app). The same test as isFromOther, which ChatAdapter uses to put this side's messages right.
     */
    fun isMine(message: ChatMessage): Boolean = message.sender != customerUid

    /**
     * With a null customerUid, every message whose sender is non-null counts as from the other
     * side.
     */
    fun isFromOther(message: ChatMessage): Boolean {
        return message.sender != customerUid
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TripChat
        if (customerName != other.customerName) return false
        if (customerUid != other.customerUid) return false
        if (tripId != other.tripId) return false
        if (messages != other.messages) return false
        return true
    }

    override fun hashCode(): Int {
        var result = customerName?.hashCode() ?: 0
        result = 31 * result + (customerUid?.hashCode() ?: 0)
        result = 31 * result + tripId.hashCode()
        result = 31 * result + messages.hashCode()
        return result
    }

    companion object Factory {
        fun from(messages: List<ChatMessage>?, info: com.google.common.base.Optional<UserInfoResponse>, tripId: String?,
                 appType: AppType, title: String?): TripChat =
            TripChat(messages, tripId ?: "", info.orNull(), appType, title)

        fun create(messages: List<ChatMessage>, customerOp: i<UserInfoResponse>, tripId: String,
                   appType: AppType, initMessage: String?): TripChat {
            return TripChat(messages, tripId, customerOp.c(), appType, initMessage)
        }
    }
}
