/*
 * Drives the notification list view. It fills the list page by page from the remote API, keeps a
 * pull-to-refresh spinner and an empty-state layout in step with loading, and opens the
 * notification detail child when an item is clicked. Three lazily created subjects carry the
 * shared state: reloadSubject values lead to loadMore, loadingSubject feeds the spinner and
 * emptySubject feeds the empty layout. a(View) binds the adapter and the refresh listener, and
 * onViewAttachedToWindow subscribes to the subjects, the back button and item clicks. loadMore
 * requests the pages the adapter asks for through loadPage and hands each result to the adapter
 * with its page number.
 */
package app.notification.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import g0.h.d.m.f0.a.a1;

import java.util.concurrent.TimeUnit;

import app.resources.ViewIds;
import vn.fenradex.android.data.RemoteDataSource;
import app.data.model2.NotificationsInfo;
import app.data.model2.NotificationsInfo.Data;
import app.call.ErrorDispatcher;
import app.booking.map.RetryHandler;
import app.trip.rx.MainNavigator;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;
import vn.fenradex.android.ui.app.AppType;
import app.notification.list.NotificationListAdapter;
import vn.fenradex.android.ui.widget.BackImageView;
import vn.fenradex.android.ui.widget.CacheRecyclerView;

public final class NotificationListPresenter
    extends g0.m.b.b.a.a<View>
    implements NotificationListInteractor.Presenter {

    /**
     * Property descriptors for the three lazy subjects, filled in the static block in the order
     * reloadSubject, loadingSubject, emptySubject; the getters read indexes 0, 1 and 2.
     */
    public static final k0.w.h[] $$delegatedProperties;

    public final AppConfiguration appConfig;

    public final RemoteDataSource remoteSource;

    public final ErrorDispatcher errorManager;

    public final MainNavigator navigation;

    /**
     * Read on each item click to get the DetailRouter that attaches the detail child.
     */
    public final h0.a<DetailRouter> routerLazy;

    public final NotificationListAdapter adapter;

    /**
     * The item clicked last; the click handler writes it before the detail child is attached, and
     * ViewModule.getDetailData reads it and stops while it is still null.
     */
    public Data selectedData;

    /**
     * Created on first use by ReloadSubjectFactory; a(View) hands it to the refresh listener, and
     * onViewAttachedToWindow turns each of its values into a loadMore run.
     */
    public final k0.d reloadSubject$delegate = i0.b.d.d.a(
        ReloadSubjectFactory.INSTANCE
    );

    /**
     * Created on first use by SubjectFactory.SECOND. loadMore sends true before paging, the page
     * consumer sends false after each page, and updateRefreshing turns those values into the
     * spinner state.
     */
    public final k0.d loadingSubject$delegate = i0.b.d.d.a(
        SubjectFactory.SECOND
    );

    /**
     * Created on first use by SubjectFactory.FIRST. loadMore sends false, EmptyCheckConsumer sends
     * true when the first page has no notifications, and EmptyStateConsumer shows or hides the
     * empty layout from these values.
     */
    public final k0.d emptySubject$delegate = i0.b.d.d.a(
        SubjectFactory.FIRST
    );

    public NotificationListPresenter(
        g0.m.b.b.a.e_2.a builder,
        AppConfiguration appConfig,
        RemoteDataSource remoteSource,
        ErrorDispatcher errorManager,
        MainNavigator navigation,
        h0.a<DetailRouter> routerLazy,
        NotificationListAdapter adapter
    ) {
        // builder goes only to the superclass and is not stored; super runs before any of the null
        // checks.
        super(builder);
        if (builder == null) {
            k0.t.c.i.a("builder");
            throw null;
        }
        if (appConfig == null) {
            k0.t.c.i.a("appConfig");
            throw null;
        }
        if (remoteSource == null) {
            k0.t.c.i.a("remoteSource");
            throw null;
        }
        if (errorManager == null) {
            k0.t.c.i.a("errorManager");
            throw null;
        }
        if (navigation == null) {
            k0.t.c.i.a("navigation");
            throw null;
        }
        if (routerLazy == null) {
            k0.t.c.i.a("routerLazy");
            throw null;
        }
        if (adapter == null) {
            k0.t.c.i.a("adapter");
            throw null;
        }
        // Only after every argument has passed its null check are the collaborators stored.
        this.appConfig = appConfig;
        this.remoteSource = remoteSource;
        this.errorManager = errorManager;
        this.navigation = navigation;
        this.routerLazy = routerLazy;
        this.adapter = adapter;
    }

    public final i0.d.z.a<Boolean> getLoadingSubject() {
        k0.d lazy = this.loadingSubject$delegate;
        k0.w.h kProperty = $$delegatedProperties[1];
        return (i0.d.z.a) lazy.getValue();
    }

    public final i0.d.z.a<Boolean> getEmptySubject() {
        k0.d lazy = this.emptySubject$delegate;
        k0.w.h kProperty = $$delegatedProperties[2];
        return (i0.d.z.a) lazy.getValue();
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (view == null) {
            k0.t.c.i.a("view");
            throw null;
        }
        super.onViewAttachedToWindow(view);
        // A Client app switches to the dark style on attach; every other type switches to the
        // light style.
        this.appConfig.updateAppStyle(
            this.appConfig.getType() == AppType.Client
                ? AppStyle.Companion.getDark()
                : AppStyle.Companion.getLight()
        );
        // from is passed into each of the subscriptions below, together with the stream it wraps.
        g0.m.a.p from = g0.m.a.r.b.a(view);
        k0.t.c.i.a(from, "ViewScopeProvider.from(this)");
        // Each back button event selects page 1 of the pager named MAIN, passing true.
        BackImageView backImageView = (BackImageView) view.findViewById(
            ViewIds.notificationsBtnBack
        );
        k0.t.c.i.a(backImageView, "view.notificationsBtnBack");
        ((g0.m.a.n) g0.d.a.a.a.a(from, a1.a(backImageView), "this.`as`(AutoDispose.autoDisposable(provider))"))
            .a(new i0.d.v.e_2() {
                @Override
                public void accept(Object o) {
                    kotlin.Unit unit = (kotlin.Unit) o;
                    NotificationListPresenter.this.navigation.getPager("MAIN").selectPage(1, true);
                }
            });
        // Reload chain: each reload value runs loadMore, and each page pair it yields stops the
        // spinner and reaches the adapter with its page number.
        k0.d reloadLazy = this.reloadSubject$delegate;
        k0.w.h reloadProperty = $$delegatedProperties[0];
        ((g0.m.a.n) g0.d.a.a.a.a(from, g0.d.a.a.a.a(((i0.d.z.a) reloadLazy.getValue()).e(new i0.d.v.k() {
            @Override
            public Object apply(Object o) {
                if ((kotlin.Unit) o == null) {
                    k0.t.c.i.a("it");
                    throw null;
                }
                // loadMore is called once per reload value, so each reload builds a new paging
                // chain with its own empty-check holder.
                return NotificationListPresenter.loadMore(NotificationListPresenter.this);
            }
        }), "reloadSubject\n          \u2026dSchedulers.mainThread())"),
            "this.`as`(AutoDispose.autoDisposable(provider))")).a(new i0.d.v.e_2() {
                @Override
                public void accept(Object o) {
                    k0.g pair = (k0.g) o;
                    // false always reaches the spinner, because updateRefreshing checks the data
                    // size only for true.
                    NotificationListPresenter.getLoadingSubject$p(NotificationListPresenter.this).onNext(false);
                    // pair.b is the page data and pair.c the page number added by
                    // IndexedDataMapper; for example, a result for page 2 calls refreshItems(data,
                    // 2).
                    NotificationListPresenter.getAdapter$p(NotificationListPresenter.this)
                        .refreshItems((NotificationsInfo) pair.b, ((Number) pair.c).intValue());
                }
            });
        ((g0.m.a.n) g0.d.a.a.a.a(from, g0.d.a.a.a.a(getLoadingSubject().b(), "loadingSubject\n         \u2026dSchedulers.mainThread())"),
            "this.`as`(AutoDispose.autoDisposable(provider))")).a(new i0.d.v.e_2() {
                @Override
                public void accept(Object o) {
                    Boolean loading = (Boolean) o;
                    NotificationListPresenter presenter = NotificationListPresenter.this;
                    k0.t.c.i.a(loading, "it");
                    // The spinner on the attached view follows every loading value through
                    // updateRefreshing.
                    NotificationListPresenter.updateRefreshing(presenter, view, loading.booleanValue());
                }
            });
        ((g0.m.a.n) g0.d.a.a.a.a(from, g0.d.a.a.a.a(getEmptySubject().b(), "emptySubject\n           \u2026dSchedulers.mainThread())"),
            "this.`as`(AutoDispose.autoDisposable(provider))")).a(new EmptyStateConsumer(view));
        // Item clicks come from the adapter's lazily created click subject, which is passed
        // through c with a 300 millisecond argument before the handler below receives them.
        k0.d clickLazy = this.adapter.clickSubjectLazy;
        k0.w.h clickProperty = $$delegatedProperties[1];
        i0.d.h throttled = ((i0.d.z.b) clickLazy.getValue()).c(300L, TimeUnit.MILLISECONDS);
        k0.t.c.i.a(throttled, "clickSubject.throttleFir\u2026L, TimeUnit.MILLISECONDS)");
        i0.d.h subscribeOn4 = throttled.a(i0.d.s.b.a.a());
        k0.t.c.i.a(subscribeOn4, "adapter.clickEvent\n     \u2026dSchedulers.mainThread())");
        ((g0.m.a.n) g0.d.a.a.a.a(from, subscribeOn4, "this.`as`(AutoDispose.autoDisposable(provider))")).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object o) {
                Data data = (Data) o;
                NotificationListPresenter presenter = NotificationListPresenter.this;
                k0.t.c.i.a(data, "it");
                // The clicked item is stored first, so getDetailData can return it when the detail
                // child is built.
                presenter.selectedData = data;
                DetailRouter router = NotificationListPresenter.this.routerLazy.get();
                // A detail child is opened only when the router has neither a current nor a
                // pending child; a click while one is showing only updates selectedData.
                if (router.currentChild == null && router.pendingChild == null) {
                    // The child router comes from the router map under NOTIFICATIONDETAIL; a
                    // missing entry or a null router ends the handler without attaching anything.
                    j0.a.a routerProvider = router.routerMap.get().get("NOTIFICATIONDETAIL");
                    if (routerProvider != null) {
                        g0.m.b.c.o childRouter = (g0.m.b.c.o) routerProvider.get();
                        if (childRouter != null) {
                            i0.d.h viewSource;
                            if (childRouter instanceof g0.m.b.b.a.f) {
                                viewSource = i0.d.Observable.w(((g0.m.b.b.a.f<?>) childRouter).a());
                            } else {
                                // A child router of neither checked type returns here without
                                // attaching anything.
                                if (!(childRouter instanceof g0.m.b.c.g)) {
                                    return;
                                }
                                viewSource = i0.d.h.a(((g0.m.b.c.r) childRouter).h_3);
                                k0.t.c.i.a(viewSource, "Observable.just(childRouter.view)");
                            }
                            // AttachChildFunction receives the router and the new child for the
                            // emitted view.
                            viewSource.a(i0.d.s.b.a.a()).b(i0.d.s.b.a.a())
                                .a(new AttachChildFunction(router, childRouter), false, Integer.MAX_VALUE).a();
                        }
                    }
                }
            }
        }, ErrorDispatcher.dispatch$default(this.errorManager, false, 1));
    }

    @Override
    public void a(View view) {
        if (view == null) {
            k0.t.c.i.a("view");
            throw null;
        }
        super.a(view);
        // Driver shows the back button and the driver title and hides the client title (0 is
        // VISIBLE, 8 is GONE); Client does the reverse; any other type leaves all three as the
        // layout has them.
        switch (this.appConfig.getType()) {
            case Driver: {
                ImageView backImageView = (BackImageView) view.findViewById(ViewIds.notificationsBtnBack);
                k0.t.c.i.a(backImageView, "view.notificationsBtnBack");
                backImageView.setVisibility(0);
                TextView driverTitleView = (TextView) view.findViewById(ViewIds.notificationsTitleDriver);
                k0.t.c.i.a(driverTitleView, "view.notificationsTitleDriver");
                driverTitleView.setVisibility(0);
                TextView clientTitleView = (TextView) view.findViewById(ViewIds.notificationsTitleClient);
                k0.t.c.i.a(clientTitleView, "view.notificationsTitleClient");
                clientTitleView.setVisibility(8);
                break;
            }
            case Client: {
                ImageView backImageView = (BackImageView) view.findViewById(ViewIds.notificationsBtnBack);
                k0.t.c.i.a(backImageView, "view.notificationsBtnBack");
                backImageView.setVisibility(8);
                TextView driverTitleView = (TextView) view.findViewById(ViewIds.notificationsTitleDriver);
                k0.t.c.i.a(driverTitleView, "view.notificationsTitleDriver");
                driverTitleView.setVisibility(8);
                TextView clientTitleView = (TextView) view.findViewById(ViewIds.notificationsTitleClient);
                k0.t.c.i.a(clientTitleView, "view.notificationsTitleClient");
                clientTitleView.setVisibility(0);
                break;
            }
            default:
                break;
        }
        RecyclerView cacheRecyclerView = (CacheRecyclerView) view.findViewById(ViewIds.notificationsItemList);
        k0.t.c.i.a(cacheRecyclerView, "view.notificationsItemList");
        // The adapter and layout manager are set only when the list does not already hold this
        // adapter, so a repeated call leaves both untouched.
        if (cacheRecyclerView.getAdapter() != this.adapter) {
            RecyclerView cacheRecyclerView2 = (CacheRecyclerView) view.findViewById(ViewIds.notificationsItemList);
            k0.t.c.i.a(cacheRecyclerView2, "view.notificationsItemList");
            cacheRecyclerView2.setAdapter(this.adapter);
            RecyclerView cacheRecyclerView3 = (CacheRecyclerView) view.findViewById(ViewIds.notificationsItemList);
            k0.t.c.i.a(cacheRecyclerView3, "view.notificationsItemList");
            // Orientation 1 is vertical, and the layout is not reversed.
            cacheRecyclerView3.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
        }
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(ViewIds.notificationsItemListRefresh);
        k0.d reloadLazy = this.reloadSubject$delegate;
        k0.w.h reloadProperty = $$delegatedProperties[0];
        i0.d.z.a reloadSubject = (i0.d.z.a) reloadLazy.getValue();
        k0.t.c.i.a(reloadSubject, "reloadSubject");
        NotificationListAdapter adapter = this.adapter;
        // A pull resets the adapter and then emits on reloadSubject, which the attach-time
        // subscription turns into a new loadMore run.
        refreshLayout.setOnRefreshListener(new RefreshListener(reloadSubject, adapter));
    }

    /**
     * Requests notifications with page and index as the two API arguments, maps the response
     * through ToViewFunction and composes it with the error handler from errorManager's retry
     * factory.
     */
    public static final i0.d.h loadPage(NotificationListPresenter presenter, int page, int index) {
        i0.d.h map = presenter.remoteSource.getApiService()
            .getNotifications(Integer.valueOf(page), Integer.valueOf(index))
            .b(ToViewFunction.INSTANCE);
        RetryHandler createRetryFactory = (RetryHandler) presenter.errorManager.createRetryFactory();
        createRetryFactory.enableErrors();
        // Failures go to LoadFailureHandler, and retries go to a LoadRetryHandler that is given
        // the same page and index, so a retry asks for the same page.
        createRetryFactory.setOnFailure(new LoadFailureHandler(presenter));
        createRetryFactory.retryCallback = new LoadRetryHandler(presenter, page, index);
        i0.d.h compose = map.c(createRetryFactory.createErrorHandler());
        k0.t.c.i.a(compose, "remoteSource.apiService\n\u2026   .build()\n            )");
        return compose;
    }

    /**
     * Turns loading on and the empty flag off, then builds the page chain from the adapter's
     * loadMore stream: SelectedIndexFilter drops page numbers equal to the adapter's lastPosition,
     * LoadMoreMapper loads the others, and EmptyCheckConsumer inspects each result.
     */
    public static final i0.d.h loadMore(NotificationListPresenter presenter) {
        presenter.getLoadingSubject().onNext(true);
        presenter.getEmptySubject().onNext(false);
        // This holder belongs to this chain alone and starts true, so only the chain's first
        // result can raise the empty flag.
        k0.t.c.s booleanRef = new k0.t.c.s();
        booleanRef.b = true;
        i0.d.h doOnNext = presenter.adapter.getLoadMore().b()
            .a(new SelectedIndexFilter(presenter))
            .e(new LoadMoreMapper(presenter))
            .c(new EmptyCheckConsumer(presenter, booleanRef));
        k0.t.c.i.a(doOnNext, "adapter.loadMore\n       \u2026          }\n            }");
        return doOnNext;
    }

    static {
        // Descriptors are registered in getter order, and the array order must match the indexes
        // 0, 1 and 2 that the getters read.
        k0.t.c.q qVar = new k0.t.c.q(k0.t.c.v.a(NotificationListPresenter.class), "reloadSubject", "getReloadSubject()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(qVar);
        k0.t.c.q qVar2 = new k0.t.c.q(k0.t.c.v.a(NotificationListPresenter.class), "loadingSubject", "getLoadingSubject()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(qVar2);
        k0.t.c.q qVar3 = new k0.t.c.q(k0.t.c.v.a(NotificationListPresenter.class), "emptySubject", "getEmptySubject()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(qVar3);
        $$delegatedProperties = new k0.w.h[]{qVar, qVar2, qVar3};
    }

    /**
     * Static accessors used by the helper classes and anonymous listeners; each one forwards to
     * the matching instance member.
     */
    public static final NotificationListAdapter getAdapter$p(NotificationListPresenter $this) {
        return $this.adapter;
    }

    public static final void updateRefreshing(NotificationListPresenter $this, View view, boolean status) {
        $this.updateRefreshing(view, status);
    }

    public static final i0.d.z.a getEmptySubject$p(NotificationListPresenter $this) {
        return $this.getEmptySubject();
    }

    public static final i0.d.z.a getLoadingSubject$p(NotificationListPresenter $this) {
        return $this.getLoadingSubject();
    }

    /**
     * false always stops the spinner; true starts it only when the adapter reports no data, so a
     * size of 0 shows it and a size of 5 leaves the current state unchanged.
     */
    public final void updateRefreshing(View view, boolean refreshing) {
        // A running load only shows the spinner while the list is still empty
        if (!refreshing || refreshing && this.adapter.getDataSize() == 0) {
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(ViewIds.notificationsItemListRefresh);
            k0.t.c.i.a(refreshLayout, "view.notificationsItemListRefresh");
            refreshLayout.setRefreshing(refreshing);
        }
    }

    /**
     * Pull-to-refresh handler: it calls reset on the adapter and then emits Unit on reloadSubject,
     * so the reload runs only after the reset.
     */
    public static final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        public final i0.d.z.d<kotlin.Unit> reloadSubject;
        public final NotificationListAdapter adapter;

        public RefreshListener(i0.d.z.d<kotlin.Unit> reloadSubject, NotificationListAdapter adapter) {
            if (reloadSubject == null) {
                k0.t.c.i.a("reloadSubject");
                throw null;
            }
            if (adapter == null) {
                k0.t.c.i.a("adapter");
                throw null;
            }
            this.reloadSubject = reloadSubject;
            this.adapter = adapter;
        }

        @Override
        public void onRefresh() {
            adapter.reset();
            reloadSubject.onNext(kotlin.Unit.INSTANCE);
        }
    }
}
