/*
 * Builds a horizontal strip of the last 31 days, newest first, and tracks which one the user
 * picked. updateItems formats each day into three texts, records the longest text seen, and swaps
 * the new list into itemList through a DiffUtil pass only when the texts differ. onBindViewHolder
 * reads itemList and the current value of selectedIndexSubject to color each row. Each row's click
 * listener pushes its index into that subject and rebinds the old and new rows, so subscribers
 * receive positions into itemList where 0 is today.
 */
package app.rider.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.dialog.queue.ItemViewHolder
import app.trip.rx.DateFormatUtil
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.concurrent.TimeUnit

internal class DateAdapter :
        RecyclerView.Adapter<ItemViewHolder>()
{

    /**
     * Never reset between updateItems calls, so it only grows, and the same text is written into
     * every row's fourth view.
     */
    private var longestDateText :String? = null

    val itemList by lazy { arrayListOf<Data>() }

    /**
     * Starts at 0, the newest day, so today counts as selected before any click; as a
     * BehaviorSubject it hands the current index to each new subscriber at once.
     */
    val selectedIndexSubject by lazy { BehaviorSubject.createDefault(0) }

    /**
     * reverseLayout true lays items out from the end edge, so position 0 (today) sits there with
     * older days following it.
     */
    fun createLayoutManager(context: Context): RecyclerView.LayoutManager = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL,true)

    fun updateItems(view: View): RecyclerView.Adapter<ItemViewHolder> {
        // The loop below runs 0..days inclusive, giving 31 entries: day 0 is now and day 30 is 30
        // × 86,400,000 ms earlier, stepping by fixed 24-hour spans.
        val days = 30
        val now = System.currentTimeMillis()
        val oneDay = TimeUnit.DAYS.toMillis(1)

        val newList = ArrayList<Data>()
        for (day in 0..days) {
            val someDay = Date(now - day*oneDay)

            val dayOfMonthText = DateFormatUtil.getInstance().formatDayOfMonth(someDay)
            val monthText = DateFormatUtil.getInstance().formatMonth(view.resources, someDay)
            val dayOfWeekText = DateFormatUtil.getInstance().formatDayOfWeek(view.resources, someDay)

            val dateItem = Data(dayOfMonthText, monthText, dayOfWeekText , someDay.time)

            // The first item seeds it with its day-of-month text; after that each text replaces it
            // only if strictly longer, so ties keep the earlier one. For example "5", "May",
            // "Monday" ends as "Monday".
            if(longestDateText==null) {
                longestDateText = dateItem.txtDayOfMonth
            }
            if(longestDateText!!.length < dateItem.txtDayOfMonth.length) {
                longestDateText = dateItem.txtDayOfMonth
            }

            if(longestDateText!!.length < dateItem.txtMonth.length) {
                longestDateText = dateItem.txtMonth
            }

            if(longestDateText!!.length < dateItem.txtDayOfWeek.length) {
                longestDateText = dateItem.txtDayOfWeek
            }

            newList.add(dateItem)
        }

        // Data equality ignores timeMillis, so a refresh that yields the same texts skips the diff
        // and itemList keeps its older timestamps. On the first call itemList is empty, so the
        // diff inserts all 31 rows.
        if(newList != itemList) {
            val diffResult = DiffUtil.calculateDiff(DateDiffCallback(newList, itemList))

            // itemList must hold the new data before dispatchUpdatesTo, because the notifications
            // it sends can trigger binds that read the list.
            this.itemList.clear()
            this.itemList.addAll(newList)

            diffResult.dispatchUpdatesTo(this)
        }


        return this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.app_view_trip_history_date_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        holder.itemView.findViewById<TextView>(R.id.tripHistoryDateItem1).text = itemList[position].txtDayOfMonth
        holder.itemView.findViewById<TextView>(R.id.tripHistoryDateItem2).text = itemList[position].txtMonth
        holder.itemView.findViewById<TextView>(R.id.tripHistoryDateItem3).text = itemList[position].txtDayOfWeek
        holder.itemView.findViewById<TextView>(R.id.tripHistoryDateItem4).text = longestDateText

        // The subject holds a boxed Int, which is compared by value with position.
        val itemColor = if(selectedIndexSubject.value!=null && selectedIndexSubject.value==position)
                R.color.color_trip_history_date_item_text_active
        else
            R.color.color_trip_history_date_item_text

        val itemBackground = if(selectedIndexSubject.value!=null && selectedIndexSubject.value==position)
            R.drawable.bg_trip_history_date_item_client_active
        else
            R.drawable.bg_trip_history_date_item_client

        val textColor = ContextCompat.getColor(holder.itemView.context, itemColor);
        holder.itemView.findViewById<TextView>(R.id.tripHistoryDateItem1).setTextColor(textColor)
        holder.itemView.findViewById<TextView>(R.id.tripHistoryDateItem2).setTextColor(textColor)
        holder.itemView.findViewById<TextView>(R.id.tripHistoryDateItem3).setTextColor(textColor)

        holder.itemView.setBackgroundResource(itemBackground)
        // A fresh listener is attached on every bind and captures the position bound here.
        holder.itemView.setOnClickListener(PageClickListener(this, position))
    }

    override fun getItemCount()= itemList.size


    private class PageClickListener(private val adapter: DateAdapter, private val index: Int) :
            View.OnClickListener
    {

        override fun onClick(view: View) {
            // Read before onNext so the previously selected row can be redrawn in its inactive
            // look. Clicking the row that is already selected notifies it twice.
            val previousPosition = adapter.selectedIndexSubject.value
            adapter.selectedIndexSubject.onNext(index)

            if(previousPosition!=null) {
                adapter.notifyItemChanged(previousPosition)

            }

            adapter.notifyItemChanged(index)
        }
    }

    private class DateDiffCallback(val newItems: List<Data>,
                                   val oldItems: List<Data>) :
            DiffUtil.Callback()
    {
        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        /**
         * Identity and content use the same check, so a row whose text changed is reported as a
         * removal plus an insertion rather than as a change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean
                = oldItems[oldItemPosition] == newItems[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean
                = oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    // FIXME: What if more than one month or date has the same text? id / hashCode / equals will not work.
    class Data(val txtDayOfMonth: String,
                       val txtMonth: String,
                       val txtDayOfWeek: String,
                       val timeMillis: Long)
    {

        /**
         * timeMillis is left out, so two days with the same three texts compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Data

            if (txtDayOfMonth != other.txtDayOfMonth) return false
            if (txtMonth != other.txtMonth) return false
            if (txtDayOfWeek != other.txtDayOfWeek) return false

            return true
        }

        /**
         * Built from the same three texts as equals and nothing else, which keeps equal objects
         * hashing alike.
         */
        override fun hashCode(): Int {
            var result = txtDayOfMonth.hashCode()
            result = 31 * result + txtMonth.hashCode()
            result = 31 * result + txtDayOfWeek.hashCode()
            return result
        }
    }

    companion object {
        /** The adapter's selected page subject under the renamed subject type (the same subject). */
        @JvmStatic
        fun selectedIndexSubjectOf(adapter: DateAdapter): i0.d.z.a<Int> = i0.d.z.a.of(adapter.selectedIndexSubject)
    }
}
