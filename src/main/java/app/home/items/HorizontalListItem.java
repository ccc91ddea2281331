/*
 * Home-screen row holding a horizontally scrolling RecyclerView whose cards come from a nested
 * adapter owned by the item. Binder.bindView sets up the row's list with a horizontal layout
 * manager and SpacingDecoration. bindViewHolder then installs the title, the adapter and an
 * AttachListener. While the row is attached, the listener subscribes to the item's notify subject,
 * and each notifyChange() emission, which refresh() sends, makes the nested adapter run
 * applyDiff(). Identity and content checks go to the adapter's hasSameId and hasSameData.
 */
package app.home.items;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.queue.ItemViewHolder;
import app.home.adapter.DataAdapter;
import app.home.adapter.HomeAdapter;
import app.resources.Dimens;
import app.resources.LayoutResources;
import app.resources.ViewIds;

import java.io.Closeable;

import k0.t.c.i;
import k0.t.c.j;
import k0.t.c.q;
import k0.t.c.v;

import vn.fenradex.android.ui.widget.CacheRecyclerView;

/**
 * AdapterType must be both a HomeAdapter and a ListHost. The casts to DataAdapter in the
 * comparison methods also need it to be a DataAdapter.
 */
public final class HorizontalListItem<AdapterType extends HomeAdapter & HorizontalListItem.ListHost> extends BaseHomeItem {
    public static final k0.w.h[] $$delegatedProperties;

