// Stand-in for androidx.recyclerview (not served here): RecyclerView, which creates and binds a view for each item of its
// adapter, lays them out one after another (vertically or horizontally, as its LinearLayoutManager says) and follows the
// adapter's notify calls. Renamed inner names used by the code: d0 (ViewHolder), g (Adapter), u (RecycledViewPool), a0 (State).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private RecycledViewPool pool;
    /**
     * One holder and one child view are kept for every adapter item, created and bound up front,
     * so views are recycled only when items are removed or change view type; the real RecyclerView
     * keeps only the views on screen and a few spare.
     */
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final a0 state = new a0();
    private final Rect tmpRect = new Rect();
    private ItemAnimator itemAnimator;
    private boolean hasFixedSize;
    private int contentExtent;
    /** The content's extent at the last layout, from which a reversed list keeps its end (item 0) in place. */
    private int laidOutExtent;
    private int scrollState = SCROLL_STATE_IDLE;
    private float lastX, lastY, downX, downY;
    private final int touchSlop;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebindAll();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (adapter != null && positionStart + itemCount > adapter.getItemCount()) {
                // a change reported at an old position while DiffUtil still dispatches (removals follow): bind all after
                post(RecyclerView.this::rebindAll);
                return;
            }
            for (int n = positionStart; n < positionStart + itemCount && n < holders.size(); n++) rebind(n);
            afterChange();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (positionStart > holders.size()) {
                rebindAll();
                return;
            }
            for (int n = 0; n < itemCount; n++) insertHolder(positionStart + n);
            afterChange();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            for (int n = 0; n < itemCount && positionStart < holders.size(); n++) removeHolder(positionStart);
            afterChange();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            for (int n = 0; n < itemCount; n++) {
                int from = fromPosition < toPosition ? fromPosition : fromPosition + n;
                int to = fromPosition < toPosition ? toPosition + itemCount - 1 : toPosition + n;
                if (from >= holders.size() || to >= holders.size()) continue;
                ViewHolder holder = holders.remove(from);
                holders.add(to, holder);
                removeViewInLayout(holder.itemView);
                addViewInLayout(holder.itemView, to, holder.itemView.getLayoutParams(), true);
            }
            afterChange();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        // app:layoutManager names the layout manager class, made with its (Context, AttributeSet, int, int) constructor.
        String name = androidx.core.content.res.AttrValues.string(context, attrs, "layoutManager");
        if (name != null && !name.isEmpty()) {
            String full = name.startsWith(".") ? context.getPackageName() + name
                    : name.contains(".") ? name : RecyclerView.class.getPackage().getName() + "." + name;
            try {
                Class<?> type = Class.forName(full, false, context.getClassLoader());
                // Only the (Context, AttributeSet, int, int) constructor is tried, and its absence
                // throws; the real RecyclerView falls back to the class's no-argument constructor.
                setLayoutManager((LayoutManager) type.getConstructor(Context.class, AttributeSet.class, int.class, int.class)
                        .newInstance(context, attrs, defStyle, 0));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not instantiate the LayoutManager: " + full, e);
            }
        }
    }

    // ----- adapter and items -----

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            this.adapter.onDetachedFromRecyclerView(this);
        }
        for (ViewHolder holder : new ArrayList<>(holders)) recycle(holder);
        holders.clear();
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        rebindAll();
    }

    /**
     * removeAndRecycleExistingViews is ignored, and this behaves as setAdapter, recycling every
     * view; the real swapAdapter keeps the existing views when the flag is false.
     */
    public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
        setAdapter(adapter);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (this.layoutManager != null) this.layoutManager.recyclerView = null;
        this.layoutManager = layoutManager;
        if (layoutManager != null) layoutManager.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * The flag is stored but nothing in this stub reads it, so adapter changes always request a
     * layout; the real RecyclerView uses it to skip relayout on item changes.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public boolean hasFixedSize() {
        return hasFixedSize;
    }

    /**
     * The animator is only stored and never run, so changes appear without animation; the field
     * starts as null, whereas the real RecyclerView starts with a DefaultItemAnimator.
     */
    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setRecycledViewPool(RecycledViewPool pool) {
        this.pool = pool;
    }

    public RecycledViewPool getRecycledViewPool() {
        if (pool == null) pool = new u();
        return pool;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
        requestLayout();
        invalidate();
    }

    public int getItemDecorationCount() {
        return decorations.size();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public int getScrollState() {
        return scrollState;
    }

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) return holder;
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder != null ? holder.position : NO_POSITION;
    }

    public int getChildLayoutPosition(View child) {
        return getChildAdapterPosition(child);
    }

    /**
     * Any position below the item count gives its holder, even one scrolled off screen, because
     * every item keeps one; the real method returns null for positions that are not laid out.
     */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    private void afterChange() {
        for (int n = 0; n < holders.size(); n++) holders.get(n).position = n;
        requestLayout();
        invalidate();
    }

    private void rebindAll() {
        int count = adapter != null ? adapter.getItemCount() : 0;
        while (holders.size() > count) removeHolder(holders.size() - 1);
        for (int n = 0; n < count; n++) {
            if (n < holders.size()) {
                rebind(n);
            } else {
                insertHolder(n);
            }
        }
        afterChange();
    }

    private void rebind(int position) {
        ViewHolder holder = holders.get(position);
        int type = adapter.getItemViewType(position);
        if (holder.viewType != type) {
            removeHolder(position);
            insertHolder(position);
            return;
        }
        holder.position = position;
        holder.boundPosition = position;
        // Binding always gets an empty payload list: a payload from notifyItemChanged(position,
        // payload) reaches the two-argument onItemRangeChanged and is dropped, whereas the real
        // RecyclerView hands it to onBindViewHolder.
        adapter.onBindViewHolder(holder, position, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    private void insertHolder(int position) {
        int type = adapter.getItemViewType(position);
        ViewHolder holder = getRecycledViewPool().getRecycledView(type);
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this, type);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
        }
        holder.viewType = type;
        holder.owner = this;
        holder.position = position;
        holders.add(position, holder);
        holder.boundPosition = position;
        adapter.onBindViewHolder(holder, position, Collections.emptyList());
        LayoutParams params = toRecyclerParams(holder.itemView.getLayoutParams());
        addViewInLayout(holder.itemView, position, params, true);
        for (int n = position + 1; n < holders.size(); n++) holders.get(n).position = n;
    }

    private void removeHolder(int position) {
        ViewHolder holder = holders.remove(position);
        removeViewInLayout(holder.itemView);
        recycle(holder);
    }

    @SuppressWarnings("unchecked")
    private void recycle(ViewHolder holder) {
        holder.position = NO_POSITION;
        holder.owner = null;
        if (adapter != null) adapter.onViewRecycled(holder);
        getRecycledViewPool().putRecycledView(holder);
    }

    private LayoutParams toRecyclerParams(ViewGroup.LayoutParams params) {
        if (params instanceof LayoutParams) return (LayoutParams) params;
        if (params instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) params);
        if (params != null) return new LayoutParams(params);
        return generateDefaultLayoutParams();
    }

    // ----- layout -----

    private boolean vertical() {
        // Without a layout manager the items are still measured and laid out as a vertical list;
        // the real RecyclerView skips layout and shows no items until a layout manager is set.
        return !(layoutManager instanceof LinearLayoutManager) || ((LinearLayoutManager) layoutManager).getOrientation() == VERTICAL;
    }

    private void decorInsets(View child, Rect out) {
        out.set(0, 0, 0, 0);
        for (ItemDecoration decoration : decorations) {
            tmpRect.set(0, 0, 0, 0);
            decoration.getItemOffsets(tmpRect, child, this, state);
            out.left += tmpRect.left;
            out.top += tmpRect.top;
            out.right += tmpRect.right;
            out.bottom += tmpRect.bottom;
        }
    }

    private static int childSpec(int parentSpec, int padding, int childDimension, boolean scrolls) {
        int size = Math.max(0, MeasureSpec.getSize(parentSpec) - padding);
        int mode = MeasureSpec.getMode(parentSpec);
        if (childDimension >= 0) return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
        if (scrolls) {
            if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT && mode != MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(size, mode);
            }
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
            return mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        return mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
    }

    /**
     * Notifications are applied at once, but their positions may be those of a list in between (DiffUtil
     * sends its steps from the end, and the adapter already holds the new list), as a real RecyclerView
     * only binds at layout. Before measuring, the holders are brought in line with the adapter: their
     * count, and at each position the view type and the item bound.
     */
    private void reconcileWithAdapter() {
        if (adapter == null) return;
        int count = adapter.getItemCount();
        if (holders.size() != count) {
            rebindAll();
            return;
        }
        for (int n = 0; n < count; n++) {
            ViewHolder holder = holders.get(n);
            if (holder.viewType != adapter.getItemViewType(n) || holder.boundPosition != n) rebind(n);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        reconcileWithAdapter();
        boolean vertical = vertical();
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int along = 0;
        int across = 0;
        Rect insets = new Rect();
        for (ViewHolder holder : holders) {
            View child = holder.itemView;
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            decorInsets(child, insets);
            lp.decorInsets.set(insets);
            int usedH = padH + lp.leftMargin + lp.rightMargin + insets.left + insets.right;
            int usedV = padV + lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
            child.measure(childSpec(widthSpec, usedH, lp.width, !vertical),
                    childSpec(heightSpec, usedV, lp.height, vertical));
            int w = child.getMeasuredWidth() + usedH - padH;
            int h = child.getMeasuredHeight() + usedV - padV;
            if (vertical) {
                along += h;
                across = Math.max(across, w);
            } else {
                along += w;
                across = Math.max(across, h);
            }
        }
        contentExtent = along;
        int wantW = (vertical ? across : along) + padH;
        int wantH = (vertical ? along : across) + padV;
        setMeasuredDimension(resolveSize(Math.max(wantW, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(wantH, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = vertical();
        boolean reverse = layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).getReverseLayout();
        int offset = 0;
        int width = r - l;
        int height = b - t;
        for (int n = 0; n < holders.size(); n++) {
            View child = holders.get(reverse ? holders.size() - 1 - n : n).itemView;
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = lp.decorInsets;
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (vertical) {
                int left = getPaddingLeft() + lp.leftMargin + insets.left;
                int top = getPaddingTop() + offset + lp.topMargin + insets.top;
                child.layout(left, top, left + cw, top + ch);
                offset += ch + lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
            } else {
                int left = getPaddingLeft() + offset + lp.leftMargin + insets.left;
                int top = getPaddingTop() + lp.topMargin + insets.top;
                child.layout(left, top, left + cw, top + ch);
                offset += cw + lp.leftMargin + lp.rightMargin + insets.left + insets.right;
            }
        }
        contentExtent = offset;
        // A reversed list shows its end (item 0) first and keeps it in place as items come, as the real one does.
        int grown = reverse ? offset - laidOutExtent : 0;
        laidOutExtent = offset;
        if (grown != 0) {
            scrollTo(vertical ? 0 : Math.max(0, getScrollX() + grown), vertical ? Math.max(0, getScrollY() + grown) : 0);
        }
        clampScroll(vertical ? height - getPaddingTop() - getPaddingBottom() : width - getPaddingLeft() - getPaddingRight());
    }

    private int viewport() {
        return vertical() ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private void clampScroll(int viewport) {
        int max = Math.max(0, contentExtent - viewport);
        if (vertical()) {
            if (getScrollY() > max) scrollTo(0, max);
        } else {
            if (getScrollX() > max) scrollTo(max, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) decoration.onDraw(canvas, this, state);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (ItemDecoration decoration : decorations) decoration.onDrawOver(canvas, this, state);
    }

    // ----- scrolling -----

    private boolean scrollsVertically() {
        // With no layout manager, vertical scrolling is allowed here; the real RecyclerView does
        // not scroll until a layout manager is set.
        return layoutManager != null ? layoutManager.canScrollVertically() : true;
    }

    private boolean scrollsHorizontally() {
        return layoutManager != null && layoutManager.canScrollHorizontally();
    }

    @Override
    public void scrollBy(int x, int y) {
        int max = Math.max(0, contentExtent - viewport());
        int oldX = getScrollX(), oldY = getScrollY();
        if (vertical()) {
            if (!scrollsVertically()) return;
            scrollTo(0, Math.max(0, Math.min(max, oldY + y)));
        } else {
            if (!scrollsHorizontally()) return;
            scrollTo(Math.max(0, Math.min(max, oldX + x)), 0);
        }
        int dx = getScrollX() - oldX, dy = getScrollY() - oldY;
        if (dx != 0 || dy != 0) {
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, dx, dy);
        }
    }

    /**
     * The item's leading edge is scrolled to the top (or left) padding, clamped to the scroll
     * range; the real LinearLayoutManager scrolls only as far as needed to make the item visible.
     */
    public void scrollToPosition(int position) {
        if (position < 0 || position >= holders.size()) return;
        View child = holders.get(position).itemView;
        if (vertical()) {
            scrollBy(0, child.getTop() - getPaddingTop() - getScrollY());
        } else {
            scrollBy(child.getLeft() - getPaddingLeft() - getScrollX(), 0);
        }
    }

    /**
     * Jumps to the position at once, with no animation, as scrollToPosition does; the real method
     * animates the scroll.
     */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    /**
     * Scrolls at once, with no animation; the real smoothScrollBy animates the distance.
     */
    public void smoothScrollBy(int dx, int dy) {
        scrollBy(dx, dy);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (!vertical() || !scrollsVertically()) return false;
        int max = Math.max(0, contentExtent - viewport());
        return direction < 0 ? getScrollY() > 0 : getScrollY() < max;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (vertical() || !scrollsHorizontally()) return false;
        int max = Math.max(0, contentExtent - viewport());
        return direction < 0 ? getScrollX() > 0 : getScrollX() < max;
    }

    @Override
    protected int computeVerticalScrollRange() {
        // With no layout manager the laid-out content extent is returned; the real RecyclerView
        // returns 0.
        return layoutManager != null ? layoutManager.f(state) : contentExtent;
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return layoutManager != null ? layoutManager.c(state) : 0;
    }

    private void setScrollState(int newState) {
        if (scrollState == newState) return;
        scrollState = newState;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrollStateChanged(this, newState);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float d = vertical() ? Math.abs(event.getY() - downY) : Math.abs(event.getX() - downX);
                if (d > touchSlop && (vertical() ? scrollsVertically() : scrollsHorizontally())) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * There is no velocity tracking: lifting the finger stops the scroll at once, with no fling
     * and no settling state, unlike the real RecyclerView.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy((int) (lastX - event.getX()), (int) (lastY - event.getY()));
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return false;
        }
    }

    // ----- layout params -----

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return vertical() ? new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return toRecyclerParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        final Rect decorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.LayoutParams) source);
        }
    }

    // ----- nested types -----

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int viewType = INVALID_TYPE;
        /** The position whose item the holder was last bound to (a later insertion or removal moves the holder). */
        int boundPosition = NO_POSITION;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return viewType;
        }

        public final long getItemId() {
            // The id is asked of the adapter on each call, even without stable ids; the real
            // ViewHolder returns the id stored at bind time, which is NO_ID unless the adapter has
            // stable ids.
            return owner != null && owner.adapter != null && position != NO_POSITION ? owner.adapter.getItemId(position) : NO_ID;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position=" + position + "}";
        }
    }

    /** ViewHolder under its renamed name; a_4 is itemView. */
    public abstract static class d0 extends ViewHolder {
        public final View a_4;

        public d0(View itemView) {
            super(itemView);
            a_4 = itemView;
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();
        private boolean hasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            this.hasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return hasStableIds;
        }

        public void onViewRecycled(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public final boolean hasObservers() {
            return !observers.isEmpty();
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeChanged(positionStart, itemCount);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeRemoved(positionStart, itemCount);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeMoved(fromPosition, toPosition, 1);
        }

        /** The adapter's observable (mObservable) under its renamed name. */
        public final AdapterDataObservable a_4 = new AdapterDataObservable(this);
    }

    /** The observable of an adapter under its renamed members: a(int, int, Object) notifyItemRangeChanged. */
    public static final class AdapterDataObservable {
        private final Adapter<?> adapter;

        AdapterDataObservable(Adapter<?> adapter) {
            this.adapter = adapter;
        }

        /** notifyItemRangeChanged(positionStart, itemCount, payload) */
        public void a(int positionStart, int itemCount, Object payload) {
            adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }
    }

    /**
     * Adapter under its renamed name: a() getItemCount, b(int) getItemViewType, b(ViewGroup, int) onCreateViewHolder,
     * b(holder, int) onBindViewHolder.
     */
    public abstract static class g<VH extends d0> extends Adapter<VH> {
        public abstract int a();

        public int b(int position) {
            return 0;
        }

        public abstract VH b(ViewGroup parent, int viewType);

        public abstract void b(VH holder, int position);

        @Override
        public int getItemCount() {
            return a();
        }

        @Override
        public int getItemViewType(int position) {
            return b(position);
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return b(parent, viewType);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            b(holder, position);
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public boolean canScrollHorizontally() {
            return b();
        }

        public boolean canScrollVertically() {
            return c();
        }

        /** canScrollHorizontally, under its renamed name. */
        public boolean b() {
            return false;
        }

        /** canScrollVertically, under its renamed name. */
        public boolean c() {
            return false;
        }

        /** computeHorizontalScrollRange, under its renamed name. */
        public int c(a0 state) {
            return 0;
        }

        /** computeVerticalScrollRange, under its renamed name. */
        public int f(a0 state) {
            return 0;
        }

        public int getChildCount() {
            return recyclerView != null ? recyclerView.getChildCount() : 0;
        }

        public View getChildAt(int index) {
            return recyclerView != null ? recyclerView.getChildAt(index) : null;
        }

        public int getItemCount() {
            return recyclerView != null && recyclerView.adapter != null ? recyclerView.adapter.getItemCount() : 0;
        }

        public View findViewByPosition(int position) {
            ViewHolder holder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(position) : null;
            return holder != null ? holder.itemView : null;
        }

        public void scrollToPosition(int position) {
            if (recyclerView != null) recyclerView.scrollToPosition(position);
        }

        public void requestLayout() {
            if (recyclerView != null) recyclerView.requestLayout();
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }
    }

    public abstract static class ItemAnimator {
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public static class State {
        RecyclerView owner;

        public int getItemCount() {
            return owner != null && owner.adapter != null ? owner.adapter.getItemCount() : 0;
        }

        /**
         * Always false, as this stub has no pre-layout pass for predictive animations; the real
         * State reports true during that pass.
         */
        public boolean isPreLayout() {
            return false;
        }
    }

    /** State under its renamed name. */
    public static class a0 extends State {
    }

    {
        state.owner = this;
    }

    /** Keeps the holders of removed items by view type for reuse; several lists may share one pool. */
    public static class RecycledViewPool {
        private final SparseArray<ArrayList<ViewHolder>> scrap = new SparseArray<>();
        private final SparseArray<Integer> max = new SparseArray<>();

        /**
         * The cap only limits later puts, so holders already pooled above it stay; the real pool
         * trims them at once.
         */
        public void setMaxRecycledViews(int viewType, int maxCount) {
            max.put(viewType, maxCount);
        }

        public void putRecycledView(ViewHolder holder) {
            ArrayList<ViewHolder> list = scrap.get(holder.viewType);
            if (list == null) {
                list = new ArrayList<>();
                scrap.put(holder.viewType, list);
            }
            if (list.size() < max.get(holder.viewType, 5) && !list.contains(holder)) list.add(holder);
        }

        public ViewHolder getRecycledView(int viewType) {
            ArrayList<ViewHolder> list = scrap.get(viewType);
            if (list == null || list.isEmpty()) return null;
            return list.remove(list.size() - 1);
        }

        public int getRecycledViewCount(int viewType) {
            ArrayList<ViewHolder> list = scrap.get(viewType);
            return list == null ? 0 : list.size();
        }

        public void clear() {
            scrap.clear();
        }
    }

    /** RecycledViewPool under its renamed name; b() is clear(). */
    public static class u extends RecycledViewPool {
        public void b() {
            clear();
        }
    }
}
