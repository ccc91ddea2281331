/*
 * Presents the booking confirmation panel: it turns button clicks, map marker taps and requests
 * from outside into actions for the reducer, and it renders the reducer's data. That data appears
 * as the map route and markers, a pager of service groups, a strip of service names, and the
 * payment, tip, note and promotion buttons. onViewCreated wires the pager and the layout
 * listeners, and onViewAttachedToWindow subscribes every stream with the view's scope, so they all
 * end at detach, when the reducer is detached too. renderState caches the manifest, the payment id
 * and the last data, which action handling and later renders read. The name strip is scrolled and
 * restyled frame by frame from pager callbacks, and a promotion banner slides in, stays six
 * seconds and slides out. One mutable MapOptionsBuilder is shared by rendering, the zoom streams
 * and a layout listener, and each of them pushes it to mapManager.
 */
@file:Suppress("DEPRECATION_ERROR") // autoDisposable: an error-level deprecation in AutoDispose 1.4
package app.booking.confirm

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.RequestManager
import com.google.common.base.Optional
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.layoutChanges
import com.jakewharton.rxbinding3.view.touches
import com.uber.autodispose.android.scope
import com.uber.autodispose.autoDisposable

import app.R

import app.trip.rx.DialogHelper.INSTANCE as AlertDialogs
import app.trip.rx.FormatHelper
import app.trip.rx.Logger2
import app.trip.rx.PairCombiner
import app.trip.rx.ValuePair
import app.trip.rx.Triple as ValueTriple
import app.location.ValueAnimatorObservable
import app.trip.rx.nullIfEmpty
import app.trip.rx.qr.QrCodeDialog

import app.call.ErrorDispatcher
import app.call.MapManager
import app.data.model.PaymentMethod
import app.data.model.Manifest
import app.data.model.ServiceMode

import app.activity.support.BaseActivity
import app.dialog.queue.DialogQueue
import app.dialog.note.NoteDialogRoute
import e.a.a.a.a.b.payment.PaymentDialogRoute as PaymentMethodDialogRoute
import app.promocode.detail.PromoNavigator
import app.promocode.rib.PromoCodeAdapter
import app.booking.map.BookingRoute
import app.booking.map.ConfirmBookingData
import app.booking.map.MapOptionsBuilder
import app.booking.map.MarkerType

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import app.booking.confirm.ConfirmPresenterBase as AttachPresenter
import ribs.attach.ViewParams
import ribs.attach.ViewPresenter

import vn.fenradex.android.ui.rib.root.driver.map.MapView
import vn.fenradex.android.ui.widget.QRScannerView
import vn.fenradex.android.ui.widget.ScalableImageView

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.max

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * Serves as the view presenter and also as the interactor's permission handler and view. The
 * reducer owns the booking state and session; this class reads that state, forwards user choices
 * to it and renders whatever its data stream emits.
 */
