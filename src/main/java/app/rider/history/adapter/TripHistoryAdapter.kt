/*
 * Shows a paged list of past trips in a RecyclerView, where each row is a ListItem that picks its
 * own layout and binds itself. Pages are requested by emitting page numbers on loadMoreSubject.
 * reset clears the list to a single loading row and asks for page 0, and each time a loading row
 * is bound it asks for currentPage + 1. updateItems merges a returned page into itemList by
 * dropping loading rows, appending the trips and adding a new loading row when more pages exist,
 * then lets DiffUtil dispatch the changes. Tapping a trip row emits its trip on clickSubject, and
 * appType decides how fares and statuses are shown.
 */
package app.rider.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.dialog.queue.ItemViewHolder
import app.resources.LayoutResources
import app.resources.StringIds2
import app.resources.ViewIds
import app.data.model.TripStatus
import app.data.model2.TripHistoryResponse
import app.trip.rx.CompanionHolder
import app.trip.rx.FormatHelper
import app.wallet.history.adapter.ListItem

import io.supercharge.shimmerlayout.ShimmerLayout

import java.util.concurrent.atomic.AtomicInteger

import vn.fenradex.android.ui.app.AppType
import vn.fenradex.android.ui.widget.LineView

/**
 * Page requests and taps leave the adapter only through the two subjects; nothing in this class
 * loads trips itself.
 */
