/*
 * Drives a RecyclerView from two collections: a pending HashSet that addItem and removeItem edit,
 * and an applied ArrayList that the RecyclerView callbacks read. applyDiff sorts the pending set,
 * diffs it against the applied list, swaps in the new contents and sends out the resulting
 * notifications. Until then, pending edits stay invisible. When binding throws, the error is
 * logged, the position is stored, and one main-thread runnable is posted again five seconds after
 * the latest failure to re-notify those positions. The methods that edit or read these collections
 * share the adapter's monitor.
 */
package app.home.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArraySet;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.queue.ItemViewHolder;
import app.home.items.BaseHomeItem;
import app.home.items.HorizontalListItem;
import app.logging.AppLogger;
import app.trip.rx.Logger2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public class HomeAdapter extends RecyclerView.Adapter {
    public static final KProperty[] delegates;
    public final Logger2 logger;
    /**
     * Pending items in no particular order; duplicates collapse according to the item's equals and
     * hashCode.
     */
    public final Lazy list;
    /**
     * Sorted snapshot that the RecyclerView sees; only applyDiff replaces its contents.
     */
    public final Lazy listApplied;
    public final Lazy handler;
    /**
     * Positions whose binding threw, waiting for the delayed re-notify; as an ArraySet it keeps
     * each position only once.
     */
    public final Lazy positionList;
    public final Lazy runnable;

    static {
        KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeAdapter.class), "list", "getList()Ljava/util/HashSet;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeAdapter.class), "listApplied", "getListApplied()Ljava/util/ArrayList;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeAdapter.class), "handler", "getHandler()Landroid/os/Handler;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeAdapter.class), "positionList", "getPositionList()Landroidx/collection/ArraySet;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeAdapter.class), "runnable", "getRunnable()Ljava/lang/Runnable;"))};
        delegates = properties;
    }

    public final HashSet<BaseHomeItem> getList() {
        Lazy lazy = this.list;
        KProperty property = delegates[0];
        return (HashSet<BaseHomeItem>) lazy.getValue();
    }

    public final ArrayList<BaseHomeItem> getListApplied() {
        Lazy lazy = this.listApplied;
        KProperty property = delegates[1];
        return (ArrayList<BaseHomeItem>) lazy.getValue();
    }

    public final Handler getHandler() {
        Lazy lazy = this.handler;
        KProperty property = delegates[2];
        return (Handler) lazy.getValue();
    }

    public final ArraySet<Integer> getPositionList() {
        Lazy lazy = this.positionList;
        KProperty property = delegates[3];
        return (ArraySet<Integer>) lazy.getValue();
    }

    public final Runnable getRunnable() {
        Lazy lazy = this.runnable;
        KProperty property = delegates[4];
        return (Runnable) lazy.getValue();
    }

    public final synchronized void applyDiff() {
        // Sorts by ascending getViewType2; sortedWith returns a new list and leaves the pending
        // set untouched.
        List<BaseHomeItem> tempList = CollectionsKt.sortedWith(this.getList(), new ItemComparator<BaseHomeItem>());
        // The callback holds the applied list itself, not a copy, so the diff has to be computed
        // before that list is cleared below.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(this.getListApplied(), tempList));
        // The applied list is swapped before dispatch, so getItemCount and binding already see the
        // new items when RecyclerView handles the notifications.
        this.getListApplied().clear();
        this.getListApplied().addAll(tempList);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Only edits the pending set, so nothing reaches the RecyclerView until applyDiff. The shared
     * monitor keeps the set from changing while applyDiff sorts it.
     */
    public final synchronized void addItem(BaseHomeItem item) {
        this.getList().add(item);
    }

    public final synchronized void removeItem(BaseHomeItem item) {
        this.getList().remove(item);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is used directly as the layout resource to inflate, so getViewType must
        // return a layout id.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        // Views of the horizontal list layout get an extra setup step from its binder right after
        // inflation.
        if (viewType == HorizontalListItem.binder.getLayoutId()) {
            HorizontalListItem.binder.bindView(viewHolder.itemView);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;

        try {
            // Reads the applied list, the same list that getItemCount sizes.
            this.getListApplied().get(position).bindViewHolder(holder, position);
        } catch (Throwable error) {
            Logger2 logger = this.logger;
            String simpleName = this.getClass().getSimpleName();
            ((AppLogger) logger).logNonFatal(simpleName, "[HomeAdapter][onBindViewHolder]", error);
            // Remember the failed position and retry it a little later.
            this.getPositionList().add(position);
            // Removing the callback before posting pushes the retry back with each failure. For
            // example, failures at 0 s and 3 s give a single run at 8 s that covers both
            // positions. The lazy runnable is one instance, which removeCallbacks needs in order
            // to match it.
            this.getHandler().removeCallbacks(this.getRunnable());
            this.getHandler().postDelayed(this.getRunnable(), 5000L);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return this.getListApplied().get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        // Counts the applied list, not the pending set, so the count lags until applyDiff runs.
        return this.getListApplied().size();
    }

    /**
     * Static entry point that RefreshRunnable uses to trigger the re-notify.
     */
    public static final void flushPending(HomeAdapter adapter) {
        adapter.notifyPendingChanges();
    }

    // Re-notifies the positions whose binding failed, skipping those no longer in range.
    public final synchronized void notifyPendingChanges() {
        for (Integer index : this.getPositionList()) {
            int itemCount = this.getItemCount();
            int position = index;
            // For example, with 4 items a stored position 4 is passed over while position 3 is
            // re-notified.
            if (position < 0 || itemCount <= position) {
                continue;
            }

            // A range of one with a null payload asks RecyclerView to fully rebind that single
            // item.
            this.notifyItemRangeChanged(position, 1, null);
        }
        // The set is cleared after the loop rather than inside it, so it is not changed during
        // iteration; positions that were passed over are dropped too.
        this.getPositionList().clear();
    }

    public HomeAdapter(Logger2 logger) {
        super();
        this.logger = logger;
        this.list = LazyKt.lazy(HashSetFactory.INSTANCE);
        this.listApplied = LazyKt.lazy(ArrayListFactory.INSTANCE);
        this.handler = LazyKt.lazy(MainHandlerFactory.INSTANCE);
        this.positionList = LazyKt.lazy(PositionSetFactory.INSTANCE);
        // The runnable captures this adapter, and the lazy keeps it a single instance for the
        // adapter's whole life.
        this.runnable = LazyKt.lazy((Function0) (new Function0() {
            public final RefreshRunnable invoke() {
                return new RefreshRunnable(HomeAdapter.this);
            }
        }));
    }

    /**
     * Lets DiffUtil compare the old applied list with the new sorted list. Identity is decided by
     * isSameItem and content by isSameContent, both called on the new item with the old item as
     * argument.
     */
    public static final class ItemDiffCallback extends DiffUtil.Callback {
        public final List<? extends BaseHomeItem> oldList;
        public final List<? extends BaseHomeItem> newList;

        @Override
        public int getOldListSize() {
            return this.oldList.size();
        }

        @Override
        public int getNewListSize() {
            return this.newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return this.newList.get(newItemPosition).isSameItem(this.oldList.get(oldItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return this.newList.get(newItemPosition).isSameContent(this.oldList.get(oldItemPosition));
        }

        public ItemDiffCallback(List<? extends BaseHomeItem> oldList, List<? extends BaseHomeItem> newList) {
            super();
            this.oldList = oldList;
            this.newList = newList;
        }
    }
}
