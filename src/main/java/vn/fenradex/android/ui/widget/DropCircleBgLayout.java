package vn.fenradex.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.resources.ColorIds;

/**
 * The booking request card's background: one of two backgrounds (bg1 the normal dark one, bg2 the
 * highlighted light one) under the children, with a countdown ring drawn over them around the
 * anchor view (the map area). The ring shows the remaining progress (0..1); while loading it is
 * drawn full.
 */
public class DropCircleBgLayout extends FrameLayout {
    private final Drawable bg1;
    private final Drawable bg2;
    private Drawable bg;
    private View anchorView;
    private float progress = 1f;
    private boolean loading;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect anchorRect = new Rect();
    private final RectF ringRect = new RectF();

    public DropCircleBgLayout(Context context) {
        this(context, null);
    }

    public DropCircleBgLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropCircleBgLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        bg1 = new ColorDrawable(f0.l.f.a.a(context, ColorIds.indigo_blue));
        bg2 = new ColorDrawable(f0.l.f.a.a(context, ColorIds.white));
        bg = bg1;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4f * context.getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.WHITE);
    }

    public Drawable getBg1() {
        return bg1;
    }

    public Drawable getBg2() {
        return bg2;
    }

    public Drawable getBg() {
        return bg;
    }

    public void setBg(Drawable drawable) {
        bg = drawable;
        // The ring takes the colour that stands out on the chosen background.
        ringPaint.setColor(drawable == bg2 ? f0.l.f.a.a(getContext(), ColorIds.indigo_blue) : Color.WHITE);
        invalidate();
    }

    public void setAnchorView(View view) {
        anchorView = view;
        invalidate();
    }

    /** The view the ring goes around (the same as the anchor). */
    public void setTargetView(View view) {
        setAnchorView(view);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(1f, value));
        invalidate();
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean value) {
        loading = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bg != null) {
            bg.setBounds(0, 0, getWidth(), getHeight());
            bg.draw(canvas);
        }
        super.onDraw(canvas);
    }

    /** The ring is drawn after the children, so the anchor and its siblings do not cover it. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View anchor = anchorView;
        if (anchor != null && anchor.getWidth() > 0 && anchor.getHeight() > 0) {
            anchor.getDrawingRect(anchorRect);
            try {
                offsetDescendantRectToMyCoords(anchor, anchorRect);
            } catch (IllegalArgumentException notInside) {
                // The anchor lies outside this layout: its place on screen, relative to this one.
                int[] mine = new int[2];
                int[] its = new int[2];
                getLocationInWindow(mine);
                anchor.getLocationInWindow(its);
                anchorRect.offsetTo(its[0] - mine[0], its[1] - mine[1]);
            }
            float inset = ringPaint.getStrokeWidth() / 2f;
            ringRect.set(anchorRect.left + inset, anchorRect.top + inset, anchorRect.right - inset, anchorRect.bottom - inset);
            float sweep = loading ? 360f : 360f * progress;
            canvas.drawArc(ringRect, -90f, sweep, false, ringPaint);
        }
    }
}
