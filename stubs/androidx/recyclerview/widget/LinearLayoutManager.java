// Stand-in for androidx.recyclerview (not served here): LinearLayoutManager, which tells its RecyclerView to lay items out
// in one vertical or horizontal line.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int orientation;
    private boolean reverseLayout;
    private boolean stackFromEnd;

    public LinearLayoutManager(Context context) {
        this(VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, reverseLayout);
    }

    /** The renamed constructor without a context. */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        this.reverseLayout = reverseLayout;
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(VERTICAL, false);
        if (attrs != null) {
            int orientationAttr = androidx.core.content.res.AttrValues.integer(context, attrs, "orientation", VERTICAL);
            if (orientationAttr == HORIZONTAL) orientation = HORIZONTAL;
            reverseLayout = androidx.core.content.res.AttrValues.bool(attrs, "reverseLayout", false);
            stackFromEnd = androidx.core.content.res.AttrValues.bool(attrs, "stackFromEnd", false);
        }
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.orientation = orientation;
        requestLayout();
    }

    public int getOrientation() {
        return orientation;
    }

    public void setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
        requestLayout();
    }

    public boolean getReverseLayout() {
        return reverseLayout;
    }

    /**
     * Only stores the flag: no relayout is requested and nothing in this stub reads it, so items
     * are never stacked from the end; the real LinearLayoutManager requests a layout and honours
     * the flag.
     */
    public void setStackFromEnd(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
    }

    public boolean getStackFromEnd() {
        return stackFromEnd;
    }

    @Override
    public boolean b() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean c() {
        return orientation == VERTICAL;
    }

    @Override
    public int c(RecyclerView.a0 state) {
        return orientation == HORIZONTAL ? j(state) : 0;
    }

    @Override
    public int f(RecyclerView.a0 state) {
        return orientation == VERTICAL ? j(state) : 0;
    }

    /** computeScrollRange: the extent of all items along the orientation. */
    public int j(RecyclerView.a0 state) {
        int extent = 0;
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            extent += orientation == VERTICAL ? child.getHeight() : child.getWidth();
        }
        return extent;
    }

    private boolean visible(View child, boolean completely) {
        if (recyclerView == null) return false;
        int start = orientation == VERTICAL ? recyclerView.getScrollY() : recyclerView.getScrollX();
        int end = start + (orientation == VERTICAL ? recyclerView.getHeight() : recyclerView.getWidth());
        int a = orientation == VERTICAL ? child.getTop() : child.getLeft();
        int b = orientation == VERTICAL ? child.getBottom() : child.getRight();
        return completely ? a >= start && b <= end : b > start && a < end;
    }

    private int find(boolean first, boolean completely) {
        int count = getItemCount();
        for (int k = 0; k < count; k++) {
            int position = first ? k : count - 1 - k;
            View child = findViewByPosition(position);
            if (child != null && visible(child, completely)) return position;
        }
        return RecyclerView.NO_POSITION;
    }

    public int findFirstVisibleItemPosition() {
        return find(true, false);
    }

    public int findLastVisibleItemPosition() {
        return find(false, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return find(true, true);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return find(false, true);
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        scrollToPosition(position);
        if (recyclerView != null) {
            recyclerView.scrollBy(orientation == HORIZONTAL ? -offset : 0, orientation == VERTICAL ? -offset : 0);
        }
    }
}
