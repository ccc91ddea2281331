// Stand-in for androidx.customview (not served here): ViewDragHelper, which lets a ViewGroup's child be dragged with the
// finger within the limits its Callback sets, and settles it at a place with a Scroller. Renamed members: Callback.a(view,
// left, dx) clampViewPositionHorizontal, Callback.a(view) getViewHorizontalDragRange, b(left, top) settleCapturedViewAt.
package androidx.customview.widget;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

public class ViewDragHelper {
    public static final int INVALID_POINTER = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    public abstract static class Callback {
        public void onViewDragStateChanged(int state) {
        }

        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        }

        public void onViewCaptured(View capturedChild, int activePointerId) {
        }

        public void onViewReleased(View releasedChild, float xvel, float yvel) {
        }

        public abstract boolean tryCaptureView(View child, int pointerId);

        public int getViewHorizontalDragRange(View child) {
            return a(child);
        }

        /** getViewHorizontalDragRange, under its renamed name. */
        public int a(View child) {
            return 0;
        }

        public int getViewVerticalDragRange(View child) {
            return 0;
        }

        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return a(child, left, dx);
        }

        /** clampViewPositionHorizontal, under its renamed name. */
        public int a(View child, int left, int dx) {
            return 0;
        }

        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }
    }

    private static final Interpolator QUINTIC = t -> {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    };

    private final ViewGroup parent;
    private final Callback callback;
    private final OverScroller scroller;
    private final int touchSlop;
    private final float maxVelocity;
    private int state = STATE_IDLE;
    private View captured;
    private int activePointerId = INVALID_POINTER;
    private float downX, downY, lastX, lastY;
    private VelocityTracker velocityTracker;

    private ViewDragHelper(ViewGroup parent, float sensitivity, Callback callback) {
        this.parent = parent;
        this.callback = callback;
        ViewConfiguration vc = ViewConfiguration.get(parent.getContext());
        touchSlop = (int) (vc.getScaledTouchSlop() * (1 / Math.max(sensitivity, 0.01f)));
        maxVelocity = vc.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(parent.getContext(), QUINTIC);
    }

    public static ViewDragHelper create(ViewGroup forParent, Callback cb) {
        return new ViewDragHelper(forParent, 1.0f, cb);
    }

    public static ViewDragHelper create(ViewGroup forParent, float sensitivity, Callback cb) {
        return new ViewDragHelper(forParent, sensitivity, cb);
    }

    public int getViewDragState() {
        return state;
    }

    public View getCapturedView() {
        return captured;
    }

    public int getTouchSlop() {
        return touchSlop;
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            callback.onViewDragStateChanged(newState);
            if (newState == STATE_IDLE) captured = null;
        }
    }

    public void captureChildView(View child, int pointerId) {
        // Any view is taken here. The AndroidX class throws an IllegalArgumentException when the
        // child's parent is not the tracked parent view.
        captured = child;
        activePointerId = pointerId;
        callback.onViewCaptured(child, pointerId);
        setState(STATE_DRAGGING);
    }

    public void cancel() {
        activePointerId = INVALID_POINTER;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public void abort() {
        cancel();
        if (state == STATE_SETTLING && captured != null) {
            int oldX = scroller.getCurrX();
            int oldY = scroller.getCurrY();
            scroller.abortAnimation();
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            callback.onViewPositionChanged(captured, newX, newY, newX - oldX, newY - oldY);
        }
        setState(STATE_IDLE);
    }

    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        captured = child;
        activePointerId = INVALID_POINTER;
        boolean moving = startSettle(finalLeft, finalTop);
        if (!moving && state == STATE_IDLE) captured = null;
        return moving;
    }

    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        // Only a captured view is required here, and the fling velocity is not used. The AndroidX
        // class throws unless it is called from within Callback.onViewReleased, and it feeds the
        // release velocity into the settle.
        if (captured == null) throw new IllegalStateException("Cannot settleCapturedViewAt outside of a call to Callback#onViewReleased");
        return startSettle(finalLeft, finalTop);
    }

    /** settleCapturedViewAt, under its renamed name. */
    public boolean b(int finalLeft, int finalTop) {
        return captured != null && settleCapturedViewAt(finalLeft, finalTop);
    }

    private boolean startSettle(int finalLeft, int finalTop) {
        int startLeft = captured.getLeft();
        int startTop = captured.getTop();
        int dx = finalLeft - startLeft;
        int dy = finalTop - startTop;
        if (dx == 0 && dy == 0) {
            scroller.abortAnimation();
            setState(STATE_IDLE);
            return false;
        }
        // The duration rests on distance alone, unlike AndroidX, which also weighs velocity and
        // the callback's drag range. It is the distance in dp times two plus 100 ms, capped at
        // 600. Moving 300 px at density 2 gives 150 dp, so 150 × 2 + 100 = 400 ms.
        int duration = Math.min(600, (int) (Math.hypot(dx, dy) / parent.getResources().getDisplayMetrics().density * 2) + 100);
        scroller.startScroll(startLeft, startTop, dx, dy, duration);
        setState(STATE_SETTLING);
        return true;
    }

    public boolean continueSettling(boolean deferCallbacks) {
        if (state == STATE_SETTLING && captured != null) {
            boolean keepGoing = scroller.computeScrollOffset();
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            int dx = x - captured.getLeft();
            int dy = y - captured.getTop();
            if (dx != 0) captured.offsetLeftAndRight(dx);
            if (dy != 0) captured.offsetTopAndBottom(dy);
            if (dx != 0 || dy != 0) callback.onViewPositionChanged(captured, x, y, dx, dy);
            if (keepGoing && x == scroller.getFinalX() && y == scroller.getFinalY()) {
                scroller.abortAnimation();
                keepGoing = false;
            }
            if (!keepGoing) {
                if (deferCallbacks) {
                    parent.post(() -> {
                        if (state == STATE_SETTLING) setState(STATE_IDLE);
                    });
                } else {
                    setState(STATE_IDLE);
                }
            }
        }
        return state == STATE_SETTLING;
    }

    public View findTopChildUnder(int x, int y) {
        for (int n = parent.getChildCount() - 1; n >= 0; n--) {
            View child = parent.getChildAt(n);
            if (isViewUnder(child, x, y)) return child;
        }
        return null;
    }

    public boolean isViewUnder(View view, int x, int y) {
        return view != null && x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom();
    }

    private boolean tryCapture(View child, int pointerId) {
        if (child == captured && activePointerId == pointerId) return true;
        if (child != null && callback.tryCaptureView(child, pointerId)) {
            captureChildView(child, pointerId);
            return true;
        }
        return false;
    }

    private void track(MotionEvent ev) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
    }

    public boolean shouldInterceptTouchEvent(MotionEvent ev) {
        // Only the first pointer is read here, and secondary pointers fall into the default case.
        // The AndroidX class records every pointer and lets a new one take over or release the
        // drag.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) cancel();
        track(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                activePointerId = ev.getPointerId(0);
                View child = findTopChildUnder((int) downX, (int) downY);
                if (child == captured && state == STATE_SETTLING) tryCapture(child, activePointerId);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // The child is looked up at the down position. The AndroidX class looks under the
                // pointer's current position, and also skips capture when the clamp callbacks
                // would keep the view still.
                View child = findTopChildUnder((int) downX, (int) downY);
                if (child != null && state != STATE_DRAGGING && exceedsSlop(child, dx, dy)) {
                    tryCapture(child, ev.getPointerId(0));
                }
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancel();
                break;
            default:
                break;
        }
        return state == STATE_DRAGGING;
    }

    private boolean exceedsSlop(View child, float dx, float dy) {
        boolean h = callback.getViewHorizontalDragRange(child) > 0;
        boolean v = callback.getViewVerticalDragRange(child) > 0;
        if (h && v) return dx * dx + dy * dy > touchSlop * touchSlop;
        if (h) return Math.abs(dx) > touchSlop;
        if (v) return Math.abs(dy) > touchSlop;
        return false;
    }

    public void processTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) cancel();
        track(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                View child = findTopChildUnder((int) downX, (int) downY);
                tryCapture(child, ev.getPointerId(0));
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (state == STATE_DRAGGING && captured != null) {
                    int dx = (int) (ev.getX() - lastX);
                    int dy = (int) (ev.getY() - lastY);
                    dragTo(captured.getLeft() + dx, captured.getTop() + dy, dx, dy);
                } else {
                    View child = findTopChildUnder((int) downX, (int) downY);
                    if (child != null && exceedsSlop(child, ev.getX() - downX, ev.getY() - downY)) tryCapture(child, ev.getPointerId(0));
                }
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (state == STATE_DRAGGING) {
                    // Velocities are capped only at the maximum fling speed. The AndroidX class
                    // also turns any speed below the minimum fling velocity into zero before
                    // calling onViewReleased.
                    velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                    release(velocityTracker.getXVelocity(), velocityTracker.getYVelocity());
                }
                cancel();
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (state == STATE_DRAGGING) release(0, 0);
                cancel();
                break;
            }
            default:
                break;
        }
    }

    private void dragTo(int left, int top, int dx, int dy) {
        int oldLeft = captured.getLeft();
        int oldTop = captured.getTop();
        int clampedX = dx != 0 ? callback.clampViewPositionHorizontal(captured, left, dx) : oldLeft;
        int clampedY = dy != 0 ? callback.clampViewPositionVertical(captured, top, dy) : oldTop;
        if (dx != 0) captured.offsetLeftAndRight(clampedX - oldLeft);
        if (dy != 0) captured.offsetTopAndBottom(clampedY - oldTop);
        if (dx != 0 || dy != 0) {
            callback.onViewPositionChanged(captured, clampedX, clampedY, clampedX - oldLeft, clampedY - oldTop);
        }
    }

    private void release(float xvel, float yvel) {
        View view = captured;
        callback.onViewReleased(view, xvel, yvel);
        if (state == STATE_DRAGGING) setState(STATE_IDLE);
    }
}
