// Stand-in for Material components (not served here): BottomSheetBehavior, which places its CoordinatorLayout child at the
// bottom: whole (expanded), its peek height (collapsed) or out of sight (hidden), and tells its callbacks of state changes.
// Renamed names: d (BottomSheetCallback: a(view, float) onSlide, a(view, int) onStateChanged), a(d) addBottomSheetCallback,
// c(int) setPeekHeight.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.AttrValues;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Places the sheet purely from its state at layout time. It takes no touches or drags, and
 * setState jumps straight to the new position with no settling. Callbacks hear only state changes
 * and never onSlide, unlike Material, which animates the sheet and reports slides.
 */
public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.c<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;
    public static final int PEEK_HEIGHT_AUTO = -1;

    public abstract static class d {
        public abstract void a(View bottomSheet, int newState);

        public abstract void a(View bottomSheet, float slideOffset);
    }

    private final List<d> callbacks = new ArrayList<>();
    private int state = STATE_COLLAPSED;
    private int peekHeight = PEEK_HEIGHT_AUTO;
    private boolean hideable;
    private boolean skipCollapsed;
    private WeakReference<V> viewRef;

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        peekHeight = (int) AttrValues.dimension(context, attrs, "behavior_peekHeight", PEEK_HEIGHT_AUTO);
        hideable = AttrValues.bool(attrs, "behavior_hideable", false);
        skipCollapsed = AttrValues.bool(attrs, "behavior_skipCollapsed", false);
        // Material leaves a new sheet collapsed whatever skipCollapsed says; this stub starts it
        // expanded instead.
        if (skipCollapsed) state = STATE_EXPANDED;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        Object lp = view.getLayoutParams();
        if (!(lp instanceof CoordinatorLayout.LayoutParams)) throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        Object behavior = ((CoordinatorLayout.LayoutParams) lp).a;
        if (!(behavior instanceof BottomSheetBehavior)) throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        return (BottomSheetBehavior<V>) behavior;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        viewRef = new WeakReference<>(child);
        int parentHeight = parent.getHeight();
        int childHeight = child.getHeight();
        int top;
        switch (state) {
            case STATE_HIDDEN:
                top = parentHeight;
                break;
            case STATE_COLLAPSED:
                // An auto peek height shows the whole sheet here, whereas Material derives one
                // from the parent's size.
                int peek = peekHeight == PEEK_HEIGHT_AUTO ? childHeight : Math.min(peekHeight, childHeight);
                top = parentHeight - peek;
                break;
            case STATE_HALF_EXPANDED:
                top = Math.max(parentHeight - childHeight, parentHeight / 2);
                break;
            default:
                top = Math.max(0, parentHeight - childHeight);
                break;
        }
        child.offsetTopAndBottom(top - child.getTop());
        return true;
    }

    public void addBottomSheetCallback(d callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void removeBottomSheetCallback(d callback) {
        callbacks.remove(callback);
    }

    /** addBottomSheetCallback, under its renamed name. */
    public void a(d callback) {
        addBottomSheetCallback(callback);
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
        V view = viewRef != null ? viewRef.get() : null;
        if (view != null) view.requestLayout();
    }

    /** setPeekHeight, under its renamed name. */
    public void c(int peekHeight) {
        setPeekHeight(peekHeight);
    }

    public int getPeekHeight() {
        return peekHeight;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    public boolean isHideable() {
        return hideable;
    }

    public int getState() {
        return state;
    }

    public void setState(int newState) {
        if (newState == state) return;
        if (newState == STATE_HIDDEN && !hideable) throw new IllegalArgumentException("Illegal state argument: " + newState);
        state = newState;
        V view = viewRef != null ? viewRef.get() : null;
        if (view != null) {
            view.requestLayout();
            for (d callback : new ArrayList<>(callbacks)) callback.a(view, newState);
        }
    }
}
