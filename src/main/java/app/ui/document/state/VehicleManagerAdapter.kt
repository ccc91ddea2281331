/*
 * Shows one of two pages of vehicle rows in a RecyclerView, picked by the current LoadState. Each
 * Page holds the vehicle infos and the ListItem rows built for them, and starts with a single
 * loading row. Each row gives its own layout id as the view type, which onCreateViewHolder
 * inflates directly, and each row binds its own view. setType switches the shown page, redraws the
 * list and emits the new state. Vehicle rows push their info to clickSubject or addClickSubject
 * when tapped, and loading rows push their page index to their page's pageSubject when bound.
 */
package app.ui.document.state

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.model.VehicleDocumentInfo
import app.dialog.queue.ItemViewHolder
import app.resources.ColorIds
import app.resources.Drawable2
import app.resources.LayoutResources
import app.resources.StringIds2
import app.resources.ViewIds
import app.wallet.history.adapter.HistoryListAdapter.ListItem
import g0.e.a.l
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.supercharge.shimmerlayout.ShimmerLayout

class VehicleManagerAdapter(@JvmField val requestManager: l) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Built on first use with exactly two pages, one for Pending and one for Success, and these
     * Page objects stay the same for the adapter's lifetime.
     */
    private val dataMap by lazy {
        mapOf(
            LoadState.Pending to Page(),
            LoadState.Success to Page()
        )
    }

    /**
     * Chooses which page every count, type and bind call reads from; the list starts on the
     * Success page.
     */
    private var state = LoadState.Success

    val clickSubject: PublishSubject<VehicleDocumentInfo> by lazy {
        PublishSubject.create<VehicleDocumentInfo>()
    }
    private val typeSubject by lazy {
        BehaviorSubject.createDefault(LoadState.Success)
    }
    val addClickSubject: PublishSubject<VehicleDocumentInfo> by lazy {
        PublishSubject.create<VehicleDocumentInfo>()
    }

    override fun getItemCount(): Int {
        // A new page has one row, its loading row, so the count is 1 before any data arrives; a
        // state with no page gives 0.
        return dataMap[state]?.items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the row's layout resource id, so the view type and the layout to inflate are the
        // same number.
        return dataMap[state]?.items?.get(position)?.viewType ?: 0
    }

    fun setType(type: LoadState) {
        state = type
        // The whole row set changes when the page switches, so the full list is redrawn rather
        // than a range of rows.
        notifyDataSetChanged()
        typeSubject.onNext(type)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The safe call binds only when a row exists at that position on the current page.
        dataMap[state]?.items?.get(position).apply {
            this?.bindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the returned view itself.
        val view = inflater.inflate(viewType, parent, false)
        return ItemViewHolder(view)
    }

    /** The pages by load state (Pending, Success). */
    fun getPages(): Map<LoadState, Page> = dataMap

    /** One section of the list: its vehicles and the rows shown for them, kept at the same indexes. */
    class Section(val vehicles: ArrayList<VehicleDocumentInfo>, val items: ArrayList<ListItem>)

    /** The pages by review status (Pending = the pending page, Approved = the loaded one). */
    val sections: Map<vn.fenradex.android.ui.main.garage.vehicle.manager.VehicleStatus, Section>
        get() = mapOf(
            vn.fenradex.android.ui.main.garage.vehicle.manager.VehicleStatus.Pending to dataMap.getValue(LoadState.Pending).let { Section(it.infos, it.items) },
            vn.fenradex.android.ui.main.garage.vehicle.manager.VehicleStatus.Approved to dataMap.getValue(LoadState.Success).let { Section(it.infos, it.items) }
        )

    class Page {
        // A BehaviorSubject seeded with 0, so a new subscriber gets the latest page index at once.
        val pageSubject: Subject<Int> by lazy {
            BehaviorSubject.createDefault(0)
        }
        @JvmField val infos = ArrayList<VehicleDocumentInfo>()
        // infos and items are separate lists, and the loading row is seeded at page index 0.
        @JvmField val items = arrayListOf<ListItem>(LoadingItem(pageSubject, 0))
    }

    /**
     * Placeholder row that reports its page index whenever it is bound. Showing the row on screen
     * is therefore what signals that page.
     */
    class LoadingItem(private val pageSubject: Subject<Int>, private val pageIndex: Int) : ListItem {

        private val layoutId = LayoutResources.driver_view_vehicle_management_item_loading

        override val viewType: Int
            get() = layoutId

        override fun bindViewHolder(holder: ItemViewHolder, position: Int) {
            // Emits on every bind, so rebinding the same row sends the same index again.
            pageSubject.onNext(pageIndex)
            with(holder.itemView) {
                val shimmerLayout = findViewById<ShimmerLayout>(ViewIds.vehicleShimmerLayout)
                shimmerLayout.c()
            }
        }

        /**
         * Only layoutId is compared, so any two loading rows are equal whatever their pageSubject
         * or pageIndex; hashCode matches this.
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

    /**
     * Row for one vehicle, showing its image, name and plate, plus a button whose label depends on
     * the vehicle.
     */
    class VehicleItem(
        private val info: VehicleDocumentInfo,
        private val clickSubject: Subject<VehicleDocumentInfo>,
        private val addClickSubject: Subject<VehicleDocumentInfo>,
        private val requestManager: l
    ) : ListItem {

        private val layoutId = LayoutResources.driver_view_vehicle_manager_item

        override val viewType: Int
            get() = layoutId

        override fun bindViewHolder(holder: ItemViewHolder, position: Int) {
            with(holder.itemView) {
                requestManager.a(info.image).a(Drawable2.bg_car_holder)
                    .a(findViewById<ImageView>(ViewIds.vehicleImage))
                findViewById<TextView>(ViewIds.vehicleName).text =
                    resources.getString(StringIds2.vehicle_name_format, info.brand, info.marketName)
                findViewById<TextView>(ViewIds.vehicleDescription).text = info.plate

                // Listeners are set again on each bind and replace the old ones, so a recycled
                // view reports the info it is bound to now.
                setOnClickListener {
                    clickSubject.onNext(info)
                }
                findViewById<TextView>(ViewIds.vehicleManagerBtnOpen).setOnClickListener {
                    addClickSubject.onNext(info)
                }

                // Both branches set the text, color and background, so a recycled view never keeps
                // the other state's look: valid vehicles get the add-driver label in indigo blue,
                // and the others get add-document in tangerine.
                if (info.isValid) {
                    val usefulLabelColor = f0.l.f.a.a(context, ColorIds.indigo_blue)
                    findViewById<TextView>(ViewIds.vehicleManagerBtnOpen).setText(StringIds2.label_add_driver)
                    findViewById<TextView>(ViewIds.vehicleManagerBtnOpen).setTextColor(usefulLabelColor)
                    findViewById<TextView>(ViewIds.vehicleManagerBtnOpen).setBackgroundResource(Drawable2.bg_btn_stroke_indigo_blue)
                } else {
                    val usefulLabelColor = f0.l.f.a.a(context, ColorIds.tangerine)
                    findViewById<TextView>(ViewIds.vehicleManagerBtnOpen).setText(StringIds2.label_add_document)
                    findViewById<TextView>(ViewIds.vehicleManagerBtnOpen).setTextColor(usefulLabelColor)
                    findViewById<TextView>(ViewIds.vehicleManagerBtnOpen).setBackgroundResource(Drawable2.bg_btn_stroke_tangerine)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as VehicleItem

            // Two rows are equal when their info and layout match, so a rebuilt row for the same
            // vehicle compares equal.
            if (info != other.info) return false
            if (layoutId != other.layoutId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = info.hashCode()
            // Combines the two fields with the usual 31 multiplier, in the same order as equals.
            result = 31 * result + layoutId
            return result
        }

    }

}
