/*
 * Realm entity for one card's like state: its id, like count, liked flag and whether the like
 * finished. Equality, hashing and toString cover all four fields, and the companion builds copies
 * that are not attached to Realm.
 */
package app.data.entity

import app.data.realm.trip.CardLikeCountRealmInterface
import io.realm.RealmObject

open class CardLikeCount : RealmObject(), CardLikeCountRealmInterface, LogMarker {

    override var cardId: Long = 0L

    override var likeCount: Long = 0L

    override var isLiked: Boolean = false

    override var isLikeCompleted: Boolean = false

    /**
     * Equal only when cardId, likeCount, isLiked and isLikeCompleted all match, so the same card
     * with a different count is a different value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as CardLikeCount
        if (cardId != other.cardId) return false
        if (likeCount != other.likeCount) return false
        if (isLiked != other.isLiked) return false
        if (isLikeCompleted != other.isLikeCompleted) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + likeCount.hashCode()
        result = 31 * result + isLiked.hashCode()
        result = 31 * result + isLikeCompleted.hashCode()
        return result
    }

    override fun toString(): String {
        return "CardLikeCount(cardId=$cardId, " +
                "likeCount=$likeCount, " +
                "isLiked=$isLiked, " +
                "likeCompleted=$isLikeCompleted)"
    }

    companion object {

        /** A detached copy of a stored like count (copyOf under the name the mappers use). */
        fun fromEntity(data: CardLikeCount): CardLikeCount = copyOf(data) as CardLikeCount

        /**
         * Creates a fresh unmanaged object and copies the four fields; the argument must be a
         * CardLikeCount or the cast throws ClassCastException, and changing the copy leaves the
         * source untouched.
         */
        fun copyOf(data: LogMarker): LogMarker {
            return CardLikeCount().apply {
                val source = data as CardLikeCount
                cardId = source.cardId
                likeCount = source.likeCount
                isLiked = source.isLiked
                isLikeCompleted = source.isLikeCompleted
            }
        }
    }
}
