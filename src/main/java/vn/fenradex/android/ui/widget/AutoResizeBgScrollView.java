/*
 * A NestedScrollView that paints an optional drawable behind its first child, over the child's
 * visible height, and can centre that child vertically when it is shorter than the view. The
 * constructor reads both settings from styled attributes once. dispatchDraw paints the background
 * before the children. onLayout moves the child after the normal layout and reports the view
 * height, the child's top and the child's height to the InfoListener. setInfoListener reports the
 * current values at once, so a listener set after layout still gets them.
 */
package vn.fenradex.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.resources.Styles;

public final class AutoResizeBgScrollView extends NestedScrollView {
    /**
     * Null when the background attribute is absent, and then dispatchDraw paints nothing extra.
     */
    public final Drawable backgroundDrawable;
    public InfoListener infoListener;
    /**
     * True only when the attribute is present and set to true.
     */
    public final boolean centerContent;

    public AutoResizeBgScrollView(Context context, AttributeSet as, int dsa) {
        super(context, as, dsa);
        TypedArray ta;
        Drawable bgDrawable = null;
        boolean centerContent = false;
        // Without attributes, both settings keep their defaults: no background and no centring.
        if (as != null) {
            ta = context.obtainStyledAttributes(as, Styles.AutoResizeBgScrollView);
        } else {
            ta = null;
        }
        if (ta != null) {
            bgDrawable = ta.hasValue(Styles.AutoResizeBgScrollView_background) ? ta.getDrawable(Styles.AutoResizeBgScrollView_background) : null;
            centerContent = ta.hasValue(Styles.AutoResizeBgScrollView_centerContent) && ta.getBoolean(Styles.AutoResizeBgScrollView_centerContent, false);
            ta.recycle();
        }
        this.centerContent = centerContent;
        this.backgroundDrawable = bgDrawable;
        // Clipping is off so the background and child can draw past the view's bounds and into its
        // padding.
        setClipChildren(false);
        setClipToPadding(false);
    }

    public AutoResizeBgScrollView(Context context) {
        this(context, null /* as */);
    }

    public AutoResizeBgScrollView(Context context, AttributeSet as) {
        this(context, as, 0 /* dsa */);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (canvas != null && backgroundDrawable != null && getChildCount() > 0) {
            View view = getChildAt(0);
            int l = 0;
            int t;
            int r = getWidth();
            int b;
            // The painted height is capped at the view's own height; for example, a 2000px child
            // in an 800px view gives 800.
            int h = Math.min(view.getHeight(), getHeight());
            // An empty child, or a view not yet measured, has a height of zero and gets no
            // background.
            if (h <= 0) {
                // Do nothing.
            } else {
                // The clip is saved and restored here so that it does not limit the children that
                // super draws afterwards.
                int saveCount = canvas.save();
                int y = view.getTop();
                // For example, a child top of 0, h 800 and scrollY 300 give the bounds 0..1100.
                b = (y + h) + getScrollY();
                t = y;

                canvas.clipRect(l, t, r, b);
                backgroundDrawable.setBounds(l, t, r, b);
                backgroundDrawable.draw(canvas);
                canvas.restoreToCount(saveCount);
            }
        }
        // Children are drawn after the background, so they appear on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() != 0 && centerContent) {
            int ms = b - t;
            View child = getChildAt(0);
            int cms = child.getHeight();
            // For example, an 800px view with a 500px child gives a top of 150; a taller child
            // gives a negative value, which is clamped to 0.
            int nt = Math.max((ms - cms) / 2, 0);
            // The child is laid out again only when its top must change; in either branch the
            // listener gets the child's final top.
            if (child.getTop() != nt) {
                int nb = nt + child.getHeight();
                l = child.getLeft();
                r = child.getRight();
                t = nt;
                b = nb;
                child.layout(l, t, r, b);
                if (infoListener != null) {
                    ((InfoListener) infoListener).onScrollInfo(ms, nt, cms);
                }
            } else if (infoListener != null) {
                ((InfoListener) infoListener).onScrollInfo(ms, child.getTop(), cms);
            }
        }
    }

    public final void setInfoListener(InfoListener infoListener) {
        this.infoListener = infoListener;
        // With no child, the listener is stored but not called until the next onLayout, and then
        // only if centring is on.
        if (getChildCount() == 0) return;
        View view = getChildAt(0);
        if (infoListener != null) {
            ((InfoListener) infoListener).onScrollInfo(getHeight(),
                    view.getTop(),
                    view.getHeight());
        }
    }

    // Marker type; callbacks are delivered through TripBillingPresenter.ScrollInfoListener.
    public interface InfoListener {
        // The scroll view's expandable height, its child's top and the child's height.
        void onScrollInfo(int heightExpand, int heightContainer, int heightContent);
    }
}
