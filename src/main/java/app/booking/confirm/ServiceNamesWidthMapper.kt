/*
 * Maps each Unit event to the current width of the service-names HorizontalScrollView found inside
 * view.
 */
package app.booking.confirm

import android.view.View
import android.widget.HorizontalScrollView
import app.resources.ViewIds
import i0.d.v.k

class ServiceNamesWidthMapper(private val view: View) : k<Unit, Int> {
    override fun apply(value: Unit): Int {
        // The lookup runs on every apply, so the width reflects the latest layout pass.
        val scroll = view.findViewById<HorizontalScrollView>(ViewIds.confirmBookingServiceNamesScroll)
        return scroll.width
    }
}
