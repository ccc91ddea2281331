/*
 * Declares a card's like state: its id, like count and two like flags.
 */
package app.data.realm.trip

interface CardLikeCountRealmInterface {

    var cardId: Long

    var likeCount: Long

    var isLiked: Boolean

    var isLikeCompleted: Boolean
}
