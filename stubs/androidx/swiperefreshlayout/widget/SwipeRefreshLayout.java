// Stand-in for androidx.swiperefreshlayout (not served here): SwipeRefreshLayout, a frame around one scrolling child that
// shows a spinner while refreshing and calls its listener when pulled down at the top.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private ProgressBar spinner;
    private float downY;
    private boolean pulling;
    private final int pullDistance;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
        ViewConfiguration.get(context);
    }

    private ProgressBar spinner() {
        if (spinner == null) {
            spinner = new ProgressBar(getContext());
            int size = (int) (40 * getResources().getDisplayMetrics().density);
            LayoutParams lp = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            lp.topMargin = size / 2;
            spinner.setVisibility(GONE);
            addView(spinner, lp);
        }
        return spinner;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        spinner().setVisibility(refreshing ? VISIBLE : GONE);
        if (refreshing) spinner().bringToFront();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * The colors are ignored; the library tints its spinner with them.
     */
    public void setColorSchemeResources(int... colorResIds) {
    }

    public void setColorSchemeColors(int... colors) {
    }

    private View target() {
        for (int n = 0; n < getChildCount(); n++) {
            if (getChildAt(n) != spinner) return getChildAt(n);
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View target = target();
        if (!isEnabled() || refreshing || (target != null && target.canScrollVertically(-1))) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) pulling = true;
                return pulling;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Nothing moves during the pull; the spinner only appears after release past pullDistance,
        // unlike the library, which drags its spinner along with the finger.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (event.getY() - downY > pullDistance && !refreshing) {
                    setRefreshing(true);
                    if (listener != null) listener.onRefresh();
                }
                pulling = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                return true;
            default:
                return true;
        }
    }
}
