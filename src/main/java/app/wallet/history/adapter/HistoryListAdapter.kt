/*
 * Shows a paged history list that mixes transaction rows, withdrawal rows and a page-loading row,
 * where each row object reports its own view type and binds its own views. onCreateViewHolder
 * inflates whatever a row reports as its view type, so every view type must be a layout resource
 * id. New lists go through submitList, which diffs them against itemList, first by type and id and
 * then by equals, before replacing it. Binding a page-loading row pushes its stored offset into
 * loadSubject, and clicking a transaction row pushes its order into the subject that row was
 * given.
 */
package app.wallet.history.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.model2.TransactionOrder
import app.data.model2.WithdrawalRequest
import app.dialog.queue.ItemViewHolder
import app.resources.LayoutResources
import app.resources.StringIds2
import app.resources.ViewIds
import app.trip.rx.FormatHelper
import app.trip.rx.MoneyFormatter
import com.bumptech.glide.RequestManager
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * pageSize serves as the view type, and so the inflated layout, of the first page-loading row, and
 * is exposed again as footerMode.
 */
class HistoryListAdapter(
    private val pageSize: Int,
    private val requestManager: RequestManager,
    private val sizeLimit: Int
) : RecyclerView.Adapter<ItemViewHolder>() {

  /**
   * Starts with a single page-loading row at offset 0, so the first bind emits 0 to loadSubject;
   * reading this list also creates loadSubject through its own lazy.
   */
  private val itemList: ArrayList<ListItem> by lazy {
    ArrayList<ListItem>().apply { add(PageLoadItem(loadSubject, 0, pageSize)) }
  }
  var selectedPosition = RecyclerView.NO_POSITION

  val itemClickSubject: PublishSubject<TransactionOrder> by lazy { PublishSubject.create<TransactionOrder>() }
  /**
   * Receives the offsets emitted by bound page-loading rows.
   */
  val loadSubject: i0.d.z.a<Int> by lazy { i0.d.z.a<Int>() }

  /**
   * Passes the adapter position on, so each row can tell whether it is the last one.
   */
  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    itemList.get(position).bindViewHolder(holder, position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
    return ItemViewHolder(view)
  }

  override fun getItemCount(): Int = itemList.size

  /**
   * The diff must run before itemList is cleared, because DiffCallback reads itemList as the old
   * list; the updates are dispatched only after the new rows are in place.
   */
  fun submitList(newItems: List<ListItem>) {
    val diff = DiffUtil.calculateDiff(DiffCallback(newItems))
    itemList.clear()
    itemList.addAll(newItems)
    diff.dispatchUpdatesTo(this)
  }

  override fun getItemViewType(position: Int): Int = itemList.get(position).viewType

  // Placeholder row that emits its stored offset to the subject whenever it is bound.
  class PageLoadItem(
      private val subject: io.reactivex.Observer<Int>,
      private val position: Int,
      override val viewType: Int
  ) :
      ListItem {
    /**
     * Emits the offset given at construction, not the adapter position, and does so on every bind,
     * including rebinds after scrolling back or after a diff.
     */
    override fun bindViewHolder(holder: ItemViewHolder, position: Int) {
      subject.onNext(this.position)
    }

    /**
     * Any two page-loading rows compare equal whatever their offsets. areItemsTheSame still
     * returns false for them, so a diff removes the old row and inserts the new one, and binding
     * the new one emits its offset.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return PageLoadItem::class.java == other?.javaClass
    }

    override fun hashCode(): Int {
      return PageLoadItem::class.java.hashCode()
    }
  }

  class WalletHistoryItem(
      val wallet: TransactionOrder,
      private val walletSubject: Subject<TransactionOrder>,
      private val currencyType: String?,
      private val typeIconRes: Int,
      private val sizeCallback: () -> Int
  ) :
      ListItem {
    override val viewType: Int = LayoutResources.app_view_my_wallet_history_item

    override fun bindViewHolder(holder: ItemViewHolder, position: Int) {
      val itemView = holder.itemView
      val context = itemView.context
      val time = if (wallet.timeLong == null) {
        null
      } else {
        FormatHelper.formatDateTimeLong(wallet.timeLong!!)
      }
      // Hides the separator only on the final row: with a size callback of 5, position 4 gives 4 +
      // 1 == 5, and the line becomes INVISIBLE, which keeps its space.
      val bottomMargin = if (position + 1 == sizeCallback.invoke()) View.INVISIBLE else View.VISIBLE
      val amountColor = wallet.resolveAmountColor(context, currencyType)
      val statusColor = wallet.resolveStatusColor(context)
      itemView.findViewById<TextView>(ViewIds.walletHistoryItemDescription)
          .setText(wallet.description)
      itemView.findViewById<TextView>(ViewIds.walletHistoryItemTime).setText(time)
      itemView.findViewById<View>(ViewIds.walletHistoryItemLine).visibility = bottomMargin
      // Each bind replaces the listener, so a recycled view emits the order of the row it was
      // bound to last.
      itemView.setOnClickListener { walletSubject.onNext(wallet) }
      itemView.findViewById<TextView>(ViewIds.walletHistoryItemValue).setTextColor(amountColor)
      itemView.findViewById<TextView>(ViewIds.walletHistoryItemValue)
          .setText(wallet.amountDisplay(context, currencyType))
      itemView.findViewById<ImageView>(ViewIds.walletHistoryItemTypeIcon).setImageResource(typeIconRes)
      itemView.findViewById<ImageView>(ViewIds.walletHistoryItemStatusIcon)
          .setImageResource(wallet.status.iconRes)
      itemView.findViewById<ImageView>(ViewIds.walletHistoryItemStatusIcon)
          .setColorFilter(statusColor)
    }

    /**
     * Only the order and view type count; a change in currency, icon or size callback alone leaves
     * the contents equal, so the diff does not rebind the row.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (WalletHistoryItem::class.java != other?.javaClass) return false

      other as WalletHistoryItem

      if (wallet != other.wallet) return false
      if (viewType != other.viewType) return false

      return true
    }

    /**
     * Hashes the same two fields that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
      var result = wallet.hashCode()
      result = 31 * result + viewType
      return result
    }
  }

  class WithdrawHistoryItem(
      val withdraw: WithdrawalRequest,
      private val imageUrl: String?,
      private val name: String?,
      private val sizeCallback: () -> Int,
      private val requestManager: RequestManager
  ) :
      ListItem {
    override val viewType: Int = LayoutResources.app_view_my_wallet_withdraw_item

    override fun bindViewHolder(holder: ItemViewHolder, position: Int) {
      val itemView = holder.itemView
      val resources = itemView.resources
      val context = itemView.context
      // Starting a Glide load into an ImageView clears any earlier request on it, so a recycled
      // row does not keep loading the previous row's image.
      requestManager.load(imageUrl)
          .into(itemView.findViewById<ImageView>(ViewIds.withdrawHistoryItemImage))
      val bottomMargin = if (position + 1 == sizeCallback.invoke()) View.INVISIBLE else View.VISIBLE
      itemView.findViewById<View>(ViewIds.withdrawHistoryItemLine).visibility = bottomMargin
      itemView.findViewById<TextView>(ViewIds.withdrawHistoryItemId).text =
        resources.getString(StringIds2.format_withdraw_history_id, withdraw.id?.toString(), withdraw.orderId)
      itemView.findViewById<TextView>(ViewIds.withdrawHistoryItemProvider).text = name
      itemView.findViewById<TextView>(ViewIds.withdrawHistoryItemTime).text =
          withdraw.timeLong?.let { FormatHelper.formatDateTimeLong(it) }
      itemView.findViewById<TextView>(ViewIds.withdrawHistoryItemStatus)
          .setText(withdraw.status.titleRes)
      itemView.findViewById<TextView>(ViewIds.withdrawHistoryItemStatus)
          .setTextColor(ContextCompat.getColor(context, withdraw.status.colorRes))
      itemView.findViewById<TextView>(ViewIds.withdrawHistoryItemValue).text =
          MoneyFormatter.formatMoney(withdraw.amount, resources)
    }

    /**
     * Compares the withdrawal, image URL, view type and name; sizeCallback and requestManager play
     * no part.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WithdrawHistoryItem) return false

      if (withdraw != other.withdraw) return false
      if (imageUrl != other.imageUrl) return false
      if (viewType != other.viewType) return false
      if (name != other.name) return false

      return true
    }

    override fun hashCode(): Int {
      var result = withdraw.hashCode()
      result = 31 * result + (imageUrl?.hashCode() ?: 0)
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + viewType
      return result
    }
  }

  interface ListItem : Item {
    val viewType: Int

    fun bindViewHolder(holder: ItemViewHolder, position: Int)
  }

  internal inner class DiffCallback(private val newItems: List<ListItem>) : DiffUtil.Callback() {
    /**
     * Two rows are the same item only when both are of the same history class and their ids match
     * as longs, so two rows whose ids are both null also match. Any other pairing returns false,
     * including page-loading rows and the delegating LoadMoreItem and TransactionItem wrappers,
     * which are not instances of these classes. Those rows are therefore always removed and
     * reinserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      val oldItem = itemList.get(oldItemPosition)
      val newItem = newItems[newItemPosition]
      return when {
        oldItem is WalletHistoryItem && newItem is WalletHistoryItem -> {
          oldItem.wallet.id?.toLong() == newItem.wallet.id?.toLong()
        }
        oldItem is WithdrawHistoryItem && newItem is WithdrawHistoryItem -> {
          oldItem.withdraw.id?.toLong() == newItem.withdraw.id?.toLong()
        }
        else -> false
      }
    }

    override fun getOldListSize(): Int = itemList.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Falls back to equals, so the result depends on the fields each row class compares.
     * LoadMoreItem and TransactionItem do not override equals, and Kotlin's interface delegation
     * does not forward it, so they compare by identity.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        itemList[oldItemPosition] == newItems[newItemPosition]
  }

  /** The page shown last; a request for this same page again is dropped. */
  @JvmField var currentPage = -1

  /** The layout of a transaction row and of the "load more" row, for the rows built from Java. */
  @JvmField val itemMode = LayoutResources.app_view_my_wallet_history_item
  /**
   * Copied from pageSize, the value the first page-loading row uses as its view type.
   */
  @JvmField val footerMode = pageSize

  /** The rows shown; setting them computes the difference to the rows shown before. */
  var items: List<ListItem>
    get() = ArrayList<ListItem>(itemList)
    set(value) = submitList(value)

  /** The click subject's lazy holder, as the history screen reads it. */
  @JvmField val itemClickSubjectLazy: Lazy<PublishSubject<TransactionOrder>> = lazy { itemClickSubject }

  /** The clicked transactions (a row emits its order). */
  fun getSubject1(): PublishSubject<TransactionOrder> = itemClickSubject

  /** Any row of this adapter. */
  interface Item

  /** The row that asks for the given page when it is bound. */
  class LoadMoreItem(subject: io.reactivex.Observer<Int>, page: Int, viewType: Int) :
      ListItem by PageLoadItem(subject, page, viewType)

  /** A transaction row: the order, the click subject, the signed-in user's id and the list size. */
  class TransactionItem(
      order: TransactionOrder,
      subject: Subject<TransactionOrder>,
      selectedId: String?,
      itemMode: Int,
      sizeCallback: Function0<Any>
  ) : ListItem by WalletHistoryItem(order, subject, selectedId, itemMode, { (sizeCallback.invoke() as Number).toInt() })

  /**
   * itemsOf hands out the live itemList, while the items getter returns a copy. TransactionItem
   * casts its size callback's result to Number, so that callback must return a number, or the cast
   * throws on bind.
   */
  companion object {
    /** The lazily created properties: 0 itemList, 1 loadSubject, 2 itemClickSubject. */
    @JvmField
    val delegatedProperties: Array<kotlin.reflect.KProperty<*>> =
        arrayOf(HistoryListAdapter::itemList, HistoryListAdapter::loadSubject, HistoryListAdapter::itemClickSubject)

    /** The rows of the adapter, as the size callbacks read them. */
    @JvmStatic
    fun itemsOf(adapter: HistoryListAdapter): List<ListItem> = adapter.itemList
  }
}
