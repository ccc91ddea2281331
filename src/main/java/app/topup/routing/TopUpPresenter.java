/*
 * Drives the wallet top-up selection screen. When a(...) runs, it logs a page event and maps the
 * parent presenter's view stream through OptionalToMaybe onto the main-thread scheduler. Each
 * emitted view goes to bindChannels. That method reads the channel list from remote master data,
 * shows or hides the source section, and reuses, inflates or hides list rows, binding each one
 * with bindChannelItem. A click on a row starts the momo or the cash top-up flow, chosen by the
 * channel's localized name.
 */
package app.topup.routing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.resources.LayoutResources;
import app.mobile.core.StringIds;
import app.resources.ViewIds;
import app.data.entity.LogEntry;
import app.data.model.PaymentChannel;
import app.trip.rx.MainNavigator;
import app.topup.TopUpState;

import g0.e.a.l;
import g0.h.d.m.f0.a.a1;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import vn.fenradex.android.data.RemoteDataSource;

public final class TopUpPresenter extends g0.m.b.c.h<TopUpModule.TopUpArguments, TopUpRouter> {
    /**
     * Holds the single property reference for topUpChannels, built in the static initializer.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Passed to TopUpState as the navigator when a top-up flow is started.
     */
    public final MainNavigator navigation;
    public final g0.m.b.b.a.e_2<?> parentPresenter;
    public final RemoteDataSource remoteSource;
    /**
     * Loads each channel's icon into the image view of its row.
     */
    public final l requestManager;
    /**
     * Built in the constructor from ChannelsSupplier; getTopUpChannels returns its value.
     */
    public final Lazy topUpChannels$delegate;
    /**
     * Starts the momo or cash top-up flow when a row is clicked.
     */
    public final TopUpState topUpNavigation;

    public TopUpPresenter(
            dagger.Lazy<TopUpModule.TopUpArguments> presenterLazy,
            dagger.Lazy<TopUpRouter> router,
            RemoteDataSource remoteSource,
            MainNavigator navigation,
            TopUpState topUpNavigation,
            g0.m.b.b.a.e_2<?> parentPresenter,
            l requestManager) {
        super(presenterLazy, router);
        this.remoteSource = remoteSource;
        this.navigation = navigation;
        this.topUpNavigation = topUpNavigation;
        this.parentPresenter = parentPresenter;
        this.requestManager = requestManager;
        this.topUpChannels$delegate = i0.b.d.d.a(new ChannelsSupplier());
    }

    /**
     * Lets the click consumer reach the top-up state from inside its anonymous class.
     */
    public static final TopUpState getTopUpNavigation(TopUpPresenter presenter) {
        return presenter.topUpNavigation;
    }

    public final List<PaymentChannel> getTopUpChannels() {
        Lazy delegate = this.topUpChannels$delegate;
        KProperty property = $$delegatedProperties[0];
        return (List) delegate.getValue();
    }

    @Override
    public void a(g0.m.b.c.e_2 state) {
        // The event is logged each time a(...) runs, before view binding is set up.
        LogEntry.companion.logEvent("SELECT_TOPUP_TYPE_PAGE");
        // Parent view, emitted only while it is attached.
        i0.d.h presenter = ((g0.m.b.b.a.a) this.parentPresenter).a().e(OptionalToMaybe.INSTANCE).b().a(AndroidSchedulers.mainThread());
        // The stream is passed together with this presenter, and every emitted view is rebound
        // with the current channel list.
        i0.b.d.d.a(presenter, this).a(new Consumer() {
            @Override
            public void accept(Object it) {
                View view = (View) it;
                TopUpPresenter.bindChannels(TopUpPresenter.this, view);
            }
        });
    }

    /**
     * Fills one row: hides the divider on the last row, sets the localized name and icon, and
     * registers a click handler that starts the matching top-up flow.
     */
    public final void bindChannelItem(final View view, final PaymentChannel paymentChannel, boolean isLast) {
        View line = view.findViewById(ViewIds.createTransactionItemLine1);
        // 4 is INVISIBLE, so the last row keeps the divider's space; 0 is VISIBLE for every other
        // row.
        line.setVisibility(isLast ? 4 : 0);
        TextView textView = (TextView) view.findViewById(ViewIds.createTransactionItemText);
        Context context = view.getContext();
        textView.setText(paymentChannel.localizedName(context));
        this.requestManager.a(paymentChannel.getIcon()).a((ImageView) view.findViewById(ViewIds.createTransactionItemIcon));
        i0.b.d.d.a(g0.d.a.a.a.a(a1.a(view), "view.clicks()\n          \u2026dSchedulers.mainThread())"), i0.b.d.d.b(view)).a(new Consumer() {
            @Override
            public void accept(Object it) {
                Context itemContext = view.getContext();
                String name = paymentChannel.localizedName(itemContext);
                // A null localized name always takes the cash branch. Otherwise k0.y.f.a, called
                // with the name, "momo" and true, decides whether the momo flow starts.
                if (name != null && k0.y.f.a(name, "momo", true)) {
                    TopUpPresenter.getTopUpNavigation(TopUpPresenter.this).startTopUpMomo(TopUpPresenter.getNavigation(TopUpPresenter.this), paymentChannel);
                } else {
                    TopUpPresenter.getTopUpNavigation(TopUpPresenter.this).startTopUpCash(TopUpPresenter.getNavigation(TopUpPresenter.this), paymentChannel);
                }
            }
        });
    }

