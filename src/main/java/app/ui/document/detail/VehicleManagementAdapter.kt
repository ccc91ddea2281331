/*
 * Drives a paged RecyclerView of ListItem rows. Each row gives its layout id as the view type and
 * binds itself into a shared ItemViewHolder. The list starts with one loading row holding
 * pageSubject, and binding that row pushes its page number into the subject. Observers of
 * pageSubject learn from this which page to fetch. The adapter itself never touches clickSubject,
 * selectedValue or vehicles, and it does not store its constructor arguments.
 */
package app.ui.document.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialog.queue.ItemViewHolder
import app.resources.LayoutResources
import app.trip.rx.MainNavigator
import app.wallet.history.adapter.ListItem
import com.bumptech.glide.RequestManager
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.atomic.AtomicReference

internal class VehicleManagementAdapter(
    navigation: MainNavigator,
    requestManager: RequestManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The first read, at the earliest from getItemCount, builds a list with one loading row for
     * page 0. By then the constructor has already created pageSubject's delegate.
     */
    val itemList: ArrayList<ListItem> by lazy {
        ArrayList<ListItem>().also {
            it.add(LoadingItem(pageSubject, 0))
        }
    }

    val selectedValue: AtomicReference<Any?> by lazy { AtomicReference<Any?>(null) }

    val clickSubject: PublishSubject<Any> by lazy { PublishSubject.create<Any>() }

    /**
     * Starting at 0, the subject replays the latest requested page to late subscribers.
     */
    val pageSubject: BehaviorSubject<Int> by lazy { BehaviorSubject.createDefault(0) }


    @JvmField val vehicles: Lazy<ArrayList<Any>> = lazy { ArrayList<Any>() }

    override fun getItemCount() = itemList.size

    override fun getItemViewType(position: Int) = itemList[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is a layout resource id and is inflated as is. Rows sharing a layout share
        // recycled holders.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        itemList[position].bindViewHolder(holder as ItemViewHolder, position)
    }

    class LoadingItem(
        private val page: Subject<Int>,
        private val position: Int
    ) : ListItem {
        private val layoutId = LayoutResources.driver_view_vehicle_management_item_loading

        override val viewType: Int get() = layoutId

        // Binding the loading row requests the given page
        override fun bindViewHolder(holder: ItemViewHolder, position: Int) {
            // This emits the stored page, not the adapter position. Each rebind emits it again, so
            // the same page can be requested repeatedly.
            page.onNext(this.position)

        }

        /**
         * Equality rests on layoutId alone, so loading rows for different pages or subjects
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as LoadingItem

            if (layoutId != other.layoutId) return false

            return true
        }

        override fun hashCode(): Int {
            return layoutId
        }
    }
}
