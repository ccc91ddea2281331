/*
 * A frame holding a bottom sheet: one direct child, the drag view, slides vertically between a top
 * that puts its bottom flush with the frame's bottom (Expanded) and a top equal to the frame's
 * height (Collapsed). Touches reach a ViewDragHelper driven by the nested DragCallback. The
 * callback records the sheet's top in lastTop and pushes every helper state into a
 * BehaviorSubject. layoutDragView reapplies that top after each layout, and getState maps the
 * subject to SheetState values. applyState moves the sheet without a gesture, only while the
 * helper is idle, and every ACTION_DOWN is also published on getMotionDownEvent.
 */
package vn.fenradex.android.ui.rib.root.client.map.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ColorIds;
import app.resources.Dimens;
import app.resources.ViewIds;
import app.location.search.SpacingItemDecoration;
import app.trip.rx.ShadowDrawableFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import vn.fenradex.android.ui.widget.CacheRecyclerView;

public final class HomeView extends FrameLayout {
    /**
     * One entry per lazy property, in the order dragCallback, dragHelper, motionDownEvent; each
     * getter reads its entry by index but returns only its Lazy's value.
     */
    public static final KProperty[] propertyDelegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeView.class), "dragCallback", "getDragCallback()Lvn/fenradex/android/ui/rib/root/client/map/home/HomeView$DragCallback;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeView.class), "dragHelper", "getDragHelper()Landroidx/customview/widget/ViewDragHelper;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeView.class), "motionDownEvent", "getMotionDownEvent()Lio/reactivex/subjects/PublishSubject;"))};
    public final Lazy dragCallbackDelegate = i0.b.d.d.a(new DragCallbackInitializer());
    public final Lazy dragHelperDelegate = i0.b.d.d.a(new DragHelperInitializer());
    /**
     * A value of 0 or less, as the default -1, places no limit on where a drag may start (see
     * inDragArea).
     */
    public int dragAreaHeight = -1;
    /**
     * When false, touches are neither fed to the drag helper nor intercepted for it, so touches do
     * not move the sheet.
     */
    public boolean dragEnabled = true;
    public final Lazy motionDownEventDelegate = i0.b.d.d.a(PublishSubjectFactory.INSTANCE);
    public boolean presenterEnabled;
    public HashMap _$_findViewCache;
    /**
     * Null until setDragView accepts a child; while null, the touch methods and layoutDragView
     * leave everything to the frame.
     */
    public View dragView;

    public enum SheetState {
        Dragging,
        Expanded,
        Collapsed
    }

    public HomeView(Context context) {
        this(context, null, 0, 6, null);
    }

    // Applies the default arguments whose bits are set in mask.
    public HomeView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public HomeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public HomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The cast turns the base edge margin into whole pixels for the search-result spacing.
        int spacing = (int) getResources().getDimension(Dimens.base_margin_to_edge);
        ((CacheRecyclerView) _$_findCachedViewById(ViewIds.singlePickSearchResult)).addItemDecoration(new SpacingItemDecoration(spacing));
        View dropOffButton = _$_findCachedViewById(ViewIds.pickLocationBtnDropOff);
        ShadowDrawableFactory shadowDrawableFactory = ShadowDrawableFactory.INSTANCE;
        View dropOffButton2 = _$_findCachedViewById(ViewIds.pickLocationBtnDropOff);
        // The drop-off button's background is replaced by a shadow drawable built from the button
        // itself plus the listed color and dimension resources.
        dropOffButton.setBackground(shadowDrawableFactory.createShadowDrawable(dropOffButton2, ColorIds.white, Dimens.corners_radius_2dp, ColorIds.color_shadow, Dimens.base_map_window_info_elevation, 80));
        RecyclerView recyclerView = (CacheRecyclerView) _$_findCachedViewById(ViewIds.singlePickSearchResult);
        // Orientation 1 makes the search results vertical; the favorite places list below uses 0,
        // horizontal.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.mapHomeFavoritePlaces);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
    }

    public final PublishSubject<MotionEvent> getMotionDownEvent() {
        Lazy lazy = this.motionDownEventDelegate;
        KProperty property = propertyDelegates[2];
        return (PublishSubject<MotionEvent>) lazy.getValue();
    }

    public final View getDragView() {
        return this.dragView;
    }

    // Only a direct child of this view can become the drag view.
    public final void setDragView(View view) {
        // A view that is not yet a child is ignored, and the previous drag view stays. An accepted
        // one is laid out at once at the tracked top.
        if (view.getParent() == this) {
            this.dragView = view;
            layoutDragView();
        }
    }

    public final int getDragAreaHeight() {
        return this.dragAreaHeight;
    }

    public final void setDragAreaHeight(int value) {
        this.dragAreaHeight = value;
    }

    public final boolean isPresenterEnabled() {
        return this.presenterEnabled;
    }

    public final void setPresenterEnable(boolean value) {
        this.presenterEnabled = value;
    }

    public final void setDragEnabled(boolean value) {
        this.dragEnabled = value;
    }

    private final DragCallback getDragCallback() {
        Lazy lazy = this.dragCallbackDelegate;
        KProperty property = propertyDelegates[0];
        return (DragCallback) lazy.getValue();
    }

    private final ViewDragHelper getDragHelper() {
        Lazy lazy = this.dragHelperDelegate;
        KProperty property = propertyDelegates[1];
        return (ViewDragHelper) lazy.getValue();
    }

    public final Observable<SheetState> getState() {
        // Each state the callback emits, including the initial 0, is mapped when it arrives, using
        // the sheet's top at that moment.
        Observable<SheetState> stateObservable = getDragCallback().getStateSubject().map(new Function<Integer, SheetState>() {
            @Override
            public SheetState apply(Integer state) {
                // 1 and 2 are the drag helper's dragging and settling states.
                if (state.intValue() != 1 && state.intValue() != 2) {
                    // For example, in a frame 1000 high with a drag view 400 high, an idle top of
                    // 600 gives Expanded, 1000 gives Collapsed, and 800 stays Dragging.
                    int top = HomeView.dragCallbackOf(HomeView.this).currentTop();
                    View dragView = HomeView.this.getDragView();
                    int expandedTop;
                    if (dragView != null) {
                        int height = dragView.getHeight();
                        expandedTop = HomeView.this.getHeight() - height;
                    } else {
                        expandedTop = 0;
                    }
                    if (top == expandedTop) {
                        return SheetState.Expanded;
                    }
                    if (top == HomeView.this.getHeight()) {
                        return SheetState.Collapsed;
                    }
                }
                return SheetState.Dragging;
            }
        });
        return stateObservable;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // super.onLayout puts children at their layout-param positions, so the drag view is moved
        // back to the tracked top; without this a relayout would snap the sheet out of its dragged
        // or settled place.
        layoutDragView();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutDragView();
    }

    // Moves the drag view to the tracked top, keeping its height.
    public final void layoutDragView() {
        View view = this.dragView;
        if (view != null) {
            if (view.getTop() != getDragCallback().currentTop()) {
                int top = getDragCallback().currentTop();
                // The height is kept: a view at 600..1000 with a tracked top of 1000 is laid out
                // at 1000..1400, and left and right stay unchanged.
                int bottom = view.getBottom() - view.getTop() + top;
                view.layout(view.getLeft(), getDragCallback().currentTop(), view.getRight(), bottom);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev != null) {
            if (!this.dragEnabled || this.dragView == null) {
                return super.onInterceptTouchEvent(ev);
            }
            // With a drag area set, a drag may only start from the top strip of the drag view.
            if (ev.getActionMasked() == 0 && !inDragArea(ev.getY())) {
                return super.onInterceptTouchEvent(ev);
            }
            // Only ACTION_DOWN (0) is checked against the drag area; later events go to the
            // helper, which asks to intercept once it is dragging.
            boolean shouldIntercept = getDragHelper().shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
            return shouldIntercept;
        }
        return false;
    }

    // Whether y lies in the drag view's top strip, or anywhere when no drag area is set. For example,
    // with the drag view's top at 600 and an area of 100, y from 600 to 700 inclusive.
    private boolean inDragArea(float y) {
        View view = this.dragView;
        return this.dragAreaHeight <= 0
                || (view != null && view.getTop() <= y && y <= ((float) (view.getTop() + this.dragAreaHeight)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event is consumed when the frame's own handling uses it or when it lands on the drag
        // view (within its drag area, when one is set) while dragging is enabled, so the helper sees
        // the rest of the gesture.
        if (this.dragEnabled && event != null && this.dragView != null) {
            // Events are fed before the consume decision, so the down that starts a drag reaches
            // the helper even when this method then returns false.
            getDragHelper().processTouchEvent(event);
        }
        if (event == null || !(super.onTouchEvent(event) || (this.dragEnabled && this.dragView != null
                && getDragHelper().isViewUnder(this.dragView, (int) event.getX(), (int) event.getY())
                && inDragArea(event.getY())))) {
            return false;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Steps the settle started through tryCaptureDragAt in onViewReleased, posting another
        // frame while it returns true so the sheet animates to its end top.
        if (getDragHelper().continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev != null && ev.getActionMasked() == 0) {
            // Published before dispatch, so subscribers see each down that reaches the frame even
            // when a child or the drag helper then consumes it.
            getMotionDownEvent().onNext(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    // Moves the drag view straight to the given state while no drag is in progress.
    public final void applyState(SheetState state) {
        if (state != SheetState.Dragging) {
            // 0 is the helper's idle state; a drag or settle in progress (1 or 2), or a missing
            // drag view, makes the call do nothing.
            Integer dragState = getDragCallback().getStateSubject().getValue();
            if (dragState != null && dragState.intValue() == 0) {
                View view = this.dragView;
                if (view != null) {
                    DragCallback dragCallback = getDragCallback();
                    int top;
                    switch (state) {
                        case Expanded:
                            // Dragging is excluded above, so default covers only Collapsed, with
                            // the top at the frame's height; in a frame 1000 high, a 400-high view
                            // gets a top of 600 for Expanded.
                            top = getHeight() - view.getHeight();
                            break;
                        default:
                            top = getHeight();
                            break;
                    }
                    dragCallback.setLastTop(top);
                    layoutDragView();
                    // Emitting idle again makes getState subscribers recompute Expanded or
                    // Collapsed from the new lastTop, since no helper callback fires for this
                    // move.
                    getDragCallback().getStateSubject().onNext(0);
                }
            }
        }
    }

    public static final boolean tryCaptureDragAt(HomeView view, int top) {
        // Settles the captured view at left 0 and the given top, returning true while motion
        // remains; onViewReleased then posts a frame so computeScroll carries it on.
        return view.getDragHelper().settleCapturedViewAt(0, top);
    }

    public static final DragCallback dragCallbackOf(HomeView view) {
        return view.getDragCallback();
    }

    public final void settleDragHelper() {
        // Stops any settle and snaps the captured view to the end of its animation, leaving the
        // helper idle.
        getDragHelper().abort();
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    private final class DragCallbackInitializer extends Lambda implements Function0 {
        DragCallbackInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new DragCallback(HomeView.this);
        }
    }

    private final class DragHelperInitializer extends Lambda implements Function0 {
        DragHelperInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            HomeView view = HomeView.this;
            return ViewDragHelper.create(view, 1.0F, HomeView.dragCallbackOf(view));
        }
    }

    /**
     * Tracks the sheet's position and the helper's state for one HomeView, reached only through
     * viewRef; each callback returns false or 0, or does nothing, once that view is gone.
     */
    public static final class DragCallback extends ViewDragHelper.Callback {
        public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DragCallback.class), "state", "getState()Lio/reactivex/subjects/BehaviorSubject;"))};
        /**
         * Null until the first drag movement or applyState, and currentTop then falls back to the
         * drag view's own top.
         */
        public Integer lastTop;
        public final WeakReference<HomeView> viewRef;
        public final Lazy stateSubjectDelegate;

        public DragCallback(HomeView view) {
            this.viewRef = new WeakReference<>(view);
            this.stateSubjectDelegate = i0.b.d.d.a(InitialStateSubjectFactory.INSTANCE);
        }

        public final void setLastTop(int value) {
            this.lastTop = Integer.valueOf(value);
        }

        public final BehaviorSubject<Integer> getStateSubject() {
            Lazy lazy = this.stateSubjectDelegate;
            KProperty property = delegatedProperties[0];
            return (BehaviorSubject<Integer>) lazy.getValue();
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            HomeView view = this.viewRef.get();
            // Only the current drag view is captured, so touches on other children never start a
            // drag.
            if (view == null || child != view.dragView) {
                return false;
            }
            return true;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            HomeView view = this.viewRef.get();
            if (view == null) {
                return 0;
            }
            return view.getHeight() - child.getHeight();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            HomeView view = this.viewRef.get();
            if (view == null) {
                return 0;
            }
            // Clamps the top between the Expanded and Collapsed positions: a frame 1000 high with
            // a 400-high child keeps it within 600..1000.
            return Math.min(Math.max(top, view.getHeight() - child.getHeight()), view.getHeight());
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Each step of a drag or settle is recorded, so layoutDragView and getState follow the
            // helper's moves.
            this.lastTop = Integer.valueOf(top);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Feeds getState, and applyState reads the latest value to know whether the helper is
            // idle.
            getStateSubject().onNext(Integer.valueOf(state));
        }

        // A fast fling down, or a release near the bottom, collapses; anything else expands.
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            HomeView view = this.viewRef.get();
            if (view != null) {
                // dragViewClosedTop is the top getState reports as Expanded, and dragViewOpenTop
                // the one it reports as Collapsed.
                int dragViewClosedTop = view.getHeight() - releasedChild.getHeight();
                int dragViewOpenTop = view.getHeight();
                // A release already at either end settles nothing.
                if (currentTop() != dragViewClosedTop && currentTop() != dragViewOpenTop) {
                    // With the frame 1000 high and the child 400: a release at 950 with no
                    // velocity passes 900 and settles at 1000, and one at 800 settles at 600. Any
                    // yvel below -800 settles at 600 and above 800 at 1000, whatever the top.
                    if (HomeView.tryCaptureDragAt(view, yvel > 800.0f || (!(yvel < -800.0f) && ((float) currentTop()) > ((float) dragViewOpenTop) * 0.9f) ? dragViewOpenTop : dragViewClosedTop)) {
                        ViewCompat.postInvalidateOnAnimation(view);
                    }
                }
            }
        }

        public final int currentTop() {
            Integer num = this.lastTop;
            if (num == null) {
                HomeView view = this.viewRef.get();
                if (view != null) {
                    View dragView = view.getDragView();
                    num = dragView != null ? Integer.valueOf(dragView.getTop()) : null;
                } else {
                    num = null;
                }
            }
            // The order is lastTop, then the drag view's current top, then 0 when neither exists.
            return num != null ? num.intValue() : 0;
        }
    }

    /** True when the sheet stands fully open (its drag view's top at the open position). */
    public final boolean isExpanded() {
        View view = this.dragView;
        return view != null && getDragCallback().currentTop() == getHeight() - view.getHeight();
    }

    /** Moves the sheet to the given state (as applyState; ignored during a drag). */
    public final void changeState(SheetState state) {
        applyState(state);
    }

    /** The content that the sheet drags: it becomes the drag view (a direct child only). */
    public final void setContentLayout(View content) {
        setDragView(content);
    }

    /** Back to the closed sheet, as the map home shows it outside the search. */
    public final void reset() {
        applyState(SheetState.Collapsed);
    }
}
