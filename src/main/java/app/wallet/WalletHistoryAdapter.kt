/*
 * Shows wallet transactions in a RecyclerView. replaceItems rebuilds the backing list by wrapping
 * each TransactionOrder in a WalletHistoryItem, which gets the currency code, the adapter's
 * constructor value as its type icon, and a reference to getItemCount. The adapter then asks each
 * item for its view type and has it bind itself. That view type is a layout resource id, which
 * onCreateViewHolder inflates directly.
 */
package app.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.model2.TransactionList
import app.data.model2.TransactionOrder
import app.dialog.queue.ItemViewHolder
import app.trip.rx.AmountFormatter
import app.wallet.history.adapter.ListItem
import i0.b.d.d

internal class WalletHistoryAdapter(private val viewType: Int) : RecyclerView.Adapter<ItemViewHolder>() {

    private val itemList: ArrayList<ListItem> by d.a { arrayListOf<ListItem>() }

    fun setEmptyState(empty: Boolean) {

    }

    fun setLoadingState(loading: Boolean) {

    }

    /**
     * A null transactions list leaves the adapter empty. The full notifyDataSetChanged also
     * rebinds every row, which matters because each row's separator depends on the total size.
     */
    fun replaceItems(list: TransactionList<TransactionOrder>, currencyCode: String?) {
        itemList.clear()
        list.transactions
                ?.forEach {
                    this.itemList +=
                            WalletHistoryItem(it,
                                    currencyCode, viewType, ::getItemCount)
                }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList.size

    /** The number of rows, as the wallet screen checks it. */
    fun size(): Int = itemList.size

    override fun getItemViewType(position: Int): Int = itemList[position].viewType

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            LayoutInflater.from(parent.context)
                    .inflate(viewType, parent, false)
                    .let(::ItemViewHolder)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList[position]
                .run {
                    bindViewHolder(holder, position)
                }
    }

    /**
     * The size callback is read at bind time, so an item sees the list size when it is drawn, not
     * the size when it was created.
     */
    private class WalletHistoryItem(private val entry: TransactionOrder,
                                    private val currencyCode: String?,
                                    private val iconRes: Int,
                                    private val sizeCallback: () -> Int
    ) : ListItem {

        override val viewType: Int = R.layout.app_view_my_wallet_history_item

        override fun bindViewHolder(holder: ItemViewHolder, position: Int) {
            val view = holder.itemView
            val time = entry.createdAt
                    ?.let { AmountFormatter.formatTime(it) }

            // The separator line is hidden under the last item
            val itemLine = when {
                // With 3 rows, position 2 gives 2 + 1 == 3, so the line is INVISIBLE. Unlike GONE,
                // INVISIBLE keeps the line's space.
                position + 1 == sizeCallback() -> View.INVISIBLE
                else -> View.VISIBLE
            }
            // The amount text color depends on the currency code, while the second color tints the
            // status icon.
            val statusColor = entry
                    .resolveAmountColor(view.context, currencyCode)
            val statusDarkColor = entry
                    .resolveStatusColor(view.context)

            with(view) {
                findViewById<TextView>(R.id.walletHistoryItemDescription).text = entry.description
                findViewById<TextView>(R.id.walletHistoryItemTime).text = time
                findViewById<View>(R.id.walletHistoryItemLine).visibility = itemLine
                findViewById<TextView>(R.id.walletHistoryItemValue).setTextColor(statusColor)
                findViewById<TextView>(R.id.walletHistoryItemValue).text = entry.formatAmount(context, currencyCode)
                findViewById<ImageView>(R.id.walletHistoryItemTypeIcon).setImageResource(iconRes)
                findViewById<ImageView>(R.id.walletHistoryItemStatusIcon).setImageResource(entry.status.iconRes)
                findViewById<ImageView>(R.id.walletHistoryItemStatusIcon).setColorFilter(statusDarkColor)
            }
        }

        /**
         * Equality uses the entry and the fixed layout id, so the currency code, icon and callback
         * do not count. hashCode below combines the same two values.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as WalletHistoryItem

            if (entry != other.entry) return false
            if (viewType != other.viewType) return false

            return true
        }

        override fun hashCode(): Int = 31 * entry.hashCode() + viewType
    }
}
