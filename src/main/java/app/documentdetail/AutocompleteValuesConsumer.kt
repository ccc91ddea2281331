/*
 * Writes a received list of suggestions into one of three DocumentInputView fields, chosen by the
 * kind given at construction. The view is cast to View and the field is looked up again on every
 * call. An unknown kind throws NullPointerException.
 */
package app.documentdetail

import android.view.View
import app.R
import io.reactivex.functions.Consumer
import vn.fenradex.android.ui.widget.DocumentInputView

/**
 * Sets the autocomplete values of the owner (0), vehicle branch (1) or vehicle name (2) input.
 */
class AutocompleteValuesConsumer(val kind: Int, val view: Any) : Consumer<List<String>> {

    override fun accept(values: List<String>) {
        when (kind) {
            0 -> (view as View).findViewById<DocumentInputView>(R.id.documentDetailLayoutOwner)
                    .setAutocompleteValues(values)
            1 -> (view as View).findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleBranch)
                    .setAutocompleteValues(values)
            2 -> (view as View).findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleName)
                    .setAutocompleteValues(values)
            else -> throw NullPointerException()
        }
    }
}
