/*
 * Drives the wallet history screen: it shows one paged list, either wallet transactions or
 * withdraw orders, chosen by the ListType in the params. When the view is attached, it wires up
 * three streams with the view's scope. Back-button and presenter Back events are merged and
 * throttled into navigation.goBack(). Page requests from the adapter are combined with values from
 * userManager.observeUserId() and switched into loadMore. Row clicks open the transaction detail.
 * loadMore fetches one page, lets the consumer for that type rewrite the adapter's rows, reduces
 * the result to Unit and passes errors to a handler from ErrorDispatcher that can retry. The
 * adapter and selectedId are the state shared across these paths.
 */
package app.wallet.history.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.call.ErrorDispatcher;
import app.call.UserManager;
import app.call.error.ErrorHandlerBuilder;
import app.cache.UserInfo;
import e.a.a.d.contracts.Tagged;
import app.data.model2.TransactionOrder;
import app.resources.StringIds2;
import app.resources.ViewIds;
import app.trip.rx.MainNavigator;
import app.trip.rx.PairCombiner;
import app.trip.rx.ValuePair;

import g0.h.d.m.f0.a.a1;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import k0.t.c.Reflection;
import kotlin.reflect.KProperty;

import java.util.concurrent.TimeUnit;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.widget.BackImageView;
import vn.fenradex.android.ui.widget.CacheRecyclerView;

