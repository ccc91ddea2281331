/*
 * Drives the withdraw channel screen. On attach, a() logs a page event and subscribes to the
 * parent presenter's stream of views, mapped through HasValueMapper and delivered on the Android
 * main thread. Each emitted view goes to bindView, which shows or hides the channel section, syncs
 * one row per channel and wires the history button to HistoryListClickHandler. bindItem styles a
 * single row and sends taps on usable channels to the payment verifier. The channel list comes
 * from RemoteDataSource through a lazy holder built in the constructor, not from a call made at
 * construction.
 */
package e.a.a.a.a.a.a.withdraw;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.resources.ColorIds;
import app.resources.LayoutResources;
import app.main.android.StringIds;
import app.resources.ViewIds;
import app.data.model.PaymentChannel;
import app.data.entity.LogEntry;
import app.trip.rx.MainNavigator;
import app.wallet.history.adapter.HistoryListParams;
import app.verifyprofile.PaymentVerifier;

import com.bumptech.glide.RequestManager;

import dagger.Lazy;

import g0.h.d.m.f0.a.a1;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import vn.fenradex.android.data.RemoteDataSource;

public final class WithdrawInteractor extends g0.m.b.c.h<WithdrawBuilder.WithdrawModule, WithdrawRouter> {
    /**
     * Property metadata built in the static block; getWithdrawChannels indexes entry 0, the
     * withdrawChannels property.
     */
    public static final k0.w.h[] properties;
    public final RemoteDataSource remoteDataSource;
    public final MainNavigator navigation;
    public final PaymentVerifier verifyProfileNavigation;
    public final HistoryListParams historyListNavigation;
    public final g0.m.b.b.a.e_2<?> parentPresenter;
    public final RequestManager requestManager;
    /**
     * Wraps WithdrawChannelsLoader via i0.b.d.d.a; the loader is not run in the constructor, and
     * the list is read through getValue in getWithdrawChannels.
     */
    public final k0.d withdrawChannelsLazy;

    // Property metadata for the lazily loaded withdrawChannels
    static {
        k0.t.c.q propertyReference = new k0.t.c.q(k0.t.c.v.a(WithdrawInteractor.class), "withdrawChannels", "getWithdrawChannels()Ljava/util/List;");
        k0.t.c.v.a.a(propertyReference);
        properties = new k0.w.h[]{propertyReference};
    }

    /**
     * Every argument must be non-null. The checks run after super(presenter, router) and in
     * parameter order, so the first null argument decides which name is passed to k0.t.c.i.a
     * before throw null raises a NullPointerException.
     */
    public WithdrawInteractor(Lazy<WithdrawBuilder.WithdrawModule> presenter, Lazy<WithdrawRouter> router, RemoteDataSource remoteDataSource2, MainNavigator mainNavigator, PaymentVerifier paymentVerifier, HistoryListParams historyListParams, g0.m.b.b.a.e_2<?> viewPresenter, RequestManager requestManager2) {
        super(presenter, router);
        if (presenter == null) {
            k0.t.c.i.a("presenter");
            throw null;
        } else if (router == null) {
            k0.t.c.i.a("router");
            throw null;
        } else if (remoteDataSource2 == null) {
            k0.t.c.i.a("remoteSource");
            throw null;
        } else if (mainNavigator == null) {
            k0.t.c.i.a("navigation");
            throw null;
        } else if (paymentVerifier == null) {
            k0.t.c.i.a("verifyProfileNavigation");
            throw null;
        } else if (historyListParams == null) {
            k0.t.c.i.a("historyListNavigation");
            throw null;
        } else if (viewPresenter == null) {
            k0.t.c.i.a("parentPresenter");
            throw null;
        } else if (requestManager2 != null) {
            this.remoteDataSource = remoteDataSource2;
            this.navigation = mainNavigator;
            this.verifyProfileNavigation = paymentVerifier;
            this.historyListNavigation = historyListParams;
            this.parentPresenter = viewPresenter;
            this.requestManager = requestManager2;
            final class WithdrawChannelsLoader extends k0.t.c.j implements k0.t.b.a {
                @Override
                public Object invoke() {
                    // Performs the remote fetch; it runs only when the lazy holder asks for its
                    // value.
                    return WithdrawInteractor.this.remoteDataSource.getWithdrawChannels();
                }

                public WithdrawChannelsLoader() {
                    super(0);
                }
            }
            this.withdrawChannelsLazy = i0.b.d.d.a(new WithdrawChannelsLoader());
        } else {
            k0.t.c.i.a("requestManager");
            throw null;
        }
    }

