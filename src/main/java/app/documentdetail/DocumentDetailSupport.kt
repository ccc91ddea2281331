package app.documentdetail

import android.content.Context
import android.content.res.Resources
import app.R
import app.booking.map.MapException
import app.cache.LocalDataSource
import app.call.ErrorDispatcher
import app.data.model.LocalizedName
import app.data.model.Vehicle
import app.data.model.VehicleDocumentInfo
import app.data.model.Zone
import app.dialog.queue.DialogQueue
import app.trip.rx.DialogHelper
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import vn.fenradex.android.data.model.Document
import vn.fenradex.android.ui.widget.DocumentInputView
import vn.fenradex.android.data.model.Reviewable

// The names the document detail screen reads on the shared models and services, each handing on
// to what those classes hold.

/** The name in the app's language (nameVi or nameEn, else name). */
fun LocalizedName.getName(context: Context): String? = getLocalizedName(context)

/** A colour's code is its hex value, which the vehicle submission sends. */
val LocalizedName.code: String?
    get() = hex

/** A vehicle type's name in the app's language, as LocalizedName picks it. */
fun Zone.getName(context: Context): String? {
    val localized = if (context.resources.getInteger(R.integer.language_index) != 1) nameEn else nameVi
    return localized ?: name
}

/** The vehicle fields under the names of the vehicle submission (VehicleInput). */
val Vehicle.photoUrl: String?
    get() = image

val Vehicle.colorCode: String?
    get() = color

val Vehicle.typeId: Number?
    get() = type

val Vehicle.branch: String?
    get() = brand

val Vehicle.plateNumber: String?
    get() = plate

/** The rider's vehicle carries no review lock, so it can always be edited. */
val Vehicle.isLocked: Boolean
    get() = false

/** A vehicle under review terms: it holds no rejection of its own. */
fun Vehicle.asReviewable(): Reviewable = object : Reviewable {
    override val isRejected: Boolean
        get() = false
    override val rejectReason: String?
        get() = null
}

/** The submitted vehicle's id (its "id" field). */
val VehicleDocumentInfo.id: g0.h.f.j?
    get() = vehicleId

/** Reports an error the default way (a dialog, not a toast). */
fun ErrorDispatcher.reportErrorDefault(error: Throwable) = reportError(error, false, true)

/** The default error consumer (dialogs, not toasts). */
fun ErrorDispatcher.errorConsumer(): Consumer<Throwable> = errorConsumer(false)

/** An error with a message (a string id or a text) and no details. */
fun MapException(message: Any): MapException = MapException(message, null, 2)

/** One-button dialog on the queue; the button reads OK unless positiveText says otherwise. */
fun showOkDialog(dialog: DialogQueue, resources: Resources, listener: () -> Unit, title: Int? = null,
                 message: Int? = null, positiveText: Int? = null) {
    DialogHelper.INSTANCE.showOkDialog(dialog, resources, listener, null, title, message, positiveText)
}

/** Yes/no dialog on the queue: onConfirm runs on yes, no just closes it. */
fun showConfirmDialog(dialog: DialogQueue, resources: Resources, onConfirm: () -> Unit, image: Int, title: Int,
                      message: Int) {
    DialogHelper.showYesNoDialogWithListeners(DialogHelper.INSTANCE, dialog, resources, onConfirm, {}, image, title,
            message, null, null, 0x180)
}

/** Sets the field's validator (a field checks one rule). */
fun DocumentInputView.addValidator(validator: DocumentInputView.Validator) = setValidator(validator)

/**
 * The rider's submitted vehicle documents: locked ones (under review or approved, read only) and
 * editable ones (new or rejected).
 */
class VehicleDocuments(val lockedDocuments: List<Document>, val editableDocuments: List<Document>)

/** The last vehicle documents loaded in this process (none at start). */
object VehicleDocumentStore {
    val documents: BehaviorSubject<VehicleDocuments> =
            BehaviorSubject.createDefault(VehicleDocuments(emptyList(), emptyList()))

    fun update(locked: List<Document>, editable: List<Document>) {
        documents.onNext(VehicleDocuments(locked, editable))
    }
}

/** The vehicle documents as the local store holds them now and after each load. */
val LocalDataSource.documentList: Observable<VehicleDocuments>
    get() = VehicleDocumentStore.documents
