/*
 * Shows queued dialog infos one at a time through `liveData`. `enqueue` appends to `infoQueue`,
 * and `markShown` flags the current item. Both then call `showNext`, which moves the head of the
 * queue into `liveData` only once the item held there is absent or already shown. Callers
 * therefore must mark each dialog shown, or every later one stays queued.
 */
package app.dialog.queue

import android.net.Uri
import app.mobile.core.ui.model.dialog.DialogInfo
import f0.s.m
import java.util.LinkedList

class DialogQueue {

    val infoQueue: LinkedList<Info> by lazy { LinkedList<Info>() }
    val liveData: m<Info> by lazy { m<Info>() }

    // The same queue under the names its callers use: BaseDialog observes getCurrentItem(), DialogRouter reads
    // getLiveData2(), and the presenters add their dialogs with show() or push().
    fun getCurrentItem(): m<Info> = liveData

    fun getLiveData2(): m<Info> = liveData

    fun show(info: Info) = enqueue(info)

    fun push(info: Info) = enqueue(info)

    /**
     * The guard makes a repeated call for the same info a no-op, so one shown dialog advances the
     * queue only once.
     */
    fun markShown(info: Info) {
        if(!info.shown) {
            info.shown = true
            showNext()
        }
    }

    fun enqueue(info: Info) {
        infoQueue.addLast(info)
        showNext()
    }

    /**
     * Nothing happens while the current item is unshown. When the queue is empty, `b(null)` is
     * called instead of handing over a next item. For example, with A current and unshown,
     * enqueueing B only appends it; after `markShown(A)`, B is taken off the queue and passed to
     * `a`.
     */
    fun showNext() {
        if((liveData.a() == null) || (liveData.a()?.shown == true)) {
            if(!infoQueue.isEmpty()) {
                val next = infoQueue.first
                infoQueue.remove(next)
                liveData.a(next)
            } else {
                liveData.b(null)
            }
        }
    }

    open class Info(val path: String, @JvmField val data: Any?) : DialogInfo {
        // Java subclasses read the data field and override getData(); DialogRouter and BaseDialog read shown.
        open fun getData(): Any? = data

        override fun getKey(): Any? = data

        @JvmField
        var shown: Boolean = false

        /**
         * Built lazily, so the `id` query value is the time of first access, not of construction.
         * Two infos with equal path and data compare unequal unless their `uri` was first read
         * within the same millisecond.
         */
        val uri by lazy {
            with(Uri.Builder()) {
                path(path)
                appendQueryParameter("id", System.currentTimeMillis().toString())
            }.build()
        }

        /**
         * `shown` is mutable and part of the hash, so `markShown` changes an info's hash code.
         */
        override fun hashCode(): Int {
            var result = uri.hashCode()
            result = 31 * result + (data?.hashCode() ?: 0)
            result = 31 * result + shown.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Info

            if (uri != other.uri) return false
            if (data != other.data) return false
            if (shown != other.shown) return false

            return true
        }
    }

}