    static {
        k0.w.h[] properties = new k0.w.h[1];
        q property = new q(v.a(HorizontalListItem.class), "notifySubject", "getNotifySubject()Lio/reactivex/subjects/BehaviorSubject;");
        v.a.a(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    public static final Binder binder = new Binder(null);
    public static final int layoutId = LayoutResources.app_view_home_items_horizontal_list;
    public final AdapterType adapter;
    public final Object title;
    public final int layoutRes;
    /**
     * Each item owns its own notify stream, shared with whichever AttachListener currently
     * subscribes to it.
     */
    public final k0.d notifySubject$delegate = i0.b.d.d.a(NotifySubjectFactory.INSTANCE);
    public final int viewType;

    public static final class NotifySubjectFactory extends j implements k0.t.b.a {
        public static final NotifySubjectFactory INSTANCE = new NotifySubjectFactory();

        public NotifySubjectFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new i0.d.z.a<>();
        }
    }

    public static final class Binder {
        public Binder(k0.t.c.f marker) {
        }

        public final int getLayoutId() {
            return HorizontalListItem.layoutId;
        }

        /**
         * Gives the nested list a horizontal, non-reversed LinearLayoutManager and spacing taken
         * from the base edge margin. A null view ends in a throw.
         */
        public final void bindView(View view) {
            if (view != null) {
                RecyclerView recyclerView = (CacheRecyclerView) view.findViewById(ViewIds.homePromotionList);
                i.a((Object) recyclerView, "view.homePromotionList");
                view.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), 0, false));
                RecyclerView recyclerView2 = (CacheRecyclerView) view.findViewById(ViewIds.homePromotionList);
                recyclerView2.addItemDecoration(new SpacingDecoration((int) view.getResources().getDimension(Dimens.base_margin_to_edge)));
                return;
            }
            i.a("view");
            throw null;
        }
    }

    /**
     * Ties the notify subscription to the window-attach state of one row view. bindViewHolder
     * stores it in the view's tag, so a later bind of a different item can close and remove it.
     */
    public static final class AttachListener implements View.OnAttachStateChangeListener, Closeable {
        public static final k0.w.h[] $$delegatedProperties;

        static {
            k0.w.h[] properties = new k0.w.h[1];
            q property = new q(v.a(AttachListener.class), "disposables", "getDisposables()Lio/reactivex/disposables/CompositeDisposable;");
            v.a.a(property);
            properties[0] = property;
            $$delegatedProperties = properties;
        }

        public final k0.d disposables$delegate = i0.b.d.d.a(DisposablesFactory.INSTANCE);
        public final HorizontalListItem<?> item;

        public static final class DisposablesFactory extends j implements k0.t.b.a {
            public static final DisposablesFactory INSTANCE = new DisposablesFactory();

            public DisposablesFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new i0.d.t.a();
            }
        }

        public AttachListener(HorizontalListItem<?> horizontalListItem) {
            if (horizontalListItem != null) {
                this.item = horizontalListItem;
            } else {
                i.a("item");
                throw null;
            }
        }

        @Override
        public void close() {
            k0.d lazy = this.disposables$delegate;
            k0.w.h kProperty = $$delegatedProperties[0];
            ((i0.d.t.a) lazy.getValue()).b();
        }

        /**
         * Detach calls the same close() that attach runs first, so the subscription is kept only
         * while the view is attached.
         */
        @Override
        public void onViewDetachedFromWindow(View view) {
            close();
        }

        /**
         * close() comes first so a repeated attach starts over rather than adding a second
         * subscription. Each emission from the item's subject then calls applyDiff() on the item's
         * adapter. A null view does nothing.
         */
        @Override
        public void onViewAttachedToWindow(View view) {
            if (view != null) {
                close();
                HomeAdapter adapter = this.item.adapter;
                k0.d lazy = this.disposables$delegate;
                k0.w.h kProperty = $$delegatedProperties[0];
                i0.d.t.a disposables = (i0.d.t.a) lazy.getValue();
                k0.d subjectLazy = this.item.notifySubject$delegate;
                k0.w.h subjectProperty = HorizontalListItem.$$delegatedProperties[0];
                i0.d.h observable = ((i0.d.z.a) subjectLazy.getValue()).a(i0.d.s.b.a.a());
                i.a((Object) observable, "item.notifySubject\n     \u2026dSchedulers.mainThread())");
                disposables.c(((g0.m.a.n) g0.d.a.a.a.a(view, observable, "this.`as`(AutoDispose.au\u2026copeProvider.from(view)))")).a(new AdapterRefreshConsumer(adapter)));
            }
        }

        public static final class AdapterRefreshConsumer<T> implements i0.d.v.e_2<kotlin.Unit> {
            public final HomeAdapter adapter;

            public AdapterRefreshConsumer(HomeAdapter homeAdapter) {
                this.adapter = homeAdapter;
            }

            @Override
            public final void accept(kotlin.Unit unit) {
                this.adapter.applyDiff();
            }
        }
    }

    public interface ListHost {
    }

    /**
     * Leaves spacing before the first card and after every card. With a spacing of 16 px, the
     * first card gets 16 left and 16 right and later cards get 0 left and 16 right, so neighbours
     * sit 16 px apart and both ends have a 16 px margin.
     */
    public static final class SpacingDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            if (rect == null) {
                i.a("outRect");
                throw null;
            } else if (view == null) {
                i.a("view");
                throw null;
            } else if (recyclerView == null) {
                i.a("parent");
                throw null;
            } else if (state != null) {
                if (recyclerView.getChildAdapterPosition(view) == 0) {
                    rect.left = this.spacing;
                }
                rect.right = this.spacing;
            } else {
                i.a("state");
                throw null;
            }
        }
    }

    /**
     * viewType is the caller's value returned by getViewType2, while getViewType always returns
     * the shared horizontal-list layout. A null adapter or title throws.
     */
    public HorizontalListItem(AdapterType adapter, Object title, int viewType) {
        if (adapter == null) {
            i.a("adapter");
            throw null;
        } else if (title != null) {
            this.adapter = adapter;
            this.title = title;
            this.viewType = viewType;
            this.layoutRes = layoutId;
        } else {
            i.a("title");
            throw null;
        }
    }

    /**
     * Same content needs equal data in both nested adapters and a title that passes i.a.
     */
    @Override
    public boolean isSameContent(Object obj) {
        if (obj != null) {
            return (obj instanceof HorizontalListItem) && ((DataAdapter) this.adapter).hasSameData((Object) ((HorizontalListItem) obj).adapter) && i.a(this.title, ((HorizontalListItem) obj).title);
        }
        i.a("other");
        throw null;
    }

    /**
     * Identity rests on the adapters alone, so two rows with different titles still count as the
     * same item when hasSameId holds.
     */
    @Override
    public boolean isSameItem(Object obj) {
        if (obj != null) {
            return (obj instanceof HorizontalListItem) && ((DataAdapter) this.adapter).hasSameId(((HorizontalListItem) obj).adapter);
        }
        i.a("other");
        throw null;
    }

    @Override
    public int getViewType() {
        return this.layoutRes;
    }

    @Override
    public int getViewType2() {
        return this.viewType;
    }

    /**
     * This row is updated through notifyChange(): the nested adapter applies its cards once a row holding it is attached.
     */
    @Override
    public void refresh() {
        notifyChange();
    }

    /**
     * Emits Unit on the item's notify subject. The AttachListener subscribed to it turns each
     * emission into applyDiff() on the nested adapter.
     */
    public final void notifyChange() {
        k0.d lazy = this.notifySubject$delegate;
        k0.w.h kProperty = $$delegatedProperties[0];
        ((i0.d.z.a) lazy.getValue()).onNext(kotlin.Unit.INSTANCE);
    }

    /**
     * A view that already shows this adapter is left untouched, so rebinding the same item does
     * not reset the title or the listener.
     */
    @Override
    public void bindViewHolder(ItemViewHolder itemViewHolder, int position) {
        if (itemViewHolder != null) {
            View view = itemViewHolder.itemView;
            i.a((Object) view, "holder.itemView");
            Object tag = view.getTag(ViewIds.home_horizontal_list_item);
            AttachListener attachListener = (AttachListener) (tag instanceof AttachListener ? tag : null);
            RecyclerView cacheRecyclerView = (CacheRecyclerView) view.findViewById(ViewIds.homePromotionList);
            i.a((Object) cacheRecyclerView, "view.homePromotionList");
            if (cacheRecyclerView.getAdapter() != this.adapter) {
                // The previous listener was bound to another item's subject, so it is closed and
                // unhooked before this item takes over the view.
                if (attachListener != null) {
                    attachListener.close();
                    view.removeOnAttachStateChangeListener(attachListener);
                }
                // A String title is shown as is and an Integer as a string resource id. Any other
                // type keeps whatever title text the view already had.
                Object obj = this.title;
                if (obj instanceof String) {
                    TextView textView = (TextView) view.findViewById(ViewIds.homePromotionListTitle);
                    i.a((Object) textView, "view.homePromotionListTitle");
                    textView.setText((CharSequence) this.title);
                } else if (obj instanceof Integer) {
                    ((TextView) view.findViewById(ViewIds.homePromotionListTitle)).setText(((Number) this.title).intValue());
                }
                RecyclerView cacheRecyclerView2 = (CacheRecyclerView) view.findViewById(ViewIds.homePromotionList);
                i.a((Object) cacheRecyclerView2, "view.homePromotionList");
                cacheRecyclerView2.setAdapter(this.adapter);
                // Adding the listener does not fire onViewAttachedToWindow, so an already attached
                // view subscribes here.
                AttachListener newListener = new AttachListener(this);
                view.setTag(ViewIds.home_horizontal_list_item, newListener);
                view.addOnAttachStateChangeListener(newListener);
                if (ViewCompat.isAttachedToWindow(view)) {
                    newListener.onViewAttachedToWindow(view);
                }
                return;
            }
            return;
        }
        i.a("holder");
        throw null;
    }
}
