/*
 * Drives the statistics list screen. Setup through a(view) gives the RecyclerView a vertical
 * layout, the StatisticAdapter held in a Lazy, and edge spacing. On attach, the presenter passes
 * the back button's Back stream and its own event subject together to Observable.a, applies a 300
 * ms operator, and routes each action to handleAction. It also requests the statistics, and
 * updateStatistics swaps the loading state for the list or the empty layout. Both subscriptions
 * are built with the view's scope provider. A Back action pops the MAIN navigation stack.
 */
package app.statistic;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.call.ErrorDispatcher;
import app.location.search.SpacingItemDecoration;
import app.resources.Dimens;
import app.resources.ViewIds;
import app.statistic.detail.StatisticDetailModel;
import app.trip.rx.MainNavigator;

import g0.h.d.m.f0.a.a1;
import g0.m.a.ScopeProvider;
import g0.m.a.r.ViewScopeProvider;

import i0.d.Observable;
import i0.d.v.Consumer;
import i0.d.z.PublishSubject;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import k0.Lazy;
import k0.t.b.Function0;
import k0.t.c.Intrinsics;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.widget.BackImageView;

public final class StatisticPresenter
        extends g0.m.b.b.a.a<View>
        implements StatisticInteractor.Presenter
{
    /**
     * The adapter is created on first use and shares statisticDetailNavigation, so row clicks
     * reach the same detail model.
     */
    public final Lazy adapter$delegate = i0.b.d.d.a(new Function0() {

            @Override
            public Object invoke()
            {
                return new StatisticAdapter(statisticDetailNavigation);
            }
    });
    public final RemoteDataSource remoteSource;
    public final StatisticDetailModel statisticDetailNavigation;
    public final ErrorDispatcher errorManager;
    public final MainNavigator navigation;
    /**
     * Subject that StatisticInteractor feeds on a back press; onViewAttachedToWindow combines it
     * with the back button's stream.
     */
    public final Lazy eventSubject$delegate = i0.b.d.d.a(EventSubjectFactory.INSTANCE);

    /**
     * Every argument must be non-null. viewparams reaches super before it is checked.
     */
    public StatisticPresenter(g0.m.b.b.a.e_2.a viewparams, MainNavigator mainnavigator, RemoteDataSource remotedatasource, ErrorDispatcher errordispatcher, StatisticDetailModel statisticdetailmodel)
    {
        super(viewparams);
        if (viewparams == null)
        {
            Intrinsics.a("builder");
            throw null;
        }
        if (mainnavigator == null)
        {
            Intrinsics.a("navigation");
            throw null;
        }
        if (remotedatasource == null)
        {
            Intrinsics.a("remoteSource");
            throw null;
        }
        if (errordispatcher == null)
        {
            Intrinsics.a("errorManager");
            throw null;
        }
        if (statisticdetailmodel == null)
        {
            Intrinsics.a("statisticDetailNavigation");
            throw null;
        }
        navigation = mainnavigator;
        remoteSource = remotedatasource;
        errorManager = errordispatcher;
        statisticDetailNavigation = statisticdetailmodel;
    }

    @Override
    public void a(View view)
    {
        if (view == null)
        {
            Intrinsics.a("view");
            throw null;
        }
        super.a(view);
        RecyclerView recyclerview = (RecyclerView)view.findViewById(ViewIds.statisticItemListView);
        Intrinsics.a(recyclerview, "view.statisticItemListView");
        // In LinearLayoutManager, orientation 1 is VERTICAL, and false keeps items in normal,
        // non-reversed order.
        recyclerview.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
        recyclerview = (RecyclerView)view.findViewById(ViewIds.statisticItemListView);
        Intrinsics.a(recyclerview, "view.statisticItemListView");
        recyclerview.setAdapter((StatisticAdapter)adapter$delegate.getValue());
        recyclerview = (RecyclerView)view.findViewById(ViewIds.statisticItemListView);
        // The base_margin_to_edge dimension is truncated to whole pixels.
        int margin = (int)view.getResources().getDimension(Dimens.base_margin_to_edge);
        recyclerview.addItemDecoration(new SpacingItemDecoration(margin));
    }

    @Override
    public void onViewAttachedToWindow(final View view)
    {
        if (view == null)
        {
            Intrinsics.a("view");
            throw null;
        }
        super.onViewAttachedToWindow(view);
        ScopeProvider scope = ViewScopeProvider.from(view);
        Intrinsics.a(scope, "ViewScopeProvider.from(this)");
        // Index 0 maps the back button's stream to Back, and index 1 is the shared event subject.
        // Both carry StatisticAction values.
        Observable[] sources = new Observable[2];
        BackImageView backButton = (BackImageView)view.findViewById(ViewIds.statisticBtnBack);
        Intrinsics.a(backButton, "view.statisticBtnBack");
        sources[0] = a1.a(backButton).b(BackActionMapper.INSTANCE);
        sources[1] = (PublishSubject)eventSubject$delegate.getValue();
        // The 300 ms operator acts on the combined action stream before the consumer receives
        // anything.
        g0.d.a.a.a.a(Observable.a(i0.b.d.d.c(sources)).c(300L, TimeUnit.MILLISECONDS),
                "Observable\n            .\u2026dSchedulers.mainThread())", scope).a(new Consumer() {

                    @Override
                    public void accept(Object obj)
                    {
                        StatisticAction statisticaction = (StatisticAction)obj;
                        Intrinsics.a(statisticaction, "it");
                        dispatchAction(StatisticPresenter.this, view, statisticaction);
                    }
        });
        // Statistics are requested on every attach. On success, the unwrapped list goes to
        // updateStatistics; on failure, the error goes to the error dispatcher's default consumer.
        g0.d.a.a.a.a(remoteSource.getApiService3().getStatistics().b(ResponseToList.INSTANCE),
                "remoteSource.apiService\n\u2026dSchedulers.mainThread())", scope).a(new Consumer() {

                    @Override
                    public void accept(Object obj)
                    {
                        List list = (List)obj;
                        Intrinsics.a(list, "it");
                        updateStatistics(StatisticPresenter.this, view, list);
                    }
        }, ErrorDispatcher.createErrorConsumerDefault$default(errorManager, false, 1));
    }

    /**
     * Fills the adapter and hides the loading card (8 is View.GONE). The empty layout is shown (0
     * is View.VISIBLE) only when the raw list is empty. Example: a non-empty list whose points all
     * lack timestamps gives no rows, yet the empty layout stays hidden.
     */
    public static final void updateStatistics(StatisticPresenter statisticpresenter, View view, List list)
    {
        statisticpresenter.getAdapter().setStatistics(list);
        CardView loadingCard = (CardView)view.findViewById(ViewIds.statisticLoadingCardView);
        Intrinsics.a(loadingCard, "view.statisticLoadingCardView");
        loadingCard.setVisibility(8);
        ((ShimmerLayout)view.findViewById(ViewIds.statisticLoadingShimmer)).d();
        LinearLayout emptyLayout = (LinearLayout)view.findViewById(ViewIds.statisticEmptyLayout);
        Intrinsics.a(emptyLayout, "view.statisticEmptyLayout");
        int i;
        if (list.isEmpty())
        {
            i = 0;
        } else
        {
            i = 8;
        }
        emptyLayout.setVisibility(i);
    }

    /**
     * Static entry point that the action consumer calls; it forwards the action to handleAction.
     */
    public static final void dispatchAction(StatisticPresenter statisticpresenter, View view, StatisticAction statisticaction)
    {
        statisticpresenter.handleAction(statisticaction);
    }

    /**
     * Back pops one entry from the MAIN navigation stack; any other action is ignored.
     */
    public final void handleAction(StatisticAction statisticaction)
    {
        switch (statisticaction)
        {
        case Back:
            navigation.getStack("MAIN").pop(1, true);
            break;

        default:
            break;
        }
    }

    /**
     * A PublishSubject only delivers to current subscribers, so a Back pushed before the attach
     * subscription exists is not handled.
     */
    public final PublishSubject<StatisticAction> getEventSubject()
    {
        Lazy lazy = eventSubject$delegate;
        return (PublishSubject<StatisticAction>)lazy.getValue();
    }

    public final StatisticAdapter getAdapter()
    {
        Lazy lazy = adapter$delegate;
        return (StatisticAdapter)lazy.getValue();
    }

    public enum StatisticAction
    {
        Back
    }

}
