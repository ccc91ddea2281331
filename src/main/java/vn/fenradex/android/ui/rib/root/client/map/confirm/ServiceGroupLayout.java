/*
 * A flex layout that takes its measured width and horizontal span from its ancestors instead of
 * the specs and bounds it is given. Measuring uses the grandparent's measured width, and layout
 * spans the parent's full width. When the parent or grandparent is not a View, the incoming values
 * pass through unchanged.
 */
package vn.fenradex.android.ui.rib.root.client.map.confirm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import com.google.android.flexbox.FlexboxLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ServiceGroupLayout extends FlexboxLayout {
    public ServiceGroupLayout(Context context) {
        // Mask 6 sets bits 2 and 4, so the masked constructor passes a null attrs and a
        // defStyleAttr of 0.
        this(context, null, 0, 6, null);
    }

    // Applies the default arguments whose bits are set in mask.
    public ServiceGroupLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ServiceGroupLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ServiceGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Measures with exactly the width of the grandparent view, when there is one.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewParent parent = getParent();
        if (!(parent instanceof View)) {
            parent = null;
        }
        View view = (View) parent;
        ViewParent parentParent = view != null ? view.getParent() : null;
        if (!(parentParent instanceof View)) {
            parentParent = null;
        }
        View grandParent = (View) parentParent;
        if (grandParent != null) {
            // Only the width spec is replaced, and as EXACTLY, so flex lines wrap at the
            // grandparent's measured width; the height spec passes through as given.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(grandParent.getMeasuredWidth(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Lays out across the full width of the parent view, when there is one.
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        ViewParent parent = getParent();
        if (!(parent instanceof View)) {
            parent = null;
        }
        View view = (View) parent;
        if (view != null) {
            // Left becomes 0 and right the parent's current width, whatever bounds were passed;
            // for a parent 1080 wide, bounds 32..1048 become 0..1080.
            super.onLayout(changed, 0, top, view.getWidth(), bottom);
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }
}
