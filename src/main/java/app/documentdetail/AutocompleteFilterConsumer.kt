/*
 * Emits the suggestions that fit a focused input, based on the value of the input it depends on.
 * It reads that input's value, looks the value up in the presenter's reference data and pushes the
 * matching names into the sink subject. The kind given at construction picks the case. The
 * presenter, view and sink are typed Any and are cast on every call, so a wrong type fails there
 * with ClassCastException. Losing focus (false) emits nothing. An unknown kind throws
 * NullPointerException whatever the focus.
 */
package app.documentdetail

import android.view.View
import app.R
import io.reactivex.functions.Consumer
import io.reactivex.subjects.Subject
import vn.fenradex.android.ui.widget.DocumentInputView

/**
 * When an input gains focus, emits the autocomplete values that match the input it depends on:
 * districts of the province (0), branches of the vehicle type (1) or models of the vehicle branch (2).
 */
class AutocompleteFilterConsumer(val kind: Int, val presenter: Any, val view: Any, val sink: Any) : Consumer<Boolean> {

    /**
     * Needed because the cast of sink to Subject<List<String>> cannot be checked at runtime for
     * its element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(hasFocus: Boolean) {
        when (kind) {
            0 -> if (hasFocus) {
                val province = i0.b.d.d.d((view as View)
                        .findViewById<DocumentInputView>(R.id.documentDetailLayoutProvince).value)
                // Provinces are matched by key. With no match, entry is null and an empty list is
                // emitted, which clears the suggestions instead of keeping stale ones.
                val entry = (presenter as DocumentDetailPresenter).referenceData.provinces()
                        .firstOrNull { it.key == province }
                val districts = entry?.value ?: emptyList()
                (sink as Subject<List<String>>).onNext(districts)
            }
            1 -> if (hasFocus) {
                val root = view as View
                val vehicleType = i0.b.d.d.d(root
                        .findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleType).value)
                // The type is matched by the name getName gives for root.context, so the
                // comparison is against the displayed name rather than an id.
                val type = (presenter as DocumentDetailPresenter).referenceData.vehicleTypes()
                        .firstOrNull { it.getName(root.context) == vehicleType }
                // If no type matches, typeId is null, and the filter below then keeps only
                // branches that hold a model whose typeId is null.
                val typeId = type?.id
                // keep the branches that have at least one model of the selected type
                val branches = (presenter as DocumentDetailPresenter).referenceData.vehicleBranches()
                        .filter { branch -> branch.models?.firstOrNull { it.typeId == typeId } != null }
                // Branches without a name are dropped rather than emitted as null.
                val names = branches.mapNotNull { it.name }
                (sink as Subject<List<String>>).onNext(names)
            }
            2 -> if (hasFocus) {
                val branchName = i0.b.d.d.d((view as View)
                        .findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleBranch).value)
                val branch = (presenter as DocumentDetailPresenter).referenceData.vehicleBranches()
                        .firstOrNull { it.name == branchName }
                // A missing branch or a branch with null models gives an empty list. Models with a
                // null name are skipped.
                val models = branch?.models?.mapNotNull { it.name } ?: emptyList()
                (sink as Subject<List<String>>).onNext(models)
            }
            else -> throw NullPointerException()
        }
    }
}
