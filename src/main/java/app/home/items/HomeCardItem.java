/*
 * Home-screen row that shows one card group, drawn from the first card in its HomeCardGroupData.
 * bindViewHolder binds the row view, tags it with this item and keeps a weak reference to it.
 * refresh(), reached for example through rescheduleSelfUpdate, rebinds that view only while it
 * still carries the tag. Binding of the card content is handed to
 * HomePromotionItem.companion.bindCardContent, and user taps go out as HomePresenter2.Action
 * values on actionSubject. isSameItem and isSameContent let a diff tell a moved row from a changed
 * one.
 */
package app.home.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.data.model.AdType;
import app.data.model.LikeOption;
import app.data.model.CardGroup;
import app.data.model.ShareOption;
import app.dialog.queue.ItemViewHolder;
import app.home.presenter.HomePresenter2;
import app.home.card.HomeCardData;
import app.home.card.HomeCardGroupData;
import app.logging.AppLogger;
import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.trip.rx.Logger2;

import g0.e.a.l;

import java.lang.ref.WeakReference;

import k0.t.c.i;

import vn.fenradex.android.ui.widget.HomeCardView;

public final class HomeCardItem extends BaseHomeItem {
    public static final Factory factory = new Factory(null);
    public static final int layoutId = LayoutResources.app_view_home_items_card;
    /**
     * Null until the first bindViewHolder call, which refresh() relies on to find a view to
     * redraw.
     */
    public WeakReference<View> cardViewRef;
    public long groupId;
    public final i0.d.z.d<HomePresenter2.Action> actionSubject;
    public HomeCardGroupData data;
    public final String googleApiKey;
    public final int itemType;
    public final int layoutRes;
    public final Logger2 logger;
    public final l requestManager;

    public static final class Factory {
        public Factory(k0.t.c.f marker) {
        }

        public final int getLayoutId() {
            return HomeCardItem.layoutId;
        }
    }

    /**
     * Every argument except groupId must be non-null. A null one ends construction in a throw
     * before any field is set.
     */
    public HomeCardItem(HomeCardGroupData homeCardGroupData, long groupId, i0.d.z.d<HomePresenter2.Action> actionSubject, String googleApiKey, Logger2 logger, l requestManager) {
        if (homeCardGroupData == null) {
            i.a("data");
            throw null;
        } else if (actionSubject == null) {
            i.a("actionSubject");
            throw null;
        } else if (googleApiKey == null) {
            i.a("googleApiKey");
            throw null;
        } else if (logger == null) {
            i.a("logger");
            throw null;
        } else if (requestManager != null) {
            this.groupId = groupId;
            this.actionSubject = actionSubject;
            this.googleApiKey = googleApiKey;
            this.logger = logger;
            this.requestManager = requestManager;
            Number value = homeCardGroupData.group.getValue();
            // A group value of 3 gives view type 1003. A null value gives Integer.MAX_VALUE, so the
            // group sorts last.
            this.itemType = value == null ? Integer.MAX_VALUE : value.intValue() + 1000;
            this.layoutRes = layoutId;
            this.data = homeCardGroupData;
        } else {
            i.a("requestManager");
            throw null;
        }
    }

    /**
     * Content matches only when the other object is a HomeCardItem whose data passes i.a against
     * this item's data. A null argument throws.
     */
    @Override
    public boolean isSameContent(Object obj) {
        if (obj != null) {
            return (obj instanceof HomeCardItem) && i.a((Object) this.data, (Object) ((HomeCardItem) obj).data);
        }
        i.a("other");
        throw null;
    }

