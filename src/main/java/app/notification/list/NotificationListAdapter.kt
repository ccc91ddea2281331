/*
 * Turns pages of notifications into RecyclerView rows. refreshItems adds each page to dataList. On
 * the first page it also stores the newest timestamp in Realm. It then rebuilds the rows, diffs
 * them against the previous itemList and dispatches the changes. Binding a row near the end, or
 * the trailing loading row, pushes the next page number into loadMore, and clicks go to the click
 * subject. lastTimestamp is read from Realm in init and in loadLatestTimestamp and is shared by
 * reference with every NotificationItem, which compares its own date against it.
 */
package app.notification.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.data.entity.KeyValueEntity
import app.data.model2.NotificationsInfo
import app.dialog.queue.ItemViewHolder
import app.resources.ColorIds
import app.resources.Dimens
import app.resources.LayoutResources
import app.resources.ViewIds
import app.trip.rx.Logger2
import app.wallet.history.adapter.ListItem

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import i0.d.z.d as Subject
import io.realm.Realm

import vn.fenradex.android.data.RemoteDataSource

import java.util.concurrent.atomic.AtomicLong

class NotificationListAdapter(@JvmField val remoteSource: RemoteDataSource, @JvmField val logger: Logger2) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds one notification, the shared lastTimestamp, and a pageNumber that is non-null only for
     * the rows refreshItems marks to request the next page.
     */
    class NotificationItem(val data: NotificationsInfo.Data, private val clickSubject: Subject<NotificationsInfo.Data>, private val timestamp: AtomicLong, private val loadMoreSubject: Subject<Int>, private val pageNumber: Int?) : ListItem, View.OnClickListener {
        private val layoutRes = LayoutResources.app_view_notification_list_item

        override fun bindViewHolder(holder: ItemViewHolder, adapterPosition: Int) {
            with(holder.itemView) {
                val item = data.notificationType
                // createdAt wins over updatedAt; a row with neither counts as 0, so it is not
                // highlighted while the stored timestamp is 0 or more.
                val latest = data.createdAt ?: data.updatedAt
                // Notifications newer than the last seen one stay highlighted until clicked
                if (latest?.toLong() ?: 0 > this@NotificationItem.timestamp.get() && !clicked) {
                    findViewById<ConstraintLayout>(ViewIds.notificationsItemLayout).setBackgroundResource(ColorIds.designIndigo_10_Percent)
                } else {
                    // Both branches set the background because row views are recycled and would
                    // otherwise keep the previous row's highlight.
                    findViewById<ConstraintLayout>(ViewIds.notificationsItemLayout).background = null
                }

                val backgroundRes = item.backgroundRes
                // The 12dp padding applies only when the type supplies a background shape;
                // otherwise padding goes back to 0 for the same recycling reason.
                val padding = if (backgroundRes != null) {
                    val nx = resources.getDimension(Dimens.size_12dp).toInt()
                    findViewById<ImageView>(ViewIds.notificationsItemIcon).setBackgroundResource(backgroundRes)
                    nx
                } else {
                    findViewById<ImageView>(ViewIds.notificationsItemIcon).background = null
                    0
                }

                findViewById<ImageView>(ViewIds.notificationsItemIcon).setPadding(padding, padding, padding, padding)

                val textColor = item.textColor
                if (textColor != null) {
                    // A null textColor clears the filter rather than leaving a tint from an
                    // earlier row.
                    findViewById<ImageView>(ViewIds.notificationsItemIcon).setColorFilter(ContextCompat.getColor(context, textColor))
                } else {
                    findViewById<ImageView>(ViewIds.notificationsItemIcon).colorFilter = null
                }

                findViewById<TextView>(ViewIds.notificationsItemName).text = data.title
                findViewById<TextView>(ViewIds.notificationsItemMessage).text = data.body
                findViewById<ImageView>(ViewIds.notificationsItemIcon).setImageResource(item.iconRes)

                setOnClickListener(this@NotificationItem)
                // For example, a row built for page 2 emits 3. This happens on every bind of that
                // row, not only the first.
                pageNumber?.let { loadMoreSubject.onNext(pageNumber + 1) }
            }
        }

        /**
         * Only data and layout count; clicked, pageNumber and the timestamp are ignored, so
         * DiffUtil treats a row whose pageNumber alone changed as unchanged content.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false
            val otherItem = other as NotificationItem
            if (data != otherItem.data) return false
            if (layoutRes != otherItem.layoutRes) return false
            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + layoutRes
            return result
        }

        override val viewType get() = layoutRes

        /**
         * Kept only on this item object; refreshItems builds new items, each starting unclicked.
         */
        private var clicked: Boolean = false

        /**
         * Any failure while clearing the background is swallowed so the click is still recorded
         * and emitted.
         */
        override fun onClick(view: View?) {
            try {
                view?.findViewById<ConstraintLayout>(ViewIds.notificationsItemLayout)?.background = null
            } catch (e: Throwable) {
            }
            clicked = true
            clickSubject.onNext(data)
        }
    }

    /**
     * The trailing row shown while more pages exist; binding it requests page + 1, or 0 when page
     * is null (page 1 gives 2).
     */
    class LoadingItem(private val loadMoreSubject: Subject<Int>, private val page: Int?) : ListItem {
        private val layoutRes: Int = LayoutResources.app_view_notification_list_loading_2

        override fun bindViewHolder(holder: ItemViewHolder, adapterPosition: Int) {
            loadMoreSubject.onNext(page?.plus(1) ?: 0)
        }

        /**
         * Every LoadingItem equals every other, but areItemsTheSame is false for them, so DiffUtil
         * never matches two loading rows as the same item.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as LoadingItem

            if (layoutRes != other.layoutRes) return false

            return true
        }

        override fun hashCode() = layoutRes

        override val viewType get() = layoutRes
    }

    /**
     * What the RecyclerView reads; it is replaced only in refreshItems, after the diff has been
     * computed against the old list.
     */
    private var itemList: ArrayList<ListItem> = ArrayList<ListItem>()

    /**
     * Every notification loaded so far, in page order; page 0 clears it first.
     */
    val dataList: ArrayList<NotificationsInfo.Data> by lazy { ArrayList<NotificationsInfo.Data>() }
    @JvmField val clickSubjectLazy: k0.d<i0.d.z.b<NotificationsInfo.Data>> = i0.b.d.d.a { i0.d.z.b<NotificationsInfo.Data>() }

    val reloadInBottomBar: i0.d.z.a<Unit> by lazy { i0.d.z.BehaviorSubject.c(Unit) }

    val loadMore: i0.d.z.a<Int> by lazy { i0.d.z.BehaviorSubject.c(0) }

    /**
     * The newest timestamp seen before this load, shared by every NotificationItem.
     */
    @JvmField val lastTimestamp = AtomicLong(0)

    init {
        loadLatestTimestamp()
    }

    /**
     * page must be the page number the data was fetched for; it drives the next-page requests
     * built below.
     */
    fun refreshItems(data: NotificationsInfo, page: Int) {
        if (page == 0) {
            dataList.clear()

            // The first notification's date is taken as the newest; an empty or missing list gives
            // 0, which never replaces a stored value of 0 or more.
            val timestamp = data.notifications?.firstOrNull()?.let { it.createdAt ?: it.updatedAt }?.toLong() ?: 0

            if (timestamp > lastTimestamp.get()) {
                // Only the stored value changes here; lastTimestamp keeps the earlier value until
                // loadLatestTimestamp runs, so this page's newer rows still show as unseen.
                val uDB = Realm.getDefaultInstance()
                val k = KeyValueEntity()
                k.key = "USER_NOTIFICATION_LATEST"
                k.value = timestamp.toString()
                uDB.executeTransaction {
                    it.copyToRealmOrUpdate(k)
                }
                uDB.close()
            }

        }

        if (data.notifications != null && data.notifications.isNotEmpty()) dataList.addAll(data.notifications)

        // With 30 rows loaded and more == true, indexes 25 to 29 carry page; with more false or
        // null every row gets null.
        val mutableList = mutableListOf<ListItem>()
        // Binding one of the last five items requests the next page
        dataList.forEachIndexed { index, item ->
            mutableList.add(
                    NotificationItem(
                            item,
                            clickSubject, lastTimestamp, loadMore,
                            if (data.more != true) null else (if (index + 5 >= dataList.size) page else null)
                    )
            )
        }

        // The loading row is always last, after every notification row.
        if (data.more == true) mutableList.add(LoadingItem(this@NotificationListAdapter.loadMore, page))


        // The callback keeps the old itemList reference, so itemList can be reassigned before
        // dispatch; dispatchUpdatesTo must see the new list through getItemCount and
        // onBindViewHolder.
        val result = DiffUtil.calculateDiff(NotificationDiffCallback(mutableList, itemList))
        itemList = ArrayList<ListItem>()
        itemList.addAll(mutableList)
        result.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).apply {
            // Every holder is an ItemViewHolder because onCreateViewHolder creates only that type.
            itemList[position].bindViewHolder(this, position)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * A missing key or a non-numeric value leaves lastTimestamp at 0. The method then resets
     * lastPosition and emits 0 on loadMore to ask for the first page.
     */
    fun loadLatestTimestamp() {
        val uDB = Realm.getDefaultInstance()
        val key = uDB.where(KeyValueEntity::class.java)
                .equalTo("key", "USER_NOTIFICATION_LATEST")
                .findFirst()
        val value = key?.value
        uDB.close()
        lastTimestamp.set(try {
            value?.toLong()
        } catch (e: Throwable) {
            null
        } ?: 0)

        lastPosition = -1

        loadMore.onNext(0)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the row's layout resource, so it is inflated directly.
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    // Reloads from the first page when the incoming head differs from the current data
    private fun updateIfChanged(newData: NotificationsInfo) {
        // For example, 20 incoming rows over 10 held triggers a reload. Otherwise only the first
        // size rows are compared, and the first mismatch reloads. An empty or null list changes
        // nothing.
        val mutable = newData.notifications
        val size = mutable?.size ?: 0

        if (size != 0 && mutable != null) {
            if (size > dataList.size) refreshItems(newData, 0)
            else for (x in 0 until size) {
                if (dataList[x] != mutable[x]) {
                    refreshItems(newData, 0)
                    break
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return itemList[position].viewType
    }

    class NotificationDiffCallback(private val list: List<ListItem>, private val oldList: List<ListItem>) : DiffUtil.Callback() {

        /**
         * Identity is the notification id; any pair involving a LoadingItem is never the same
         * item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val it = list[newItemPosition]
            val that = oldList[oldItemPosition]

            if (!(it is NotificationItem && that is NotificationItem && it.data.id == that.data.id)) return false

            return true
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses the items' equals, so a difference in data or layout marks the row changed.
            return list[newItemPosition] == oldList[oldItemPosition]
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return list.size
        }

    }

    @JvmField var lastPosition: Int = -1

    // Added for the list presenter and loader (the Java side of this adapter):
    private val clickSubject: i0.d.z.b<NotificationsInfo.Data> get() = clickSubjectLazy.value

    /** Clicked notifications (the presenter opens their detail). */
    val clickEvent: i0.d.z.b<NotificationsInfo.Data> get() = clickSubject

    /** The same reload signal, under the name the bottom bar and the push service use. */
    val reloadInBottomBar2: i0.d.z.a<Unit> get() = reloadInBottomBar

    /** How many notifications the list holds. */
    fun getDataSize(): Int = dataList.size

    /** A pull to refresh: forget the pages loaded and ask for the first one again. */
    fun reset() {
        // Unlike loadLatestTimestamp, this keeps lastTimestamp and does not read Realm.
        lastPosition = -1
        loadMore.onNext(0)
    }

    /**
     * Static entry point for the Java side; it forwards to the private updateIfChanged.
     */
    companion object {
        /** A first page fetched for the bottom bar's count: reloads the list when its head changed. */
        @JvmStatic
        fun bindData(adapter: NotificationListAdapter, data: NotificationsInfo) = adapter.updateIfChanged(data)
    }
}