    /**
     * Static so the anonymous consumer in a() can call it with the interactor. An empty channel
     * list hides the label and card (8 is View.GONE); otherwise both are made visible (0 is
     * View.VISIBLE), the label text is set and the rows are synced.
     */
    public static final void bindView(WithdrawInteractor withdrawInteractor, View view) {
        if (withdrawInteractor.getWithdrawChannels().isEmpty()) {
            TextView textView = (TextView) view.findViewById(ViewIds.createTransactionSourceLabel);
            k0.t.c.i.a(textView, "view.createTransactionSourceLabel");
            textView.setVisibility(8);
            CardView cardView = (CardView) view.findViewById(ViewIds.createTransactionSourceCard);
            k0.t.c.i.a(cardView, "view.createTransactionSourceCard");
            cardView.setVisibility(8);
        } else {
            TextView textView2 = (TextView) view.findViewById(ViewIds.createTransactionSourceLabel);
            k0.t.c.i.a(textView2, "view.createTransactionSourceLabel");
            textView2.setVisibility(0);
            CardView cardView2 = (CardView) view.findViewById(ViewIds.createTransactionSourceCard);
            k0.t.c.i.a(cardView2, "view.createTransactionSourceCard");
            cardView2.setVisibility(0);
            ((TextView) view.findViewById(ViewIds.createTransactionSourceLabel))
                    .setText(StringIds.create_transaction_label_resource_withdraw);
            // getWithdrawChannels is read again here; the emptiness check above used the same lazy
            // holder.
            List<PaymentChannel> list = withdrawInteractor.getWithdrawChannels();
            LinearLayout linearLayout = (LinearLayout) view.findViewById(ViewIds.createTransactionSourceList);
            k0.t.c.i.a(linearLayout, "view.createTransactionSourceList");
            int childCount = linearLayout.getChildCount();
            int size = list.size();
            // Rows and channels are matched up to the larger count. With 3 rows and 2 channels,
            // indices 0 and 1 rebind existing rows and index 2 hides the third. With 1 row and 3
            // channels, index 0 rebinds and indices 1 and 2 inflate new rows.
            int max = Math.max(childCount, size);
            // Reuse existing rows, inflate missing ones and hide the surplus
            for (int i = 0; i < max; i++) {
                // isLast stays true only for index size - 1; bindItem uses it to hide the last
                // row's separator line.
                boolean isLast = true;
                View child;
                PaymentChannel paymentChannel;
                if (i >= childCount) {
                    // Inflated with attachToRoot false and then added explicitly; because i >=
                    // childCount and i rises by one each pass, the new row lands at index i.
                    child = LayoutInflater.from(linearLayout.getContext()).inflate(LayoutResources.app_view_create_transaction_item, linearLayout, false);
                    linearLayout.addView(child);
                    k0.t.c.i.a(child, "child");
                    paymentChannel = list.get(i);
                    if (i + 1 != size) {
                        isLast = false;
                    }
                } else {
                    // Surplus rows are hidden rather than removed, so a later bind with more
                    // channels can reuse them.
                    if (i >= size) {
                        View childAt = linearLayout.getChildAt(i);
                        k0.t.c.i.a(childAt, "child");
                        childAt.setVisibility(8);
                        continue;
                    }
                    child = linearLayout.getChildAt(i);
                    k0.t.c.i.a(child, "child");
                    // Made visible again because an earlier bind with fewer channels may have
                    // hidden this row.
                    child.setVisibility(0);
                    paymentChannel = list.get(i);
                    if (i + 1 != size) {
                        isLast = false;
                    }
                }
                withdrawInteractor.bindItem(child, paymentChannel, isLast);
            }
        }
        ((TextView) view.findViewById(ViewIds.createTransactionTitle)).setText(StringIds.wallet_withdraw);
        // The history button is shown and wired on every call, whether or not there are channels.
        ImageView imageView = (ImageView) view.findViewById(ViewIds.createTransactionBtnHistory);
        k0.t.c.i.a(imageView, "view.createTransactionBtnHistory");
        imageView.setVisibility(0);
        ImageView imageView2 = (ImageView) view.findViewById(ViewIds.createTransactionBtnHistory);
        k0.t.c.i.a(imageView2, "view.createTransactionBtnHistory");
        // The button's clicks are combined with i0.b.d.d.b(view) and each emission runs a
        // HistoryListClickHandler for this interactor.
        i0.b.d.d.a(a1.a(imageView2), i0.b.d.d.b(view)).a(new HistoryListClickHandler(withdrawInteractor));
    }

    /**
     * This accessor and getVerifyProfileNavigation below let the anonymous click consumer in
     * bindItem reach the navigator and verifier.
     */
    public static final MainNavigator getNavigation(WithdrawInteractor withdrawInteractor) {
        return withdrawInteractor.navigation;
    }

    public static final PaymentVerifier getVerifyProfileNavigation(WithdrawInteractor withdrawInteractor) {
        return withdrawInteractor.verifyProfileNavigation;
    }

