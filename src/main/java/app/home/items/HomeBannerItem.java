/*
 * Binds a banner view made of a fast-go card and a QR-code-scanner card, and routes their clicks
 * as actions. bindViewHolder binds the view through bindBanner and then keeps a weak reference to
 * it, so refresh can re-run bindBanner after enabled changes without keeping the view alive.
 * bindBanner colors and enables both cards and attaches a HomeBannerClickListener to each. Once
 * per view, it also installs SquareLayoutSync, so the scanner card stays a square matching the
 * fast-go card's height.
 */
package app.home.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.resources.ColorIds;
import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.dialog.queue.ItemViewHolder;
import app.home.HomePresenter;

import i0.d.z.d;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import k0.t.c.Intrinsics;

public final class HomeBannerItem extends BaseHomeItem {
    // Keeps the destination view square, sized to the source view's height.
    public static final class SquareLayoutSync implements View.OnLayoutChangeListener {
        /**
         * Both views are held weakly, so the listener attached to them does not keep them from
         * being collected; a cleared reference makes onLayoutChange return without doing anything.
         */
        public final WeakReference<View> viewSrcRef;
        public final WeakReference<View> viewDstRef;

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // The same instance is added to both cards, so a layout of either one re-runs this.
            // Example: a source height of 240 px makes the destination 240 by 240.
            View view = this.viewSrcRef.get();
            if (view != null) {
                Intrinsics.checkExpressionValueIsNotNull(view, "viewSrcRef.get() ?: return");
                View view2 = this.viewDstRef.get();
                if (view2 != null) {
                    Intrinsics.checkExpressionValueIsNotNull(view2, "viewDstRef.get() ?: return");
                    ViewGroup.LayoutParams params = view2.getLayoutParams();
                    int newSize = view.getHeight();
                    // Params are reassigned only when they differ, because setLayoutParams
                    // requests a new layout that calls this listener again; the equality check
                    // stops that second call from requesting yet another layout.
                    if (!(params.width == newSize && params.height == newSize)) {
                        params.width = view.getHeight();
                        params.height = view.getHeight();
                        view2.setLayoutParams(params);
                    }
                }
            }
        }

