/*
 * Marks a card as liked in Realm and creates its CardLikeCount record when none exists for that
 * id.
 */
package app.cache

import app.data.entity.CardLikeCount
import io.realm.Realm

class CardSaveRunnable(private val cardId: Long) : Runnable {

    override fun run() {
        val realm = Realm.getDefaultInstance()
        val cardLike = realm.where(CardLikeCount::class.java)
            .equalTo("cardId", cardId)
            .findFirst()
        // An already liked card needs no write, so the transaction runs only when the record is
        // missing or not yet liked.
        if (cardLike == null || !cardLike.isLiked) {
            realm.executeTransaction(object : Realm.Transaction {
                override fun execute(realm: Realm) {
                    var updated = cardLike
                    if (updated == null) {
                        updated = CardLikeCount()
                    }
                    updated.cardId = cardId
                    updated.isLiked = true
                    realm.insert(updated)
                }
            })
        }
        realm.close()
    }

}
