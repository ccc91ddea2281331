/*
 * Runs the detail screen where a user fills in or edits either a personal or vehicle document
 * (front and back photos, number, owner, province, plate, dates) or a vehicle itself (photo, type,
 * branch, name, colour, plate). The override a shows only the fields that
 * VehicleDocumentRepository lists for the current mode and attaches validators and click actions
 * to them. onViewAttachedToWindow binds the cached record and wires clicks, text changes and photo
 * uploads into Rx streams tied to the view's attach scope. Every user step becomes an Action that
 * handleAction runs on the main thread, and branches that open a dialog or ask for a permission
 * re-enter through eventSubject with the follow-up action. Photo results come back through
 * onActivityResult, are uploaded, and are stored as input_real_value tags, which isFormValid,
 * isFieldSatisfied and updateErrorLabels read to gate the submit button.
 */
package app.documentdetail

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.bumptech.glide.RequestManager
import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.android.ViewScopeProvider
import com.uber.autodispose.autoDispose as autoDisposable

import f0.b.k.c0

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import vn.fenradex.android.R
import app.cache.LocalDataSource
import vn.fenradex.android.data.RemoteDataSource
import vn.fenradex.android.data.model.Document
import vn.fenradex.android.data.model.DocumentInput
import app.data.model.LocalizedName
import vn.fenradex.android.data.model.Reviewable
import app.data.model.Vehicle
import app.data.model.VehicleDocument
import io.reactivex.functions.Function
import vn.fenradex.android.data.model.VehicleInput
import vn.fenradex.android.logging.remote.RemoteLogger
import app.call.ErrorDispatcher
import app.call.UserManager
import app.booking.map.MapException
import app.activity.support.BaseActivity
import app.dialog.queue.BooleanState
import app.dialog.queue.DialogQueue
import app.dialog.picture.PictureMethodRoute as PhotoMethodDialogInfo
import vn.fenradex.android.ui.main.common.sheet.BottomSheetDialogInfo
import app.camera.preview.CameraNavigator
import app.ui.document.state.VehicleManagerAdapter
import vn.fenradex.android.ui.main.garage.vehicle.manager.VehicleStatus
import vn.fenradex.android.ui.widget.BackImageView
import vn.fenradex.android.ui.widget.DocumentInputView
import vn.fenradex.android.ui.widget.QRScannerView
import app.trip.rx.CustomTypefaceSpan
import app.trip.rx.DialogHelper
import app.trip.rx.Logger
import app.trip.rx.PictureCaptureHelper
import app.trip.rx.ValuePair as RxCombinePair
import vn.fenradex.android.util.ValueTriple as RxCombineTriple
import vn.fenradex.android.util.date.formatDate
import io.common.ext.hideKeyboard
import vn.fenradex.android.util.nullIfEmpty

/**
 * The form's in-memory requests (documentInput, vehicleInput) are filled in three stages: a seeds
 * the type and vehicle id, bindDocument sets the ids, and Submit copies the field values. The
 * navigation repository supplies the mode (vehicleId, isVehicle, lockedPlate) and every reference
 * list. activityRef is weak, so each branch that needs the activity returns without doing anything
 * once the activity has been collected.
 */
