/*
 * Drives the trip history screen. a(View) binds the date and trip lists, the refresh gesture and
 * the saved view state from TripHistoryHolder; onViewAttachedToWindow subscribes to reloads, date
 * selection, page requests, back clicks, the empty flag and trip clicks, each passed a scope built
 * from the view; onViewDetachedFromWindow saves the view state back. Date selection stores a time
 * range in the trip adapter, page requests read that range to query the server, and responses go
 * back into the adapter. Adapters, subjects and view state are held by TripHistoryHolder rather
 * than by the presenter.
 */
package app.rider.history;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.call.ErrorDispatcher;
import app.data.model.TripStatus;
import app.data.model2.TripHistoryResponse;
import app.resources.ViewIds;
import app.rider.history.adapter.DateAdapter;
import app.rider.history.adapter.TripHistoryAdapter;
import app.trip.detail.TripHistoryDetailNavigator;
import app.trip.rx.Quadruple;
import app.trip.rx.ValuePair;

import g0.h.d.m.f0.a.a1;
import g0.m.a.p;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;
import vn.fenradex.android.ui.app.AppType;
import vn.fenradex.android.ui.widget.BackImageView;
import vn.fenradex.android.ui.widget.CacheRecyclerView;

public final class TripHistoryPresenter2 extends g0.m.b.b.a.a<View> implements TripHistoryPresenter.Presenter {
    /**
     * One day in milliseconds (86,400,000); DayRangeMapper adds it to a day's start and subtracts
     * 1 to get the day's last millisecond.
     */
    public static final long dayMillis = TimeUnit.DAYS.toMillis(1L);
    public final RemoteDataSource remoteSource;
    /**
     * Receives every failed trip-history request through ErrorRetryHandler.
     */
    public final ErrorDispatcher errorManager;
    /**
     * Its type decides the back button visibility, the app style and which remote call loads
     * trips.
     */
    public final AppConfiguration appConfig;
    public final TripHistoryHolder tripHistoryNavigation;
    public final TripHistoryDetailNavigator historyDetailNavigation;
    /**
     * Built from SubjectFactory once per presenter; the refresh gesture pushes into the subject it
     * yields and onViewAttachedToWindow subscribes to the same subject.
     */
    public final k0.d reloadSubjectLazy;

    public TripHistoryPresenter2(g0.m.b.b.a.e_2.a builder, RemoteDataSource remoteSource, ErrorDispatcher errorManager,
            AppConfiguration appConfig, TripHistoryHolder tripHistoryNavigation,
            TripHistoryDetailNavigator historyDetailNavigation) {
        super(builder);
        this.remoteSource = remoteSource;
        this.errorManager = errorManager;
        this.appConfig = appConfig;
        this.tripHistoryNavigation = tripHistoryNavigation;
        this.historyDetailNavigation = historyDetailNavigation;
        reloadSubjectLazy = i0.b.d.d.a(SubjectFactory.INSTANCE);
    }