class TripHistoryAdapter(
    private val loadMoreSubject: i0.d.z.d<Int>,
    private val clickSubject: i0.d.z.d<TripHistoryResponse.Trip>,
    private val appType: AppType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var loadingTime = 0L
        private set
    var oldestTime = 0L
        private set
    /**
     * -1 means no page has arrived yet, so the first page a loading row asks for is -1 + 1 = 0.
     */
    var currentPage = -1
        private set

    // The day range of the list, as the presenter sets and reads it (start and end of the day, ms).
    @JvmField var minTimestamp = 0L
    @JvmField var maxTimestamp = 0L
    fun getMinTimestamp() = minTimestamp
    fun getMaxTimestamp() = maxTimestamp
    val count: AtomicInteger by lazy { AtomicInteger(0) }
    /**
     * Holds the rows currently shown; every adapter callback indexes into it, so it is only
     * replaced together with a notify or a diff dispatch.
     */
    val itemList: ArrayList<ListItem> by lazy { arrayListOf<ListItem>() }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The view type is the row's layout resource id, which onCreateViewHolder inflates directly.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].viewType
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ItemViewHolder instances.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        itemList[position].bindViewHolder(viewHolder as ItemViewHolder, position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(viewType, viewGroup, false)
        )
    }

    fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // 1 is the vertical orientation, and false keeps the normal top-to-bottom order.
        return LinearLayoutManager(context, 1, false)
    }

    fun reset() {
        // currentPage goes back to -1 first, so when the new loading row is bound it also requests
        // page 0, the same page emitted at the end.
        this.currentPage = -1
        count.incrementAndGet()
        itemList.clear()
        itemList.add(LoadingItem())
        notifyDataSetChanged()
        this.loadMoreSubject.onNext(0)
    }

    /**
     * Reloads the list from page 0, as the bottom bar does when the history tab is selected after
     * another tab; the same steps as reset.
     */
    fun refresh() {
        reset()
    }

    /**
     * page becomes currentPage, so the next bound loading row asks for page + 1; after page 2
     * arrives with more set, the new trailing loading row requests page 3.
     */
    fun updateItems(data: TripHistoryResponse, page: Int) {
        val arrayList: ArrayList<ListItem> = arrayListOf()
        this.currentPage = page
        for (next in itemList) {
            // Old loading rows are dropped so at most one survives the merge, at the end.
            if (next !is LoadingItem) {
                arrayList.add(next)
            }
        }
        val trips = data.trips
        if (trips != null) {
            val it = trips.iterator()
            while (it.hasNext()) {
                arrayList.add(TripItem(it.next(), this.appType))
            }
        }
        // A null more counts as false: no loading row is added, so no further page is requested.
        if (data.more == true) {
            arrayList.add(LoadingItem())
        }
        // The diff reads the old rows from itemList, so it must be computed before itemList is
        // overwritten below.
        val calculateDiff =
            DiffUtil.calculateDiff(DiffCallback(arrayList, itemList))
        itemList.clear()
        itemList.addAll(arrayList)
        calculateDiff.dispatchUpdatesTo(this)
    }

    /**
     * list holds the new rows and itemList the old ones, matching the argument order used in
     * updateItems.
     */
    private class DiffCallback(
        private val list: List<ListItem>,
        private val itemList: List<ListItem>
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val listItem = this.list[newItemPosition]
            val listItem2 = this.itemList[oldItemPosition]
            // Loading items never count as the same item.
            return when {
                (listItem is TripItem) && (listItem2 is TripItem) -> {
                    // Trips are matched by id, so a row whose trip kept its id but changed fields
                    // is updated in place instead of removed and reinserted.
                    listItem.data.id == listItem2.data.id
                }
                else -> false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Relies on the equals overrides of LoadingItem and TripItem.
            return this.list[newItemPosition] == this.itemList[oldItemPosition]
        }

        override fun getNewListSize(): Int {
            return this.list.size
        }

        override fun getOldListSize(): Int {
            return this.itemList.size
        }
    }

    /**
     * Any two loading rows are equal, and hashCode returns the same viewType, so equals and
     * hashCode stay consistent.
     */
    inner class LoadingItem : ListItem {
        override val viewType: Int = LayoutResources.app_view_trip_history_item_loading

        override fun equals(obj: Any?): Boolean {
            return when {
                this === obj -> true
                obj is LoadingItem -> {
                    viewType == obj.viewType
                }
                else -> false
            }
        }

        /**
         * Binding is the load-more trigger: each time this row is bound, the next page number is
         * emitted.
         */
        override fun bindViewHolder(viewHolder: ItemViewHolder, position: Int) {
            viewHolder.itemView.findViewById<ShimmerLayout>(ViewIds.tripHistoryLoadingShimmerLayout).c()
            this@TripHistoryAdapter.loadMoreSubject.onNext(this@TripHistoryAdapter.currentPage + 1)
        }

        override fun hashCode(): Int {
            return this.viewType
        }
    }

    inner class TripItem constructor(
        val data: TripHistoryResponse.Trip,
        val appType: AppType
    ) : ListItem {
        override val viewType: Int = LayoutResources.app_view_trip_history_item

        /**
         * Equal only to another TripItem whose trip data and viewType are equal; appType is not
         * compared.
         */
        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            return if (obj == null || this@TripItem.javaClass != obj.javaClass) {
                false
            } else {
                val tripItem = obj as TripItem
                this.data == tripItem.data && this.viewType == tripItem.viewType
            }
        }

        override fun bindViewHolder(viewHolder: ItemViewHolder, position: Int) {
            val view = viewHolder.itemView
            val resources = view.resources
            // Each missing fare field counts as 0.
            val fareAddition = data.fareAddition?.toLong() ?: 0L
            val fareDriverSupport = data.fareDriverSupport?.toLong() ?: 0L
            // The charges are added to the part of fare above fareBase, clamped at 0. With fare
            // 100000, fareBase 80000, fareAddition 5000 and fareDriverSupport 2000, the result is
            // 5000 + 2000 + 20000 = 27000. With fare 70000, the difference clamps to 0 and the
            // result is 7000.
            val fareTotal = (fareAddition + fareDriverSupport + Math.max(
                (data.fare
                    ?.toLong() ?: 0L
                ) - (data.fareBase?.toLong() ?: 0L), 0L
            ))
            val fareRiderPromotion = data.fareRiderPromotion?.toLong() ?: 0L
            val fareRiderSupport = data.fareRiderSupport?.toLong() ?: 0L
            val promotionTotal = fareRiderPromotion + fareRiderSupport
            // Clients see fare plus fareAddition minus promotions, floored at 0, so 100000 + 5000
            // - 10000 = 95000. Other app types see fareTotal plus fareBase, which is 27000 + 80000
            // = 107000 in the same example.
            val totalFare = when (appType) {
                AppType.Client -> Math.max(
                    ((data.fare
                        ?.toLong() ?: 0L) + (data.fareAddition?.toLong() ?: 0L) - promotionTotal),
                    0L
                )
                else -> fareTotal + (data.fareBase?.toLong() ?: 0L)
            }

            // The promo label appears only for clients with a positive promotion total.
            val showPromotion =
                promotionTotal > 0 && appType == AppType.Client
            // status stays null when the trip has no status code.
            val status = data.status?.toInt()?.let { TripStatus.lookup.fromStatusCode(it) }
            // Blank or whitespace-only values fall back to placeholder strings, the same as null.
            val tripCode = data.tripCode?.trim()?.let { if (it.isNotEmpty()) it else null }
                ?: resources.getString(StringIds2.trip_code_unknown)
            val startAddress = data.startAddress?.trim()?.let { if (it.isNotEmpty()) it else null }
                ?: resources.getString(StringIds2.map_booking_fare_unknown)
            val endAddress = data.endAddress?.trim()?.let { if (it.isNotEmpty()) it else null }
                ?: resources.getString(StringIds2.map_booking_fare_unknown)

            // The address texts, icons and connecting line are set to VISIBLE (0) on every bind,
            // whatever the data.
            view.findViewById<TextView>(ViewIds.tripHistoryItemStartAddress).text = startAddress
            view.findViewById<TextView>(ViewIds.tripHistoryItemStartAddress).visibility = 0
            view.findViewById<ImageView>(ViewIds.findDriverStartIcon).visibility = 0
            view.findViewById<TextView>(ViewIds.tripHistoryItemEndAddress).text = endAddress
            view.findViewById<TextView>(ViewIds.tripHistoryItemEndAddress).visibility = 0
            view.findViewById<ImageView>(ViewIds.findDriverEndIcon).visibility = 0
            view.findViewById<LineView>(ViewIds.findDriverLine).visibility = 0

            view.findViewById<View>(ViewIds.tripHistoryItemLine1).visibility = 0

            // 8 is GONE, so the hidden label takes no space.
            view.findViewById<TextView>(ViewIds.tripHistoryItemPromo).visibility = if (showPromotion) {
                0
            } else {
                8
            }

            view.findViewById<TextView>(ViewIds.tripHistoryItemCode).text =
                view.resources.getString(StringIds2.format_trip_code, tripCode)

            // Clients see the status title and other app types the status description, with the
            // matching color lookup below.
            view.findViewById<TextView>(ViewIds.tripHistoryItemStatus).setText(
                when (appType) {
                    AppType.Client -> TripStatus.lookup.getTitle(status)
                    else -> TripStatus.lookup.getDescription(status)
                })

            view.findViewById<TextView>(ViewIds.tripHistoryItemStatus).setTextColor(
                when (appType) {
                    AppType.Client -> TripStatus.lookup.resolveColor(status, view.context)
                    else -> TripStatus.lookup.resolveColorOrDefault(status, view.context)
                }
            )

            // A missing createdAt sets the text to null, clearing any date left from a recycled
            // row.
            view.findViewById<TextView>(ViewIds.tripHistoryItemDate).text =
                data.createdAt?.toLong()?.let {
                    CompanionHolder.formatDate(it)
                }

            // Fare and distance appear only for admin-finished or completed trips. For other
            // statuses both texts are cleared, so a recycled row shows no stale values.
            when (status) {
                TripStatus.TripState.ADMIN_FINISH, TripStatus.TripState.COMPLETED -> {
                    view.findViewById<TextView>(ViewIds.tripHistoryItemFare).visibility = 0
                    view.findViewById<TextView>(ViewIds.tripHistoryItemFare).text =
                        FormatHelper.INSTANCE.formatMoney(totalFare, resources)
                    view.findViewById<TextView>(ViewIds.tripHistoryItemDistance).text =
                        FormatHelper.INSTANCE.formatDistanceKm(data.distance, resources)
                }
                else -> {
                    view.findViewById<TextView>(ViewIds.tripHistoryItemFare).visibility = 8
                    view.findViewById<TextView>(ViewIds.tripHistoryItemFare).text = null
                    view.findViewById<TextView>(ViewIds.tripHistoryItemDistance).text = null
                }
            }

            // Setting the listener on each bind replaces the one from the row's previous trip, so
            // a tap emits the trip currently bound.
            view.setOnClickListener { clickSubject.onNext(data) }
        }

        override fun hashCode(): Int {
            // Combines the same two fields that equals compares.
            return (data.hashCode() * 31) + this.viewType
        }
    }
}
