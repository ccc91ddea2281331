/*
 * A CardView whose width can be tied to the screen instead of its layout parameters. When
 * screenRatio is set and the context is itself an Activity, onMeasure fixes the width to that
 * fraction of the display width and leaves the height unconstrained; otherwise normal measuring
 * applies.
 */
package vn.fenradex.android.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;

import k0.t.c.f;

public final class HomeCardView extends CardView {
    /**
     * Fraction of the display width to use, or null for normal measuring; it applies from the next
     * measure pass.
     */
    public Float screenRatio;

    public HomeCardView(Context context) {
        this(context, null, 0, 6, null);
    }

    public HomeCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public final Float getScreenRatio() {
        return this.screenRatio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Float ratio = this.screenRatio;
        Context context = getContext();
        // Only a context that is itself an Activity gives access to a WindowManager here; a
        // wrapped context falls back to the default measure.
        Activity activity = (Activity) (!(context instanceof Activity) ? null : context);
        if (ratio != null && activity != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = activity.getWindowManager();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            float screenWidth = metrics.widthPixels;
            // Example: ratio 0.45 on a 1080-pixel-wide display gives (int) 486.0, which is 486
            // pixels; the cast drops any fraction.
            int width = (int) (ratio * screenWidth);
            // 0 is MeasureSpec.UNSPECIFIED, 1073741824 is MeasureSpec.EXACTLY
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), heightSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void setScreenRatio(Float screenRatio) {
        this.screenRatio = screenRatio;
    }

    public HomeCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0.
     */
    public HomeCardView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, f marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
