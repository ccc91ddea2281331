/*
 * Hosts a bottom card whose content child the user drags vertically between two stops, boundTop
 * (expanded) and boundBottom (collapsed), using ViewDragHelper. Layout-change listeners, and the
 * setters for the digital-meter, cancel-button and enabled flags, all push into
 * recalculateSubject. Once attached, that stream recomputes both stops, but only while no drag or
 * settle is running, and then re-settles the content to the current state. Drag-state changes,
 * debounced by 100 ms, decide whether the card counts as Expanded, Collapsed or Moving. Collapse
 * requests go through a separate debounced stream and are dropped while a drag is in progress.
 */
package vn.fenradex.android.ui.rib.root.client.map.trip

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import app.resources.Dimens
import app.resources.ViewIds
import app.trip.rx.Logger2
import app.trip.rx.TripleFactory
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Lớp bọc ngoài view nội dung OnTripClientContentView, quản lý hành vi kéo thả (drag & settle) ở dưới cùng.
 * Giới hạn kéo (boundTop/boundBottom) được tính lại theo kích thước nội dung và các trạng thái
 * Digital Meter, hiển thị nút Cancel và viewEnable.
 */
class OnTripClientView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Value pair for the two stops; equals and hashCode compare both ints, so distinctUntilChanged
     * drops recomputations that give the same stops.
     */
    class Bound(val top: Int, val bottom: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Bound
            if (top != other.top) return false
            return bottom == other.bottom
        }

        override fun hashCode(): Int = top * 31 + bottom
    }

    enum class ViewState {
        Expanded,
        Collapsed,
        Moving
    }

    enum class DragState {
        Idle,
        Dragging,
        Settling
    }

    /**
     * The helper is created lazily with sensitivity 1.0f, and the callback routes capture,
     * clamping, release and state changes back into this view.
     */
    private val dragCallback by lazy { DragCallback(this) }
    private val dragHelper by lazy { ViewDragHelper.create(this, 1.0f, dragCallback) }

    /**
     * Starts at Idle, so the bounds pipeline may emit before any drag has happened.
     */
    private val dragStateSubject by lazy { BehaviorSubject.createDefault(DragState.Idle) }
    /**
     * Seeded with Unit, so combineLatest computes the stops as soon as onAttachedToWindow
     * subscribes.
     */
    private val recalculateSubject by lazy { BehaviorSubject.createDefault(Unit) }
    /**
     * Has no default, so viewState reads null until the first attach pushes initialViewState or a
     * resolved state.
     */
    private val viewStateSubject by lazy { BehaviorSubject.create<ViewState>() }
    /**
     * A PublishSubject keeps nothing for later, so a collapse request made while detached is lost.
     */
    private val updateStateSubject by lazy { PublishSubject.create<ViewState>() }

    private val dragAreaHeightDefault by lazy {
        resources.getDimension(Dimens.drag_area_height).toInt()
    }
    /**
     * Set from the content's stream after attach; while null, getDragAreaHeight falls back to the
     * drag_area_height dimension.
     */
    private var avatarIconBottom: Int? = null
    private var digitalMeter: Boolean = false
    private var showCancelBtn: Boolean = false

    private var boundTop: Int = 0
    private var boundBottom: Int = 0

    private var logger: Logger2? = null
    private var cancelDialogDisposable: Disposable? = null
    private var initialViewState: ViewState = ViewState.Expanded

    /**
     * True until the first settle that jumps the content into place; after that, state updates
     * slide instead of jumping.
     */
    private var animateLayout: Boolean = true

    val viewState: ViewState?
        get() = viewStateSubject.value

    private var viewEnabled: Boolean = true

    class DragCallback(
        view: OnTripClientView
    ) : ViewDragHelper.Callback() {

        /**
         * If the view has been collected, each callback falls back: no capture, the top is left
         * unclamped, and release and state changes are ignored.
         */
        private val viewRef = WeakReference(view)

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            viewRef.get()?.settle(releasedChild, yvel, true, false, null)
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) =
            viewRef.get()?.clampToBounds(top) ?: top

        /**
         * Only the child whose id is findDriverContent can be captured; drags on any other child
         * are refused.
         */
        override fun tryCaptureView(child: View, pointerId: Int) =
            viewRef.get()?.isFindDriverContent(child) ?: false

        override fun onViewDragStateChanged(state: Int) {
            viewRef.get()?.publishDragState(state)
        }
    }

    class LayoutChangeListener(
        private val subject: Subject<Unit>
    ) : View.OnLayoutChangeListener {
        /**
         * Any layout pass of the watched view, even one with unchanged edges, triggers a
         * recalculation; equal results are filtered out further down.
         */
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            subject.onNext(Unit)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Every subscription below ends when the view is detached, so this setup runs again on
        // each attach.
        val provider = ViewScopeProvider.from(this)
        val dragState = dragStateSubject.distinctUntilChanged()

        // Local state shared by the subscriptions below: it is seeded from the subject or
        // initialViewState, then rewritten by the debounced drag-state stream.
        var viewState = viewStateSubject.value ?: initialViewState
        if (viewStateSubject.value != viewState) {
            viewStateSubject.onNext(viewState)
        }

        // The upper stop is parent height minus content height, which puts the content's bottom at
        // the parent's bottom. It is then pushed down by the part below the cancel button when
        // that button is hidden or disabled. Example: parent 2000 and content 1200 give 800; a
        // cancel button with bottom 1100 and height 100 gives 800 + (1200 - 1100 + 100) = 1000.
        Observable.combineLatest(
            dragState, recalculateSubject.map {
                var height = this.height

                height -= (findViewById<OnTripClientContentView>(ViewIds.findDriverContent).height)
                val constant0 = height

                // With the digital meter on, this reduces to constant0 + btnCancel.bottom - DMG
                // group bottom.
                if (digitalMeter) {
                    val digitalMeterHeightContent = findViewById<OnTripClientContentView>(
                        ViewIds.findDriverContent
                    ).height - findViewById<ConstraintLayout>(
                        ViewIds.findDriverDMGGroupLayout
                    ).bottom
                    val marginButton =
                        findViewById<OnTripClientContentView>(ViewIds.findDriverContent).height - findViewById<TextView>(
                            ViewIds.findDriverBtnCancel
                        ).bottom
                    height = constant0 + (digitalMeterHeightContent - (marginButton))
                } else {
                    if (!showCancelBtn || !viewEnabled) {
                        height =
                            constant0 + (findViewById<OnTripClientContentView>(ViewIds.findDriverContent).height - findViewById<TextView>(
                                ViewIds.findDriverBtnCancel
                            ).bottom + findViewById<TextView>(
                                ViewIds.findDriverBtnCancel
                            ).height)
                    }
                }
                height
            }.distinctUntilChanged(), recalculateSubject.map {
                // With the digital meter on, this is the same arithmetic as the upper stop, so
                // both stops are equal and clampToBounds pins the content there.
                if (digitalMeter) {
                    (this.height - findViewById<OnTripClientContentView>(ViewIds.findDriverContent).height) + (findViewById<OnTripClientContentView>(
                        ViewIds.findDriverContent
                    ).height - findViewById<ConstraintLayout>(
                        ViewIds.findDriverDMGGroupLayout
                    ).bottom) - (findViewById<OnTripClientContentView>(ViewIds.findDriverContent).height - findViewById<TextView>(
                        ViewIds.findDriverBtnCancel
                    ).bottom)
                } else {
                    // Example: parent 2000 with findBottom() 384 gives a lower stop of 1616.
                    this.height - findBottom()
                }
            }.distinctUntilChanged(),
            io.reactivex.functions.Function3<DragState, Int, Int, Triple<DragState, Int, Int>> { a, b, c -> Triple(a, b, c) }
        )
            .filter { it.first == DragState.Idle }
            .map { Bound(it.second, it.third) }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    provider
                )
            )
            .subscribe {
                // Moves the content to the stop that matches the local state; the first real move
                // jumps, because animateLayout is still true.
                boundTop = it.top
                boundBottom = it.bottom
                updateContentState(viewState)
            }

        // Runs on every recalculation but acts only when showCancelBtn has changed.
        recalculateSubject.map { showCancelBtn }.distinctUntilChanged().observeOn(
            AndroidSchedulers.mainThread()
        ).
            `as`(AutoDispose.autoDisposable(provider)).subscribe {
                findViewById<TextView>(ViewIds.findDriverBtnCancel).isEnabled = it
                // INVISIBLE keeps the button's space in the layout, so stops measured from its
                // bounds stay meaningful while it is hidden.
                findViewById<TextView>(ViewIds.findDriverBtnCancel).visibility =
                    if (it) VISIBLE else INVISIBLE
                if (!it) {
                    // Hiding the button also disposes any cancel-dialog subscription that was
                    // handed in through setCancelDialogDisposable.
                    cancelDialogDisposable?.run {
                        if (!isDisposed) {
                            dispose()
                        }
                    }
                }
            }

        // The local state is resolved only after the drag state has held still for 100 ms;
        // resolveViewState also publishes it to viewStateSubject.
        dragState.debounce(100, TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).
            `as`(AutoDispose.autoDisposable(provider)).subscribe { dragState ->
                viewState = resolveViewState(dragState)
            }

        // The Idle check reads the drag state at the moment of the request, before the debounce,
        // so a collapse asked for mid-drag is discarded rather than postponed.
        updateStateSubject.filter { dragStateSubject.value == DragState.Idle }
            .debounce(100, TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).
            `as`(AutoDispose.autoDisposable(provider)).subscribe { value ->
                logger?.logDebug("SliderDebug", "[OnTripClientView#onAttachedToWindow] animCollapse/animExpand, value = $value, old = $viewState")
                if (viewState != value) {
                    updateContentState(value)
                }
            }

        // Cleared on each attach, so the default drag area applies until the content emits a fresh
        // value.
        avatarIconBottom = null
        this.findViewById<OnTripClientContentView>(ViewIds.findDriverContent).avatarIconBottom.distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .
            `as`(AutoDispose.autoDisposable(provider)).subscribe {
                avatarIconBottom = it
            }
    }

    fun setInitialViewState(viewState: ViewState)  {
        this.initialViewState = viewState
    }

    fun getInitialViewState() = initialViewState

    private fun updateContentState(viewState: ViewState) {
        // A zero velocity and a non-null target mean the direction comes only from viewState;
        // isLaunch is true only until the first jump.
        settle(this.findViewById<OnTripClientContentView>(ViewIds.findDriverContent), 0f, false, animateLayout, viewState)
    }

    private fun getDragAreaHeight() = avatarIconBottom ?: dragAreaHeightDefault

    /**
     * Any value other than DRAGGING or SETTLING, including STATE_IDLE, maps to Idle.
     */
    private fun publishDragState(state: Int) {
        dragStateSubject.onNext(
            when (state) {
                ViewDragHelper.STATE_DRAGGING -> DragState.Dragging
                ViewDragHelper.STATE_SETTLING -> DragState.Settling
                else -> DragState.Idle
            }
        )
    }

    /**
     * Four layout listeners (this view, the content, the SP group and the cancel button) feed the
     * same subject, so a size change in any of them recomputes the stops.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val recalculateSubject = recalculateSubject

        addOnLayoutChangeListener(LayoutChangeListener(recalculateSubject))
        findViewById<OnTripClientContentView>(ViewIds.findDriverContent).addOnLayoutChangeListener(
            LayoutChangeListener(recalculateSubject)
        )
        this.findViewById<ConstraintLayout>(ViewIds.findDriverSPGroupLayout)
            .addOnLayoutChangeListener(LayoutChangeListener(recalculateSubject))
        this.findViewById<TextView>(ViewIds.findDriverBtnCancel)
            .addOnLayoutChangeListener(LayoutChangeListener(recalculateSubject))
    }

    /**
     * Giới hạn dưới của vùng kéo khi không bật Digital Meter:
     * top của SP group trừ nửa base_margin_to_edge_2.
     */
    private fun findBottom(): Int {
        val spTop = this.findViewById<ConstraintLayout>(ViewIds.findDriverSPGroupLayout).top
        val spacing = (resources.getDimension(Dimens.base_margin_to_edge_2) / 2).toInt()
        return spTop - spacing
    }

    /**
     * Example: stops 800..1616 turn a top of 500 into 800 and a top of 1700 into 1616. If boundTop
     * is above boundBottom, the result is always boundBottom.
     */
    fun clampToBounds(top: Int) = minOf(boundBottom, maxOf(top, boundTop))

    /**
     * Tính trạng thái khung nhìn theo [DragState] và phát lên viewStateSubject:
     *  - [DragState.Idle]: thu gọn (Collapsed) nếu top của nội dung nằm dưới tâm giữa hai giới hạn, ngược lại mở rộng (Expanded)
     *  - Khác: đang kéo (Moving).
     *
     * @param dragState Trạng thái kéo hiện tại.
     * @return [ViewState] tương ứng.
     */
    fun resolveViewState(dragState: DragState): ViewState {
        return when (dragState) {
            DragState.Idle -> {
                // Integer midpoint; with stops 800 and 1616, mid is 1208, so a content top of 1300
                // resolves to Collapsed.
                val mid = (boundTop + boundBottom) / 2
                val top = this.findViewById<OnTripClientContentView>(ViewIds.findDriverContent).top
                val state = if (top > mid) ViewState.Collapsed else ViewState.Expanded
                viewStateSubject.onNext(state)
                state
            }
            else -> {
                viewStateSubject.onNext(ViewState.Moving)
                ViewState.Moving
            }
        }
    }

    fun animateCollapse() {
        logger?.logDebug("SliderDebug", "[OnTripClientView#animCollapse] dragState = ${dragStateSubject.value}")
        // Only a request: the settle happens at least 100 ms later, only while attached and not
        // dragging, and only if the local state differs from Collapsed.
        updateStateSubject.onNext(ViewState.Collapsed)
    }

    fun isViewEnable(): Boolean = viewEnabled

    /**
     * Slides the card in from below; its content stays hidden until the presenter reveals it
     * (ShowContentRunnable, 200 ms later).
     */
    fun animateIn() {
        findViewById<OnTripClientContentView>(ViewIds.findDriverContent).visibility = View.INVISIBLE
        // The offset equals the view's own height, so the slide starts just below its bounds;
        // translation does not change layout, so the stops are not affected.
        translationY = height.toFloat()
        animate().translationY(0f).setDuration(300L).start()
    }

    /**
     * Back first collapses an expanded card and stops there; true when nothing was left to
     * collapse, so the screen may handle Back itself.
     */
    fun handleBack(): Boolean {
        // When the view is disabled, Back is never consumed here, even if the card is expanded.
        if (viewEnabled && viewStateSubject.value == ViewState.Expanded) {
            animateCollapse()
            return false
        }
        return true
    }

    /**
     * Đưa view nội dung về boundTop hoặc boundBottom, khi thả tay hoặc khi cập nhật trạng thái.
     *
     * @param view View nội dung cần di chuyển.
     * @param velocity Vận tốc dọc, dùng để quyết định hướng khi không có [viewState].
     * @param isFromHelper true khi gọi từ callback của ViewDragHelper (dùng settleCapturedViewAt).
     * @param isLaunch Khi không gọi từ ViewDragHelper: true để đặt vị trí ngay (dời nội dung), không animation.
     * @param viewState Trạng thái đích; null thì quyết định theo vận tốc và vị trí so với tâm.
     */
    fun settle(
        view: View,
        velocity: Float,
        isFromHelper: Boolean,
        isLaunch: Boolean,
        viewState: ViewState?
    ) {
        val top = view.top
        val center = (boundTop + boundBottom) / 2

        // With no target state, a content top that already sits on either stop needs no move, so a
        // release exactly at a stop does nothing whatever the velocity.
        val validate = (top != boundTop && top != boundBottom) ||
                (viewState == ViewState.Expanded && top != boundTop) ||
                (viewState == ViewState.Collapsed && top != boundBottom)

        if (validate) {
            // True sends the content to boundBottom and false to boundTop. An explicit target wins
            // first; otherwise a fling faster than 800 px/s decides; otherwise the top's position
            // against the center decides. Example: center 1208, velocity 0 and top 1000 go to
            // boundTop.
            val settleToOpen = when {
                viewState == ViewState.Expanded && top != boundTop -> false
                viewState == ViewState.Collapsed && top != boundBottom -> true
                velocity > 800 -> true
                velocity < -800 -> false
                top > center -> true
                else -> false
            }

            var result = false

            // settleCapturedViewAt is valid only during a release, which is why it is used only
            // for calls coming from onViewReleased.
            if (isFromHelper) {
                result = if (settleToOpen) {
                    dragHelper.settleCapturedViewAt(0, boundBottom)
                } else {
                    dragHelper.settleCapturedViewAt(0, boundTop)
                }
            } else {
                if (!isLaunch) {
                    result = if (settleToOpen) {
                        dragHelper.smoothSlideViewTo(view, 0, boundBottom)
                    } else {
                        dragHelper.smoothSlideViewTo(view, 0, boundTop)
                    }
                } else {
                    animateLayout = false
                    // Offsetting, as a drag does, leaves the content's pending layout requests
                    // in place; a layout call here would clear its own and its rows' without
                    // measuring them, so rows changed since the last pass kept their old sizes.
                    if (settleToOpen) {
                        view.offsetTopAndBottom(boundBottom - view.top)
                    } else {
                        view.offsetTopAndBottom(boundTop - view.top)
                    }
                }
            }

            if (settleToOpen != null) {
                logger?.logDebug(
                    "SliderDebug",
                    "[OnTripClientView#onViewReleased]"
                            + " settleToOpen = $settleToOpen"
                            + ", top = $top"
                            + ", center = $center"
                            + ", boundTop = $boundTop"
                            + ", boundBottom = $boundBottom"
                            + ", result = $result"
                            + ", viewState = $viewState"
                            + ", isLaunch = $isLaunch"
                            + ", isFromHelper = $isFromHelper"
                )
            }

            // True means an animation was started; invalidating drives computeScroll, which keeps
            // the helper moving frame by frame.
            if (result) {
                ViewCompat.postInvalidateOnAnimation(this@OnTripClientView)
            }

        }
    }

    fun isFindDriverContent(view: View) =
        view.id == ViewIds.findDriverContent

    override fun computeScroll() {
        super.computeScroll()
        // When settling finishes, the helper moves to STATE_IDLE, which onViewDragStateChanged
        // turns into DragState.Idle.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return false
        // A press above the content's contentTop returns false, so this view declines the whole
        // gesture and it goes to whatever lies behind.
        return if (ev.actionMasked == MotionEvent.ACTION_DOWN ||
            ev.actionMasked == MotionEvent.ACTION_POINTER_DOWN
        ) {
            if (ev.y < findViewById<OnTripClientContentView>(ViewIds.findDriverContent).contentTop) {
                return false
            } else super.dispatchTouchEvent(ev)
        } else super.dispatchTouchEvent(ev)
    }

    /**
     * Chạm bắt đầu bên dưới vùng kéo thì không chặn; còn lại để ViewDragHelper quyết định.
     *
     * @param ev Sự kiện chạm.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        if (ev == null) return false
        if (ev.actionMasked == MotionEvent.ACTION_DOWN || ev.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            // Example: contentTop 800 and a drag area of 120 leave presses below y = 920 to the
            // children; with a drag area of 0, the helper judges every press.
            val belowDragArea = ev.y >
                    (findViewById<OnTripClientContentView>(ViewIds.findDriverContent).contentTop
                            + getDragAreaHeight())
            val hasDragArea = getDragAreaHeight() != 0
            if (belowDragArea && hasDragArea) {
                return super.onInterceptTouchEvent(ev)
            }
        }
        // For any other event, the helper may take over the gesture once it recognises a drag on
        // the content.
        return dragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev)
    }

    // Giữ lại vị trí top của nội dung sau khi layout lại nếu nó đang nằm ở một trong hai giới hạn.
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The top is read before super.onLayout, which may reset the child to its gravity
        // position.
        val contentTop = findViewById<OnTripClientContentView>(ViewIds.findDriverContent).top
        val isEnable = contentTop == boundTop || contentTop == boundBottom
        logger?.logDebug(
            "SliderDebug",
            "[OnTripClientView#onLayout][Before Update] findDriverContent.top = $contentTop, isEnable = $isEnable"
        )
        super.onLayout(changed, left, top, right, bottom)
        // A top of 0 is treated as not yet placed and is never restored; the restore keeps the
        // content's current height.
        if (contentTop != 0 && isEnable) {
            val content = findViewById<OnTripClientContentView>(ViewIds.findDriverContent)
            if (content.top != contentTop) {
                content.layout(content.left, contentTop, content.right, content.height + contentTop)
            }
        }
        logger?.logDebug(
            "SliderDebug",
            "[OnTripClientView#onLayout][After Update] findDriverContent.top = ${findViewById<OnTripClientContentView>(ViewIds.findDriverContent).top}"
        )
    }

    /**
     * Chỉ chuyển sự kiện cho ViewDragHelper khi chạm không bắt đầu bên dưới vùng kéo.
     *
     * @param ev Sự kiện chạm.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (ev == null) false
        else if ((ev.actionMasked == MotionEvent.ACTION_DOWN || ev.actionMasked == MotionEvent.ACTION_POINTER_DOWN) &&
            ev.y > (findViewById<OnTripClientContentView>(ViewIds.findDriverContent).contentTop + getDragAreaHeight()) &&
            getDragAreaHeight() != 0
        ) super.onTouchEvent(ev)
        else {
            // Moves and ups always reach the helper, so a drag started in the drag area keeps
            // being tracked.
            dragHelper.processTouchEvent(ev)
            super.onTouchEvent(ev)
        }
    }

    /**
     * Bật/tắt Digital Meter, tính lại giới hạn kéo và phát layoutSubject của nội dung.
     *
     * @param onOff true khi Digital Meter được bật.
     */
    fun setDigitalMeter(onOff: Boolean) {
        digitalMeter = onOff
        recalculateSubject.onNext(Unit)
        // The content's own layoutSubject is poked as well, beyond the recalculation shared with
        // the other setters.
        findViewById<OnTripClientContentView>(ViewIds.findDriverContent).layoutSubject.onNext(Unit)
    }

    fun setShowCancelBtn(onOff: Boolean) {
        showCancelBtn = onOff
        // The same recalculation updates both the stops and the cancel button's visibility and
        // enabled state.
        recalculateSubject.onNext(Unit)
    }

    fun setViewEnable(onOff: Boolean) {
        // Affects the stops only while the digital meter is off, and it decides whether handleBack
        // consumes Back.
        viewEnabled = onOff
        recalculateSubject.onNext(Unit)
    }

    fun getLogger()  = logger

    fun setLogger(logger: Logger2?) {
        this.logger = logger
    }

    fun getCancelDialogDisposable()  = this.cancelDialogDisposable

    /**
     * The view disposes this subscription only when showCancelBtn turns false; replacing it here
     * does not dispose the previous one.
     */
    fun setCancelDialogDisposable(disposable: Disposable?) {
        this.cancelDialogDisposable = disposable
    }
}