public final class HistoryListViewController extends g0.m.b.b.a.a<View> implements HistoryListPresenter.View {
    /**
     * Holds one property reference, for eventSubject, filled in the static block and read from
     * slot 0 next to the Lazy.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Shared with TransactionsLoadConsumer. Its type picks the endpoint, its walletId filters
     * transactions, and its adapter holds the rows that every load rewrites.
     */
    public final HistoryListParams historyListNavigation;
    public final Lazy eventSubject$delegate;
    public final ErrorDispatcher errorManager;
    public final MainNavigator navigation;
    public final RemoteDataSource remoteSource;
    /**
     * userId from the Tagged value seen by the latest loadMore call, or null. It is set when a
     * load starts, not when the load succeeds.
     */
    public String selectedId;
    public final UserManager userManager;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl eventSubjectProperty = new PropertyReference1Impl(Reflection.a(HistoryListViewController.class), "eventSubject",
                "getEventSubject()Lio/reactivex/subjects/PublishSubject;");
        Reflection.a.a(eventSubjectProperty);
        properties[0] = eventSubjectProperty;
        $$delegatedProperties = properties;
    }

    public enum UiEvent {
        Back
    }

    public HistoryListViewController(g0.m.b.b.a.e_2.a viewParams, MainNavigator mainNavigator, RemoteDataSource remoteDataSource, ErrorDispatcher errorDispatcher, UserManager userManager, HistoryListParams historyListParams) {
        super(viewParams);
        if (viewParams == null) {
            Intrinsics.a("builder");
            throw null;
        }
        if (mainNavigator == null) {
            Intrinsics.a("navigation");
            throw null;
        }
        if (remoteDataSource == null) {
            Intrinsics.a("remoteSource");
            throw null;
        }
        if (errorDispatcher == null) {
            Intrinsics.a("errorManager");
            throw null;
        }
        if (userManager == null) {
            Intrinsics.a("userManager");
            throw null;
        }
        if (historyListParams == null) {
            Intrinsics.a("historyListNavigation");
            throw null;
        }
        this.navigation = mainNavigator;
        this.remoteSource = remoteDataSource;
        this.errorManager = errorDispatcher;
        this.userManager = userManager;
        this.historyListNavigation = historyListParams;
        // The Lazy built from SubjectFactory.INSTANCE holds the PublishSubject returned by
        // getEventSubject$app_v2Release.
        this.eventSubject$delegate = i0.b.d.d.a(SubjectFactory.INSTANCE);
    }

    /**
     * Requests one page for the current ListType and returns an Observable of Unit. The rows reach
     * the adapter through the consumer for that type, not through this result.
     */
    public final Observable<Unit> loadMore(Context context, int page, g0.h.b.a.i<Tagged> selectedHolder) {
        Tagged tagged = selectedHolder.c();
        // When a Tagged value is present it must be a UserInfo, otherwise the cast throws
        // ClassCastException.
        this.selectedId = tagged != null ? ((UserInfo) tagged).userId : null;
        // getType() first applies any mode still pending in the params, so the type is settled
        // before the switch runs.
        HistoryListParams.ListType type = this.historyListNavigation.getType();
        Observable b;
        Function responseToUnitMapper;
        // A null type never reaches this switch, because getType() throws first. Both ListType
        // values have a case, so default only throws NoWhenBranchMatchedException.
        switch (type) {
            case Transaction:
                // Transactions are filtered by the params' walletId. TransactionsLoadConsumer gets
                // the page and selectedHolder so it can build the rows and the footer for the next
                // page.
                b = this.remoteSource.getApiService().getWalletTransactions(Integer.valueOf(this.historyListNavigation.walletId), Integer.valueOf(page), Integer.valueOf(10))
                        .b(TransactionResponseMapper.INSTANCE).a(AndroidSchedulers.mainThread()).c(new TransactionsLoadConsumer(this, page, selectedHolder));
                responseToUnitMapper = ResponseToUnitMapper.INSTANCE;
                break;
            case Withdraw:
                // Withdraw orders are requested without a wallet id, and WithdrawListConsumer
                // receives the context instead of selectedHolder.
                b = this.remoteSource.getApiService().getWithdrawOrders(Integer.valueOf(page), Integer.valueOf(10))
                        .b(WithdrawResponseMapper.INSTANCE).a(AndroidSchedulers.mainThread()).c(new WithdrawListConsumer(this, context, page));
                responseToUnitMapper = ToUnitMapper.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Both branches are reduced to Unit here, giving a single Observable<Unit> type for the
        // shared error handling below.
        Observable b2 = b.map(responseToUnitMapper);
        Intrinsics.a(b2, "remoteSource.apiService\n\u2026            .map { Unit }");
        ErrorHandlerBuilder handlerBuilder = (ErrorHandlerBuilder) this.errorManager.handlerBuilder();
        handlerBuilder.withDefaults();

        // Retries the same page load when the error handler asks for it.
        final class RetryLoad extends Lambda implements k0.t.b.a {
            @Override
            public Object invoke() {
                return access$loadMore(HistoryListViewController.this, context, page, selectedHolder);
            }

            public RetryLoad() {
                super(0);
            }
        }
        RetryLoad retryLoad = new RetryLoad();
        // RetryLoad captures context, page and selectedHolder, so a retry repeats this exact page.
        // The repeated loadMore also resets selectedId and asks errorManager for a handler again.
        handlerBuilder.retryAction = retryLoad;
        // Errors go to the handler built above, and the stream continues with the Observable that
        // handler supplies.
        Observable result = b2.onErrorResumeNext(handlerBuilder.build());
        Intrinsics.a(result, "loadMore(context, page, \u2026   .build()\n            )");
        return result;
    }

    /**
     * Sets up the back, page-load and row-click streams, passing each one the scope taken from the
     * attached view.
     */
    @Override
    public void onViewAttachedToWindow(View view) {
        if (view == null) {
            Intrinsics.a("view");
            throw null;
        }
        super.onViewAttachedToWindow(view);
        g0.m.a.p scope = i0.b.d.d.b(view);
        Observable[] sources = new Observable[2];
        BackImageView backButton = (BackImageView) view.findViewById(ViewIds.historyListBtnBack);
        Intrinsics.a(backButton, "view.historyListBtnBack");
        // Any Unit from the back button's source becomes UiEvent.Back through BackEventMapper.
        sources[0] = a1.a(backButton).b(BackEventMapper.INSTANCE);
        Lazy lazy = this.eventSubject$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        // The second source is the controller's PublishSubject, so a Back sent by
        // HistoryListPresenter.d takes the same route as a tap. A PublishSubject delivers only to
        // its current subscribers, so a Back pushed while nothing is subscribed is lost.
        sources[1] = (PublishSubject) lazy.getValue();
        // throttleFirst passes the first event and drops the rest for 300 ms. A tap at 0 ms and a
        // presenter Back at 120 ms give one goBack(), and a second tap at 350 ms gives another.
        g0.d.a.a.a.a(Observable.merge(i0.b.d.d.c(sources)).throttleFirst(300L, TimeUnit.MILLISECONDS),
                "Observable\n            .\u2026dSchedulers.mainThread())", scope).a(new Consumer() {
            @Override
            public void accept(Object o) {
                UiEvent uiEvent = (UiEvent) o;
                HistoryListViewController controller = HistoryListViewController.this;
                Intrinsics.a(uiEvent, "it");
                access$handleEvent(controller, uiEvent);
            }
        });
        // Pages requested by the adapter, other than the one already shown, combined with the current user.
        Observable pageLoads = Observable.combineLatest(this.historyListNavigation.getAdapter().getLoadSubject().a(new Predicate() {
            @Override
            public boolean test(Object o) {
                Integer requestedPage = (Integer) o;
                if (requestedPage == null) {
                    Intrinsics.a("it");
                    throw null;
                }
                // TransactionsLoadConsumer sets currentPage when a page arrives. With currentPage
                // at 2, a repeated request for page 2 is dropped and a request for page 3 passes.
                int currentPage = HistoryListViewController.this.historyListNavigation.getAdapter().currentPage;
                return requestedPage.intValue() != currentPage;
            }
        }), this.userManager.observeUserId().b(1L), PairCombiner.INSTANCE).hide().switchMap(new Function() {
            // combineLatest emits nothing until the page requests and observeUserId have both
            // produced a value. After that, a new value from either side comes out with the latest
            // value of the other. switchMap then disposes any load still running: if page 3 is
            // requested before page 2 answers, only page 3's consumer runs.
            @Override
            public Object apply(Object o) {
                ValuePair pair = (ValuePair) o;
                if (pair == null) {
                    Intrinsics.a("it");
                    throw null;
                }
                HistoryListViewController controller = HistoryListViewController.this;
                Context context = view.getContext();
                Intrinsics.a(context, "view.context");
                Object first = pair.first;
                Intrinsics.a(first, "it.first");
                // first is the requested page and second is the holder passed on as
                // selectedHolder, matching the order the sources were given to combineLatest.
                int page = ((Number) first).intValue();
                Object second = pair.second;
                Intrinsics.a(second, "it.second");
                return access$loadMore(controller, context, page, (g0.h.b.a.i) second);
            }
        });
        Intrinsics.a(pageLoads, "Observable\n            .\u2026t, it.first, it.second) }");
        i0.b.d.d.a(pageLoads, scope).a();
        Lazy clickLazy = this.historyListNavigation.getAdapter().itemClickSubjectLazy;
        KProperty clickProperty = HistoryListAdapter.delegatedProperties[2];
        // Row clicks come from the adapter's click subject, held in a kotlin Lazy, and are
        // observed on the main thread before the detail is opened.
        Observable itemClicks = ((PublishSubject) clickLazy.getValue()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.a(itemClicks, "historyListNavigation.ad\u2026dSchedulers.mainThread())");
        i0.b.d.d.a(itemClicks, scope).a(new Consumer() {
            @Override
            public void accept(Object o) {
                TransactionOrder order = (TransactionOrder) o;
                HistoryListParams params = HistoryListViewController.this.historyListNavigation;
                Intrinsics.a(order, "it");
                // selectedId is read at click time, so it comes from the latest loadMore call, not
                // from the page the row was loaded on.
                String id = HistoryListViewController.this.selectedId;
                params.transactionDetailNavigation.openDetail(order, id);
            }
        });
    }

    /**
     * Sets the title and installs the adapter and its layout manager, only when the RecyclerView
     * does not already hold this adapter.
     */
    @Override
    public void a(View view) {
        if (view == null) {
            Intrinsics.a("view");
            throw null;
        }
        super.a(view);
        // Reads the type field directly instead of calling getType(), so a pending mode is not
        // applied here and a type that is still null ends in throw null.
        HistoryListParams.ListType type = this.historyListNavigation.type;
        if (type == null) {
            Intrinsics.b("typeValue");
            throw null;
        }
        // Both list types get the same wallet_history title.
        switch (type) {
            case Withdraw:
            case Transaction:
                ((TextView) view.findViewById(ViewIds.historyListTitle)).setText(StringIds2.wallet_history);
                break;
            default:
                break;
        }
        RecyclerView recyclerView = (CacheRecyclerView) view.findViewById(ViewIds.historyListRecyclerView);
        Intrinsics.a(recyclerView, "view.historyListRecyclerView");
        // Comparing against the adapter already set means a second run does not replace the
        // adapter or its layout manager. getAdapter() may first build the adapter from a
        // placeholder.
        if (recyclerView.getAdapter() != this.historyListNavigation.getAdapter()) {
            Context context = view.getContext();
            // Orientation 1 is vertical, and the layout is not reversed.
            LinearLayoutManager manager = new LinearLayoutManager(context, 1, false);
            RecyclerView recyclerView2 = (CacheRecyclerView) view.findViewById(ViewIds.historyListRecyclerView);
            Intrinsics.a(recyclerView2, "view.historyListRecyclerView");
            recyclerView2.setAdapter(this.historyListNavigation.getAdapter());
            RecyclerView recyclerView3 = (CacheRecyclerView) view.findViewById(ViewIds.historyListRecyclerView);
            Intrinsics.a(recyclerView3, "view.historyListRecyclerView");
            recyclerView3.setLayoutManager(manager);
        }
    }

    /**
     * Static helpers that let the nested RetryLoad, Consumer and Function objects call loadMore
     * and handleEvent on the controller.
     */
    public static final Observable access$loadMore(HistoryListViewController controller, Context context, int page, g0.h.b.a.i selectedHolder) {
        return controller.loadMore(context, page, selectedHolder);
    }

    public static final void access$handleEvent(HistoryListViewController controller, UiEvent uiEvent) {
        controller.handleEvent(uiEvent);
    }

    /**
     * Back is the only UiEvent, and it leads to navigation.goBack().
     */
    public final void handleEvent(UiEvent uiEvent) {
        switch (uiEvent) {
            case Back:
                {
                    this.navigation.goBack();
                    break;
                }
            default:
                break;
        }
    }

    public final PublishSubject<UiEvent> getEventSubject$app_v2Release() {
        Lazy lazy = this.eventSubject$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (PublishSubject) lazy.getValue();
    }
}