    /**
     * z marks the last row, whose line1 becomes 4 (View.INVISIBLE, keeping its space) while other
     * rows show it. Text and icon are always set. The remaining styling depends on getUsable
     * matching Boolean true, so a false or null value takes the disabled branch.
     */
    public final void bindItem(final View view, final PaymentChannel paymentChannel, boolean z) {
        View view2 = view.findViewById(ViewIds.createTransactionItemLine1);
        k0.t.c.i.a(view2, "view.createTransactionItemLine1");
        view2.setVisibility(!z ? 0 : 4);
        TextView textView = (TextView) view.findViewById(ViewIds.createTransactionItemText);
        k0.t.c.i.a(textView, "view.createTransactionItemText");
        Context context = view.getContext();
        k0.t.c.i.a(context, "view.context");
        // The localized name needs the row's context, so it is resolved per view rather than once
        // per channel.
        textView.setText(paymentChannel.localizedName(context));
        // Glide loads the channel icon into this row's icon view; for a reused row the new request
        // replaces the earlier one on that view.
        this.requestManager.load(paymentChannel.getIcon()).into((ImageView) view.findViewById(ViewIds.createTransactionItemIcon));
        // Usable rows get a click subscription tied to the view, dark text, a hidden secondary
        // text and a visible next arrow.
        if (k0.t.c.i.a(paymentChannel.getUsable(), Boolean.valueOf(true))) {
            i0.b.d.d.a(g0.d.a.a.a.a(a1.a(view), "view.clicks()\n          \u2026dSchedulers.mainThread())"), i0.b.d.d.b(view))
                    .a(new Consumer() {
                @Override
                public void accept(Object obj) {
                    kotlin.Unit unit = (kotlin.Unit) obj;
                    PaymentChannel channel = paymentChannel;
                    Context itemContext = view.getContext();
                    k0.t.c.i.a(itemContext, "view.context");
                    // The name is resolved again at tap time from the row's current context, not
                    // taken from the bind.
                    String name = channel.localizedName(itemContext);
                    // MoMo channels go through their own verification flow
                    if (name != null && k0.y.f.a(name, "momo", true)) {
                        // Both branches pass the main navigator and the tapped channel; only the
                        // verifier method differs, chosen by the case-insensitive check on the
                        // localized name.
                        WithdrawInteractor.getVerifyProfileNavigation(WithdrawInteractor.this).verifyMomo(WithdrawInteractor.getNavigation(WithdrawInteractor.this), paymentChannel);
                    } else {
                        WithdrawInteractor.getVerifyProfileNavigation(WithdrawInteractor.this).verifyCash(WithdrawInteractor.getNavigation(WithdrawInteractor.this), paymentChannel);
                    }
                }
            });
            ((TextView) view.findViewById(ViewIds.createTransactionItemText)).setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.dark));
            TextView textView2 = (TextView) view.findViewById(ViewIds.createTransactionItemText2);
            k0.t.c.i.a(textView2, "view.createTransactionItemText2");
            textView2.setVisibility(8);
            ImageView imageView = (ImageView) view.findViewById(ViewIds.createTransactionItemIconNext);
            k0.t.c.i.a(imageView, "view.createTransactionItemIconNext");
            imageView.setVisibility(0);
            return;
        }
        // Disabled rows clear the click listener, use light grey-blue text, show the secondary
        // text and hide the next arrow, the reverse of the usable branch.
        view.setOnClickListener(null);
        ((TextView) view.findViewById(ViewIds.createTransactionItemText)).setTextColor(ContextCompat.getColor(view.getContext(), ColorIds.light_grey_blue));
        TextView textView4 = (TextView) view.findViewById(ViewIds.createTransactionItemText2);
        k0.t.c.i.a(textView4, "view.createTransactionItemText2");
        textView4.setVisibility(0);
        ImageView imageView2 = (ImageView) view.findViewById(ViewIds.createTransactionItemIconNext);
        k0.t.c.i.a(imageView2, "view.createTransactionItemIconNext");
        imageView2.setVisibility(8);
    }

    /**
     * Attach hook. The page event is logged each time it runs. Views are delivered on the Android
     * main thread, where view changes must happen, after .e(HasValueMapper.INSTANCE) and .b().
     */
    @Override
    public void a(g0.m.b.c.e_2 state) {
        LogEntry.Companion.track("SELECT_WITHDRAW_TYPE_PAGE");
        i0.d.h attachedViews = ((g0.m.b.b.a.a) this.parentPresenter).a().e(HasValueMapper.INSTANCE).b().a(AndroidSchedulers.mainThread());
        k0.t.c.i.a(attachedViews, "parentPresenter.attached\u2026dSchedulers.mainThread())");
        // i0.b.d.d.a pairs the view stream with this interactor before the consumer is attached.
        i0.b.d.d.a(attachedViews, this).a(new Consumer() {
            @Override
            public void accept(Object obj) {
                View view = (View) obj;
                WithdrawInteractor withdrawInteractor = WithdrawInteractor.this;
                k0.t.c.i.a(view, "it");
                WithdrawInteractor.bindView(withdrawInteractor, view);
            }
        });
    }

    /**
     * Returns the list produced by WithdrawChannelsLoader through the lazy holder; an empty result
     * is what hides the source section in bindView.
     */
    public final List<PaymentChannel> getWithdrawChannels() {
        k0.d lazy = this.withdrawChannelsLazy;
        k0.w.h property = properties[0];
        return (List) lazy.getValue();
    }
}