        /**
         * Both views are required; a null argument throws before any reference is stored.
         */
        public SquareLayoutSync(View viewSrc, View viewDst) {
            if (viewSrc == null) {
                Intrinsics.throwParameterIsNullException("viewSrc");
                throw null;
            }
            if (viewDst == null) {
                Intrinsics.throwParameterIsNullException("viewDst");
                throw null;
            }
            this.viewSrcRef = new WeakReference<>(viewSrc);
            this.viewDstRef = new WeakReference<>(viewDst);
        }
    }

    /**
     * getLayoutRes exposes the banner layout without needing an instance; the marker parameter is
     * unused, and the static companion field is the instance created here.
     */
    public static final class HomeBannerItemCompanion {
        public final int getLayoutRes() {
            return bannerLayoutRes;
        }

        public HomeBannerItemCompanion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * The click listeners built in bindBanner call onNext on this with every banner action.
     */
    public final d<HomePresenter.Action> actionSubject;
    /**
     * Starts true; bindBanner reads it on every bind, so a change shows only after refresh or a
     * new bindViewHolder.
     */
    public boolean enabled;
    public final int layoutRes;
    public static final HomeBannerItemCompanion companion = new HomeBannerItemCompanion(null);
    public static final int bannerLayoutRes = LayoutResources.app_view_home_items_banner;
    /**
     * Null until the first bindViewHolder, then the last bound view, kept weakly so a detached
     * view can be collected and refresh then skips it.
     */
    public WeakReference<View> itemViewRef;
    public final int order;

    public final void bindBanner(View view) {
        boolean visible = this.enabled;
        int colorId;
        CardView cardView;
        Context context;
        // Enabled picks indigo_blue and disabled picks light_grey_blue for the fast-go card
        // background, while the scanner card is instead dimmed to 0.3 alpha below.
        if (visible) {
            cardView = (CardView) view.findViewById(ViewIds.homeFastGoLayout);
            context = view.getContext();
            colorId = ColorIds.indigo_blue;
        } else {
            cardView = (CardView) view.findViewById(ViewIds.homeFastGoLayout);
            context = view.getContext();
            colorId = ColorIds.light_grey_blue;
        }
        cardView.setCardBackgroundColor(f0.l.f.a.a(context, colorId));
        CardView homeFastGoLayout = (CardView) view.findViewById(ViewIds.homeFastGoLayout);
        Intrinsics.checkExpressionValueIsNotNull(homeFastGoLayout, "view.homeFastGoLayout");
        homeFastGoLayout.setEnabled(this.enabled);
        ((CardView) view.findViewById(ViewIds.homeFastGoLayout)).setOnClickListener(new HomeBannerClickListener(0, this));
        CardView homeQrCodeScanner = (CardView) view.findViewById(ViewIds.homeQrCodeScanner);
        Intrinsics.checkExpressionValueIsNotNull(homeQrCodeScanner, "view.homeQrCodeScanner");
        homeQrCodeScanner.setEnabled(this.enabled);
        homeQrCodeScanner = (CardView) view.findViewById(ViewIds.homeQrCodeScanner);
        Intrinsics.checkExpressionValueIsNotNull(homeQrCodeScanner, "view.homeQrCodeScanner");
        homeQrCodeScanner.setAlpha(this.enabled ? 1.0f : 0.3f);
        ((CardView) view.findViewById(ViewIds.homeQrCodeScanner)).setOnClickListener(new HomeBannerClickListener(1, this));
        // Layout listeners are attached only once per view.
        if (!Intrinsics.areEqual(view.getTag(ViewIds.temp_temp), Boolean.valueOf(true))) {
            view.setTag(ViewIds.temp_temp, Boolean.valueOf(true));
            CardView cardView2 = (CardView) view.findViewById(ViewIds.homeFastGoLayout);
            Intrinsics.checkExpressionValueIsNotNull(cardView2, "view.homeFastGoLayout");
            CardView cardView3 = (CardView) view.findViewById(ViewIds.homeQrCodeScanner);
            Intrinsics.checkExpressionValueIsNotNull(cardView3, "view.homeQrCodeScanner");
            // One sync instance listens on both cards, so a layout pass of either card re-squares
            // the scanner card against the fast-go card's height.
            final SquareLayoutSync sync = new SquareLayoutSync(cardView2, cardView3);
            ((CardView) view.findViewById(ViewIds.homeFastGoLayout)).addOnLayoutChangeListener(sync);
            ((CardView) view.findViewById(ViewIds.homeQrCodeScanner)).addOnLayoutChangeListener(sync);
        }
    }

    @Override
    public boolean isSameItem(Object other) {
        // Type alone decides: every HomeBannerItem matches every other whatever its enabled state,
        // and a null argument throws.
        if (other != null) {
            return other instanceof HomeBannerItem;
        }
        Intrinsics.throwParameterIsNullException("other");
        throw null;
    }

    @Override
    public boolean isSameContent(Object other) {
        if (other != null) {
            return other instanceof HomeBannerItem;
        }
        Intrinsics.throwParameterIsNullException("other");
        throw null;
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
        // Binds before storing the reference, so refresh always targets the most recently bound
        // view.
        View view = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        bindBanner(view);
        this.itemViewRef = new WeakReference<>(view);
    }

    @Override
    public void refresh() {
        // Does nothing before the first bind or once the view has been collected; otherwise
        // re-applies colors, enabled state and listeners to the same view.
        WeakReference<View> weakReference = this.itemViewRef;
        View view;
        if (weakReference != null && (view = weakReference.get()) != null) {
            Intrinsics.checkExpressionValueIsNotNull(view, "it");
            bindBanner(view);
        }
    }

    public HomeBannerItem(d<HomePresenter.Action> actionSubject) {
        super();
        if (actionSubject == null) {
            Intrinsics.throwParameterIsNullException("actionSubject");
            throw null;
        }
        this.actionSubject = actionSubject;
        this.order = 1;
        this.layoutRes = bannerLayoutRes;
        this.enabled = true;
    }
}
