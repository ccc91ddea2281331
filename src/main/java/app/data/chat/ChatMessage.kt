/*
 * Holds one chat message that Gson maps to and from JSON, with five nullable fields under their
 * own keys. Equality and hashing cover all five fields.
 */
package app.data.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChatMessage (
    @Expose @SerializedName("content") val content: String?,
    @Expose @SerializedName("sender") val sender: String?,
    @Expose @SerializedName("type") val type: String?,
    @Expose @SerializedName("uid") val uid: String?,
    @Expose @SerializedName("timestamp") val timestamp: Long?
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an instance of a subclass never equals a plain
        // ChatMessage.
        if (javaClass != other?.javaClass) return false

        other as ChatMessage

        if (content != other.content) return false
        if (sender != other.sender) return false
        if (type != other.type) return false
        if (uid != other.uid) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, and the same five fields feed hashCode and equals, so equal
        // messages always hash alike.
        var result = content?.hashCode() ?: 0
        result = 31 * result + (sender?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (uid?.hashCode() ?: 0)
        return result
    }


}
