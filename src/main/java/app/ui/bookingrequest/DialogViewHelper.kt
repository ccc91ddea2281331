/*
 * Gives static access to a dialog's root view and its booking-request layout, both cast to
 * `ViewGroup`.
 */
package app.ui.bookingrequest

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ViewIds

abstract class DialogViewHelper {

    companion object {
        // The Java factories reach these helpers as DialogViewHelper.companion.
        @JvmField
        val companion: Companion = this

        fun getDialogView(dialog: BaseDialog) = dialog.view as ViewGroup

        /**
         * If the view is null or has no view with that id, the cast of null to `ViewGroup` throws
         * rather than returning null.
         */
        fun getBookingRequestLayout(dialog: BaseDialog) =
            dialog.view?.findViewById<ConstraintLayout>(ViewIds.bookingRequestLayout) as ViewGroup
    }

}
