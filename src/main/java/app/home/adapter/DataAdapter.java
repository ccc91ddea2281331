/*
 * Keeps one promotion item per card of a card group and feeds those items into the base adapter's
 * pending set. updateData walks the group's children. It reuses the cached item when a card id is
 * already known and creates one otherwise. It stamps every entry it sees with the current pass
 * number, then drops the entries that pass did not stamp. The cache, keyed by card id, holds the
 * items between passes. The RecyclerView only sees the result once the base adapter's applyDiff
 * runs.
 */
package app.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;

import app.dialog.queue.ItemViewHolder;
import app.home.card.HomeCardData;
import app.home.card.HomeCardGroupData;
import app.home.items.HomePromotionItem;
import app.home.items.HorizontalListItem;
import app.home.presenter.HomePresenter2;
import app.trip.rx.Logger2;

import com.bumptech.glide.RequestManager;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DataAdapter extends HomeAdapter implements HorizontalListItem.ListHost {
    public static final KProperty[] delegates;
    /**
     * Group given at construction; hasSameId and hasSameData compare adapters through it.
     */
    public HomeCardGroupData data;
    public final String googleApiKey;
    /**
     * subject, googleApiKey, logger and requestManager are passed as they are to every
     * HomePromotionItem this adapter creates.
     */
    public final i0.d.z.d<HomePresenter2.Action> subject;
    /**
     * Screen scale applied to each view holder created for the promotion card layout.
     */
    public final float scale;
    public final Logger2 logger;
    public final g0.e.a.l requestManager;
    public long lastUpdate;
    /**
     * Count of updateData calls; it starts at 0, so the first pass stamps its entries with 1.
     */
    private long updatePass;
    /**
     * Card-id cache, built by DataMapFactory the first time getDataMap is called.
     */
    public final Lazy dataMapLazy;

    static {
        KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DataAdapter.class), "dataMap", "getDataMap()Landroidx/collection/ArrayMap;"))};
        delegates = properties;
    }

    public final ArrayMap<Long, DataAdapter.CachedItem> getDataMap() {
        Lazy lazy = this.dataMapLazy;
        KProperty property = delegates[0];
        return (ArrayMap<Long, DataAdapter.CachedItem>) lazy.getValue();
    }

    /**
     * The group ids are widened to Long before comparing, so an Integer 5 and a Long 5 match. Two
     * null ids also count as a match, and an object that is not a DataAdapter never does.
     */
    public boolean hasSameId(Object other) {
        if (other instanceof DataAdapter) {
            Number groupId = this.data.group.getId();
            Long thisId = groupId != null ? Long.valueOf(groupId.longValue()) : null;
            Number otherGroupId = ((DataAdapter) other).data.group.getId();
            if (Intrinsics.areEqual(thisId, otherGroupId != null ? Long.valueOf(otherGroupId.longValue()) : null)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Relies on the group objects' equals; anything that is not a DataAdapter gives false.
     */
    public boolean hasSameData(Object other) {
        return other instanceof DataAdapter ? Intrinsics.areEqual(this.data.group, ((DataAdapter) other).data.group) : false;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base class inflates the layout named by viewType; only holders for the promotion
        // card layout then get the ratio from scale.
        ItemViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        if (viewType == HomePromotionItem.companion.getCardLayoutRes()) {
            View itemView = viewHolder.itemView;
            HomePromotionItem.companion.bindScreenRatio(itemView, this.scale);
        }

        return viewHolder;
    }

    public final void updateData(HomeCardGroupData data) {
        // Pre-increment gives this pass a number no earlier pass used. For example, the third call
        // stamps 3, and any entry still holding 2 afterwards is stale.
        long updateTime = ++this.updatePass;
        for (HomeCardData item : data.getChildren()) {
            Number cardId = item.card.getId();
            Long id;
            // A card without an id gets the null key, so every such card in one group resolves to
            // the same cache entry.
            if (cardId != null) {
                id = cardId.longValue();
            } else {
                id = null;
            }

            DataAdapter.CachedItem cached = this.getDataMap().get(id);
            if (cached != null) {
                // Stamping lastSeen keeps this entry out of the stale sweep below.
                cached.lastSeen = updateTime;
                HomePromotionItem promotionItem = cached.item;
                // model and group are replaced, and rescheduleSelfUpdate is called, only when the
                // new value differs by equals; an unchanged card triggers neither.
                if (!Intrinsics.areEqual(item, promotionItem.model)) {
                    promotionItem.model = item;
                    promotionItem.rescheduleSelfUpdate();
                }

                promotionItem = cached.item;
                if (!Intrinsics.areEqual(data, promotionItem.group)) {
                    promotionItem.group = data;
                    promotionItem.rescheduleSelfUpdate();
                }

                // The base set is a HashSet, so adding an item that is already there leaves a
                // single copy.
                this.addItem(cached.item);
                continue;
            }

            Map<Long, DataAdapter.CachedItem> dataMap = this.getDataMap();
            // A new entry carries the current pass stamp from the start and goes into both the
            // pending set and the cache.
            DataAdapter.CachedItem newItem = new DataAdapter.CachedItem(new HomePromotionItem(this.subject, this.googleApiKey, data, item, this.logger, this.requestManager), updateTime);
            this.addItem(newItem.item);
            dataMap.put(id, newItem);
        }

        // Items not seen in this update are removed.
        Map<Long, DataAdapter.CachedItem> staleItems = new LinkedHashMap<>();
        // Stale entries are copied out first, so the cache is not modified while its entry set is
        // being iterated.
        for (Map.Entry<Long, DataAdapter.CachedItem> entry : this.getDataMap().entrySet()) {
            if (entry.getValue().lastSeen != updateTime) {
                staleItems.put(entry.getKey(), entry.getValue());
            }
        }

        for (Map.Entry<Long, DataAdapter.CachedItem> entry : staleItems.entrySet()) {
            // The item leaves the pending set and the cache together, which keeps the two in step
            // for the next pass.
            this.removeItem(entry.getValue().item);
            this.getDataMap().remove(entry.getKey());
        }
    }

    /**
     * super(logger) sets up the base adapter's lazies, and dataMapLazy is assigned before
     * updateData reads the cache. As a result, the initial group is already in the pending set
     * when construction ends, before any applyDiff.
     */
    public DataAdapter(HomeCardGroupData data, long lastUpdate, String googleApiKey, i0.d.z.d<HomePresenter2.Action> subject, float scale, Logger2 logger, g0.e.a.l requestManager) {
        super(logger);
        this.lastUpdate = lastUpdate;
        this.googleApiKey = googleApiKey;
        this.subject = subject;
        this.scale = scale;
        this.logger = logger;
        this.requestManager = requestManager;
        this.data = data;
        this.dataMapLazy = LazyKt.lazy(DataMapFactory.INSTANCE);
        this.updateData(data);
    }

    /**
     * Pairs an item with the number of the last updateData pass that contained its card.
     */
    public static final class CachedItem {
        public final HomePromotionItem item;
        public long lastSeen;

        public CachedItem(HomePromotionItem item, long lastSeen) {
            super();
            this.item = item;
            this.lastSeen = lastSeen;
        }
    }
}
