/*
 * A FrameLayout that lets one child, the view with id ViewIds.child_of_swipe_layout, be dragged
 * sideways by a ViewDragHelper, between left 0 and the layout width minus the child width.
 * DragCallback clamps and settles the drag and publishes the child's left edge and the helper's
 * drag state through two BehaviorSubjects. onLayout reads that left edge to keep the child where
 * it was dragged. dispatchDraw paints a rounded foreground from that edge to the right side over a
 * rounded background, and an attach-time subscription redraws on every move. When the drag state
 * turns idle with the child at the right end, a Unit is emitted on the stream from getAction.
 */
package vn.fenradex.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import app.core.main.R;
import app.resources.ViewIds;

import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.ViewScopeProvider;

import f0.l.n.p;

import g0.h.d.m.f0.a.a1;

import i0.b.d.d;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SwipeLayout extends FrameLayout {

    /**
     * Corner radius for both painted rectangles. It stays 0 when the attribute is missing.
     */
    public float cornerRadius;
    /**
     * Painted across the whole layout. It is null when swipe_background is absent or no attributes
     * were given, and then nothing is drawn for it.
     */
    public Paint backgroundPaint;
    /**
     * Painted from the child's dragged left edge to the right side of the layout.
     */
    public Paint foregroundPaint;

    /**
     * Holds the single DragCallback that both the drag helper and this layout read.
     */
    public final Lazy dragCallbackDelegate;

    public static final KProperty[] properties;

    static {
        PropertyReference1Impl dragCallbackProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SwipeLayout.class), "dragCallback", "getDragCallback()Lvn/fenradex/android/ui/widget/SwipeLayout$DragCallback;");
        Reflection.property1(dragCallbackProperty);
        PropertyReference1Impl dragHelperProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SwipeLayout.class), "dragHelper", "getDragHelper()Landroidx/customview/widget/ViewDragHelper;");
        Reflection.property1(dragHelperProperty);
        PropertyReference1Impl actionSubjectProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SwipeLayout.class), "actionSubject", "getActionSubject()Lio/reactivex/subjects/PublishSubject;");
        Reflection.property1(actionSubjectProperty);
        properties = new KProperty[]{dragCallbackProperty, dragHelperProperty, actionSubjectProperty};
    }

    private final DragCallback getDragCallback() {
        Lazy lazy = this.dragCallbackDelegate;
        KProperty property = properties[0];
        return (DragCallback) lazy.getValue();
    }


    /**
     * ViewDragHelper callback that holds the layout only through a WeakReference. Once the layout
     * is gone, each method returns a neutral result: 0, false, or nothing.
     */
    public static final class DragCallback extends ViewDragHelper.Callback {
        public final WeakReference<SwipeLayout> layoutRef;

        /**
         * draggingState starts at 0, the value of ViewDragHelper.STATE_IDLE. draggingBorder starts
         * at 0, the resting left edge.
         */
        public final Lazy draggingStateDelegate;
        public final Lazy draggingBorderDelegate;

        public static final KProperty[] properties;

        static {
            PropertyReference1Impl draggingStateProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DragCallback.class), "draggingState", "getDraggingState()Lio/reactivex/subjects/BehaviorSubject;");
            Reflection.property1(draggingStateProperty);
            PropertyReference1Impl draggingBorderProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DragCallback.class), "draggingBorder", "getDraggingBorder()Lio/reactivex/subjects/BehaviorSubject;");
            Reflection.property1(draggingBorderProperty);
            properties = new KProperty[]{draggingStateProperty, draggingBorderProperty};
        }

        public final BehaviorSubject<Integer> getDraggingBorder2() {
            Lazy lazy = draggingBorderDelegate;
            KProperty property = properties[1];
            return (BehaviorSubject) lazy.getValue();
        }

        public DragCallback(SwipeLayout view) {
            super();

            if (view == null) {
                Intrinsics.throwParameterIsNullException("view");
                throw null;
            }
            this.layoutRef = new WeakReference<>(view);
            this.draggingStateDelegate = d.a(IntSubjectFactory.stateFactory);
            this.draggingBorderDelegate = d.a(IntSubjectFactory.borderFactory);
        }

        /**
         * Clamps the proposed left edge into 0 to (layout width − child width). Example: with a
         * 300 px layout and a 100 px child, −15 becomes 0 and 250 becomes 200. If the child is
         * wider than the layout, the upper bound is negative and is returned unchanged.
         */
        @Override
        public int a(View child, int newLeft, int dx) {
            int newPosition;
            if (child == null) {
                Intrinsics.throwParameterIsNullException("child");
                throw null;
            }
            final SwipeLayout layout = layoutRef.get();
            if (layout == null) return 0;
            newPosition = layout.getWidth() - child.getWidth();
            int clampedLeft = newLeft < 0 ? 0 : newLeft;
            return Math.min(clampedLeft, newPosition);
        }

        /**
         * Captures only the designated child, and only while the layout is enabled.
         */
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            if (child == null) {
                Intrinsics.throwParameterIsNullException("child");
                throw null;
            }
            SwipeLayout layout = layoutRef.get();
            return layout != null && SwipeLayout.canDragChild(layout, child);
        }

        /**
         * Reports the child's travel span, which is the layout width minus the child width.
         */
        @Override
        public int a(View child) {
            int newPosition;
            if (child == null) {
                Intrinsics.throwParameterIsNullException("child");
                throw null;
            }
            final SwipeLayout layout = layoutRef.get();
            if (layout == null) return 0;
            newPosition = layout.getWidth() - child.getWidth();
            return newPosition;
        }

        /**
         * Settles a released child at one end. A child already at 0 or at the far end is left
         * where it is.
         */
        @Override
        public void onViewReleased(final View releasedChild, float xvel, final float yvel) {
            if (releasedChild == null) {
                Intrinsics.throwParameterIsNullException("releasedChild");
                throw null;
            }
            final SwipeLayout layout = layoutRef.get();
            if (layout == null) return;

            final int maxDragOffset = layout.getWidth() - releasedChild.getWidth();
            BehaviorSubject<Integer> subject = getDraggingBorder2();
            Intrinsics.checkExpressionValueIsNotNull(subject, "draggingBorder");
            Integer border = subject.getValue();
            if (border == null)
                border = 0;

            Intrinsics.checkExpressionValueIsNotNull(border, "draggingBorder.value ?: 0");

            boolean mustCollapse = true;
            if (border == 0 || border == maxDragOffset)
                return;

            // A fast fling decides the direction, otherwise the child opens once dragged past 80%.
            if (xvel > 800.0f) {
                mustCollapse = false;
            } else if (xvel < -800.0f) {
                mustCollapse = true;
            } else {
                // Example: with maxDragOffset 200 the threshold is 160. A slow release at 170
                // opens to 200, and one at 150 keeps mustCollapse true and returns to 0. xvel is
                // the helper's velocity in pixels per second.
                float xPos = border.intValue();
                float maxDragPoint = maxDragOffset * 0.8f;
                if (xPos > maxDragPoint)
                    mustCollapse = false;
                else if (xPos >= maxDragPoint)
                    mustCollapse = true;
            }

            if (slideTo(layout, mustCollapse ? 0 : maxDragOffset))
                p.D(layout);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (changedView == null) {
                Intrinsics.throwParameterIsNullException("changedView");
                throw null;
            }
            // The only writer of draggingBorder. onLayout, dispatchDraw and onViewReleased read
            // this value, and the layout's border subscription invalidates on each push.
            this.getDraggingBorder2().onNext(Integer.valueOf(left));
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Forwards every state change; the layout's subscriber acts only on the idle state.
            Lazy lazy = this.draggingStateDelegate;
            KProperty property = properties[0];
            ((BehaviorSubject) lazy.getValue()).onNext(Integer.valueOf(state));
        }
    }

    /**
     * On first use this builds the helper around this layout and the shared DragCallback.
     */
    public final Lazy dragHelperDelegate;

    private ViewDragHelper getDragHelper() {
        Lazy lazy = this.dragHelperDelegate;
        KProperty property = properties[1];
        return (ViewDragHelper) lazy.getValue();
    }

    public final Lazy actionSubjectDelegate;

    private PublishSubject<Unit> getActionSubject() {
        Lazy lazy = this.actionSubjectDelegate;
        KProperty property = properties[2];
        return (PublishSubject) lazy.getValue();
    }

    /**
     * continueSettling moves the child one step and returns true until it reaches its target, so
     * p.D is called again only while a settle is in progress.
     */
    @Override
    public void computeScroll() {
        if (getDragHelper().continueSettling(true))
            p.D(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();


        // Both subscriptions are created anew on every attach and are converted with this view's
        // ViewScopeProvider.
        final Observable borderObservable = getDragCallback()
                .getDraggingBorder2()
                .hide();
        final Object borderProxy = g0.d.a.a.a.a(borderObservable, "dragCallback.draggingBor\u2026dSchedulers.mainThread())")
                .as(a1.a(ViewScopeProvider.from(this)));
        Intrinsics.checkExpressionValueIsNotNull(borderProxy, "this.`as`(AutoDispose.au\u2026copeProvider.from(view)))");
        ((ObservableSubscribeProxy) borderProxy).subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer border) {
                SwipeLayout.this.invalidate();
            }
        });

        // BehaviorSubject replays its latest value to each new subscriber, so on attach the last
        // drag state arrives at once. If that state is idle and the child sits at the right end,
        // the action fires again.
        Lazy stateDelegate = getDragCallback().draggingStateDelegate;
        KProperty property = DragCallback.properties[0];
        final Object stateProxy = g0.d.a.a.a.a(((BehaviorSubject) stateDelegate.getValue()).hide(), "dragCallback.draggingSta\u2026dSchedulers.mainThread())")
                .as(a1.a(ViewScopeProvider.from(this)));
        Intrinsics.checkExpressionValueIsNotNull(stateProxy, "this.`as`(AutoDispose.au\u2026copeProvider.from(view)))");
        ((ObservableSubscribeProxy) stateProxy).subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer state) {
                if (state != null && state == ViewDragHelper.STATE_IDLE) {
                    final View child = SwipeLayout.this.findViewById(ViewIds.child_of_swipe_layout);
                    // The width guards skip the check before layout has sized the views. Otherwise
                    // 0 == 0 − 0 would count as fully dragged.
                    if (SwipeLayout.this.getWidth() <= 0) return;
                    Intrinsics.checkExpressionValueIsNotNull(child, "child");
                    if (child.getWidth() <= 0) return;
                    if (child.getLeft() == SwipeLayout.this.getWidth() - child.getWidth())
                        SwipeLayout.getActionSubject3(SwipeLayout.this).onNext(Unit.INSTANCE);
                }
            }
        });
    }

    /**
     * Because of the enabled check, setEnabled(false) locks the swipe.
     */
    public static final boolean canDragChild(SwipeLayout layout, View child) {
        return layout.isEnabled() && child.getId() == ViewIds.child_of_swipe_layout;
    }

    public static final boolean slideTo(SwipeLayout layout, int left) {
        return layout.getDragHelper().b(left, 0);
    }

    /**
     * Static accessors used by the local factory classes and the state subscriber.
     */
    public static final PublishSubject getActionSubject3(SwipeLayout layout) {
        return layout.getActionSubject();
    }

    public static final DragCallback getDragCallback2(SwipeLayout layout) {
        return layout.getDragCallback();
    }

    /**
     * The three lazy delegates are assigned first, and none is read until later use. The helper's
     * factory goes through getDragCallback2, so the helper and the layout share one DragCallback.
     */
    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        {
            final class DragCallbackFactory extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    return new DragCallback(SwipeLayout.this);
                }

                public DragCallbackFactory() {
                    super(0);
                }
            }
            this.dragCallbackDelegate = d.a(new DragCallbackFactory());
        }
        {
            final class DragHelperFactory extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // Sensitivity 1.0 leaves the helper's touch slop unscaled.
                    return ViewDragHelper.create(SwipeLayout.this, 1.0f, getDragCallback2(SwipeLayout.this));
                }

                public DragHelperFactory() {
                    super(0);
                }
            }
            this.dragHelperDelegate = d.a(new DragHelperFactory());
        }
        this.actionSubjectDelegate = d.a(ActionSubjectFactory.instance);

        final TypedArray ta;

        if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        // Without attrs no TypedArray is obtained, so both paints stay null and cornerRadius stays
        // 0.
        if (attrs != null) {
            ta = context.obtainStyledAttributes(attrs, R.styleable.SwipeLayout, 0, 0);
        } else {
            ta = null;
        }

        if (ta != null) {
            if (ta.hasValue(R.styleable.SwipeLayout_swipe_background)) {
                Paint bgPaint = new Paint(1);
                bgPaint.setColor(ta.getColor(R.styleable.SwipeLayout_swipe_background, 0));
                backgroundPaint = bgPaint;
            }

            if (ta.hasValue(R.styleable.SwipeLayout_swipe_foreground)) {
                Paint fgPaint = new Paint(1);
                fgPaint.setColor(ta.getColor(R.styleable.SwipeLayout_swipe_foreground, 0));
                foregroundPaint = fgPaint;
            }

            if (ta.hasValue(R.styleable.SwipeLayout_swipe_corners_radius))
                cornerRadius = ta.getDimension(R.styleable.SwipeLayout_swipe_corners_radius, 0);

            ta.recycle();
        }

        // A clickable view's super.onTouchEvent returns true, so this layout keeps receiving the
        // rest of each gesture. onTouchEvent feeds those events to the drag helper.
        this.setClickable(true);
        this.setFocusable(true);
    }

    /**
     * Exposes the action subject as a plain Observable. Since it is a PublishSubject, subscribers
     * see only actions that happen after they subscribe.
     */
    public final Observable<Unit> getAction() {
        PublishSubject<Unit> actionSubject = getActionSubject();
        Intrinsics.checkExpressionValueIsNotNull(actionSubject, "actionSubject");
        return actionSubject;
    }

    /**
     * Once the helper detects a drag of the capturable child, intercepting takes the gesture away
     * from the child's own handling.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event == null) return false;
        else return (getDragHelper().shouldInterceptTouchEvent(event) || super.onInterceptTouchEvent(event));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event != null) {
            getDragHelper().processTouchEvent(event);
            return super.onTouchEvent(event);
        } else return false;
    }

    /**
     * super.onLayout places the child at its layout position, which would undo a drag. So the
     * child is moved back to the stored left edge unless it is already there. Example: border 120
     * and child width 100 give child.layout(120, top, 220, bottom).
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        final View child = this.findViewById(ViewIds.child_of_swipe_layout);
        if (child != null) {
            int childLeft = child.getLeft();
            BehaviorSubject<Integer> subject = getDragCallback().getDraggingBorder2();
            Intrinsics.checkExpressionValueIsNotNull(subject, "dragCallback.draggingBorder");
            Integer border = subject.getValue();
            if (border != null && childLeft == border.intValue())
                return;

            subject = getDragCallback().getDraggingBorder2();
            Intrinsics.checkExpressionValueIsNotNull(subject, "dragCallback.draggingBorder");
            border = subject.getValue();
            if (border == null) {
                border = 0;
            }
            Intrinsics.checkExpressionValueIsNotNull(border, "dragCallback.draggingBorder.value ?: 0");

            int borderValue = border.intValue();
            child.layout(borderValue, child.getTop(), borderValue + child.getWidth(), child.getBottom());
        }
    }

    /**
     * Draws the full background, then the foreground from the stored left edge to the right side,
     * then the children on top. Example: with width 300 and border 120, the foreground spans x 120
     * to 300 behind the child.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        if (canvas == null) return;
        final Paint background = this.backgroundPaint;
        if (background != null) {
            final float left = getWidth() + 0.0F;
            final float bottom = getHeight() + 0.0F;
            final float cornerRadius = this.cornerRadius;
            canvas.drawRoundRect(0F, 0F, left, bottom, cornerRadius, cornerRadius, background);
        }
        final Paint foreground = this.foregroundPaint;
        if (foreground != null) {
            final BehaviorSubject<Integer> subject = getDragCallback().getDraggingBorder2();
            Intrinsics.checkExpressionValueIsNotNull(subject, "dragCallback.draggingBorder");
            Integer border = subject.getValue();
            if (border == null) {
                border = 0;
            }
            final float foregroundLeft = border.intValue() + 0F;
            final float foregroundRight = this.getWidth() + 0F;
            final float foregroundBottom = this.getHeight() + 0F;
            final float radius = this.cornerRadius;
            canvas.drawRoundRect(foregroundLeft, 0F, foregroundRight, foregroundBottom, radius, radius, foreground);
        }

        super.dispatchDraw(canvas);
    }

    public SwipeLayout(Context context) {
        // Mask 6 makes the five-argument constructor use a null AttributeSet and defStyle 0.
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and uses defStyle 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    /**
     * Bit 2 of mask replaces attrs with null, and bit 4 replaces defStyle with 0.
     */
    public SwipeLayout(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }
}
