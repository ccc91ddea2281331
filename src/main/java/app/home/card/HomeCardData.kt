/*
 * Holds one home card with its manifest, whether the user likes it now, and a like count that
 * includes the user's own like exactly once. Equality and hashing use card, manifest, the derived
 * like count and the liked flag. toString prints only the card and manifest ids.
 */
package app.home.card

import app.data.model.CardInfo
import app.data.model.Manifest

class HomeCardData(@JvmField val card: CardInfo,
                   @JvmField val manifest: Manifest,
                   initialLikeCount: Long,
                   @JvmField val isLiked: Boolean,
                   wasLikedBefore: Boolean
) {

    // Adds the current like when it is not yet part of the initial count
    @JvmField val likeCount: Long = when {
        // For example, 10 likes that are liked now but were not liked before give 11. If the card
        // was liked before, or is not liked now, the count stays 10.
        isLiked && !wasLikedBefore -> initialLikeCount
                .let { likeCount -> likeCount + 1 }
        else -> initialLikeCount
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HomeCardData

        if (card != other.card) return false
        if (manifest != other.manifest) return false
        if (likeCount != other.likeCount) return false
        if (isLiked != other.isLiked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = card.hashCode()
        result = 31 * result + manifest.hashCode()
        result = 31 * result + likeCount.hashCode()
        result = 31 * result + isLiked.hashCode()
        result = 31 * result + likeCount.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append("HomeCardData(")
        append("card=${card.id}, ")
        append("manifest=${manifest.id}, ")
        append("isLiked=$isLiked, ")
        append("likeCount=$likeCount)")
    }
}