class ConfirmBookingPresenter(parent: ViewGroup,
                              private val subject: i0.d.z.d<MapView.Anchor>,
                              private val mapManager: MapManager,
                              private val dialogQueue: DialogQueue,
                              private val errorManager: ErrorDispatcher,
                              codeDetailNavigation: PromoNavigator,
                              private val logger: Logger2,
                              private val activityRef: WeakReference<BaseActivity>,
                              private val reducer: ConfirmBookingReducer,
                              private val requestManager: RequestManager,
                              private val promoCodeAdapter: PromoCodeAdapter) : AttachPresenter<View>(ViewParams(parent, R.layout.app_view_confirm_booking_content)), ConfirmBookingInteractor.PermissionsHandler, ConfirmBookingInteractor.ConfirmBookingView {

    /**
     * Every user intent reaches handleAction as one of these values. ConfirmBook, OpenPickUp,
     * OpenDropOff and Back have no button in this view and arrive only through eventSubject.
     */
    enum class ActionType {
        Payment,
        Promotion,
        Note,
        Tip,
        Book,
        QRCode,
        ConfirmBook,
        OpenPickUp,
        OpenDropOff,
        Back
    }

    /**
     * Created on first use with the shared image request manager. renderState replaces its item
     * list as a whole, and its clickSubject carries (service id, group index, service index)
     * triples.
     */
    private val adapter by lazy {
        ConfirmBookingAdapter(requestManager)
    }
    /**
     * Entry point for actions that are not tied to a button here. Whatever is pushed passes the
     * same readiness filter and 300 ms throttle as clicks, so it is handled only while a view is
     * attached.
     */
    val eventSubject by lazy { PublishSubject.create<ActionType>() }
    private val pageSelectedSubject by lazy { PublishSubject.create<Int>() }
    private val pageScrolledSubject by lazy { PublishSubject.create<ValuePair<Int, Float>>() }
    /**
     * Holds the last "group-service" key together with its group index. As a BehaviorSubject it
     * lets the combineLatest below get the current selection even when that selection was emitted
     * before any item views existed.
     */
    private val selectedKeySubject by lazy { BehaviorSubject.create<ValuePair<String, Int>>() }
    /**
     * Pairs promotion validity, where null hides the banner, with a position or null; this pair
     * drives the banner animation chain.
     */
    private val promotionVisibleSubject by lazy { PublishSubject.create<ValuePair<Boolean?, Any?>>() }
    private val paymentMethodSelector by lazy { PublishSubject.create<PaymentMethod>() }
    /**
     * Receives the note dialog's result; an absent value reaches the reducer as null.
     */
    private val noteSubject by lazy { i0.d.z.PublishSubject.g<g0.h.b.a.Optional<String>>() }
    /**
     * Null when no promotion applies and false when the current service has no discount. The Book
     * action asks for confirmation only when this is false.
     */
    private var promoValid: Boolean? = null
    /**
     * Last data whose list part was rendered. renderState compares new data against it to skip the
     * rebuild, and reads its mode to decide whether to clear the banner.
     */
    private var data: ConfirmBookingData? = null
    /**
     * Combined with the reducer's data. While it is false, a render that is not yet loaded shows
     * the shimmer without starting its animation.
     */
    val attachSuccessSubject: BehaviorSubject<Boolean> by lazy { BehaviorSubject.create<Boolean>() }
    /**
     * Request parameters for the promotion check; renderState emits them and
     * reducer.checkPromotion consumes them.
     */
    private val promotionCodeSubject by lazy { BehaviorSubject.create<Map<String, Any>>() }
    private var manifest: Manifest? = null
    /**
     * Payment id from the last render; the Payment action opens no dialog while this is null.
     */
    private var selectedPaymentId: Long? = null
    /**
     * Both typefaces are loaded on first use in playSelectedAnim and then reused for every item.
     */
    private var boldTypeface: Typeface? = null
    private var regularTypeface: Typeface? = null
    /**
     * Lets renderState move the pager to the data's selected group on the first render that finds
     * the pager elsewhere.
     */
    private var isFirstRender = true
    /**
     * A single builder, preview mode set once here, is mutated in place by renderState, the zoom
     * handlers and the layout listener, and is then sent to mapManager.
     */
    private var mapOptions: MapOptionsBuilder = MapOptionsBuilder.create().apply {
        this.isPreview = true
    }

    override fun onViewAttachedToWindow(view: View) {
        super.onViewAttachedToWindow(view)
        (view.context as? FragmentActivity)?.supportFragmentManager?.let {
            // Stores the activity's fragment manager in the shared ViewPresenter cache under a
            // fixed key; this is skipped when the context is not a FragmentActivity.
            ViewPresenter.cache.put("vn.fenradex.android.ui.rib.root.client.map.home.HomePresenter", it)
        }
        // Every subscription below is disposed with this view scope, so each lives from attach to
        // detach.
        val scope = view.scope()

        // The buttons and eventSubject are merged into one stream, and both promotion views map to
        // the same action.
        Observable.merge(listOf(
                view.findViewById<View>(R.id.confirmBookingBtnPayment).clicks().map { ActionType.Payment },
                view.findViewById<FrameLayout>(R.id.confirmBookingInvalidPromoCardView).clicks().map { ActionType.Promotion },
                view.findViewById<View>(R.id.confirmBookingBtnPromo).clicks().map { ActionType.Promotion },
                view.findViewById<View>(R.id.confirmBookingBtnTip).clicks().map { ActionType.Tip },
                view.findViewById<View>(R.id.confirmBookingBtnNote).clicks().map { ActionType.Note },
                view.findViewById<TextView>(R.id.confirmBookingBtnBookNow).clicks().map { ActionType.Book },
                view.findViewById<CardView>(R.id.confirmBookingBtnQRCode).clicks().map { ActionType.QRCode },
                eventSubject))
                .filter { action ->
                    // Actions are only accepted once the booking is ready, except going back
                    val ready = reducer.isReadySubject.value
                    (ready != null && ready.isConstraintReady && !ready.isDirty) || action == ActionType.Back
                }
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(scope)
                .subscribe { action -> handleAction(view, action) }

        // Marker taps become OpenPickUp or OpenDropOff events through onMarkerClicked, so they
        // also pass the readiness filter.
        MapOptionsBuilder.markerClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(scope)
                .subscribe { onMarkerClicked(it) }

        // Each name child's width and margin depend on the scroll view's width, so every child is
        // laid out again whenever that width changes. Layout passes that keep the same width are
        // dropped.
        view.findViewById<HorizontalScrollView>(R.id.confirmBookingServiceNamesScroll).layoutChanges()
                .map { view.findViewById<HorizontalScrollView>(R.id.confirmBookingServiceNamesScroll).width }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(scope)
                .subscribe {
                    val childCount = view.findViewById<FrameLayout>(R.id.confirmBookingServiceNames).childCount
                    for (i in 0 until childCount) {
                        val child = view.findViewById<FrameLayout>(R.id.confirmBookingServiceNames).getChildAt(i)
                        layoutServiceName(view, child, i)
                    }
                }

        // The service names only follow the pager, user touches are consumed
        view.findViewById<HorizontalScrollView>(R.id.confirmBookingServiceNamesScroll).touches { true }
                .autoDisposable(scope)
                .subscribe()

        // A settled page scrolls the name strip to that group and reselects the group's service.
        pageSelectedSubject.observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(scope)
                .subscribe { position -> scrollToServicePosition(view, position) }

        // During a swipe the strip follows the finger, using the page position plus the offset
        // fraction.
        pageScrolledSubject.observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(scope)
                .subscribe { scrolled -> applyScrollOffset(view, scrolled.first, scrolled.second) }

        // Item views are read only after the adapter has gone 200 ms without notifying. An empty
        // map is dropped, so nothing is animated before items are bound.
        val itemViews = adapter.itemNotify.debounce(200L, TimeUnit.MILLISECONDS)
                .map { adapter.itemViews() }
                .filter { it.isNotEmpty() }
        // Runs the selection animation again whenever either the bound item views or the selected
        // key change.
        Observable.combineLatest(itemViews, selectedKeySubject.distinctUntilChanged(), PairCombiner)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(scope)
                .subscribe {
                    @Suppress("UNCHECKED_CAST")
                    playSelectedAnim(view, it.first as Map<String, View>, it.second as ValuePair<String, Int>)
                }

        // Banner progress as last emitted. A new validity starts its slide-in from this value
        // instead of from 0, so cutting into a slide-out reverses from the current height.
        var lastValue = 0f
        // switchMap cancels the running animation, including the pending 6 s hide, as soon as a
        // new validity arrives.
        promotionVisibleSubject.distinctUntilChanged().switchMap { visible ->
            val valid = visible.first
            promoValid = valid
            // No promotion applies: progress 0 is emitted at once, and that hides the banner
            // layout.
            if (valid == null) {
                lastValue = 0f
                Observable.just(ValuePair(0f, true))
            } else {
                // The banner slides in over 350 ms, waits 6 s, then slides out over 350 ms. Every
                // frame is paired with the validity for showPromoResult; for example, valid=true
                // starting from 0 yields 0..1 and then 1..0.
                val animatorShow = ValueAnimator.ofFloat(lastValue, 1f).setDuration(350L)
                val hide = Observable.timer(6L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .switchMap { ValueAnimatorObservable(ValueAnimator.ofFloat(1f, 0f).setDuration(350L)) }
                Observable.concat(ValueAnimatorObservable(animatorShow), hide)
                        .map { ValuePair(it as Float, valid) }
                        .doOnNext { lastValue = it.first }
            }
        }.distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(scope)
                .subscribe { showPromoResult(it.first, view, it.second) }

        // Starts false, and renderState sets it true on each loaded render; distinctUntilChanged
        // below turns that into a single zoom per attach.
        val zoomToTarget = BehaviorSubject.createDefault(false)
        // Deferred so the combined stream is built at subscription time. Any error sends the
        // reducer back and hands the error to errorManager.
        Observable.defer {
            Observable.combineLatest(attachSuccessSubject.distinctUntilChanged(), reducer.dataSubject, PairCombiner)
        }.distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(scope)
                .subscribe({
                    renderState(view, it.second as ConfirmBookingData, it.first as Boolean, zoomToTarget)
                }, {
                    reducer.back()
                    errorManager.handle(it)
                })

        zoomToTarget.distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(scope)
                .subscribe {
                    // Only true acts: tracking is turned off first, then the map zooms to the
                    // target with the current options.
                    if (it) {
                        MapOptionsBuilder.setTracking(false)
                        val options = mapOptions
                        options.zoomToTarget()
                        mapOptions = options
                        mapManager.update(mapOptions)
                    }
                }

        // Readiness here also requires the promotion to be ready, unlike the action filter. While
        // it is false the spinner shows, and both booking buttons are disabled and dimmed to 0.3.
        reducer.isReadyObservable().map { state ->
            logger.log("CONFIRM_BOOKING", "loading (state)= $state")
            state.isConstraintReady && !state.isDirty && state.isPromotionReady
        }.distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(scope)
                .subscribe { ready ->
                    logger.log("CONFIRM_BOOKING", "loading = $ready")
                    view.findViewById<MaterialProgressBar>(R.id.confirmBookLoading).visibility = if (ready) View.GONE else View.VISIBLE
                    view.findViewById<TextView>(R.id.confirmBookingBtnBookNow).isEnabled = ready
                    view.findViewById<TextView>(R.id.confirmBookingBtnBookNow).alpha = if (ready) 1f else 0.3f
                    view.findViewById<CardView>(R.id.confirmBookingBtnQRCode).isEnabled = ready
                    view.findViewById<CardView>(R.id.confirmBookingBtnQRCode).alpha = if (!ready) 0.3f else 1f
                }

        // Zoom requests from the reducer; unlike the attach zoom, these leave tracking as it is.
        reducer.zoomToTargetSubject.observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(scope)
                .subscribe {
                    val options = mapOptions
                    options.zoomToTarget()
                    mapOptions = options
                    mapManager.update(mapOptions)
                }

        // Applies a service choice that came from a tap or from paging. A repeat of the same
        // triple is dropped. A choice whose group, index and Long id all match the session is
        // ignored, so a re-emitted current selection causes no refresh.
        adapter.clickSubject.distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(scope)
                .subscribe { click ->
                    val serviceId = click.first
                    val groupIndex = click.second
                    val serviceIndex = click.third
                    val session = reducer.session
                    // Nothing to do when the same service is already selected
                    if (session != null && session.selectedGroupIndex == groupIndex
                            && session.selectedIndexes.get(groupIndex) == serviceIndex) {
                        val currentServiceId = session.selectedServiceId
                        if (serviceId is Long && currentServiceId == serviceId) {
                            return@subscribe
                        }
                    }
                    // Otherwise the session records the service, the group and the per-group
                    // index, and refreshSubject then asks the reducer to recompute.
                    reducer.session?.selectService(serviceId.toLong())
                    reducer.session?.selectGroup(groupIndex)
                    reducer.session?.selectedIndexes?.put(groupIndex, serviceIndex)
                    reducer.refreshSubject.onNext(Unit)
                }

        // A payment chosen in the dialog is recorded as a pending change only when its id differs
        // from the session's; the state is rechecked either way.
        paymentMethodSelector.observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(scope)
                .subscribe { method ->
                    val session = reducer.session
                    if (session != null) {
                        if (method.id?.toLong() != session.paymentId) {
                            session.isPaymentChanged = true
                            session.newPaymentId = method.id?.toLong()
                        }
                    }
                    reducer.logger.log("CONFIRM_BOOKING", "checkState 2")
                    reducer.checkState(false)
                }

        noteSubject.observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(scope)
                .subscribe { reducer.setNote(it.orNull()) }

        // Promotion check results from the reducer feed the same banner stream as
        // notifyServiceSelected.
        reducer.checkPromotion(promotionCodeSubject)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(scope)
                .subscribe { promotionVisibleSubject.onNext(it) }

        mapManager.showMarkers()
    }

    override fun onViewDetachedFromWindow(view: View) {
        // The reducer is detached before the base class tears the view down.
        reducer.detach()
        super.onViewDetachedFromWindow(view)
    }

    /**
     * Acts only in Standard mode. With a manifest, it reports whether the selected service of the
     * group at that pager position has a positive discount, and a missing group or discount counts
     * as 0, so it reports (false, position). Without a manifest it reports null, which hides the
     * banner.
     */
    private fun notifyServiceSelected(position: Int) {
        if (data?.mode == ServiceMode.Standard) {
            if (data?.manifest != null) {
                val group = adapter.getItemOrNull(position)
                val service = if (group != null) group.services[group.selectedIndex] else null
                val discount = service?.discount ?: 0L
                promotionVisibleSubject.onNext(ValuePair(discount > 0L, position))
            } else {
                promotionVisibleSubject.onNext(ValuePair(null, position))
            }
        }
    }

    /**
     * Returns the description of the group's selected service. It returns null when the group is
     * null, the index is out of range, or nullIfEmpty yields null, and callers then fall back to
     * other sources.
     */
    private fun getServiceDescription(context: Context, group: ConfirmBookingData.ServiceGroup?): String? {
        var description: String? = null
        if (group != null) {
            val selectedIndex = group.selectedIndex
            if (selectedIndex >= 0 && selectedIndex < group.services.size) {
                description = group.services[group.selectedIndex].info.getDescription(context)
            }
        }
        return description.nullIfEmpty()
    }

    private fun handleAction(view: View, action: ActionType) {
        when (action) {
            ActionType.Book -> {
                // Here false means the current service gets no discount. The dialog's continue
                // pushes ConfirmBook through eventSubject, so booking waits for confirmation; null
                // or true books directly.
                if (promoValid == false) {
                    AlertDialogs.showYesNoDialog(dialogQueue, view.resources, { eventSubject.onNext(ActionType.ConfirmBook) },
                            R.drawable.ic_error_orange_60dp,
                            R.string.dialog_title_invalid_promotion_warnings,
                            R.string.dialog_message_invalid_promotion_warnings,
                            R.string.button_label_dialog_continue,
                            R.string.no)
                } else {
                    reducer.book()
                }
            }
            ActionType.ConfirmBook -> {
                reducer.book()
            }
            ActionType.Payment -> {
                // Uses the payment id cached by the last render; the dialog reports the chosen
                // method on paymentMethodSelector.
                val paymentId = selectedPaymentId
                if (paymentId != null) {
                    dialogQueue.push(PaymentMethodDialogRoute(paymentMethodSelector, paymentId))
                }
            }
            ActionType.Promotion -> {
                // With a manifest, the manifest is stored in the promotion store and its detail
                // screen is opened. Without one, the code list is reset and opened.
                val manifest = this.manifest
                if (manifest != null) {
                    reducer.promotionStore?.update(Optional.of(Triple(manifest, false, true)))
                    reducer.session?.navigate(BookingRoute.Screen.PromoDetail)
                } else {
                    promoCodeAdapter.reset()
                    reducer.session?.navigate(BookingRoute.Screen.PromoList)
                }
            }
            ActionType.Note -> {
                dialogQueue.push(NoteDialogRoute(noteSubject))
            }
            ActionType.Tip -> {
                // The fare info and its id are copied into the session before navigating to the
                // tip screen.
                reducer.session?.tipFareInfo = reducer.fareInfo
                reducer.session?.tipKey = reducer.fareInfo?.id
                reducer.session?.navigate(BookingRoute.Screen.AddTip)
            }
            ActionType.OpenDropOff -> {
                reducer.editLocation(view.resources, false)
            }
            ActionType.OpenPickUp -> {
                reducer.editLocation(view.resources, true)
            }
            ActionType.Back -> {
                reducer.back()
            }
            ActionType.QRCode -> {
                // Without the activity nothing happens. onPermissionsResult matches the request
                // code 19 used here and replays QRCode once permission is granted. Any open dialog
                // is dismissed before the new one is stored on the reducer.
                val activity = activityRef.get() ?: return
                if (!QRScannerView.hasCameraPermission(activity)) {
                    QRScannerView.requestCameraPermission(activity, 19, dialogQueue, errorManager)
                } else {
                    reducer.dismissQrDialog()
                    reducer.qrDialog = QrCodeDialog.show(view, reducer.logger, reducer, reducer.qrScanData)
                }
            }
        }
    }

    /**
     * Runs before attach. The reducer is initialised before the pager gets its adapter, and the
     * pager starts at item 0 until renderState or playSelectedAnim moves it.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        reducer.init(view.context)
        view.findViewById<ViewPager2>(R.id.confirmBookingServiceGroups).adapter = adapter
        // Two pages on each side stay created, so neighbouring groups are already bound while
        // swiping.
        view.findViewById<ViewPager2>(R.id.confirmBookingServiceGroups).offscreenPageLimit = 2
        view.findViewById<ViewPager2>(R.id.confirmBookingServiceGroups).orientation = ViewPager2.ORIENTATION_HORIZONTAL
        view.findViewById<ViewPager2>(R.id.confirmBookingServiceGroups).currentItem = 0
        view.findViewById<ViewPager2>(R.id.confirmBookingServiceGroups)
                .registerOnPageChangeCallback(PageChangeCallback(pageSelectedSubject, pageScrolledSubject))
        // Keeps every page descendant as wide as the pager; see GroupWidthListener.
        view.findViewById<ViewPager2>(R.id.confirmBookingServiceGroups)
                .addOnLayoutChangeListener(GroupWidthListener(R.id.confirmBookingServiceGroupLayout))
        // The background panel's height sets the map's bottom padding and the anchor emitted on
        // subject.
        view.findViewById<View>(R.id.confirmBookingBg)
                .addOnLayoutChangeListener(MapLayoutChangeListener(this, view, subject))
    }

    /**
     * Lines the name strip up with a settled page. For a strip 1080 px wide, width is 540 and x =
     * 270 + position × 540, which is the left margin layoutServiceName gives that child; position
     * 2 scrolls to 1350.
     */
    private fun scrollToServicePosition(view: View, position: Int) {
        val width = view.findViewById<HorizontalScrollView>(R.id.confirmBookingServiceNamesScroll).width / 2
        val x = width / 2 + position * width
        view.findViewById<HorizontalScrollView>(R.id.confirmBookingServiceNamesScroll).scrollTo(x, 0)
        // The selected name gets the full style, and its neighbours get the end state for distance
        // ±1: dimmed, shrunk, with the description hidden.
        styleServiceName(view, position, 0f)
        styleServiceName(view, position + 1, -1f)
        styleServiceName(view, position - 1, 1f)
        val adapter = adapter
        val group = adapter.itemList[position]
        // Re-emits the group's current selection as a click so the session follows the swiped
        // page; the click handler ignores it when it already matches.
        val serviceId = group.services[group.selectedIndex].info.id
        if (serviceId != null) {
            adapter.clickSubject.onNext(ValueTriple(serviceId, position, group.selectedIndex))
        }
        notifyServiceSelected(position)
    }

    /**
     * Consumes the result for request code 19 whatever was granted, and replays QRCode only when
     * camera permission is now held. Any other code returns false.
     */
    override fun onPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        if (requestCode == 19) {
            val activity = activityRef.get()
            if (activity != null && QRScannerView.hasCameraPermission(activity)) {
                eventSubject.onNext(ActionType.QRCode)
            }
            return true
        }
        return false
    }

    /**
     * Moves the pager to the selected group when needed and restyles only the items whose selected
     * state changed.
     */
    private fun playSelectedAnim(view: View, itemViews: Map<String, View>, selected: ValuePair<String, Int>) {
        val selectedKey = selected.first
        val selectedGroupIndex = selected.second
        // Jumps without animation when the pager shows another group or lacks the tag. Since the
        // tag is set on the first jump, the first call always jumps and later calls jump only on a
        // mismatch.
        if (view.findViewById<ViewPager2>(R.id.confirmBookingServiceGroups).currentItem != selectedGroupIndex
                || view.findViewById<ViewPager2>(R.id.confirmBookingServiceGroups).getTag(R.id.confirm_booking_service_groups_current_item_set) == null) {
            logger.log("MAP_MANAGER", "[ConfirmBookingPresenter][playSelectedAnim] selectedGroupIndex = " + selectedGroupIndex
                    + ", currentItem = " + view.findViewById<ViewPager2>(R.id.confirmBookingServiceGroups).currentItem)
            view.findViewById<ViewPager2>(R.id.confirmBookingServiceGroups).setCurrentItem(selectedGroupIndex, false)
            view.findViewById<ViewPager2>(R.id.confirmBookingServiceGroups).setTag(R.id.confirm_booking_service_groups_current_item_set, true)
            scrollToServicePosition(view, selectedGroupIndex)
        }
        for ((_, item) in itemViews) {
            val animTag = item.getTag(R.id.confirm_service_key_for_item_anim)
            val itemKey = item.getTag(R.id.confirm_service_key_for_item)
            // Produces a key such as "1-0-true". Comparing it with the stored tag skips items
            // whose selected state has not changed, so scale animations are not replayed.
            val animKey = itemKey.toString() + "-" + (itemKey == selectedKey)
            if (animTag != animKey) {
                item.setTag(R.id.confirm_service_key_for_item_anim, animKey)
                val clickListener: View.OnClickListener?
                if (itemKey == selectedKey) {
                    item.findViewById<ScalableImageView>(R.id.confirmServiceIcon).scaleUp()
                    item.findViewById<TextView>(R.id.confirmServiceFare).typeface = boldTypeface
                            ?: ResourcesCompat.getFont(view.context, R.font.sf_display_bold).also { boldTypeface = it }
                    item.findViewById<TextView>(R.id.confirmServiceName).typeface = boldTypeface
                            ?: ResourcesCompat.getFont(view.context, R.font.sf_display_bold).also { boldTypeface = it }
                    // The selected item takes no click. The other items re-emit their stored (id,
                    // group, index) triple as a click.
                    clickListener = null
                } else {
                    item.findViewById<ScalableImageView>(R.id.confirmServiceIcon).scaleDown()
                    item.findViewById<TextView>(R.id.confirmServiceFare).typeface = regularTypeface
                            ?: ResourcesCompat.getFont(view.context, R.font.sf_display_regular).also { regularTypeface = it }
                    item.findViewById<TextView>(R.id.confirmServiceName).typeface = regularTypeface
                            ?: ResourcesCompat.getFont(view.context, R.font.sf_display_regular).also { regularTypeface = it }
                    clickListener = View.OnClickListener {
                        @Suppress("UNCHECKED_CAST")
                        val itemData = item.getTag(R.id.confirm_service_key_for_item_data) as? ValueTriple<Number, Int, Int>
                        if (itemData != null) {
                            adapter.clickSubject.onNext(itemData)
                        }
                    }
                }
                item.setOnClickListener(clickListener)
            }
        }
    }

    /**
     * Renders one (attach flag, data) pair. The map, cached ids, payment button and loading state
     * come first, then the promotion request. Only when the data differs from the last render are
     * the pager, name strip, sizes and button colours rebuilt.
     */
    private fun renderState(view: View, data: ConfirmBookingData, render: Boolean, zoomToTarget: Subject<Boolean>) {
        val polyline = data.polyline
        val pickUpLatLng = data.pickUp?.latLng
        val dropOffLatLng = data.dropOff?.latLng
        val pickUpAddress = MapOptionsBuilder.addressOf(data.pickUp)
        val dropOffAddress = MapOptionsBuilder.addressOf(data.dropOff)
        val options: MapOptionsBuilder
        // Non-Standard modes show only the pickup. Disabled data clears the route and both
        // markers. Otherwise the route is shown with labelled ends and both markers.
        if (data.mode != ServiceMode.Standard) {
            options = mapOptions
            options.setRoute(null)
            options.setDropOff(null, null)
            options.setPickUp(pickUpLatLng, pickUpAddress)
        } else if (data.isDisabled) {
            options = mapOptions
            options.setRoute(null)
            options.setPickUp(null, null)
            options.setDropOff(null, null)
        } else {
            options = mapOptions
            options.setRoute(polyline, pickUpLabel = MapOptionsBuilder.Label(pickUpAddress), dropOffLabel = MapOptionsBuilder.Label(dropOffAddress))
            options.setPickUp(pickUpLatLng, pickUpAddress)
            options.setDropOff(dropOffLatLng, dropOffAddress)
        }
        // The options are stored here but pushed to mapManager only after the loading check, so a
        // render that is not loaded does not update the map here.
        mapOptions = options
        // These are cached before the early return, so actions use the latest manifest and payment
        // even while loading.
        manifest = data.manifest
        selectedPaymentId = data.paymentMethod.id?.toLong()
        // Service taps are locked while loading, refreshing or disabled.
        adapter.setLocked(!data.isLoaded || data.isRefreshing || data.isDisabled)
        requestManager.load(data.paymentMethod.iconUrl).placeholder(R.drawable.ic_payment)
                .into(view.findViewById<ImageView>(R.id.confirmBookingBtnPaymentIcon))
        view.findViewById<TextView>(R.id.confirmBookingBtnPaymentText).text = data.paymentMethod.getName(view.context)
        // When not loaded, the shimmer is shown, it animates only once attach has succeeded, and
        // everything else is skipped.
        if (!data.isLoaded) {
            view.findViewById<ShimmerLayout>(R.id.confirmBookingServiceLoading).visibility = View.VISIBLE
            if (render) {
                view.findViewById<ShimmerLayout>(R.id.confirmBookingServiceLoading).startShimmerAnimation()
            }
            return
        }
        val startLat = pickUpLatLng?.latitude
        val startLon = pickUpLatLng?.longitude
        val promotionCode = data.manifest?.code.nullIfEmpty()
        val mode = data.mode
        val paymentId = data.paymentMethod.id?.toLong()
        val selectedGroup = data.groups.getOrNull(data.selectedGroupIndex)
        val selectedService = if (selectedGroup != null) selectedGroup.services.getOrNull(selectedGroup.selectedIndex) else null
        val serviceId = selectedService?.info?.id?.toLong()
        // A promotion check is requested only with pickup coordinates, a non-empty code, a
        // non-Standard mode, a payment id and a selected service id. Otherwise the banner is
        // cleared with (null, null) when the previous data's mode is not Standard.
        if (startLat != null && startLon != null && promotionCode != null && mode != ServiceMode.Standard && paymentId != null && serviceId != null) {
            promotionCodeSubject.onNext(mapOf(
                    "startLat" to startLat,
                    "startLon" to startLon,
                    "service" to serviceId,
                    "payment" to paymentId,
                    "promotionCode" to promotionCode))
        } else if (this.data?.mode != ServiceMode.Standard) {
            promotionVisibleSubject.onNext(ValuePair(null, null))
        }
        // Triggers the attach-time zoom; later true values are dropped by distinctUntilChanged.
        zoomToTarget.onNext(true)
        view.findViewById<ShimmerLayout>(R.id.confirmBookingServiceLoading).visibility = View.GONE
        view.findViewById<ShimmerLayout>(R.id.confirmBookingServiceLoading).stopShimmerAnimation()
        mapManager.update(mapOptions)
        // New data is compared by equality with the last rendered data, and equal data skips the
        // rebuild.
        if (data != this.data) {
            this.data = data
            val adapter = adapter
            val groups = data.groups
            // If the group count changed, the diff is calculated while the adapter still holds the
            // old groups and is dispatched after they are replaced. If the count is the same,
            // items are rebound with a non-null payload.
            if (adapter.itemList.size != groups.size) {
                val diff = DiffUtil.calculateDiff(adapter.Callback(groups))
                adapter.itemList.clear()
                adapter.itemList.addAll(groups)
                diff.dispatchUpdatesTo(adapter)
            } else {
                adapter.itemList.clear()
                adapter.itemList.addAll(groups)
                adapter.notifyItemRangeChanged(0, adapter.itemCount, Any())
            }
            // Moves the pager to the data's selected group; the flag is cleared only on a render
            // where a move was needed.
            if (isFirstRender) {
                if (view.findViewById<ViewPager2>(R.id.confirmBookingServiceGroups).currentItem != data.selectedGroupIndex) {
                    view.findViewById<ViewPager2>(R.id.confirmBookingServiceGroups).currentItem = data.selectedGroupIndex
                    isFirstRender = false
                }
            }
            val context = view.context
            val selectedIndex = data.selectedGroupIndex
            val groupList = data.groups
            val childCount = view.findViewById<FrameLayout>(R.id.confirmBookingServiceNames).childCount
            val size = data.groups.size
            // Covers both surplus children, which are hidden, and missing ones, which are inflated
            // and positioned. For example, with 4 children and 3 groups, child 3 is hidden.
            val count = max(childCount, size)
            val selectedNameGroup = if (selectedIndex >= 0 && selectedIndex < groupList.size) groupList[selectedIndex] else null
            for (i in 0 until count) {
                if (i >= size) {
                    view.findViewById<FrameLayout>(R.id.confirmBookingServiceNames).getChildAt(i).visibility = View.GONE
                } else if (i >= childCount) {
                    val child = LayoutInflater.from(view.context).inflate(R.layout.app_view_confirm_booking_service_name,
                            view.findViewById<FrameLayout>(R.id.confirmBookingServiceNames), false)
                    view.findViewById<FrameLayout>(R.id.confirmBookingServiceNames).addView(child)
                    layoutServiceName(view, child, i)
                    // The description falls back from the selected group's selected service, to
                    // this group's selected service, to the group's own description.
                    var description = if (i == selectedIndex) getServiceDescription(context, selectedNameGroup) else null
                    if (description == null) {
                        description = getServiceDescription(context, data.groups[i])
                    }
                    if (description == null) {
                        description = data.groups[i].description
                    }
                    child.findViewById<TextView>(R.id.confirmServiceNameName).text = data.groups[i].name
                    child.findViewById<TextView>(R.id.confirmServiceNameDescription).text = description
                } else {
                    val child = view.findViewById<FrameLayout>(R.id.confirmBookingServiceNames).getChildAt(i)
                    var description = if (i == selectedIndex) getServiceDescription(context, selectedNameGroup) else null
                    if (description == null) {
                        description = getServiceDescription(context, data.groups[i])
                    }
                    if (description == null) {
                        description = data.groups[i].description
                    }
                    child.visibility = View.VISIBLE
                    child.findViewById<TextView>(R.id.confirmServiceNameName).text = data.groups[i].name
                    child.findViewById<TextView>(R.id.confirmServiceNameDescription).text = description
                }
            }
            // Standard mode uses a different pager height. Layout params are reassigned only when
            // the height differs.
            val height = view.resources.getDimension(
                    if (data.mode == ServiceMode.Standard) R.dimen.confirm_service_height_2 else R.dimen.confirm_service_height).toInt()
            val layoutParams = view.findViewById<ViewPager2>(R.id.confirmBookingServiceGroups).layoutParams
            if (layoutParams.height != height) {
                layoutParams.height = height
                view.findViewById<ViewPager2>(R.id.confirmBookingServiceGroups).layoutParams = layoutParams
            }
            val colorContext = view.context
            val resources = view.resources
            // Tip and note turn orange when set, meaning a tip above 0 or a note that is not
            // blank, and light grey-blue otherwise.
            val tipColor = ContextCompat.getColor(colorContext, if (data.tip > 0L) R.color.designOrange else R.color.light_grey_blue)
            val note = data.note
            val hasNote = note != null && note.trim().isNotEmpty()
            val noteColor = ContextCompat.getColor(colorContext, if (hasNote) R.color.designOrange else R.color.light_grey_blue)
            view.findViewById<TextView>(R.id.confirmBookingBtnNoteText).setTextColor(noteColor)
            view.findViewById<ImageView>(R.id.confirmBookingBtnNoteIcon).setColorFilter(noteColor)
            view.findViewById<TextView>(R.id.confirmBookingBtnTipText).setTextColor(tipColor)
            view.findViewById<ImageView>(R.id.confirmBookingBtnTipIcon).setColorFilter(tipColor)
            val manifest = data.manifest
            // Builds a key as "group-service"; group 1 with service 0 gives "1-0", and
            // playSelectedAnim compares it with each item's key tag.
            val selectedKey = data.selectedGroupIndex.toString() + "-" + data.groups[data.selectedGroupIndex].selectedIndex
            val tipText = view.findViewById<TextView>(R.id.confirmBookingBtnTipText)
            if (data.tip > 0L) {
                tipText.text = FormatHelper.INSTANCE.formatMoney(data.tip, resources)
            } else {
                tipText.setText(R.string.map_booking_btn_tip)
            }
            // No manifest gives the neutral colour, a cleared icon filter and the prompt text; a
            // manifest gives orange and the formatted code.
            if (manifest == null) {
                val promoColor = ContextCompat.getColor(colorContext, R.color.light_grey_blue)
                view.findViewById<ImageView>(R.id.confirmBookingBtnPromoIcon).colorFilter = null
                view.findViewById<TextView>(R.id.confirmBookingBtnPromoText).setText(R.string.map_booking_btn_update_promo)
                view.findViewById<TextView>(R.id.confirmBookingBtnPromoText).setTextColor(promoColor)
            } else {
                val promoColor = ContextCompat.getColor(colorContext, R.color.designOrange)
                view.findViewById<ImageView>(R.id.confirmBookingBtnPromoIcon).setColorFilter(promoColor)
                view.findViewById<TextView>(R.id.confirmBookingBtnPromoText).setTextColor(promoColor)
                view.findViewById<TextView>(R.id.confirmBookingBtnPromoText).text = FormatHelper.formatPromoCode(manifest.code, resources)
            }
            selectedKeySubject.onNext(ValuePair(selectedKey, data.selectedGroupIndex))
            // Reports promotion state for the page shown, which may differ from the selected group
            // until the pager catches up.
            notifyServiceSelected(view.findViewById<ViewPager2>(R.id.confirmBookingServiceGroups).currentItem)
        }
    }

    /**
     * status is banner progress from 0 to 1, and preRender is the validity. Progress 0 hides the
     * layout. Otherwise the card sits (status - 1) × the layout height from its rest place, so 0.5
     * with a 200 px layout gives -100 px and 1 gives 0.
     */
    private fun showPromoResult(status: Float, view: View, preRender: Boolean) {
        if (status == 0f) {
            view.findViewById<FrameLayout>(R.id.confirmBookingInvalidPromoLayout).visibility = View.INVISIBLE
        } else {
            view.findViewById<FrameLayout>(R.id.confirmBookingInvalidPromoCardView).translationY =
                    (status - 1f) * view.findViewById<FrameLayout>(R.id.confirmBookingInvalidPromoLayout).height

            // Valid shows the success text and background, invalid shows the failure ones. Tags
            // remember the applied resource ids, so each is set only when it changes.
            val promotionText = if (preRender) R.string.promotion_apply_success else R.string.common_error_invalid_promotion_for_this_trip
            val bgResId = if (preRender) R.drawable.bg_promotion_success else R.drawable.bg_promotion_failed

            // Update text only when changed
            if (view.findViewById<TextView>(R.id.confirmBookingInvalidPromoTitle).tag != promotionText) {
                view.findViewById<TextView>(R.id.confirmBookingInvalidPromoTitle).setText(promotionText)
                view.findViewById<TextView>(R.id.confirmBookingInvalidPromoTitle).tag = promotionText
            }

            // Update background only when changed
            if (view.findViewById<FrameLayout>(R.id.confirmBookingInvalidPromoCardView).tag != bgResId) {
                view.findViewById<FrameLayout>(R.id.confirmBookingInvalidPromoCardView).tag = bgResId
                view.findViewById<FrameLayout>(R.id.confirmBookingInvalidPromoCardView).setBackgroundResource(bgResId)
            }

            // Visibility is set once per show, not on every frame.
            if (view.findViewById<FrameLayout>(R.id.confirmBookingInvalidPromoLayout).visibility == View.VISIBLE) return

            view.findViewById<FrameLayout>(R.id.confirmBookingInvalidPromoLayout).visibility = View.VISIBLE
        }
    }

    /**
     * Follows a swipe by adding the offset's share of half the strip width. With a width of 1080
     * (half 540), position 1 and offset 0.5 give x = 270 + 540 + 270 = 1080, and the styles get
     * 0.5, -0.5 for the next name and 1.5 for the previous.
     */
    private fun applyScrollOffset(view: View, position: Int, primaryStyle: Float) {
        val width = view.findViewById<HorizontalScrollView>(R.id.confirmBookingServiceNamesScroll).width / 2
        val x = width / 2 + (position * width + (width * primaryStyle).toInt())
        view.findViewById<HorizontalScrollView>(R.id.confirmBookingServiceNamesScroll).scrollTo(x, 0)
        styleServiceName(view, position, primaryStyle)
        styleServiceName(view, position + 1, primaryStyle - 1f)
        styleServiceName(view, position - 1, primaryStyle + 1f)
    }

    /**
     * Each name child spans the full strip width, starts at position × half + quarter, and its
     * title is half as wide. For a width of 1080 the left margins are 270, 810, 1350 and so on,
     * and the title is 540.
     */
    private fun layoutServiceName(parent: View, child: View, position: Int) {
        val width = parent.findViewById<HorizontalScrollView>(R.id.confirmBookingServiceNamesScroll).width
        val params = child.layoutParams as ViewGroup.MarginLayoutParams
        params.width = width
        val quarter = width / 4
        val half = width / 2
        params.leftMargin = position * half + quarter
        params.rightMargin = quarter
        child.layoutParams = params
        val nameParams = child.findViewById<TextView>(R.id.confirmServiceNameName).layoutParams
        nameParams.width = half
        child.findViewById<TextView>(R.id.confirmServiceNameName).layoutParams = nameParams
    }

    /**
     * Only pickup and drop-off markers act. They go through eventSubject, so the readiness filter
     * and throttle apply.
     */
    private fun onMarkerClicked(type: MarkerType) {
        when (type) {
            MarkerType.PickUp -> eventSubject.onNext(ActionType.OpenPickUp)
            MarkerType.DropOff -> eventSubject.onNext(ActionType.OpenDropOff)
            else -> return
        }
    }

    /**
     * primaryStyle is the distance from the lined-up slot, where 0 is lined up and ±1 is one slot
     * away. Title alpha falls linearly from 1 to 0.6 and scale from 1 to 0.8, while the
     * description fades twice as fast, reaching 0 at distance 0.5. For example, 0.25 gives alpha
     * 0.9, scale 0.95 and description 0.5. Indices outside the children are ignored.
     */
    private fun styleServiceName(view: View, index: Int, primaryStyle: Float) {
        val count = view.findViewById<FrameLayout>(R.id.confirmBookingServiceNames).childCount
        if (index >= 0 && count > index) {
            val one = 1f
            val primary = one - abs(primaryStyle)
            val secondaryStyle = max(one - abs(primaryStyle) * 2, 0f)

            val child = view.findViewById<FrameLayout>(R.id.confirmBookingServiceNames).getChildAt(index)
            child.findViewById<TextView>(R.id.confirmServiceNameName).alpha = 0.4f * primary + 0.6f
            val scale = primary * 0.2f + 0.8f
            child.findViewById<TextView>(R.id.confirmServiceNameName).scaleX = scale
            child.findViewById<TextView>(R.id.confirmServiceNameName).scaleY = scale
            child.findViewById<TextView>(R.id.confirmServiceNameDescription).alpha = secondaryStyle
        }
    }

    /**
     * Forwards pager callbacks as stream values; scroll events carry the page index and the offset
     * fraction, not pixels.
     */
    class PageChangeCallback(private val pageSelectedSubject: Subject<Int>,
                             private val pageScrolledSubject: Subject<ValuePair<Int, Float>>) : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            pageScrolledSubject.onNext(ValuePair(position, positionOffset))
        }

        override fun onPageSelected(position: Int) {
            pageSelectedSubject.onNext(position)
        }
    }

    /**
     * Holds the presenter and the root view weakly. When either is gone, its part of
     * onLayoutChange is skipped.
     */
    class MapLayoutChangeListener(presenter: ConfirmBookingPresenter, parent: View, private val subject: i0.d.z.d<MapView.Anchor>) : View.OnLayoutChangeListener {
        private val parentRef: WeakReference<View> = WeakReference(parent)
        private val presenterRef = WeakReference(presenter)

        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            val presenter = presenterRef.get()
            if (presenter != null) {
                // The panel's height becomes the map's bottom padding, the top padding is reset to
                // 0, and the options are then pushed.
                val height = bottom - top
                val options = presenter.mapOptions
                options.setBottomPadding(height)
                options.setTopPadding(0)
                presenter.mapOptions = options
                presenter.mapManager.update(presenter.mapOptions)
                presenter.logger.log("MAP_MANAGER", "[ConfirmBookingPresenter][confirmBookingBg][onLayoutChange] height = " + height
                        + ", zoom type = " + presenter.mapOptions.zoomType)
            }
            val parent = parentRef.get() ?: return
            val buttonHeight = parent.resources.getDimension(R.dimen.button_height).toInt()
            val margin = parent.resources.getDimension(R.dimen.base_margin_to_edge).toInt()
            // The anchor sits one button plus one margin in from the right edge and above the
            // panel top. For example, width 1080, panel top 1200 and an offset of 64 give (1016,
            // 1136).
            val offset = buttonHeight + margin
            subject.onNext(MapView.Anchor(parent.width - offset, parent.findViewById<View>(R.id.confirmBookingBg).top - offset))
        }
    }

    /**
     * Sets every descendant of the pager to the pager's width, but does not descend into a group
     * whose id is layoutId.
     */
    class GroupWidthListener(private val layoutId: Int) : View.OnLayoutChangeListener {

        fun applyWidth(group: ViewGroup, width: Int) {

            // A group with layoutId keeps its children's widths, though the group itself is still
            // sized by its parent's loop.
            if (group.id == layoutId) return

            for (i in 0 until group.childCount) {

                val child = group.getChildAt(i)

                // Layout params are written only when both the measured and the requested width
                // differ from the target.
                if (child.width != width) {
                    val lp = child.layoutParams
                    if (lp.width != width) {
                        lp.width = width
                        child.layoutParams = lp
                    }
                }

                if (child is ViewGroup) {
                    applyWidth(child, width)
                }
            }
        }

        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            if (v is ViewGroup) {
                // right - left is the pager's new width, which is applied to all of its
                // descendants.
                applyWidth(v, right - left)
            }
        }
    }

    /** The banner's last progress as the stream's consumer keeps it (the value a new animation starts from). */
    class FloatUpdater(@JvmField val target: FloatHolder)

    class FloatHolder {
        @JvmField var value: Float = 0f
    }

    companion object {
        /** The presenter's action stream, for the actions raised from outside (a dialog's continue). */
        @JvmStatic
        fun eventSubjectOf(presenter: ConfirmBookingPresenter): PublishSubject<ActionType> = presenter.eventSubject
    }
}