    @Override
    public void a(View view) {
        super.a(view);
        ImageView backButton = (BackImageView) view.findViewById(ViewIds.tripHistoryBtnBack);
        // Driver builds show the back button; all other types hide it but keep its space
        // (INVISIBLE, not GONE).
        backButton.setVisibility(appConfig.getType() == AppType.Driver ? View.VISIBLE : View.INVISIBLE);

        RecyclerView dateList = (CacheRecyclerView) view.findViewById(ViewIds.tripHistoryDateList);
        DateAdapter dateAdapter = tripHistoryNavigation.getDateAdapter();
        dateAdapter.updateItems(view);
        dateList.setAdapter(dateAdapter);
        RecyclerView dateListForLayout = (CacheRecyclerView) view.findViewById(ViewIds.tripHistoryDateList);
        DateAdapter layoutDateAdapter = tripHistoryNavigation.getDateAdapter();
        Context context = view.getContext();
        // The layout manager comes from the same holder adapter that was just set on the date
        // list.
        dateListForLayout.setLayoutManager(layoutDateAdapter.createLayoutManager(context));

        RecyclerView itemList = (CacheRecyclerView) view.findViewById(ViewIds.tripHistoryItemList);
        itemList.setAdapter(tripHistoryNavigation.getTripAdapter());
        ((CacheRecyclerView) view.findViewById(ViewIds.tripHistoryItemList))
                .addItemDecoration(new SpacingItemDecoration(view));
        RecyclerView itemListForLayout = (CacheRecyclerView) view.findViewById(ViewIds.tripHistoryItemList);
        TripHistoryAdapter tripAdapter = tripHistoryNavigation.getTripAdapter();
        Context itemContext = view.getContext();
        itemListForLayout.setLayoutManager(tripAdapter.createLayoutManager(itemContext));

        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(ViewIds.tripHistoryItemListLayout);
        i0.d.z.b reloadSubject = (i0.d.z.b) reloadSubjectLazy.getValue();
        // A pull-to-refresh emits Unit into the reload subject; the reload subscription set up on
        // attach stops the spinner and resets the trip adapter.
        refreshLayout.setOnRefreshListener(new RefreshListener(reloadSubject));

        // Restores the hierarchy state that onViewDetachedFromWindow saved into the holder, so a
        // new view of this screen comes back as the last one was left.
        view.restoreHierarchyState(tripHistoryNavigation.getViewState());
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        super.onViewAttachedToWindow(view);
        AppConfiguration config = this.appConfig;
        // Client builds get the dark style, every other type the light style.
        config.updateAppStyle(config.getType() == AppType.Client ? AppStyle.Companion.getDark()
                : AppStyle.Companion.getLight());

        // Every subscription below is passed this scope, built from the attached view.
        p scope = i0.b.d.d.b(view);

        i0.d.h reloads = ((i0.d.z.b) reloadSubjectLazy.getValue()).a(i0.d.s.b.a.a());
        i0.b.d.d.a(reloads, scope).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object o1) {
                SwipeRefreshLayout refreshLayout =
                        (SwipeRefreshLayout) view.findViewById(ViewIds.tripHistoryItemListLayout);
                // Each reload stops the refresh spinner and resets the trip adapter.
                refreshLayout.setRefreshing(false);
                tripHistoryNavigation.getTripAdapter().reset();
            }
        });

        // Selected date -> [start of day, end of day] range for the trip list
        i0.d.h selectedIndexSubject = i0.d.Observable.w(tripHistoryNavigation.getDateAdapter().getSelectedIndexSubject());
        g0.d.a.a.a.a(selectedIndexSubject.b(new i0.d.v.k() {
            @Override
            public Object apply(Object o1) {
                Integer index = (Integer) o1;
                DateAdapter dateAdapter = tripHistoryNavigation.getDateAdapter();
                int position = index;
                // Maps the selected position to that date item's timeMillis, which DayRangeMapper
                // then turns into a day range.
                return ((DateAdapter.Data) dateAdapter.getItemList().get(position)).getTimeMillis();
            }
        }).b(DayRangeMapper.INSTANCE).b(), "tripHistoryNavigation\n  \u2026dSchedulers.mainThread())", scope).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object o1) {
                ValuePair range = (ValuePair) o1;
                TripHistoryAdapter adapter = tripHistoryNavigation.getTripAdapter();
                long start = ((Number) range.first).longValue();
                long end = ((Number) range.second).longValue();
                // Only a changed range resets the adapter, so reselecting the same date keeps what
                // is loaded; a stored pair of 1000 and 86,400,999 met by the same pair does
                // nothing.
                if (start != adapter.minTimestamp || end != adapter.maxTimestamp) {
                    adapter.maxTimestamp = end;
                    adapter.minTimestamp = start;
                    adapter.reset();
                }
            }
        });

        k0.d loadMoreLazy = tripHistoryNavigation.loadMore;
        g0.d.a.a.a.a(((i0.d.z.a) loadMoreLazy.getValue()).a(new i0.d.v.l() {
            @Override
            public boolean test(Object o1) {
                Integer page = (Integer) o1;
                // A page passes only if it differs from the adapter's current page and both range
                // ends are nonzero, so a 0 timestamp counts as no range yet and such requests are
                // dropped.
                return tripHistoryNavigation.getTripAdapter().getCurrentPage() != page.intValue()
                        && tripHistoryNavigation.getTripAdapter().getMinTimestamp() != 0L
                        && tripHistoryNavigation.getTripAdapter().getMaxTimestamp() != 0L;
            }
        }).b(new i0.d.v.k() {
            @Override
            public Object apply(Object o1) {
                Integer page = (Integer) o1;
                // Bundles the range, the requested page and the adapter's current count into one
                // request.
                return new Quadruple<>(tripHistoryNavigation.getTripAdapter().getMinTimestamp(),
                        tripHistoryNavigation.getTripAdapter().getMaxTimestamp(), page,
                        tripHistoryNavigation.getTripAdapter().getCount().get());
            }
        }).b().c(new i0.d.v.e_2() {
            @Override
            public void accept(Object o1) {
                // Each request first clears the empty flag, which hides the empty layout through
                // EmptyStateConsumer.
                tripHistoryNavigation.getEmptySubject().onNext(false);
            }
        }).a(300L, TimeUnit.MILLISECONDS).e(new i0.d.v.k() {
            @Override
            public Object apply(Object o1) {
                Quadruple request = (Quadruple) o1;
                TripHistoryPresenter2 presenter = TripHistoryPresenter2.this;
                // Unpacks the range and page; Client builds then call getTripHistory and all other
                // types getTripDetails, both on the driver service with a fixed 10, and
                // IndexedValueMapper tags the response with its page.
                long from = ((Number) request.first).longValue();
                long to = ((Number) request.second).longValue();
                Object third = request.third;
                int page = ((Number) third).intValue();
                // Failed requests are reported and retried after a delay
                i0.d.h response = (presenter.appConfig.getType() == AppType.Client
                        ? presenter.remoteSource.getDriverService().getTripHistory(from, to, page, 10)
                        : presenter.remoteSource.getDriverService().getTripDetails(from, to, page, 10))
                        .b(new IndexedValueMapper(page)).d(new RetryOnErrorMapper(presenter));
                return response;
            }
        }), "tripHistoryNavigation.lo\u2026dSchedulers.mainThread())", scope).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object o1) {
                ValuePair result = (ValuePair) o1;
                // Only page 0 can raise the empty flag: a null or empty trip list there means the
                // range has no trips, while an empty later page leaves the flag as it is.
                if (((Number) result.second).intValue() == 0) {
                    Collection trips = ((TripHistoryResponse) result.first).getTrips();
                    if (trips == null || trips.isEmpty()) {
                        tripHistoryNavigation.getEmptySubject().onNext(true);
                    }
                }
                // Every response, empty or not, is handed to the adapter together with its page.
                tripHistoryNavigation.getTripAdapter().updateItems((TripHistoryResponse) result.first,
                        ((Number) result.second).intValue());
            }
        });

        BackImageView backButton = (BackImageView) view.findViewById(ViewIds.tripHistoryBtnBack);
        g0.d.a.a.a.a(a1.a(backButton), "view.tripHistoryBtnBack.\u2026dSchedulers.mainThread())", scope).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object o1) {
                // Back pops one entry off the MAIN navigation stack.
                tripHistoryNavigation.navigation.getStack("MAIN").pop(1, true);
            }
        });

        g0.d.a.a.a.a(tripHistoryNavigation.getEmptySubject().b(),
                "tripHistoryNavigation.em\u2026dSchedulers.mainThread())", scope).a(new EmptyStateConsumer(view));

        k0.d clickSubjectLazy = tripHistoryNavigation.clickSubject;
        g0.d.a.a.a.a(((i0.d.z.b) clickSubjectLazy.getValue()).c(300L, TimeUnit.MILLISECONDS),
                "tripHistoryNavigation.cl\u2026dSchedulers.mainThread())", scope).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object o1) {
                TripHistoryResponse.Trip trip = (TripHistoryResponse.Trip) o1;
                TripStatus.Lookup lookup = TripStatus.lookup;
                Number status = trip.getStatus();
                // A trip whose status code maps to a pending status does not open; a null status
                // reaches fromCode as null.
                if (!lookup.isPending(lookup.fromCode(status != null ? Integer.valueOf(status.intValue()) : null))) {
                    historyDetailNavigation.openTripDetail(trip);
                }
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Clearing first leaves only this view's current state in the container, with no entries
        // left from an earlier view.
        tripHistoryNavigation.getViewState().clear();
        view.saveHierarchyState(tripHistoryNavigation.getViewState());
        super.onViewDetachedFromWindow(view);
    }

    /**
     * Gives each trip card the edge margin on its left, right and bottom, and on top only for the
     * first item, so the gap between two cards is one margin rather than two.
     */
    public static final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        public final k0.d spaceLazy;

        public SpacingItemDecoration(View parent) {
            super();
            spaceLazy = i0.b.d.d.a(new EdgeMarginProvider(parent));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = getSpace();
            outRect.right = getSpace();
            outRect.bottom = getSpace();
            // getChildAdapterPosition gives NO_POSITION (-1) for a view not bound to the adapter,
            // so such a view gets no top offset.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = getSpace();
            }
        }

        public final int getSpace() {
            return ((Number) spaceLazy.getValue()).intValue();
        }
    }

    /**
     * Forwards each pull-to-refresh gesture to the reload subject as a Unit value, which carries
     * no data.
     */
    public static final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        public final i0.d.z.d<kotlin.Unit> reloadSubject;

        public RefreshListener(i0.d.z.d<kotlin.Unit> reloadSubject) {
            this.reloadSubject = reloadSubject;
        }

        @Override
        public void onRefresh() {
            reloadSubject.onNext(kotlin.Unit.INSTANCE);
        }
    }
}
