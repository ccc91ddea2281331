// Stand-in for androidx.viewpager2 (not served here): ViewPager2, which shows its adapter's items one page at a time
// (each page the pager's size, side by side), moves between them with setCurrentItem or a swipe, and tells its callbacks
// and page transformer.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    private RecyclerView.Adapter adapter;
    private final List<RecyclerView.ViewHolder> holders = new ArrayList<>();
    private final List<Integer> types = new ArrayList<>();
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private PageTransformer transformer;
    private int orientation = ORIENTATION_HORIZONTAL;
    private int currentItem;
    private int offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private boolean userInputEnabled = true;
    private float downPos, lastPos;
    private boolean dragging;
    private final int touchSlop;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            rebuild();
        }
    };

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        String value = attrs != null ? attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") : null;
        if ("1".equals(value) || "vertical".equals(value)) orientation = ORIENTATION_VERTICAL;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        currentItem = 0;
        for (RecyclerView.ViewHolder holder : holders) removeView(holder.itemView);
        holders.clear();
        types.clear();
        rebuild();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * Every item gets its own holder and is bound again on each data change, with nothing
     * recycled, whereas the library's RecyclerView creates and binds only pages near the current
     * one.
     */
    @SuppressWarnings("unchecked")
    private void rebuild() {
        int count = adapter != null ? adapter.getItemCount() : 0;
        while (holders.size() > count) {
            removeView(holders.remove(holders.size() - 1).itemView);
            types.remove(types.size() - 1);
        }
        for (int n = 0; n < count; n++) {
            int type = adapter.getItemViewType(n);
            RecyclerView.ViewHolder holder = n < holders.size() ? holders.get(n) : null;
            if (holder == null || types.get(n) != type) {
                if (holder != null) removeView(holder.itemView);
                holder = adapter.onCreateViewHolder(this, type);
                if (n < holders.size()) {
                    holders.set(n, holder);
                    types.set(n, type);
                } else {
                    holders.add(holder);
                    types.add(type);
                }
                addView(holder.itemView, n, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            adapter.onBindViewHolder(holder, n, Collections.emptyList());
        }
        if (currentItem >= count) currentItem = Math.max(0, count - 1);
        requestLayout();
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * The limit is only stored; every page is laid out whatever its value.
     */
    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return userInputEnabled;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    public void setPageTransformer(PageTransformer transformer) {
        this.transformer = transformer;
        applyTransformer();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and the jump is instant with no SETTLING state; choosing the page
     * already shown still reports onPageScrolled here, where the library returns without any
     * callback.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = adapter != null ? adapter.getItemCount() : 0;
        if (count == 0) return;
        item = Math.max(0, Math.min(item, count - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        scrollToPage();
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) callback.onPageScrolled(item, 0f, 0);
        if (changed) {
            for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) callback.onPageSelected(item);
        }
    }

    private int pageSize() {
        return orientation == ORIENTATION_HORIZONTAL ? getWidth() : getHeight();
    }

    private void scrollToPage() {
        int offset = currentItem * pageSize();
        if (orientation == ORIENTATION_HORIZONTAL) scrollTo(offset, 0);
        else scrollTo(0, offset);
        applyTransformer();
    }

    private void applyTransformer() {
        int size = pageSize();
        if (transformer == null || size == 0) return;
        int scroll = orientation == ORIENTATION_HORIZONTAL ? getScrollX() : getScrollY();
        for (int n = 0; n < holders.size(); n++) {
            View page = holders.get(n).itemView;
            int start = orientation == ORIENTATION_HORIZONTAL ? page.getLeft() : page.getTop();
            transformer.transformPage(page, (start - scroll) / (float) size);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        int maxW = 0, maxH = 0;
        for (RecyclerView.ViewHolder holder : holders) {
            View child = holder.itemView;
            int ws = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? widthSpec
                    : MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            int hs = MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY
                    ? MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightSpec));
            child.measure(ws, hs);
            maxW = Math.max(maxW, child.getMeasuredWidth());
            maxH = Math.max(maxH, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(maxW + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(maxH + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int n = 0; n < holders.size(); n++) {
            View child = holders.get(n).itemView;
            int left = orientation == ORIENTATION_HORIZONTAL ? n * width : 0;
            int top = orientation == ORIENTATION_VERTICAL ? n * height : 0;
            child.layout(left + getPaddingLeft(), top + getPaddingTop(), left + width - getPaddingRight(), top + height - getPaddingBottom());
        }
        scrollToPage();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!userInputEnabled) return false;
        float pos = orientation == ORIENTATION_HORIZONTAL ? ev.getX() : ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPos = lastPos = pos;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(pos - downPos) > touchSlop) {
                    dragging = true;
                    lastPos = pos;
                    for (OnPageChangeCallback c : new ArrayList<>(callbacks)) c.onPageScrollStateChanged(SCROLL_STATE_DRAGGING);
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!userInputEnabled) return false;
        float pos = orientation == ORIENTATION_HORIZONTAL ? ev.getX() : ev.getY();
        int size = pageSize();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPos = lastPos = pos;
                return true;
            case MotionEvent.ACTION_MOVE: {
                int delta = (int) (lastPos - pos);
                lastPos = pos;
                int max = Math.max(0, (holders.size() - 1) * size);
                int scroll = orientation == ORIENTATION_HORIZONTAL ? getScrollX() : getScrollY();
                int next = Math.max(0, Math.min(max, scroll + delta));
                if (orientation == ORIENTATION_HORIZONTAL) scrollTo(next, 0);
                else scrollTo(0, next);
                if (size > 0) {
                    int position = next / size;
                    for (OnPageChangeCallback c : new ArrayList<>(callbacks)) {
                        c.onPageScrolled(position, (next % size) / (float) size, next % size);
                    }
                }
                applyTransformer();
                return true;
            }
            // Release snaps to the nearest page by scroll position alone, with no fling speed or
            // settling animation, unlike the library's snapping.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int scroll = orientation == ORIENTATION_HORIZONTAL ? getScrollX() : getScrollY();
                int target = size > 0 ? Math.round(scroll / (float) size) : currentItem;
                dragging = false;
                setCurrentItem(target, false);
                for (OnPageChangeCallback c : new ArrayList<>(callbacks)) c.onPageScrollStateChanged(SCROLL_STATE_IDLE);
                return true;
            }
            default:
                return true;
        }
    }
}