    /**
     * Identity is the group id plus the id of the first child card, each boxed as a Long or left
     * null when absent. Both items need at least one child, since get(0) on an empty list throws.
     */
    @Override
    public boolean isSameItem(Object obj) {
        if (obj == null) {
            i.a("other");
            throw null;
        } else if (!(obj instanceof HomeCardItem)) {
            return false;
        } else {
            HomeCardItem other = (HomeCardItem) obj;
            Number id = this.data.group.getId();
            Long groupIdValue = id != null ? Long.valueOf(id.longValue()) : null;
            Number otherId = other.data.group.getId();
            Long otherGroupIdValue = otherId != null ? Long.valueOf(otherId.longValue()) : null;
            if (!i.a((Object) groupIdValue, (Object) otherGroupIdValue)) {
                return false;
            }
            Number cardId = ((HomeCardData) this.data.getChildren().get(0)).card.getId();
            Long cardIdValue = cardId != null ? Long.valueOf(cardId.longValue()) : null;
            Number otherCardId = ((HomeCardData) other.data.getChildren().get(0)).card.getId();
            return i.a((Object) cardIdValue, (Object) (otherCardId != null ? Long.valueOf(otherCardId.longValue()) : null));
        }
    }

    /**
     * Sets the title to the group's name for the view's context and wires the content tap. It then
     * passes the first card, the group type and the like and share flags to the shared card
     * binder. A flag is true only when getLike() or getShare() returns true; a missing option or a
     * null value counts as false.
     */
    public final void bindView(View view) {
        Logger2 logger2 = this.logger;
        StringBuilder builder = g0.d.a.a.a.b("[HomeCardItem]", "[onBindViewHolder] groupId = ");
        builder.append(this.data.group.getId());
        builder.append(", model = ");
        builder.append((HomeCardData) this.data.getChildren().get(0));
        ((AppLogger) logger2).logDebug("MY_LIKED", builder.toString());
        TextView textView = (TextView) view.findViewById(ViewIds.homeCardTitle);
        i.a((Object) textView, "view.homeCardTitle");
        CardGroup cardGroup = this.data.group;
        Context context = view.getContext();
        i.a((Object) context, "view.context");
        textView.setText(cardGroup.localizedName(context));
        ((HomeCardView) view.findViewById(ViewIds.homeCardContentLayout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                HomeCardItem item = HomeCardItem.this;
                item.actionSubject.onNext(new HomePresenter2.Action(HomePresenter2.ActionType.Manifest, ((HomeCardData) item.data.getChildren().get(0)).manifest));
            }
        });
        HomePromotionItem.HomePromotionItemCompanion homePromotionItemCompanion = HomePromotionItem.companion;
        Object obj = this.data.getChildren().get(0);
        i.a(obj, "this.data.children[0]");
        HomeCardData homeCardData = (HomeCardData) obj;
        AdType kind = this.data.group.getType();
        LikeOption action = this.data.group.getLikeOption();
        boolean liked = i.a((Object) (action != null ? action.getLike() : null), (Object) true);
        ShareOption menu = this.data.group.getShareOption();
        homePromotionItemCompanion.bindCardContent(view, homeCardData, kind, liked, i.a((Object) (menu != null ? menu.getShare() : null), (Object) true), this.googleApiKey, this.actionSubject, this.logger, this.requestManager);
    }

    /**
     * getViewType gives the same layout resource for every card row. getViewType2 gives the
     * per-group value built in the constructor.
     */
    @Override
    public int getViewType() {
        return this.layoutRes;
    }

    @Override
    public int getViewType2() {
        return this.itemType;
    }

    /**
     * Does nothing when the row was never bound or its view is gone. The tag check skips a view
     * that has since been rebound to another item.
     */
    @Override
    public void refresh() {
        WeakReference<View> weakReference = this.cardViewRef;
        if (weakReference != null) {
            View view = weakReference.get();
            if (view != null && view.getTag(layoutId) == this) {
                i.a((Object) view, "it");
                bindView(view);
            }
        }
    }

    @Override
    public void bindViewHolder(ItemViewHolder itemViewHolder, int position) {
        if (itemViewHolder != null) {
            View view = itemViewHolder.itemView;
            i.a((Object) view, "holder.itemView");
            bindView(view);
            // Held weakly so the item does not keep its row view alive. refresh() rebinds into
            // this same view only while it is still tagged with this item.
            view.setTag(layoutId, this);
            this.cardViewRef = new WeakReference<>(view);
            return;
        }
        i.a("holder");
        throw null;
    }
}
