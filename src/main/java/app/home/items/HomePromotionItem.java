/*
 * Renders one promotion card of a card group and turns its clicks into HomePresenter actions. The
 * constructor derives a sort order from the group's order and stores the group and card.
 * bindViewHolder calls bindCard, which reads the like and share options from the group, hands
 * everything to the companion's bindCardContent, and then keeps the view weakly so refresh can
 * rebind it. bindCardContent takes all its inputs as arguments and uses the group's AdType to
 * choose the image source and which text, like and share parts show. Card clicks emit a Manifest
 * action, while like and share clicks go through CardClickListener.
 */
package app.home.items;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.ColorIds;
import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.trip.rx.Logger;
import app.data.model.AdType;
import app.data.model.LikeOption;
import app.data.model.Manifest;
import app.data.model.ShareOption;
import app.dialog.queue.ItemViewHolder;
import app.home.HomePresenter;
import app.home.card.HomeCardData;
import app.home.card.HomeCardGroupData;
import app.logging.AppLogger;

import g0.e.a.l;

import i0.d.z.d;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import k0.t.c.Intrinsics;

import vn.fenradex.android.ui.widget.HomeCardView;
import vn.fenradex.android.ui.widget.UrlView;

public final class HomePromotionItem extends BaseHomeItem {
    public static final class HomePromotionItemCompanion {
        public final int getCardLayoutRes() {
            return cardLayoutRes;
        }