    // Reads the top-up channels from master data, empty when none are loaded yet.
    private final class ChannelsSupplier extends Lambda implements Function0 {
        /**
         * The argument 0 gives the Lambda base the zero arity that Function0 needs.
         */
        ChannelsSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            i0.d.z.a<List<PaymentChannel>> subject = TopUpPresenter.this.remoteSource.getMasterData().getTopUpChannelsSubject();
            // o() can yield null, for example before master data has loaded. Null is replaced
            // below so that the caller gets a list object.
            List<PaymentChannel> channels = subject.o();
            return channels == null ? k0.p.i.b : channels;
        }
    }

    static {
        // Builds one reference naming the topUpChannels property and its getter signature
        // getTopUpChannels()Ljava/util/List;.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TopUpPresenter.class), "topUpChannels", "getTopUpChannels()Ljava/util/List;");
        Reflection.property1(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    /**
     * Static, and taking the presenter as a parameter, so the view consumer can call it; it runs
     * again for each emitted view.
     */
    public static final void bindChannels(TopUpPresenter presenter, View view) {
        List<PaymentChannel> channels = presenter.getTopUpChannels();
        // With no channels, the label and card are set to GONE (8), and the list rows are left as
        // they were.
        if (channels.isEmpty()) {
            TextView textView = (TextView) view.findViewById(ViewIds.createTransactionSourceLabel);
            textView.setVisibility(8);
            CardView cardView = (CardView) view.findViewById(ViewIds.createTransactionSourceCard);
            cardView.setVisibility(8);
        } else {
            TextView label = (TextView) view.findViewById(ViewIds.createTransactionSourceLabel);
            label.setVisibility(0);
            CardView card = (CardView) view.findViewById(ViewIds.createTransactionSourceCard);
            card.setVisibility(0);
            TextView sourceLabel = (TextView) view.findViewById(ViewIds.createTransactionSourceLabel);
            sourceLabel.setText(StringIds.create_transaction_label_resource_top_up);
            int size = channels.size();
            LinearLayout linearLayout = (LinearLayout) view.findViewById(ViewIds.createTransactionSourceList);
            int childCount = linearLayout.getChildCount();
            // Reuse existing rows, inflate missing ones and hide the surplus.
            int max = Math.max(childCount, size);
            for (int index = 0; index < max; index++) {
                if (index >= childCount) {
                    LayoutInflater from = LayoutInflater.from(linearLayout.getContext());
                    // With attachToRoot false, the row is attached only once, by the addView that
                    // follows, which appends it at the end and keeps row and channel indexes
                    // aligned.
                    View inflate = from.inflate(LayoutResources.app_view_create_transaction_item, linearLayout, false);
                    linearLayout.addView(inflate);
                    // index + 1 == size flags the final channel so that its divider is hidden.
                    presenter.bindChannelItem(inflate, channels.get(index), index + 1 == size);
                } else {
                    if (index >= size) {
                        View childAt = linearLayout.getChildAt(index);
                        childAt.setVisibility(8);
                    } else {
                        View child = linearLayout.getChildAt(index);
                        child.setVisibility(0);
                        presenter.bindChannelItem(child, channels.get(index), index + 1 == size);
                    }
                }
            }
        }
        // The title and the history button are set on both paths, including the one with no
        // channels.
        TextView title = (TextView) view.findViewById(ViewIds.createTransactionTitle);
        title.setText(StringIds.wallet_top_up);
        ImageView imageView = (ImageView) view.findViewById(ViewIds.createTransactionBtnHistory);
        imageView.setVisibility(8);
    }

    /**
     * Lets the click consumer reach the navigator from inside its anonymous class.
     */
    public static final MainNavigator getNavigation(TopUpPresenter presenter) {
        return presenter.navigation;
    }
}