class DocumentDetailPresenter(builder: g0.m.b.b.a.e.a,
                     @JvmField val navigation: VehicleDocumentRepository,
                     private val localRemote: LocalDataSource,
                     private val remoteSource: RemoteDataSource,
                     private val dialog: DialogQueue,
                     val loading: BooleanState,
                     private val errorManager: ErrorDispatcher,
                     private val logger: Logger,
                     private val userManager: UserManager,
                     private val activityRef: WeakReference<BaseActivity>,
                     @JvmField val vehicleManagerAdapter: VehicleManagerAdapter,
                     private val requestManager: RequestManager,
                     camera: dagger.Lazy<CameraNavigator>) : g0.m.b.b.a.a<View>(builder), DocumentDetailInteractor.Presenter {

    /**
     * This one stream carries every action: field clicks registered in a, dialog choices, confirm
     * callbacks and re-emitted permission results. It is merged with the button clicks in
     * onViewAttachedToWindow, so all of them reach handleAction through the same throttle.
     */
    val eventSubject by lazy { PublishSubject.create<Action>() }

    /**
     * The reference lists (provinces, vehicle types and branches) that the autocomplete consumers read.
     */
    val referenceData: VehicleDocumentRepository
        get() = navigation

    /**
     * This subject is poked whenever validity can change without a text edit: a photo shown, a
     * date picked, or an upload step. It is merged with the text change events and debounced
     * before updateSubmitButton runs.
     */
    private val inputChangedSubject by lazy { PublishSubject.create<Unit>() }

    /** The vehicle last submitted from the screen (empty before the first submit). */
    val vehicleData: BehaviorSubject<app.data.model.VehicleDocumentInfo> by lazy { BehaviorSubject.create<app.data.model.VehicleDocumentInfo>() }

    /** The screen's view as it attaches (the router's view source). */
    val clickObservable: i0.d.h<View>
        get() = viewObservable()

    /** Tells the submit check that a photo changed (the input-change stream). */
    val photoUpdated: Subject<Unit>
        get() = inputChangedSubject

    /** The image loader the upload progress shows previews with. */
    val imageLoader: g0.e.a.l
        get() = requestManager as g0.e.a.l

    /** Shows a photo (or the template for none) in a photo field. */
    fun loadPhoto(view: View, uri: Uri?) = showPhoto(view, uri)

    /** Re-checks the form after an upload step: the error labels now, the submit button after the debounce. */
    fun refreshState(view: View) {
        // The photo error labels depend only on tags, so they can be updated at once without
        // waiting for the debounce.
        updateErrorLabels(view)
        // Because of the 500 ms debounce, several refreshes in quick succession lead to a single
        // submit-button check.
        inputChangedSubject.onNext(Unit)
    }

    /**
     * Front photo URIs from onActivityResult go through switchMap, so a newer pick for this slot
     * cancels an upload that is still running for the older one.
     */
    private val frontPhotoSubject by lazy { PublishSubject.create<Uri>() }

    /**
     * Car photo URIs, handled the same way as the front slot but uploaded under the vehicle path
     * by startUploadCarPhoto.
     */
    private val carPhotoSubject by lazy { PublishSubject.create<Uri>() }

    /**
     * Back photo URIs; a newer pick for this slot also replaces an upload that is still running.
     */
    private val backPhotoSubject by lazy { PublishSubject.create<Uri>() }

    /**
     * This document request is reused across submits. Its id, set by bindDocument, is what makes
     * Cancel offer a document delete, and it takes precedence over vehicleInput.id when
     * ConfirmCancel picks what to delete.
     */
    private val documentInput by lazy { DocumentInput() }

    /**
     * This vehicle request is reused in the same way. Its id comes only from bindDocument's
     * vehicle argument, so a document screen leaves it null.
     */
    private val vehicleInput by lazy { VehicleInput() }

    /**
     * Each subscription here is bound to ViewScopeProvider.from(view). They are disposed when the
     * view detaches and created again on the next attach, together with a fresh cache read and a
     * fresh bind.
     */
    override fun onViewAttachedToWindow(view: View) {
        super.onViewAttachedToWindow(view)
        val autoDisposable = ViewScopeProvider.from(view)
        // Back, submit and cancel clicks are mapped to actions and joined with eventSubject, so
        // the buttons and the actions emitted by code share one handler.
        val actions = listOf(eventSubject,
                view.findViewById<BackImageView>(R.id.documentDetailBtnBack).clicks().map { Action.Back },
                view.findViewById<TextView>(R.id.documentDetailBtnSubmitText).clicks().map { Action.Submit },
                view.findViewById<TextView>(R.id.documentDetailBtnCancelText).clicks().map { Action.Cancel })
        // These are the sources after which the submit button must be re-checked: the internal
        // change subject plus the change events of every text field. Photo fields feed in only
        // through inputChangedSubject.
        val inputChanges = listOf<Observable<out Any>>(inputChangedSubject,
                view.findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleType).textChangesEvent,
                view.findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleBranch).textChangesEvent,
                view.findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleName).textChangesEvent,
                view.findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleColor).textChangesEvent,
                view.findViewById<DocumentInputView>(R.id.documentDetailLayoutDocumentNumber).textChangesEvent,
                view.findViewById<DocumentInputView>(R.id.documentDetailLayoutPlateNumber).textChangesEvent,
                view.findViewById<DocumentInputView>(R.id.documentDetailLayoutIssueDate).textChangesEvent,
                view.findViewById<DocumentInputView>(R.id.documentDetailLayoutExpireDate).textChangesEvent,
                view.findViewById<DocumentInputView>(R.id.documentDetailLayoutOwner).textChangesEvent,
                view.findViewById<DocumentInputView>(R.id.documentDetailLayoutProvince).textChangesEvent)
        // The mode is read once per attach. A vehicle id means a vehicle's document. Otherwise
        // isVehicle false means a personal document, and isVehicle true means a vehicle edit,
        // where info is null for a new vehicle.
        val vehicleId = navigation.vehicleId
        val info = navigation.vehicle
        // throttleFirst keeps only the first action in each 300 ms window, so a double tap on
        // Submit sends one request. Actions pushed through eventSubject within that window are
        // dropped as well.
        Observable.merge(actions)
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(autoDisposable)
                .subscribe { action -> handleAction(view, action) }
        // Only one snapshot of the cached list is taken (take(1)). Locked documents are searched
        // before editable ones, so a document present in both is shown read only.
        if (vehicleId != null) {
            localRemote.documentList
                    .take(1)
                    .map { cache ->
                        // a document found among the locked ones can no longer be edited
                        var document = cache.lockedDocuments.firstOrNull {
                            // A document matches when it has the same vehicle id and, if a plate
                            // is locked, the same plate. For example, vehicleId 7 with no locked
                            // plate takes the first document of vehicle 7 whatever its plate,
                            // while lockedPlate "AB-12" also requires plateNumber "AB-12".
                            val lockedPlate = navigation.lockedPlate
                            it.vehicleId?.toLong() == vehicleId && (lockedPlate == null || lockedPlate == it.plateNumber)
                        }
                        // The lock state is decided before the fallback search, so a match found
                        // only among editable documents stays editable.
                        val lockState = if (document != null) LockState.Locked else LockState.None
                        if (document == null) {
                            document = cache.editableDocuments.firstOrNull {
                                val lockedPlate = navigation.lockedPlate
                                it.vehicleId?.toLong() == vehicleId && (lockedPlate == null || lockedPlate == it.plateNumber)
                            }
                        }
                        // The document may still be null when nothing is cached for this vehicle.
                        // bindDocument then shows an empty form with the Create button.
                        RxCombinePair(lockState, document)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .autoDisposable(autoDisposable)
                    .subscribe {
                        // The colour list is passed so bindDocument can turn the cached colour
                        // code back into a displayed name.
                        bindDocument(view, it.first, it.second, null, navigation.vehicleColors())
                    }
        } else if (!navigation.isVehicle) {
            // A personal document has no vehicle id: the one of this type that the list cached is
            // bound, as the list matches it (an approved one first, read only; else the one sent).
            localRemote.getPersonalDocuments()
                    .take(1)
                    .map { cache ->
                        val matches = { it: app.data.model.DocumentInfo -> it.type?.toLong() == navigation.documentType?.id?.toLong()
                                && (navigation.lockedPlate == null || navigation.lockedPlate == it.plate) }
                        // Matching is by document type id and, if a plate is locked, by plate. An
                        // approved match wins and makes the form read only; failing that, the
                        // first pending match is shown editable.
                        val approved = cache.successes.firstOrNull(matches)
                        RxCombinePair(if (approved != null) LockState.Locked else LockState.None,
                                (approved ?: cache.pendingList.firstOrNull(matches))?.let {
                                    // The cached entry is copied into a Document so that
                                    // bindDocument treats list entries and cached documents alike.
                                    // extraA carries the owner and extraB the province.
                                    Document().apply {
                                        id = it.id; documentNumber = it.no; plateNumber = it.plate; owner = it.extraA
                                        province = it.extraB; frontPhotoUrl = it.frontImage; backPhotoUrl = it.backImage
                                        issueDate = it.issueDate?.toLong(); expireDate = it.expirationDate?.toLong()
                                        // An entry counts as rejected when it is confirmed but not
                                        // done. Its label becomes the reason that bindDocument
                                        // shows in rejectInfo.
                                        rejected = it.isConfirmed() == true && it.isDone() != true; reason = it.getLabel()
                                    }
                                })
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .autoDisposable(autoDisposable)
                    .subscribe {
                        bindDocument(view, it.first, it.second, null, navigation.vehicleColors())
                    }
        } else {
            // For a vehicle edit there is no cache lookup: the lock comes from the vehicle's own
            // isLocked flag, and a new vehicle (info null) is editable.
            val xLockInfo = info?.let { if (it.isLocked) LockState.Locked else LockState.None }
                    ?: LockState.None
            bindDocument(view, xLockInfo, null, info, navigation.vehicleColors())
        }
        // On each upload emission, the first value is stored as the field's value tag and drawn.
        // After a failed upload this is the URI that was shown before, so a failure leaves the
        // previous photo in place.
        frontPhotoSubject.switchMap { uri ->
            startUploadDocumentPhoto(view, uri, view.context.getString(R.string.label_front_photo),
                    view.findViewById<LinearLayout>(R.id.documentDetailLayoutFrontPhoto))
        }.observeOn(AndroidSchedulers.mainThread()).autoDisposable(autoDisposable).subscribe {
            val layout = view.findViewById<LinearLayout>(R.id.documentDetailLayoutFrontPhoto)
            layout.setTag(R.id.input_real_value, it.first)
            showPhoto(layout, it.first)
            updateErrorLabels(view)
        }
        backPhotoSubject.switchMap { uri ->
            startUploadDocumentPhoto(view, uri, view.context.getString(R.string.label_back_photo),
                    view.findViewById<LinearLayout>(R.id.documentDetailLayoutBackPhoto))
        }.observeOn(AndroidSchedulers.mainThread()).autoDisposable(autoDisposable).subscribe {
            val layout = view.findViewById<LinearLayout>(R.id.documentDetailLayoutBackPhoto)
            layout.setTag(R.id.input_real_value, it.first)
            showPhoto(layout, it.first)
            updateErrorLabels(view)
        }
        // The car photo is drawn straight into its ImageView rather than through showPhoto, so
        // this path pokes inputChangedSubject itself to re-check the submit button.
        carPhotoSubject.switchMap { uri ->
            startUploadCarPhoto(view, uri)
        }.observeOn(AndroidSchedulers.mainThread()).autoDisposable(autoDisposable).subscribe {
            view.findViewById<LinearLayout>(R.id.documentDetailLayoutCar).setTag(R.id.input_real_value, it.first)
            requestManager.load(it.first).into(view.findViewById<ImageView>(R.id.documentDetailLayoutCarImage))
            inputChangedSubject.onNext(Unit)
            updateErrorLabels(view)
        }
        // debounce waits 500 ms after the last change. Typing "ABC" quickly therefore leads to one
        // validation, 500 ms after the C.
        Observable.merge(inputChanges)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(autoDisposable)
                .subscribe { updateSubmitButton(view) }
        // Each focus change of the owner field (deduplicated) pushes an empty list. The second
        // subscription forwards only non-empty lists to the field's autocomplete.
        val ownerList = BehaviorSubject.create<List<String>>()
        view.findViewById<DocumentInputView>(R.id.documentDetailLayoutOwner).focusChanges
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(autoDisposable)
                .subscribe { ownerList.onNext(emptyList()) }
        ownerList.filter { it.isNotEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(autoDisposable)
                .subscribe {
                    view.findViewById<DocumentInputView>(R.id.documentDetailLayoutOwner).setAutocompleteValues(it)
                }
        // The branch field uses the same arrangement: focus changes push an empty list, and only
        // non-empty lists reach the field.
        val branchList = BehaviorSubject.create<List<String>>()
        view.findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleBranch).focusChanges
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(autoDisposable)
                .subscribe { branchList.onNext(emptyList()) }
        branchList.filter { it.isNotEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(autoDisposable)
                .subscribe {
                    view.findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleBranch).setAutocompleteValues(it)
                }
        // The market-name field follows the same pattern as the owner and branch fields.
        val marketNameList = BehaviorSubject.create<List<String>>()
        view.findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleName).focusChanges
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(autoDisposable)
                .subscribe { marketNameList.onNext(emptyList()) }
        marketNameList.filter { it.isNotEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(autoDisposable)
                .subscribe {
                    view.findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleName).setAutocompleteValues(it)
                }
    }

    // request codes: 11 front photo, 22 back photo, 33 car photo
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // The method returns true for this screen's three codes even when the pick was cancelled,
        // and false for any other code so that other handlers can take it.
        when (requestCode) {
            11 -> {
                // A gallery pick returns its URI in data. A camera shot that returns no data falls
                // back to the file PictureCaptureHelper prepared. A result other than RESULT_OK
                // gives null, and nothing is uploaded.
                val uri = if (resultCode == Activity.RESULT_OK) data?.data ?: PictureCaptureHelper.pendingPhotoFile?.let { Uri.fromFile(it) } else null
                if (uri == null) {
                    return true
                } else {
                    frontPhotoSubject.onNext(uri)
                }
            }
            22 -> {
                val uri = if (resultCode == Activity.RESULT_OK) data?.data ?: PictureCaptureHelper.pendingPhotoFile?.let { Uri.fromFile(it) } else null
                if (uri == null) {
                    return true
                } else {
                    backPhotoSubject.onNext(uri)
                }
            }
            33 -> {
                val uri = if (resultCode == Activity.RESULT_OK) data?.data ?: PictureCaptureHelper.pendingPhotoFile?.let { Uri.fromFile(it) } else null
                if (uri == null) {
                    return true
                } else {
                    carPhotoSubject.onNext(uri)
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * A photo field switches between its preview and its template. With a URI, the image is loaded
     * and every other child of the photo layout is hidden.
     */
    fun showPhoto(view: View, uri: Uri?) {
        if (uri != null) {
            val imageView = view.findViewById<ImageView>(R.id.documentDetailPhotoImage)
            val layout = view.findViewById<ConstraintLayout>(R.id.documentDetailPhotoLayout)
            val childCount = layout.childCount
            requestManager.load(uri).into(imageView)
            imageView.isVisible = true
            for (index in 0 until childCount) {
                val child = view.findViewById<ConstraintLayout>(R.id.documentDetailPhotoLayout).getChildAt(index)
                if (child.id != R.id.documentDetailPhotoImage) {
                    child.isGone = true
                }
            }
        } else {
            // With no URI, the image is made invisible rather than gone, so its space in the
            // layout is kept while the template children come back.
            view.findViewById<ImageView>(R.id.documentDetailPhotoImage).isInvisible =
                true
            val childCount = view.findViewById<ConstraintLayout>(R.id.documentDetailPhotoLayout).childCount
            for (index in 0 until childCount) {
                val element = view.findViewById<ConstraintLayout>(R.id.documentDetailPhotoLayout).getChildAt(index)
                // Children that PhotoTemplateLayoutListener tagged as hidden stay hidden, so the
                // template does not overlap the label again.
                if (element.id != R.id.documentDetailPhotoImage && element.getTag(
                                R.id.input_photo_view_child_hidden) != true) {
                    element.isVisible = true
                }
            }
        }
        // Showing or clearing a photo can change validity, so the submit button is re-checked
        // after the debounce.
        inputChangedSubject.onNext(Unit)
    }

    /**
     * This runs on the main thread, because the merged stream observes there. Each branch is one
     * step of a flow; dialog and permission branches finish later by pushing their follow-up
     * action into eventSubject.
     */
    fun handleAction(view: View, action: Action) {
        when (action) {
            Action.Back -> {
                view.hideKeyboard()
                navigation.navigateToMain()
            }
            Action.Submit -> {
                // A submit that reaches this point with invalid input, for example through a tap
                // before the debounced button update, is stopped with a generic input error and
                // sends nothing.
                if (!isFormValid(view)) {
                    errorManager.reportErrorDefault(MapException(R.string.common_error_input_wrong_or_not_enough))
                    return
                }
                view.hideKeyboard()
                // The shared loading flag stays on until doFinally, which runs on success, on
                // error and on disposal alike.
                loading.value = true
                val request: Observable<Unit>
                if (navigation.isVehicle) {
                    // The car photo is sent as the string form of its tagged URI. A missing tag
                    // gives null.
                    vehicleInput.photoUrl = (view.findViewById<LinearLayout>(R.id.documentDetailLayoutCar)
                            .getTag(R.id.input_real_value) as? Uri)?.toString().nullIfEmpty()
                    // This cast has no fallback. It relies on the type tag that a seeds with the
                    // first vehicle type's id and that the selector or bindDocument later
                    // replaces.
                    vehicleInput.typeId = view.findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleType)
                            .getTag(R.id.input_real_value) as Int
                    // The colour tag holds the whole LocalizedName, and only its code is sent.
                    vehicleInput.colorCode = (view.findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleColor)
                            .getTag(R.id.input_real_value) as? LocalizedName)?.code.nullIfEmpty()
                    // Plates are uppercased with Locale.US, so "ab-12" is sent as "AB-12" whatever
                    // the device language.
                    vehicleInput.plateNumber = view.findViewById<DocumentInputView>(R.id.documentDetailLayoutPlateNumber)
                            .value?.uppercase(Locale.US).nullIfEmpty()
                    vehicleInput.branch = view.findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleBranch)
                            .value.nullIfEmpty()
                    vehicleInput.marketName = view.findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleName)
                            .value.nullIfEmpty()
                    // After a successful vehicle update, the manager list is redrawn on the main
                    // thread before the success dialog appears.
                    request = remoteSource.apiService.updateVehicle(vehicleInput)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext { vehicleManagerAdapter.notifyDataSetChanged() }
                            .map { Unit }
                } else {
                    // The photo URLs are taken from the field tags: uploaded URLs, or the stored
                    // URLs that bindDocument tagged.
                    documentInput.frontPhotoUrl = (view.findViewById<LinearLayout>(R.id.documentDetailLayoutFrontPhoto)
                            .getTag(R.id.input_real_value) as? Uri)?.toString().nullIfEmpty()
                    documentInput.backPhotoUrl = (view.findViewById<LinearLayout>(R.id.documentDetailLayoutBackPhoto)
                            .getTag(R.id.input_real_value) as? Uri)?.toString().nullIfEmpty()
                    documentInput.documentNumber = view.findViewById<DocumentInputView>(R.id.documentDetailLayoutDocumentNumber)
                            .value.nullIfEmpty()
                    documentInput.owner = view.findViewById<DocumentInputView>(R.id.documentDetailLayoutOwner)
                            .value.nullIfEmpty()
                    documentInput.province = view.findViewById<DocumentInputView>(R.id.documentDetailLayoutProvince)
                            .value.nullIfEmpty()
                    documentInput.plateNumber = view.findViewById<DocumentInputView>(R.id.documentDetailLayoutPlateNumber)
                            .value?.uppercase(Locale.US).nullIfEmpty()
                    // Dates are sent as epoch milliseconds from the tag that DateSetListener or
                    // bindDocument stored, never parsed from the displayed text.
                    documentInput.issueDate = view.findViewById<DocumentInputView>(R.id.documentDetailLayoutIssueDate)
                            .getTag(R.id.input_real_value) as? Long
                    documentInput.expireDate = view.findViewById<DocumentInputView>(R.id.documentDetailLayoutExpireDate)
                            .getTag(R.id.input_real_value) as? Long
                    request = remoteSource.apiService.updateDocument(documentInput).map { Unit }
                }
                // The request is bound to the view, so leaving the screen mid-request disposes it
                // and doFinally still clears the loading flag.
                request.observeOn(AndroidSchedulers.mainThread())
                        .doFinally { loading.value = false }
                        .autoDisposable(ViewScopeProvider.from(view))
                        .subscribe({
                            // On success, the dialog's confirm callback returns to the main
                            // screen, with wording chosen by the mode.
                            val message = if (navigation.isVehicle) R.string.submit_vehicle_success else R.string.submit_document_success
                            showOkDialog(dialog, view.resources, { navigation.navigateToMain() },
                                    title = message, positiveText = R.string.ok)
                        }, errorManager.errorConsumer())
            }
            // Cancel asks before deleting. A document id selects the document texts, otherwise a
            // vehicle id selects the vehicle texts. With neither id (a new record) the tap does
            // nothing, and bindDocument hides the button in that case anyway.
            Action.Cancel -> {
                val onConfirm: () -> Unit
                val title: Int
                val message: Int
                if (documentInput.id != null) {
                    // Confirming does not delete directly. It re-enters through eventSubject as
                    // ConfirmCancel, which goes through the same throttle and handler.
                    onConfirm = { eventSubject.onNext(Action.ConfirmCancel) }
                    title = R.string.label_delete_document_title
                    message = R.string.label_delete_document_message
                } else {
                    if (vehicleInput.id == null) {
                        return
                    }
                    onConfirm = { eventSubject.onNext(Action.ConfirmCancel) }
                    title = R.string.label_delete_vehicle_title
                    message = R.string.label_delete_vehicle_message
                }
                showConfirmDialog(dialog, view.resources, onConfirm, R.drawable.ic_error_orange_60dp,
                        title, message)
            }
            Action.ConfirmCancel -> {
                // The document id takes precedence. With neither id, the branch returns before
                // hiding the keyboard or touching the loading flag.
                val observable = documentInput.id?.let {
                    remoteSource.apiService.deleteDocument(DocumentInput(it))
                } ?: vehicleInput.id?.let {
                    // After a vehicle delete succeeds, the local list is patched on the main
                    // thread so the removed vehicle disappears without a reload.
                    remoteSource.apiService.deleteVehicle(VehicleInput(it)).observeOn(AndroidSchedulers.mainThread()).doOnNext {
                        // drop the removed vehicle from the pending section of the manager list
                        val id = vehicleInput.id
                        // Only the Pending section is searched. Ids are compared as strings, so 42
                        // and an item id "42" match, and an item whose id cannot be read as a
                        // string is skipped.
                        val section = vehicleManagerAdapter.sections[VehicleStatus.Pending]
                        if (section != null) {
                            val vehicle = section.vehicles.firstOrNull { item ->
                                try {
                                    item.id?.asString == id.toString()
                                } catch (e: Throwable) {
                                    false
                                }
                            }
                            if (vehicle != null) {
                                // vehicles and items are kept index-aligned, so the same index is
                                // removed from both lists before the redraw.
                                val index = section.vehicles.indexOf(vehicle)
                                section.vehicles.removeAt(index)
                                section.items.removeAt(index)
                                vehicleManagerAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                } ?: return
                view.hideKeyboard()
                loading.value = true
                observable.observeOn(AndroidSchedulers.mainThread())
                        .doFinally { loading.value = false }
                        .autoDisposable(ViewScopeProvider.from(view))
                        .subscribe({ showCancelDialog(view) }, errorManager.errorConsumer())
            }
            // The photo source is asked through a queued dialog that is handed subject. The first
            // value it emits is mapped to the camera or gallery action for the front slot.
            Action.GetFrontPhoto -> {
                view.hideKeyboard()
                val subject = i0.d.z.b<PhotoMethodDialogInfo.PictureSource>()
                dialog.enqueue(PhotoMethodDialogInfo(subject))
                subject.observeOn(AndroidSchedulers.mainThread())
                        .take(1)
                        .map { if (it == PhotoMethodDialogInfo.PictureSource.Camera) Action.OpenCameraByFront else Action.OpenGalleryByFront }
                        .autoDisposable(ViewScopeProvider.from(view))
                        .subscribe { eventSubject.onNext(it) }
            }
            // This is the same flow as the front photo, mapped to the back-slot camera or gallery
            // action.
            Action.GetBackPhoto -> {
                view.hideKeyboard()
                val subject = i0.d.z.b<PhotoMethodDialogInfo.PictureSource>()
                dialog.enqueue(PhotoMethodDialogInfo(subject))
                subject.observeOn(AndroidSchedulers.mainThread())
                        .take(1)
                        .map { if (it == PhotoMethodDialogInfo.PictureSource.Camera) Action.OpenCameraByBack else Action.OpenGalleryByBack }
                        .autoDisposable(ViewScopeProvider.from(view))
                        .subscribe { eventSubject.onNext(it) }
            }
            // This is the same flow again, mapped to the car-slot actions.
            Action.GetCarPhoto -> {
                view.hideKeyboard()
                val subject = i0.d.z.b<PhotoMethodDialogInfo.PictureSource>()
                dialog.enqueue(PhotoMethodDialogInfo(subject))
                subject.observeOn(AndroidSchedulers.mainThread())
                        .take(1)
                        .map { if (it == PhotoMethodDialogInfo.PictureSource.Camera) Action.OpenCameraByCar else Action.OpenGalleryByCar }
                        .autoDisposable(ViewScopeProvider.from(view))
                        .subscribe { eventSubject.onNext(it) }
            }
            // When isCameraAvailable fails, a request goes out with code 13, and
            // onPermissionResult re-emits this action if the camera then checks out. Otherwise the
            // camera opens with result code 11, which onActivityResult routes to the front slot.
            Action.OpenCameraByFront -> {
                val activity = activityRef.get() ?: return
                if (!QRScannerView.isCameraAvailable(activity)) {
                    QRScannerView.requestCameraPermission(activity, 13, dialog, errorManager)
                    return
                }
                PictureCaptureHelper.openCamera(activity, 11)
            }
            // For the back slot, the permission code is 12 and the result code is 22.
            Action.OpenCameraByBack -> {
                val activity = activityRef.get() ?: return
                if (!QRScannerView.isCameraAvailable(activity)) {
                    QRScannerView.requestCameraPermission(activity, 12, dialog, errorManager)
                    return
                }
                PictureCaptureHelper.openCamera(activity, 22)
            }
            // For the car slot, the permission code is 14 and the result code is 33.
            Action.OpenCameraByCar -> {
                val activity = activityRef.get() ?: return
                if (!QRScannerView.isCameraAvailable(activity)) {
                    QRScannerView.requestCameraPermission(activity, 14, dialog, errorManager)
                    return
                }
                PictureCaptureHelper.openCamera(activity, 33)
            }
            // Gallery picks need READ_EXTERNAL_STORAGE; without it, code 16 routes back through
            // onPermissionResult. The chooser is tried first, and ACTION_PICK on the media store
            // is the fallback if starting it throws. A second failure is swallowed without
            // feedback.
            Action.OpenGalleryByFront -> {
                val activity = activityRef.get() ?: return
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    PictureCaptureHelper.requestStoragePermission(activity, 16, dialog, errorManager)
                    return
                }
                try {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.please_select_app)), 11)
                } catch (e: Throwable) {
                    try {
                        activity.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 11)
                    } catch (e: Throwable) {
                    }
                }
            }
            // For the back slot, the permission code is 15 and the result code is 22.
            Action.OpenGalleryByBack -> {
                val activity = activityRef.get() ?: return
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    PictureCaptureHelper.requestStoragePermission(activity, 15, dialog, errorManager)
                    return
                }
                try {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.please_select_app)), 22)
                } catch (e: Throwable) {
                    try {
                        activity.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 22)
                    } catch (e: Throwable) {
                    }
                }
            }
            // For the car slot, the permission code is 17 and the result code is 33.
            Action.OpenGalleryByCar -> {
                val activity = activityRef.get() ?: return
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    PictureCaptureHelper.requestStoragePermission(activity, 17, dialog, errorManager)
                    return
                }
                try {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.please_select_app)), 33)
                } catch (e: Throwable) {
                    try {
                        activity.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 33)
                    } catch (e: Throwable) {
                    }
                }
            }
            // The picker opens on the stored date or on today. maxDate set to now keeps the issue
            // date from lying in the future.
            Action.OpenCalendarByIssue -> {
                view.hideKeyboard()
                val time = view.findViewById<DocumentInputView>(R.id.documentDetailLayoutIssueDate)
                        .getTag(R.id.input_real_value) as? Long ?: System.currentTimeMillis()
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = time
                val listener = DateSetListener(view.findViewById(R.id.documentDetailLayoutIssueDate), inputChangedSubject)
                val datePickerDialog = DatePickerDialog(view.context, listener, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                // maxDate is set on the picker before show(), so days after today cannot be
                // selected.
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                datePickerDialog.show()
            }
            Action.OpenCalendarByExpire -> {
                view.hideKeyboard()
                val time = view.findViewById<DocumentInputView>(R.id.documentDetailLayoutExpireDate)
                        .getTag(R.id.input_real_value) as? Long ?: System.currentTimeMillis()
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = time
                // DateSetListener writes the formatted text and the millis tag, then pokes
                // inputChangedSubject.
                val listener = DateSetListener(view.findViewById(R.id.documentDetailLayoutExpireDate), inputChangedSubject)
                val datePickerDialog = DatePickerDialog(view.context, listener, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                // minDate set to now keeps the expiry date from being earlier than today.
                datePickerDialog.datePicker.minDate = System.currentTimeMillis()
                datePickerDialog.show()
            }
            // Without vehicle types there is nothing to offer, so the selector does not open.
            Action.OpenVehicleTypeSelector -> {
                if (navigation.vehicleTypes().isEmpty()) {
                    return
                }
                view.hideKeyboard()
                val subject = PublishSubject.create<Int>()
                val size = navigation.vehicleTypes().size
                // Each row shows a type name, and the divider is hidden on the last row only.
                val itemFactory = { index: Int, parent: ViewGroup ->
                    val child = LayoutInflater.from(parent.context).inflate(R.layout.dialog_bottom_sheet_item, parent, false)
                    child.findViewById<TextView>(R.id.dialogBSIName).text = navigation.vehicleTypes()[index].getName(child.context)
                    child.findViewById<View>(R.id.dialogBSILine).visibility =
                            if (index + 1 == navigation.vehicleTypes().size) View.INVISIBLE else View.VISIBLE
                    child
                }
                val itemHeight = view.resources.getDimension(R.dimen.swipe_height).toInt()
                // The sheet height fits at most four rows. For example, 6 types with 48 px rows
                // give 4 × 48 = 192 px, and 2 types give 96 px.
                dialog.enqueue(BottomSheetDialogInfo(size, itemFactory, subject,
                        Math.min(4, navigation.vehicleTypes().size) * itemHeight))
                subject.take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .autoDisposable(ViewScopeProvider.from(view))
                        .subscribe { index ->
                            val typeView = view.findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleType)
                            // The field shows the name while the tag holds the type id, and Submit
                            // sends the id.
                            typeView.value = navigation.vehicleTypes()[index].getName(view.context)
                            view.findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleType)
                                    .setTag(R.id.input_real_value, navigation.vehicleTypes()[index].id)
                        }
            }
            Action.OpenColorSelector -> {
                view.hideKeyboard()
                // One snapshot of colours serves both the rows and the lookup, so the picked index
                // refers to the same list.
                val colors = navigation.vehicleColors()
                if (colors.isEmpty()) {
                    return
                }
                val subject = PublishSubject.create<Int>()
                val size = colors.size
                val itemFactory = { index: Int, parent: ViewGroup ->
                    val child = LayoutInflater.from(parent.context).inflate(R.layout.dialog_bottom_sheet_item, parent, false)
                    child.findViewById<TextView>(R.id.dialogBSIName).text = colors[index].getName(child.context)
                    child.findViewById<View>(R.id.dialogBSILine).visibility =
                            if (index + 1 == colors.size) View.INVISIBLE else View.VISIBLE
                    child
                }
                val itemHeight = view.resources.getDimension(R.dimen.swipe_height).toInt()
                // The height is capped at four rows in the same way as the type selector.
                dialog.enqueue(BottomSheetDialogInfo(size, itemFactory, subject, Math.min(4, colors.size) * itemHeight))
                subject.take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .autoDisposable(ViewScopeProvider.from(view))
                        .subscribe { index ->
                            val colorView = view.findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleColor)
                            colorView.value = colors[index].getName(view.context)
                            // The tag keeps the whole colour entry; Submit later reads its code.
                            colorView.setTag(R.id.input_real_value, colors[index])
                        }
            }
            Action.OpenProvinceSelector -> Toast.makeText(view.context, "TODO", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * This prepares the form. It copies the vehicle id and document type into documentInput and
     * sets the title. Each child of the field list that visibleFieldIds contains is shown and
     * wired, and children not listed keep the visibility the layout gave them.
     */
    override fun a(view: View) {
        super.a(view)
        documentInput.vehicleId = navigation.vehicleId
        documentInput.type = navigation.documentType?.id
        view.findViewById<TextView>(R.id.documentDetailTitle).text = navigation.title
        val layout = view.findViewById<LinearLayout>(R.id.documentDetailLayout)
        val childCount = layout.childCount
        for (index in 0 until childCount) {
            val child = view.findViewById<LinearLayout>(R.id.documentDetailLayout).getChildAt(index)
            if (!navigation.visibleFieldIds.contains(child.id)) {
                continue
            }
            child.visibility = View.VISIBLE
            val id = child.id
            // This reverse lookup from view id to field key is lowercased to match the document
            // type's optionalFields, so "frontPhoto" becomes "frontphoto". Vehicle fields are
            // absent from fieldIds, get a null key, and therefore count as required.
            val key = VehicleDocumentRepository.fieldIds.entries.firstOrNull { it.value == id }?.key
                    ?.lowercase(Locale.US)
            val isOptional = navigation.documentType?.optionalFields?.firstOrNull { it == key } != null
            // A photo field gets its own template background and label. A tap asks for the photo
            // source of that slot.
            if (id == R.id.documentDetailLayoutFrontPhoto || id == R.id.documentDetailLayoutBackPhoto) {
                val templateBackground: Int
                val templateLabel: Int
                val action: Action
                if (id == R.id.documentDetailLayoutFrontPhoto) {
                    templateBackground = R.drawable.bg_image_template
                    templateLabel = R.string.label_front_photo
                    action = Action.GetFrontPhoto
                } else {
                    templateBackground = R.drawable.bg_image_template_2
                    templateLabel = R.string.label_back_photo
                    action = Action.GetBackPhoto
                }
                // The listener re-checks template overlap after every layout pass of this field.
                child.addOnLayoutChangeListener(PhotoTemplateLayoutListener())
                child.setOnClickListener { eventSubject.onNext(action) }
                child.findViewById<View>(R.id.documentDetailPhotoTemplateView1).setBackgroundResource(templateBackground)
                child.findViewById<TextView>(R.id.documentDetailPhotoTemplateView7).setText(templateLabel)
            } else if (id == R.id.documentDetailLayoutCar) {
                child.setOnClickListener { eventSubject.onNext(Action.GetCarPhoto) }
            } else {
                // These free-text fields need only a non-blank value when required; optional ones
                // get no validator at all.
                if (id == R.id.documentDetailLayoutOwner || id == R.id.documentDetailLayoutVehicleBranch
                        || id == R.id.documentDetailLayoutVehicleName
                        || id == R.id.documentDetailLayoutDocumentNumber) {
                    val input = child as DocumentInputView
                    if (!isOptional) {
                        input.addValidator(EmptyValidator())
                    }
                } else if (id == R.id.documentDetailLayoutProvince
                        || id == R.id.documentDetailLayoutVehicleType
                        || id == R.id.documentDetailLayoutVehicleColor
                        || id == R.id.documentDetailLayoutExpireDate
                        || id == R.id.documentDetailLayoutIssueDate) {
                    val input = child as DocumentInputView
                    val context = input.context
                    val action = when (id) {
                        R.id.documentDetailLayoutVehicleType -> Action.OpenVehicleTypeSelector
                        R.id.documentDetailLayoutVehicleColor -> Action.OpenColorSelector
                        R.id.documentDetailLayoutIssueDate -> Action.OpenCalendarByIssue
                        R.id.documentDetailLayoutProvince -> Action.OpenProvinceSelector
                        else -> Action.OpenCalendarByExpire
                    }
                    // The type selector starts on the first vehicle type, with its name shown and
                    // its id in the tag. vehicleTypes() must therefore be loaded and non-empty
                    // whenever this field is visible.
                    val initialValue = if (id == R.id.documentDetailLayoutVehicleType) {
                        navigation.vehicleTypes()[0].getName(context)
                    } else {
                        null
                    }
                    val initialTag = if (id == R.id.documentDetailLayoutVehicleType) navigation.vehicleTypes()[0].id else null
                    val autocompleteValues = when (id) {
                        // Province autocomplete offers the province names, which are the map keys.
                        // The operating data must be loaded before a province field is shown, or
                        // !! throws.
                        R.id.documentDetailLayoutProvince -> navigation.provinces!!.map { it.key }
                        R.id.documentDetailLayoutVehicleType ->
                            navigation.vehicleTypes().mapNotNull { it.getName(context).nullIfEmpty() }
                        R.id.documentDetailLayoutVehicleColor ->
                            navigation.vehicleColors().mapNotNull { it.getName(input.context).nullIfEmpty() }
                        else -> null
                    }
                    if (!isOptional) {
                        input.addValidator(EmptyValidator())
                    }
                    input.value = initialValue
                    child.setTag(R.id.input_real_value, initialTag)
                    input.setAutocompleteValues(autocompleteValues)
                    // Selector and date fields open their picker on a tap rather than relying on
                    // typing alone.
                    child.setOnClickListener { eventSubject.onNext(action) }
                } else if (id == R.id.documentDetailLayoutPlateNumber && !isOptional) {
                    (child as DocumentInputView).addValidator(PlateValidator())
                }
                // Only photo and car fields reach the is_optional tag below. Text fields express
                // optionality through whether a validator was added.
                continue
            }
            // isFieldSatisfied reads this tag, so an optional photo passes even when empty.
            child.setTag(R.id.is_optional, isOptional)
        }
        // A locked plate is written and disabled here; bindDocument repeats this after binding, so
        // the plate is not overwritten by a record.
        if (navigation.lockedPlate != null) {
            view.findViewById<DocumentInputView>(R.id.documentDetailLayoutPlateNumber).value = navigation.lockedPlate
            view.findViewById<DocumentInputView>(R.id.documentDetailLayoutPlateNumber).isEnabled = false
        }
    }

    // permission codes: 12-14 camera (back, front, car), 15-17 storage (back, front, car)
    fun onPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) =
        when (requestCode) {
            // The camera is checked again rather than trusting grantResults. On success the
            // original action is re-emitted; otherwise a toast says no camera app was found. All
            // three codes return true even when the activity is gone.
            12, 13, 14 -> {
                val activity = activityRef.get()
                if (activity != null) {
                    if (QRScannerView.isCameraAvailable(activity)) {
                        eventSubject.onNext(
                            when (requestCode) {
                                12 -> Action.OpenCameraByBack
                                13 -> Action.OpenCameraByFront
                                14 -> Action.OpenCameraByCar
                                else -> throw NoWhenBranchMatchedException()
                            }
                        )
                    } else {
                        Toast.makeText(
                            activity,
                            R.string.camera_app_not_found,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                true
            }
            // Storage permission is re-checked in the same way, and the gallery action of the
            // matching slot is re-emitted.
            15, 16, 17 -> {
                val activity = activityRef.get()
                if (activity != null) {
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        eventSubject.onNext(
                            when (requestCode) {
                                15 -> Action.OpenGalleryByBack
                                16 -> Action.OpenGalleryByFront
                                17 -> Action.OpenGalleryByCar
                                else -> throw NoWhenBranchMatchedException()
                            }
                        )
                    } else {
                        Toast.makeText(
                            activity,
                            R.string.gallery_app_not_found,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                true
            }
            else -> false
        }

    /**
     * Uploads go under vehicle/<userId>/<random>.jpg; userId must be set, because !! throws
     * otherwise. Errors never reach the subscriber. They are reported and replaced by one emission
     * that keeps the previous photo, so the switchMap stream in onViewAttachedToWindow stays
     * subscribed.
     */
    fun startUploadCarPhoto(view: View, uri: Uri): Observable<RxCombineTriple<Uri?, Uri, Int>> {
        val userId = userManager.userId!!
        return startUploadPhoto(uri, "vehicle/" + userId + "/%s.jpg").onErrorResumeNext { error: Throwable ->
            if (error is g0.h.d.c0.g) {
                (logger as RemoteLogger).error("FIRESTORE", "[DocumentDetailPresenter][startUploadCarPhoto] " + uri, error)
                // This error type is logged remotely and shown as the generic upload failure; any
                // other error is passed to the dispatcher as is.
                errorManager.reportErrorDefault(MapException(R.string.common_error_upload_fail))
            } else {
                errorManager.reportErrorDefault(error)
            }
            // fall back to the photo that was shown before the upload
            val previous = view.findViewById<LinearLayout>(R.id.documentDetailLayoutCar)
                    .getTag(R.id.input_real_value) as? Uri
            // The fallback emits the previous URI, or null if there was none, as the value to
            // store. The field then stays unsatisfied when no earlier photo existed.
            Observable.just(RxCombineTriple<Uri?, Uri, Int>(previous, uri, 100))
        }
    }

    /**
     * This is the same recovery as for the car photo, but under document/<userId>/ and with an
     * error message that names the photo field.
     */
    fun startUploadDocumentPhoto(view: View, uri: Uri, name: String, photoLayout: View): Observable<RxCombineTriple<Uri?, Uri, Int>> {
        val userId = userManager.userId!!
        return startUploadPhoto(uri, "document/" + userId + "/%s.jpg").onErrorResumeNext { error: Throwable ->
            if (error is g0.h.d.c0.g) {
                (logger as RemoteLogger).error("FIRESTORE", "[DocumentDetailPresenter][startUploadBackPhoto] " + uri, error)
                val message = view.resources.getString(R.string.common_error_upload_fail_with_name, name)
                val spannable = SpannableStringBuilder(message)
                // The field name in the message gets a custom typeface span. If the localized
                // message does not contain the name (compared case-insensitively), the message is
                // shown without it.
                val start = message.indexOf(name, ignoreCase = true)
                if (start >= 0) {
                    val typeface = c0.a(view.context, R.font.sf_display_semibold)
                    spannable.setSpan(CustomTypefaceSpan(typeface), start, start + name.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
                errorManager.reportErrorDefault(MapException(spannable))
            } else {
                errorManager.reportErrorDefault(error)
            }
            // fall back to the photo that was shown before the upload
            val previous = photoLayout.getTag(R.id.input_real_value) as? Uri
            Observable.just(RxCombineTriple<Uri?, Uri, Int>(previous, uri, 100))
        }
    }

    /**
     * A local URI such as content: or file: is uploaded with a random UUID filling %s. For
     * example, "document/5/%s.jpg" becomes "document/5/<uuid>.jpg". An http or https URI is passed
     * through as one emission whose first value is the URI itself.
     */
    fun startUploadPhoto(uri: Uri, format: String): Observable<RxCombineTriple<Uri?, Uri, Int>> {
        val scheme = uri.scheme
        // remote photos are already uploaded
        val uploadFile = if (scheme != "http" && scheme != "https") {
            remoteSource.uploadFile(String.format(format, UUID.randomUUID().toString()), uri)
        } else {
            Observable.just(RxCombineTriple<Uri?, Uri, Int>(uri, uri, 100))
        }
        return uploadFile
    }

    /**
     * The form is filled from a cached document, from a vehicle, or from neither. The ids are
     * taken from these arguments, which decides what Cancel will delete; a null argument clears
     * the matching id.
     */
    fun bindDocument(view: View, lockState: LockState, document: Document?, vehicle: Vehicle?, colors: List<LocalizedName>) {
        documentInput.id = document?.id as? String
        vehicleInput.id = vehicle?.id
        // A vehicle is viewed through asReviewable, so rejection is read the same way for both
        // kinds. A blank reason hides the rejectInfo banner.
        val reviewable: Reviewable? = document ?: vehicle?.asReviewable()
        val rejectReason = (if (reviewable != null && reviewable.isRejected) reviewable.rejectReason else null).nullIfEmpty()
        if (rejectReason != null) {
            view.findViewById<TextView>(R.id.rejectInfo).text = rejectReason
            view.findViewById<TextView>(R.id.rejectInfo).visibility = View.VISIBLE
        } else {
            view.findViewById<TextView>(R.id.rejectInfo).visibility = View.GONE
        }
        // A locked record hides the button row and disables every child of the field list, so
        // nothing can be edited or submitted.
        if (lockState == LockState.Locked) {
            view.findViewById<LinearLayout>(R.id.documentDetailBtnLayout).visibility = View.GONE
            val childCount = view.findViewById<LinearLayout>(R.id.documentDetailLayout).childCount
            for (index in 0 until childCount) {
                view.findViewById<LinearLayout>(R.id.documentDetailLayout).getChildAt(index).isEnabled = false
            }
        } else {
            val submitText: TextView
            val label: Int
            // A new record gets only the submit button, labelled Create. An existing one gets
            // Cancel (delete) and Submit, labelled as an edit.
            if (document == null && vehicle == null) {
                view.findViewById<LinearLayout>(R.id.documentDetailBtnLayout).visibility = View.VISIBLE
                view.findViewById<View>(R.id.documentDetailBtnSpace).visibility = View.GONE
                view.findViewById<FrameLayout>(R.id.documentDetailBtnCancel).visibility = View.GONE
                view.findViewById<FrameLayout>(R.id.documentDetailBtnSubmit).visibility = View.VISIBLE
                submitText = view.findViewById(R.id.documentDetailBtnSubmitText)
                label = R.string.label_create
            } else {
                view.findViewById<LinearLayout>(R.id.documentDetailBtnLayout).visibility = View.VISIBLE
                view.findViewById<View>(R.id.documentDetailBtnSpace).visibility = View.VISIBLE
                view.findViewById<FrameLayout>(R.id.documentDetailBtnCancel).visibility = View.VISIBLE
                view.findViewById<FrameLayout>(R.id.documentDetailBtnSubmit).visibility = View.VISIBLE
                submitText = view.findViewById(R.id.documentDetailBtnSubmitText)
                label = R.string.edit_data_btn_submit
            }
            submitText.setText(label)
        }
        if (document != null) {
            // Stored URLs are shown and tagged, so a form with unchanged photos still validates.
            // An empty string counts as no photo.
            val frontUri = document.frontPhotoUrl.nullIfEmpty()?.let { Uri.parse(it) }
            val backUri = document.backPhotoUrl.nullIfEmpty()?.let { Uri.parse(it) }
            if (frontUri != null) {
                showPhoto(view.findViewById<LinearLayout>(R.id.documentDetailLayoutFrontPhoto), frontUri)
                view.findViewById<LinearLayout>(R.id.documentDetailLayoutFrontPhoto).setTag(R.id.input_real_value, frontUri)
            }
            if (backUri != null) {
                showPhoto(view.findViewById<LinearLayout>(R.id.documentDetailLayoutBackPhoto), backUri)
                view.findViewById<LinearLayout>(R.id.documentDetailLayoutBackPhoto).setTag(R.id.input_real_value, backUri)
            }
            val issueDate = document.issueDate?.toLong()
            val expireDate = document.expireDate?.toLong()
            document.owner.nullIfEmpty()?.let {
                view.findViewById<DocumentInputView>(R.id.documentDetailLayoutOwner).value = it
            }
            document.province.nullIfEmpty()?.let {
                view.findViewById<DocumentInputView>(R.id.documentDetailLayoutProvince).value = it
            }
            document.documentNumber.nullIfEmpty()?.let {
                view.findViewById<DocumentInputView>(R.id.documentDetailLayoutDocumentNumber).value = it
            }
            // The date tag gets the millis used for submit, while the field shows the formatted
            // text.
            if (issueDate != null) {
                view.findViewById<DocumentInputView>(R.id.documentDetailLayoutIssueDate).setTag(R.id.input_real_value, issueDate)
                view.findViewById<DocumentInputView>(R.id.documentDetailLayoutIssueDate).value = formatDate(issueDate)
            }
            if (expireDate != null) {
                view.findViewById<DocumentInputView>(R.id.documentDetailLayoutExpireDate).setTag(R.id.input_real_value, expireDate)
                view.findViewById<DocumentInputView>(R.id.documentDetailLayoutExpireDate).value = formatDate(expireDate)
            }
        }
        if (vehicle != null) {
            val photoUri = vehicle.photoUrl.nullIfEmpty()?.let { Uri.parse(it) }
            // The colour is matched by code in the passed list and the type by id, with typeId
            // converted to Int. An unknown code or id leaves the field as a prepared it.
            val color = colors.firstOrNull { it.code == vehicle.colorCode }
            val type = navigation.vehicleTypes().firstOrNull { it.id == vehicle.typeId?.toInt() }
            if (photoUri != null) {
                requestManager.load(photoUri).into(view.findViewById<ImageView>(R.id.documentDetailLayoutCarImage))
                view.findViewById<LinearLayout>(R.id.documentDetailLayoutCar).setTag(R.id.input_real_value, photoUri)
            }
            vehicle.marketName.nullIfEmpty()?.let {
                view.findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleName).value = it
            }
            vehicle.branch.nullIfEmpty()?.let {
                view.findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleBranch).value = it
            }
            if (color != null) {
                val colorView = view.findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleColor)
                colorView.value = color.getName(view.context)
                colorView.setTag(R.id.input_real_value, color)
            }
            if (type != null) {
                val typeView = view.findViewById<DocumentInputView>(R.id.documentDetailLayoutVehicleType)
                typeView.value = type.getName(view.context)
                typeView.setTag(R.id.input_real_value, type.id)
            }
        }
        // The plate is chosen in this order: the locked plate, then the vehicle's plate, then the
        // document's plate. For example, lockedPlate "AB-12" overrides a document plate "CD-34".
        val plateNumber = (navigation.lockedPlate ?: vehicle?.plateNumber) ?: document?.plateNumber
        view.findViewById<DocumentInputView>(R.id.documentDetailLayoutPlateNumber).value = plateNumber.nullIfEmpty()
        if (navigation.lockedPlate != null) {
            view.findViewById<DocumentInputView>(R.id.documentDetailLayoutPlateNumber).isEnabled = false
        }
        // Error labels are refreshed only after all tags are written, so labels for bound photos
        // disappear at once.
        updateErrorLabels(view)
    }

    /**
     * The form is valid when no child of the field list fails. Visible inputs must pass their
     * validators and visible photo fields must be satisfied, so hidden ones are skipped. Any other
     * child counts as failing unless it is rejectInfo.
     */
    fun isFormValid(view: View): Boolean {
        val childCount = view.findViewById<LinearLayout>(R.id.documentDetailLayout).childCount
        val invalidChild = (0 until childCount).firstOrNull { index ->
            val child = view.findViewById<LinearLayout>(R.id.documentDetailLayout).getChildAt(index)
            if (child is DocumentInputView) {
                child.visibility == View.VISIBLE && !child.isValid
            } else if (child.id == R.id.documentDetailLayoutCar
                    || child.id == R.id.documentDetailLayoutFrontPhoto
                    || child.id == R.id.documentDetailLayoutBackPhoto) {
                child.visibility == View.VISIBLE && !isFieldSatisfied(child)
            } else {
                child.id != R.id.rejectInfo
            }
        }
        return invalidChild == null
    }

    /**
     * An optional photo field always passes. Otherwise it needs a value tag and no pending
     * input_temp_value tag; for example, a tagged URI with a temp tag still set fails.
     */
    fun isFieldSatisfied(view: View): Boolean {
        if (view.getTag(R.id.is_optional) == true) {
            return true
        }
        return view.getTag(R.id.input_real_value) != null && view.getTag(R.id.input_temp_value) == null
    }

    /**
     * The button is dimmed to 30 % opacity and its text disabled while the form is invalid, and
     * restored to full opacity once it becomes valid.
     */
    fun updateSubmitButton(view: View) {
        val isValid = isFormValid(view)
        val layout = view.findViewById<FrameLayout>(R.id.documentDetailBtnSubmit)
        if (isValid) {
            layout.alpha = 1.0f
            view.findViewById<TextView>(R.id.documentDetailBtnSubmitText).isEnabled = true
        } else {
            layout.alpha = 0.3f
            view.findViewById<TextView>(R.id.documentDetailBtnSubmitText).isEnabled = false
        }
    }

    /**
     * Each photo error label is invisible while its field is satisfied. isInvisible keeps the
     * label's space, so the layout does not jump.
     */
    fun updateErrorLabels(view: View) {
        view.findViewById<TextView>(R.id.documentDetailLayoutCarError).isInvisible =
            isFieldSatisfied(view.findViewById<LinearLayout>(R.id.documentDetailLayoutCar))
        view.findViewById<TextView>(R.id.documentDetailLayoutFrontPhotoError).isInvisible =
            isFieldSatisfied(view.findViewById<LinearLayout>(R.id.documentDetailLayoutFrontPhoto))
        view.findViewById<TextView>(R.id.documentDetailLayoutBackPhotoError).isInvisible =
            isFieldSatisfied(view.findViewById<LinearLayout>(R.id.documentDetailLayoutBackPhoto))
    }

    fun showCancelDialog(view: View) {
        // The wording depends on vehicleInput.id, which ConfirmCancel leaves in place, so it
        // matches what was deleted.
        val message =
            if (vehicleInput.id != null) R.string.cancel_vehicle_success else R.string.cancel_document_success
        showOkDialog(dialog, view.resources, { navigation.navigateToMain() },
                title = message, positiveText = R.string.ok)
    }

    /**
     * These are the steps the screen can take. handleAction has a branch for each constant.
     */
    enum class Action {
        Back,
        Submit,
        Cancel,
        ConfirmCancel,
        GetFrontPhoto,
        GetBackPhoto,
        GetCarPhoto,
        OpenCameraByFront,
        OpenCameraByBack,
        OpenGalleryByFront,
        OpenGalleryByBack,
        OpenCameraByCar,
        OpenGalleryByCar,
        OpenCalendarByIssue,
        OpenCalendarByExpire,
        OpenVehicleTypeSelector,
        OpenColorSelector,
        OpenProvinceSelector
    }

    /**
     * Locked makes bindDocument show the record read only; None leaves it editable.
     */
    enum class LockState {
        Locked,
        None
    }

    // hides the template hints that would overlap the label of a photo field
    class PhotoTemplateLayoutListener : View.OnLayoutChangeListener {
        /**
         * After each layout, template view 6 is hidden when its bottom reaches the label's top,
         * and view 5 is checked only once view 6 is hidden. For example, a bottom of 120 against a
         * label top of 110 hides the view. The tag stops showPhoto from making it visible again.
         */
        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            if (v == null) {
                return
            }
            if (v.findViewById<View>(R.id.documentDetailPhotoTemplateView6).bottom
                    >= v.findViewById<TextView>(R.id.documentDetailPhotoTemplateView7).top) {
                v.findViewById<View>(R.id.documentDetailPhotoTemplateView6).visibility = View.GONE
                v.findViewById<View>(R.id.documentDetailPhotoTemplateView6).setTag(R.id.input_photo_view_child_hidden, true)
                if (v.findViewById<View>(R.id.documentDetailPhotoTemplateView5).bottom
                        >= v.findViewById<TextView>(R.id.documentDetailPhotoTemplateView7).top) {
                    v.findViewById<View>(R.id.documentDetailPhotoTemplateView5).visibility = View.GONE
                    v.findViewById<View>(R.id.documentDetailPhotoTemplateView5).setTag(R.id.input_photo_view_child_hidden, true)
                }
            }
        }
    }

    /**
     * The validator returns null when the value has any non-space character, and the empty-input
     * message id otherwise. Both null and "   " fail.
     */
    open class EmptyValidator : DocumentInputView.Validator {
        override fun validate(value: String?): Int? {
            if (value != null && value.trim().isNotEmpty()) {
                return null
            }
            return R.string.common_error_input_empty
        }
    }

    // a plate has exactly one '-' and only letters, digits and '-'
    class PlateValidator : EmptyValidator() {
        /**
         * An empty value fails first with the empty message. For a non-empty value, exactly one
         * '-' is required and the regex must find no character other than an ASCII letter, digit
         * or '-'. "51A-12345" passes, while "51A12345", "A-B-1" and "51A-123.45" fail with the
         * format message.
         */
        override fun validate(value: String?): Int? {
            var error = super.validate(value)
            if (error == null) {
                if (value != null && value.count { it == '-' } == 1
                        && !Regex("(?![\\da-zA-Z-]).").containsMatchIn(value)) {
                    return null
                }
                error = R.string.common_error_input_wrong_plate_format
            }
            return error
        }
    }

    /**
     * The field is held weakly, so a dialog that outlives the screen does not keep it alive; a
     * late callback after the view is gone does nothing.
     */
    class DateSetListener(view: DocumentInputView, val subject: Subject<Unit>) : DatePickerDialog.OnDateSetListener {
        val viewRef = WeakReference(view)

        override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            val view = viewRef.get() ?: return
            val calendar = Calendar.getInstance()
            // clear() zeroes every field, so the stored millis mark the start of the chosen day in
            // the device time zone. The month is 0-based, as DatePicker passes it.
            calendar.clear()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val timeInMillis = calendar.timeInMillis
            view.value = formatDate(timeInMillis)
            // The tag is written before the subject fires, so the debounced validity check sees
            // the new date.
            view.setTag(R.id.input_real_value, calendar.timeInMillis)
            subject.onNext(Unit)
        }
    }

    companion object {
        /** The colour values of the bottom sheet rows, under the name its adapter reads. */
        @JvmField val companion = ColorValues

        /** The presenter's action stream (eventSubject). */
        @JvmStatic fun eventSubjectOf(presenter: DocumentDetailPresenter): PublishSubject<Action> = presenter.eventSubject
        /**
         * This returns the same stream as eventSubjectOf, under a second name.
         */
        @JvmStatic fun getEventSubject28(presenter: DocumentDetailPresenter): PublishSubject<Action> = presenter.eventSubject

        /** The vehicle last submitted from the screen (empty before the first submit). */
        @JvmStatic fun getVehicleData(presenter: DocumentDetailPresenter): BehaviorSubject<app.data.model.VehicleDocumentInfo> = presenter.vehicleData

        /**
         * A missing '#' is added, so "FF0000" and "#FF0000" parse to the same colour. Any
         * exception from parsing gives null.
         */
        fun parseColor(color: LocalizedName?): Int? = try {
            Color.parseColor(color?.hex?.let { if (it.isNotEmpty() && it[0] != '#') "#$it" else it })
        } catch (e: Throwable) {
            null
        }
    }


    /**
     * Each call creates a new empty Vehicle.
     */
    object DocumentInfoFactory : Function0<Vehicle> {
        override fun invoke(): Vehicle {
            return Vehicle()
        }
    }

    /**
     * Each call creates a new empty VehicleDocument.
     */
    object VehicleInfoFactory : Function0<VehicleDocument> {
        override fun invoke(): VehicleDocument {
            return VehicleDocument()
        }
    }

    /**
     * A URI is mapped to its upload by slot: 0 is the front photo, 1 the back photo, and any other
     * index the car photo. The result is the upload Observable, typed as Any.
     */
    class PhotoUriHandler(
        val index: Int,
        val presenter: DocumentDetailPresenter,
        val view: View
    ) : Function<Uri, Any> {
        override fun apply(uri: Uri): Any {
            return when (index) {
                0 -> {
                    val frontLabel = view.resources.getString(R.string.label_front_photo)
                    val frontArea = view.findViewById<LinearLayout>(R.id.documentDetailLayoutFrontPhoto)
                    presenter.startUploadDocumentPhoto(view, uri, frontLabel, frontArea)
                }
                1 -> {
                    val backLabel = view.resources.getString(R.string.label_back_photo)
                    val backArea = view.findViewById<LinearLayout>(R.id.documentDetailLayoutBackPhoto)
                    presenter.startUploadDocumentPhoto(view, uri, backLabel, backArea)
                }
                else -> {
                    presenter.startUploadCarPhoto(view, uri)
                }
            }
        }
    }

    /**
     * A click is mapped by index: 0 gives Back, 1 gives Submit, and any other index gives Cancel.
     * The companion holds one mapper for each button.
     */
    class ActionMapper(val index: Int) : Function<Unit, ActionType> {
        override fun apply(input: Unit): ActionType {
            return when (index) {
                0 -> ActionType.Back
                1 -> ActionType.Submit
                else -> ActionType.Cancel
            }
        }

        companion object {
            val BACK = ActionMapper(0)
            val SUBMIT = ActionMapper(1)
            val CANCEL = ActionMapper(2)
        }
    }

    /**
     * Each call creates a new PublishSubject.
     */
    class SubjectFactory(val index: Int) : Function0<PublishSubject<*>> {
        override fun invoke(): PublishSubject<*> {
            return PublishSubject.create<Any>()
        }

        companion object {
            val FIRST_SUBJECT = SubjectFactory(0)
            val SECOND_SUBJECT = SubjectFactory(1)
            val THIRD_SUBJECT = SubjectFactory(2)
        }
    }

    class CancelConfirmAction(
        val index: Int,
        val presenter: DocumentDetailPresenter
    ) : Function0<Unit> {
        /**
         * ConfirmCancel is pushed into the presenter's action stream.
         */
        override fun invoke() {
            presenter.eventSubject.onNext(ActionType.ConfirmCancel)
        }
    }

    /**
     * Each call creates a new PublishSubject.
     */
    object PublishSubjectFactory : Function0<PublishSubject<Any>> {
        override fun invoke(): PublishSubject<Any> {
            return PublishSubject.create<Any>()
        }
    }

    /**
     * Each call creates a new PublishSubject.
     */
    object BehaviorSubjectFactory : Function0<PublishSubject<Any>> {
        override fun invoke(): PublishSubject<Any> {
            return PublishSubject.create<Any>()
        }
    }

    /** The colour of a colour entry for the bottom sheet (parseColor). */
    object ColorValues {
        /**
         * This delegates to parseColor, so a malformed hex value gives null.
         */
        fun getColorValue(color: LocalizedName?): Number? = parseColor(color)
    }
}