        /**
         * Every argument is required, and a null one throws before any view is touched. Each
         * branch sets both shown and hidden states explicitly, because the same view may have been
         * bound earlier to a card of another type.
         */
        public final void bindCardContent(View view, HomeCardData cardData, AdType groupType, boolean hasLike, boolean hasShare, String googleApiKey,
                                          d<HomePresenter.Action> subject, Logger logger, l requestManager) {
            if (view == null) {
                Intrinsics.throwParameterIsNullException("view");
                throw null;
            }
            if (cardData == null) {
                Intrinsics.throwParameterIsNullException("cardData");
                throw null;
            }
            if (groupType == null) {
                Intrinsics.throwParameterIsNullException("groupType");
                throw null;
            }
            if (googleApiKey == null) {
                Intrinsics.throwParameterIsNullException("googleApiKey");
                throw null;
            }
            if (subject == null) {
                Intrinsics.throwParameterIsNullException("subject");
                throw null;
            }
            if (logger == null) {
                Intrinsics.throwParameterIsNullException("logger");
                throw null;
            }
            if (requestManager == null) {
                Intrinsics.throwParameterIsNullException("requestManager");
                throw null;
            }

            // Video cards take their image from the manifest extra's link, passed through
            // i0.b.d.d.d, with the boolean flag true; a missing extra passes null into that call.
            // Other types use the manifest image with the flag false.
            if (groupType == AdType.Video) {
                UrlView imageView = (UrlView) view.findViewById(ViewIds.homeCardContentImage);
                Manifest.ManifestExtra extra = cardData.manifest.getExtra();
                imageView.setData(i0.b.d.d.d(extra != null ? extra.getLink() : null), true, googleApiKey, requestManager);
            } else {
                ((UrlView) view.findViewById(ViewIds.homeCardContentImage)).setData(cardData.manifest.getImage(), false, googleApiKey, requestManager);
            }

            // Banner cards show only the image: text, dividers, like and share parts are hidden
            // and the share click is cleared. The method then returns early, skipping all the like
            // and share setup below.
            if (groupType == AdType.Banner) {
                ((LinearLayout) view.findViewById(ViewIds.homeCardContentTextArea)).setVisibility(View.GONE);
                ((TextView) view.findViewById(ViewIds.homeCardContentTitle)).setVisibility(View.GONE);
                ((TextView) view.findViewById(ViewIds.homeCardContentTitleArea)).setVisibility(View.GONE);
                ((TextView) view.findViewById(ViewIds.homeCardContentHeadline)).setVisibility(View.GONE);
                ((TextView) view.findViewById(ViewIds.homeCardContentHeadlineArea)).setVisibility(View.GONE);
                view.findViewById(ViewIds.homeCardContentLine2).setVisibility(View.GONE);
                view.findViewById(ViewIds.homeCardContentLine1).setVisibility(View.GONE);
                ((ImageView) view.findViewById(ViewIds.homeCardContentLikeImage)).setVisibility(View.GONE);
                ((TextView) view.findViewById(ViewIds.homeCardContentLikeCount)).setVisibility(View.GONE);
                view.findViewById(ViewIds.homeCardContentLikeBtn).setVisibility(View.GONE);
                ((ImageView) view.findViewById(ViewIds.homeCardContentShareImage)).setVisibility(View.GONE);
                view.findViewById(ViewIds.homeCardContentShareBtn).setOnClickListener(null);
                return;
            }

            ((LinearLayout) view.findViewById(ViewIds.homeCardContentTextArea)).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(ViewIds.homeCardContentTitle)).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(ViewIds.homeCardContentTitleArea)).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(ViewIds.homeCardContentHeadline)).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(ViewIds.homeCardContentHeadlineArea)).setVisibility(View.VISIBLE);
            // Line1 is left for the like/share decision at the end, so only Line2 is forced
            // visible here.
            view.findViewById(ViewIds.homeCardContentLine2).setVisibility(View.VISIBLE);
            Context context = view.getContext();
            ((TextView) view.findViewById(ViewIds.homeCardContentTitle)).setText(i0.b.d.d.d(cardData.manifest.getTitle(context)));
            Context headlineContext = view.getContext();
            ((TextView) view.findViewById(ViewIds.homeCardContentHeadline)).setText(i0.b.d.d.d(cardData.manifest.getHeadline(headlineContext)));
            ((TextView) view.findViewById(ViewIds.homeCardContentLikeCount)).setText(String.valueOf(cardData.likeCount));

            ((AppLogger) logger).logDebug("MY_LIKED", "[HomePromotionItem][setupHomeCardContent] groupType = " + groupType + ", cardData = " + cardData);

            // A liked card gets no like click listener, so this view cannot send a second like,
            // and its icon is tinted purple. An unliked card clears any tint left from an earlier
            // bind.
            if (cardData.isLiked) {
                view.findViewById(ViewIds.homeCardContentLikeBtn).setOnClickListener(null);
                ((ImageView) view.findViewById(ViewIds.homeCardContentLikeImage)).setColorFilter(f0.l.f.a.a(view.getContext(), ColorIds.text_color_purple));
            } else {
                view.findViewById(ViewIds.homeCardContentLikeBtn).setOnClickListener(new CardClickListener(0, subject, cardData));
                ((ImageView) view.findViewById(ViewIds.homeCardContentLikeImage)).setColorFilter(null);
            }

            // Visibility follows hasLike, independent of isLiked. The count shows only when it is
            // above zero, so a card with 0 likes shows the icon without a number.
            boolean visibleLikeLayout = hasLike;
            if (visibleLikeLayout) {
                ((ImageView) view.findViewById(ViewIds.homeCardContentLikeImage)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(ViewIds.homeCardContentLikeCount)).setVisibility(cardData.likeCount > 0 ? View.VISIBLE : View.GONE);
                view.findViewById(ViewIds.homeCardContentLikeBtn).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) view.findViewById(ViewIds.homeCardContentLikeImage)).setVisibility(View.GONE);
                ((TextView) view.findViewById(ViewIds.homeCardContentLikeCount)).setVisibility(View.GONE);
                view.findViewById(ViewIds.homeCardContentLikeBtn).setVisibility(View.GONE);
            }

            boolean visibleShareLayout = hasShare;
            // The share click is wired only when sharing is allowed; otherwise it is cleared, so a
            // reused view cannot emit a share for an earlier card.
            if (visibleShareLayout) {
                ((ImageView) view.findViewById(ViewIds.homeCardContentShareImage)).setVisibility(View.VISIBLE);
                view.findViewById(ViewIds.homeCardContentShareBtn).setOnClickListener(new CardClickListener(1, subject, cardData));
            } else {
                ((ImageView) view.findViewById(ViewIds.homeCardContentShareImage)).setVisibility(View.GONE);
                view.findViewById(ViewIds.homeCardContentShareBtn).setOnClickListener(null);
            }

            // The divider Line1 shows when at least one of like or share is visible, and is hidden
            // when both are off.
            if (visibleLikeLayout || visibleShareLayout) {
                view.findViewById(ViewIds.homeCardContentLine1).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(ViewIds.homeCardContentLine1).setVisibility(View.GONE);
            }
        }

        /**
         * Forwards screenRatio to the HomeCardView in the layout; a null view throws.
         */
        public final void bindScreenRatio(View view, float screenRatio) {
            if (view == null) {
                Intrinsics.throwParameterIsNullException("view");
                throw null;
            }
            ((HomeCardView) view.findViewById(ViewIds.homeCardContentLayout)).setScreenRatio(screenRatio);
        }

        public HomePromotionItemCompanion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Both statics are set in the static block, companion first, and the constructor copies
     * cardLayoutRes into layoutRes.
     */
    public static final int cardLayoutRes;
    public static final HomePromotionItemCompanion companion;
    /**
     * Null until the first bind; it holds the last bound view weakly so refresh can rebind it
     * without keeping it alive.
     */
    public WeakReference<View> itemViewRef;
    public final d<HomePresenter.Action> actionSubject;
    public final String googleApiKey;
    /**
     * group and model are mutable, and bindCard and the card click listener read them when they
     * run, so replacing them and then calling refresh shows the new data.
     */
    public HomeCardGroupData group;
    public final Logger logger;
    public HomeCardData model;
    public final l requestManager;
    public final int order;
    public final int layoutRes;

    static {
        companion = new HomePromotionItemCompanion(null);
        cardLayoutRes = LayoutResources.app_view_home_items_card_content;
    }

    public final void bindCard(View view) {
        Logger logger = this.logger;
        ((AppLogger) logger).logDebug("MY_LIKED", "[HomePromotionItem]" + "[onBindViewHolder] groupId = " + this.group.group.getId() + ", model = " + this.model);
        // hasLike and hasShare are true only when the option object exists and its flag equals
        // TRUE; a null option, or a null or false flag, gives false.
        AdType groupType = this.group.group.getType();
        LikeOption likeOption = this.group.group.getLikeOption();
        boolean hasLike = Intrinsics.areEqual(likeOption != null ? likeOption.getLike() : null, Boolean.valueOf(true));
        ShareOption shareOption = this.group.group.getShareOption();
        companion.bindCardContent(view, this.model, groupType, hasLike, Intrinsics.areEqual(shareOption != null ? shareOption.getShare() : null, Boolean.valueOf(true)), this.googleApiKey, this.actionSubject, this.logger, this.requestManager);
        // The listener reads model at click time instead of capturing it, so it sends the manifest
        // of whatever model the item holds when tapped.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomePromotionItem.this.actionSubject.onNext(new HomePresenter.Action(HomePresenter.ActionType.Manifest, HomePromotionItem.this.model.manifest));
            }
        });
    }

    @Override
    public boolean isSameItem(Object other) {
        if (other == null) {
            Intrinsics.throwParameterIsNullException("other");
            throw null;
        }
        // Matches only when both the group ids and the card ids are equal after conversion to
        // Long, and two null ids count as equal. Example: group 7 card 3 matches group 7 card 3
        // but not group 7 card 4.
        if (other instanceof HomePromotionItem) {
            Number groupId = this.group.group.getId();
            Long l = groupId != null ? Long.valueOf(groupId.longValue()) : null;
            HomePromotionItem otherItem = (HomePromotionItem) other;
            Number otherGroupId = otherItem.group.group.getId();
            if (Intrinsics.areEqual(l, otherGroupId != null ? Long.valueOf(otherGroupId.longValue()) : null)) {
                Number cardId = this.model.card.getId();
                Long l2 = cardId != null ? Long.valueOf(cardId.longValue()) : null;
                Number otherCardId = otherItem.model.card.getId();
                if (Intrinsics.areEqual(l2, otherCardId != null ? Long.valueOf(otherCardId.longValue()) : null)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isSameContent(Object other) {
        if (other == null) {
            Intrinsics.throwParameterIsNullException("other");
            throw null;
        }
        // Content equality defers to the card objects' equals through Intrinsics.areEqual, so the
        // result follows how the card type defines equals.
        return (other instanceof HomePromotionItem) && Intrinsics.areEqual(this.model.card, ((HomePromotionItem) other).model.card);
    }

    @Override
    public int getViewType2() {
        return this.order;
    }

    @Override
    public int getViewType() {
        return this.layoutRes;
    }

    @Override
    public void bindViewHolder(ItemViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.throwParameterIsNullException("holder");
            throw null;
        }
        // Binds before storing the weak reference, so refresh only ever targets the most recently
        // bound view.
        View view = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        bindCard(view);
        this.itemViewRef = new WeakReference<>(view);
    }

    @Override
    public void refresh() {
        // Does nothing before the first bind or after the view has been collected.
        WeakReference<View> weakReference = this.itemViewRef;
        View view;
        if (weakReference != null && (view = weakReference.get()) != null) {
            Intrinsics.checkExpressionValueIsNotNull(view, "it");
            bindCard(view);
        }
    }

    public HomePromotionItem(d<HomePresenter.Action> subject, String googleApiKey, HomeCardGroupData group, HomeCardData model, Logger logger, l requestManager) {
        super();
        // All six arguments are required, and a null one throws before any field is set.
        if (subject == null) {
            Intrinsics.throwParameterIsNullException("subject");
            throw null;
        }
        if (googleApiKey == null) {
            Intrinsics.throwParameterIsNullException("googleApiKey");
            throw null;
        }
        if (group == null) {
            Intrinsics.throwParameterIsNullException("group");
            throw null;
        }
        if (model == null) {
            Intrinsics.throwParameterIsNullException("model");
            throw null;
        }
        if (logger == null) {
            Intrinsics.throwParameterIsNullException("logger");
            throw null;
        }
        if (requestManager == null) {
            Intrinsics.throwParameterIsNullException("requestManager");
            throw null;
        }
        this.actionSubject = subject;
        this.googleApiKey = googleApiKey;
        this.logger = logger;
        this.requestManager = requestManager;
        // order is the group order plus 1000, so 5 gives 1005. A missing order uses
        // Integer.MAX_VALUE - 1000, which yields exactly Integer.MAX_VALUE. int arithmetic wraps,
        // so an order above Integer.MAX_VALUE - 1000 turns negative.
        Number groupOrder = group.group.getOrder();
        int intValue;
        if (groupOrder != null) {
            intValue = groupOrder.intValue();
        } else {
            intValue = Integer.MAX_VALUE - 1000;
        }
        this.order = intValue + 1000;
        this.layoutRes = HomePromotionItem.cardLayoutRes;
        this.group = group;
        this.model = model;
    }
}
