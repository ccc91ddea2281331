/*
 * Binds a home-screen list row that shows service tiles in a four-column FlexboxLayout, plus a
 * balance text. bindViewHolder fills the row from the mutable fields items, balanceText and
 * enabled. It also keeps a weak reference to the view, so refresh can rebind that same view after
 * those fields change without going through the adapter. The grid always holds whole rows: missing
 * tiles are inflated, extra tiles are removed, and the trailing slots are kept invisible so tile
 * widths stay equal. Every instance reports the same item and content as any other
 * HomeServicesBinder, so the list treats this row as one unchanging item.
 */
package app.home.items

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.data.model.HomeService
import app.dialog.queue.ItemViewHolder
import app.home.presenter.HomeContract
import app.resources.LayoutResources
import app.resources.ViewIds
import com.bumptech.glide.RequestManager
import com.google.android.flexbox.FlexboxLayout
import i0.d.z.d
import java.lang.ref.WeakReference

class HomeServicesBinder(
    @JvmField val  eventSubject: d<HomeContract.Action>,
    private val requestManager: RequestManager
): BaseHomeItem() {
    @JvmField var items: List<HomeService>? = null
    @JvmField var balanceText: SpannableStringBuilder? = null
    @JvmField var enabled = true
    var itemCount = 0


    internal val layoutResId = getLayoutId()
    private var itemViewRef: WeakReference<View>? = null

    private fun bindServices(view: View) {
        val items = items

        // The expression is true for a null list and for an empty list, and either case hides the
        // whole grid.
        if (items?.isEmpty() != false) {
            val servicesView = view.findViewById<FlexboxLayout>(ViewIds.homeServiceGroup)
            servicesView.visibility = View.GONE
        } else {


            val serviceSize = items.size
            val columnCount = 4


            // This rounds up to whole rows. For 9 services, 9/4 = 2, plus 1 for the remainder,
            // gives 3 rows and a childCount of 12. For 8 services the result is exactly 2 rows and
            // a childCount of 8.
            val rowCount: Int = (serviceSize / columnCount)  + if (serviceSize  % columnCount == 0) 0 else 1

            val childCount = rowCount * columnCount

            // Each tile's basis is 1/4.02, about 0.2488, which is a little under a quarter. Four
            // bases therefore sum to slightly less than the full row width.
            val ratio = 1  / (columnCount +  0.02f)


            val servicesView = view.findViewById<FlexboxLayout>(ViewIds.homeServiceGroup)
            servicesView.visibility = View.VISIBLE


            // Children are resized only when the count differs. Walking up to the larger of the
            // old and new counts covers both growth and shrinkage. For indexes at or past
            // childCount, it removes the child at position childCount each time, because later
            // children shift down. For indexes past oldSize, it inflates and appends a tile. For
            // example, going from 5 to 8 inflates indexes 5 to 7, and going from 12 to 8 removes
            // index 8 four times.
            if (servicesView.childCount != childCount) {
                val oldSize = servicesView.childCount
                val biggestSize = Math.max(oldSize, childCount)
                for (index in 0 until biggestSize) {
                    if (index >= childCount) {
                        servicesView.removeViewAt(childCount)
                    } else {
                        if (index >= oldSize) {
                            val childView = LayoutInflater
                                    .from(servicesView.context)
                                    .inflate(LayoutResources.app_view_home_items_services_child, servicesView, false)

                            servicesView.addView(childView)

                            // The visibility set here is provisional, because the two loops below
                            // set it again for every slot.
                            if (index >= serviceSize) {
                                childView.visibility = View.INVISIBLE
                            } else {
                                childView.visibility = View.VISIBLE
                            }
                        }

                    }
                }
            }



            // Every real service slot is made visible and rebound on each call, since a reused
            // tile may have been a placeholder before.
            for (index in 0 until serviceSize) {
                val child = servicesView.getChildAt(index)
                child.visibility = View.VISIBLE
                val homeService = items[index]

                // A tile is active only when the whole row is enabled and its service's usable
                // flag is exactly true. A null flag counts as unusable.
                val enabled = this.enabled && homeService.usable == true


                requestManager.load(homeService.icon)
                        .into(child.findViewById<ImageView>(ViewIds.homeServiceImage))


                child.findViewById<TextView>(ViewIds.homeServiceName)
                        .text = homeService.getName(child.context)


                // Disabled tiles stay in place but are dimmed to 0.3 alpha on both the icon and
                // the name.
                child.isEnabled = enabled
                child.findViewById<ImageView>(ViewIds.homeServiceImage)
                        .alpha = if (enabled) {
                    1f
                } else {
                    0.3f
                }
                child.findViewById<TextView>(ViewIds.homeServiceName)
                        .alpha = if (enabled) {
                    1f
                } else {
                    0.3f
                }


                (child.layoutParams as FlexboxLayout.LayoutParams).apply {
                    // The params are reassigned only when the basis actually differs, which avoids
                    // requesting a layout pass on every rebind.
                    if (flexBasisPercent != ratio) {
                        flexBasisPercent = ratio
                        child.layoutParams = this
                    }
                }


                // Each bind installs a new listener that carries this binder and the service at
                // this index.
                child.setOnClickListener(
                        OpenPickLocationListener(this, homeService)
                )


            }

            // Placeholder children after the services keep the same width
            val currentChildCount = servicesView.childCount
            // The trailing slots are hidden with INVISIBLE rather than GONE, so they still occupy
            // their share of the last row.
            if (serviceSize < currentChildCount) {
                for (index in serviceSize until currentChildCount) {
                    val child = servicesView.getChildAt(index)
                    child.visibility = View.INVISIBLE
                    (child.layoutParams as FlexboxLayout.LayoutParams)
                            .apply {
                                if (flexBasisPercent != ratio) {
                                    flexBasisPercent = ratio
                                    child.layoutParams = this
                                }
                            }
                }
            }



        }


        // The balance text is set whether or not the grid is shown.
        view.findViewById<TextView>(ViewIds.homeBalanceHelloWorld)
                .text = balanceText

    }


    override fun bindViewHolder(holder: ItemViewHolder, position: Int) {
        val view = holder.itemView

        bindServices(view)
        // A weak reference does not keep a recycled or destroyed row alive. Once the reference is
        // cleared, refresh does nothing.
        itemViewRef = WeakReference(view)
    }

    override val viewType: Int get() {
        return layoutResId
    }

    override fun getViewType2(): Int {
        return itemCount
    }

    override fun isSameContent(other: Any): Boolean {
        return other is HomeServicesBinder
    }

    override fun isSameItem(other: Any): Boolean {
        return other is HomeServicesBinder
    }

    /**
     * This rebinds the last bound view in place, using the current values of items, balanceText
     * and enabled.
     */
    override fun refresh() {
        val viewRef = itemViewRef?.get()
        if (viewRef != null) {
            bindServices(viewRef)
        }
    }


    companion object {

        fun getLayoutId(): Int {
            return LayoutResources.app_view_home_items_services
        }
    }

}
