/*
 * Drives the wallet screen, which switches between a cash tab and a credit tab held as a
 * WalletScreen in the wallet router's state subject. When the view attaches, events from six views
 * and the event subject become WalletActions that handleAction handles. Tab actions write the
 * state subject, and each profile and state pair reruns updateTabs, which redraws the balances and
 * then calls updateHistoryVisibility. The same attach step requests the credit and cash history
 * once and again on each reload request, ties the top bar background height to the
 * supported-methods card, and opens transaction details from openDetailSubject. a(View) wires the
 * two history lists and hides controls by app type and settings.
 */
package app.wallet;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.R;
import app.call.ErrorDispatcher;
import app.call.UserManager;
import app.data.account.ProfileInfo;
import app.data.model.AppSettings;
import app.data.model.PaymentType;
import app.data.model2.TransactionOrder;
import app.data.profile.Balance;
import app.data.profile.ProfileWrap;
import app.push.subject.SubjectHolder;
import app.history.HistoryListNavigation;
import app.history.HistoryPlaceholder;
import app.main.MainRouter;
import app.transaction.create.CreateTransactionNavigation;
import app.trip.rx.FormatHelper;
import app.trip.rx.PairCombiner;
import app.trip.rx.ScreenNavigator;
import app.trip.rx.ValuePair;
import app.activity.support.BaseActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import k0.t.c.s;
import k0.t.c.v;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;
import vn.fenradex.android.ui.app.AppType;
import vn.fenradex.android.ui.widget.BackImageView;
import vn.fenradex.android.ui.widget.CacheRecyclerView;

/**
 * Relies on walletRouter as the shared hub. Its state subject and current state pick the tab, and
 * its top background height subject carries the bar height from the card measurement to
 * setTopBarHeight.
 */
public final class MyWalletPresenter extends g0.m.b.b.a.a<View> implements WalletInteractor.TicketsPresenter {
    /**
     * Holds four entries in the order adapterCredit, adapterCash, openDetailSubject, eventSubject.
     * Each getter reads its entry by that index, so reordering here means changing the getters and
     * onViewAttachedToWindow too.
     */
    public static final k0.w.h[] $$delegatedProperties;
    public final WalletViewModel walletRouter;
    /**
     * Set up by the SeeMoreHistory branch of handleAction, which writes its mode, type, icon and
     * placeholder and then navigates with it.
     */
    public final HistoryListNavigation routeWalletHistory;
    public final UserManager userManager;
    public final ErrorDispatcher errorHandler;
    public final AppConfiguration armStyleHost;
    public final ScreenNavigator navigation;
    public final RemoteDataSource remoteSource;
    public final CreateTransactionNavigation navigationCreateTransaction;
    /**
     * Each item on its subject starts another pair of history requests; see the reload
     * subscription in onViewAttachedToWindow.
     */
    public final SubjectHolder reloadPaymentHistorySubject;
    public final k0.d adapterCredit$delegate;
    public final k0.d adapterCash$delegate;
    public final k0.d openDetailSubject$delegate;
    public final k0.d eventSubject$delegate;

    // Metadata of the lazily created properties, indexed by the getters below
    static {
        k0.w.h[] properties = new k0.w.h[4];
        k0.t.c.q adapterCreditProperty = new k0.t.c.q(v.a(MyWalletPresenter.class), "adapterCredit",
                "getAdapterCredit()Lvn/fenradex/android/ui/rib/root/client/bottombar/wallet/MyWalletAdapter;");
        v.a.a(adapterCreditProperty);
        properties[0] = adapterCreditProperty;
        k0.t.c.q adapterCashProperty = new k0.t.c.q(v.a(MyWalletPresenter.class), "adapterCash",
                "getAdapterCash()Lvn/fenradex/android/ui/rib/root/client/bottombar/wallet/MyWalletAdapter;");
        v.a.a(adapterCashProperty);
        properties[1] = adapterCashProperty;
        k0.t.c.q openDetailSubjectProperty = new k0.t.c.q(v.a(MyWalletPresenter.class), "openDetailSubject",
                "getOpenDetailSubject()Lio/reactivex/subjects/PublishSubject;");
        v.a.a(openDetailSubjectProperty);
        properties[2] = openDetailSubjectProperty;
        k0.t.c.q eventSubjectProperty = new k0.t.c.q(v.a(MyWalletPresenter.class), "eventSubject",
                "getEventSubject()Lio/reactivex/subjects/PublishSubject;");
        v.a.a(eventSubjectProperty);
        properties[3] = eventSubjectProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Each value comes from one ActionMapper instance. handleAction treats the first two as tab
     * switches that end in the state subject, and the rest as navigation.
     */
    public enum WalletAction {
        ChangeStateToCrash,
        ChangeStateToCredit,
        TopUp,
        Withdraw,
        SeeMoreHistory,
        Back
    }

    /**
     * The tab value sent into the router's state subject and read back through getCurrentState.
     * SeeMoreHistory treats anything but ScreenCredit as cash.
     */
    public enum WalletScreen {
        ScreenCash,
        ScreenCredit
    }

    /** The history load step as its result handlers read it: the presenter and the wallet view. */
    public static final class PairHandler {
        public MyWalletPresenter presenter;
        public View event;
    }

    /**
     * A history request that is retried after its errors; every fifth failure is reported through
     * the presenter's error manager.
     */
    public static final class RetryingRequest {
        public final Owner outer;

        public RetryingRequest(MyWalletPresenter presenter) {
            // Keeps only the presenter's error handler, so the request does not hold the presenter
            // itself.
            this.outer = new Owner(presenter.errorHandler);
        }

        /** What the retry steps reach through the request: the error manager that reports. */
        public static final class Owner {
            public final ErrorDispatcher errorManager;

            public Owner(ErrorDispatcher errorManager) {
                this.errorManager = errorManager;
            }
        }
    }

    /** The action stream: sending an action here acts as the matching click does. */
    public final i0.d.z.b<WalletAction> getActionSubject() {
        // Returns the very object getEventSubject returns, which onViewAttachedToWindow places as
        // the seventh action source.
        return getEventSubject();
    }

    /** The wallet's view, emitted once built; the wallet router places it. */
    public final i0.d.h<View> getWalletNavigation() {
        return c();
    }

    public MyWalletPresenter(g0.m.b.b.a.e_2.a builder, WalletViewModel walletRouter, HistoryListNavigation routeWalletHistory,
            UserManager userManager, ErrorDispatcher errorHandler, AppConfiguration armStyleHost, ScreenNavigator navigation,
            RemoteDataSource remoteSource, CreateTransactionNavigation navigationCreateTransaction,
            SubjectHolder reloadPaymentHistorySubject) {
        // Java requires the super call first, so builder reaches the superclass before the null
        // check that follows.
        super(builder);
        // Arguments are checked in order, and the first null one ends construction with a throw
        // before any field is set. The reported labels differ from some parameter names, for
        // example "myWalletNavigation" for walletRouter and "appConfig" for armStyleHost.
        if (builder == null) {
            k0.t.c.i.a("builder");
            throw null;
        }
        if (walletRouter == null) {
            k0.t.c.i.a("myWalletNavigation");
            throw null;
        }
        if (routeWalletHistory == null) {
            k0.t.c.i.a("historyListNavigation");
            throw null;
        }
        if (userManager == null) {
            k0.t.c.i.a("userManager");
            throw null;
        }
        if (errorHandler == null) {
            k0.t.c.i.a("errorManager");
            throw null;
        }
        if (armStyleHost == null) {
            k0.t.c.i.a("appConfig");
            throw null;
        }
        if (navigation == null) {
            k0.t.c.i.a("navigation");
            throw null;
        }
        if (remoteSource == null) {
            k0.t.c.i.a("remoteSource");
            throw null;
        }
        if (navigationCreateTransaction == null) {
            k0.t.c.i.a("navigationCreateTransaction");
            throw null;
        }
        if (reloadPaymentHistorySubject == null) {
            k0.t.c.i.a("reloadPaymentHistorySubject");
            throw null;
        }
        this.walletRouter = walletRouter;
        this.routeWalletHistory = routeWalletHistory;
        this.userManager = userManager;
        this.errorHandler = errorHandler;
        this.armStyleHost = armStyleHost;
        this.navigation = navigation;
        this.remoteSource = remoteSource;
        this.navigationCreateTransaction = navigationCreateTransaction;
        this.reloadPaymentHistorySubject = reloadPaymentHistorySubject;
        // The credit and cash adapters come from TransactionIconFactory with the matching icon.
        // Nothing here reads the delegates; the getters do that through getValue.
        this.adapterCredit$delegate = i0.b.d.d.a(TransactionIconFactory.creditIcon);
        this.adapterCash$delegate = i0.b.d.d.a(TransactionIconFactory.cashIcon);
        this.openDetailSubject$delegate = i0.b.d.d.a(OpenDetailSubjectFactory.INSTANCE);
        this.eventSubject$delegate = i0.b.d.d.a(EventSubjectFactory.INSTANCE);
    }

    /**
     * Returns the adapter that a(View) attaches to the cash list. updateHistoryVisibility counts
     * its items to decide which history views show.
     */
    public final WalletHistoryAdapter getAdapterCash() {
        k0.d dVar = this.adapterCash$delegate;
        k0.w.h property = $$delegatedProperties[1];
        return (WalletHistoryAdapter) dVar.getValue();
    }

    /**
     * Credit counterpart of getAdapterCash, attached to the credit list.
     */
    public final WalletHistoryAdapter getAdapterCredit() {
        k0.d dVar = this.adapterCredit$delegate;
        k0.w.h property = $$delegatedProperties[0];
        return (WalletHistoryAdapter) dVar.getValue();
    }

    /**
     * Reads entry 3 of $$delegatedProperties and the eventSubject delegate. onViewAttachedToWindow
     * reads the same delegate directly when it collects action sources.
     */
    public final i0.d.z.b<WalletAction> getEventSubject() {
        k0.d dVar = this.eventSubject$delegate;
        k0.w.h property = $$delegatedProperties[3];
        return (i0.d.z.b) dVar.getValue();
    }

    /**
     * Tab actions fall through to the end of the method and send a WalletScreen to the router's
     * state subject. Every other case does its work and returns early without touching the state.
     */
    public final void handleAction(WalletAction walletAction) {
        WalletViewModel walletNavigation;
        WalletScreen walletScreen;
        // A null action throws NullPointerException at this switch, as Java does for any switch on
        // a null enum.
        switch (walletAction) {
            case ChangeStateToCrash:
                walletNavigation = this.walletRouter;
                walletScreen = WalletScreen.ScreenCash;
                break;
            case ChangeStateToCredit:
                walletNavigation = this.walletRouter;
                walletScreen = WalletScreen.ScreenCredit;
                break;
            // TopUp and Withdraw run the same steps and differ only in the string emitted. The
            // type goes to the create-transaction action subject first, and then navigate is
            // called for the create transaction screen on "MAIN".
            case TopUp: {
                CreateTransactionNavigation createTransaction = this.navigationCreateTransaction;
                ScreenNavigator screenNavigator = this.navigation;
                if (screenNavigator == null) {
                    k0.t.c.i.a("navigation");
                    throw null;
                }
                createTransaction.actionSubject().onNext("TOPUP");
                ScreenNavigator.navigate(screenNavigator, "MAIN", MainRouter.createTransactionScreen(), null, 4);
                return;
            }
            case Withdraw: {
                CreateTransactionNavigation createTransaction = this.navigationCreateTransaction;
                ScreenNavigator screenNavigator = this.navigation;
                if (screenNavigator == null) {
                    k0.t.c.i.a("navigation");
                    throw null;
                }
                createTransaction.actionSubject().onNext("WITHDRAW");
                ScreenNavigator.navigate(screenNavigator, "MAIN", MainRouter.createTransactionScreen(), null, 4);
                return;
            }
            case SeeMoreHistory: {
                int typeCode;
                PaymentType pendingType;
                // The current tab picks the plain and pending payment types. Anything other than
                // ScreenCredit, null included, is treated as cash.
                if (this.walletRouter.getCurrentState() == WalletScreen.ScreenCredit) {
                    typeCode = PaymentType.CREDIT.code;
                    pendingType = PaymentType.CREDIT_PENDING;
                } else {
                    typeCode = PaymentType.CASH.code;
                    pendingType = PaymentType.CASH_PENDING;
                }
                // Builds one combined filter from the tab's plain code plus its pending code.
                // These are the same sums the history load in onViewAttachedToWindow sends, so the
                // full list filters the way the short preview does.
                int acceptType = typeCode + pendingType.code;
                // Reads the current state again with the same test as the type choice above, so
                // icon and type follow one rule.
                int iconRes = this.walletRouter.getCurrentState() == WalletScreen.ScreenCredit ? R.drawable.ic_transaction_credit
                        : R.drawable.ic_transaction_cash;
                HistoryListNavigation historyNavigation = this.routeWalletHistory;
                // activityRef.get() may give null. In that case the viewCache step is skipped, but
                // the history fields are still set and navigation still happens.
                f0.p.a.d activity = (BaseActivity) historyNavigation.activityRef.get();
                if (activity != null) {
                    f0.p.a.i supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        g0.m.b.b.a.e_2.d viewCache = g0.m.b.b.a.e_2.a_4;
                        k0.t.c.i.a(supportFragmentManager, "it");
                        // Passes the history presenter's full class name, together with the
                        // fragment manager, to viewCache before the history fields are rewritten.
                        viewCache.a("vn.fenradex.android.ui.rib.root.client.listhistory.HistoryListPresenter",
                                supportFragmentManager);
                    }
                }
                // iconRes must be written before the placeholder is built, because the placeholder
                // reads it back from historyNavigation. It also reads title, which is left as it
                // was.
                historyNavigation.mode = HistoryListNavigation.Mode.Transaction;
                historyNavigation.acceptType = acceptType;
                historyNavigation.iconRes = iconRes;
                historyNavigation.placeholder = new HistoryPlaceholder(R.layout.app_view_my_wallet_history_loading,
                        historyNavigation.title, historyNavigation.iconRes);
                // Called only after all four fields above are in place.
                ScreenNavigator.navigate(historyNavigation.navigation, "MAIN", MainRouter.historyListScreen(), null, 4);
                return;
            }
            case Back:
                // Leaves through the router's "MAIN" stack rather than the state subject, so no
                // tab redraw follows.
                this.walletRouter.navigation.stack("MAIN").pop(1, true);
                return;
            // Every enum value has a case above, so this branch is reached only if WalletAction
            // gains a value.
            default:
                return;
        }
        if (walletScreen == null) {
            k0.t.c.i.a("state");
            throw null;
        }
        // The only write to the state subject in this class. The profile and state subscription in
        // onViewAttachedToWindow answers it by calling updateTabs.
        walletNavigation.getStateSubject().onNext(walletScreen);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (view == null) {
            k0.t.c.i.a("view");
            throw null;
        }
        super.onViewAttachedToWindow(view);
        // Sets the dark app style on every attach, after the superclass has run.
        armStyleHost.updateAppStyle(AppStyle.Companion.getDark());
        // Every subscription below goes through this scopeProvider taken from the view, including
        // the history requests made inside the reload handler.
        g0.m.a.p scopeProvider = g0.m.a.r.b.a(view);
        k0.t.c.i.a(scopeProvider, "ViewScopeProvider.from(this)");
        // The profile, card and action streams share observedScheduler.
        i0.d.n observedScheduler = i0.d.s.b.a.a();
        // Has seven slots. Indices 0 to 5 hold six views, each built with the ActionMapper whose
        // apply returns the matching WalletAction, and index 6 holds the event subject. Adding a
        // source means growing this array.
        i0.d.h[] actionSources = new i0.d.h[7];
        TextView cashTab = (TextView) view.findViewById(R.id.myWalletCashTab);
        k0.t.c.i.a(cashTab, "view.myWalletCashTab");
        actionSources[0] = g0.h.d.m.f0.a.a1.a(cashTab).b(ActionMapper.cashTab);
        TextView creditTab = (TextView) view.findViewById(R.id.myWalletCreditTab);
        k0.t.c.i.a(creditTab, "view.myWalletCreditTab");
        actionSources[1] = g0.h.d.m.f0.a.a1.a(creditTab).b(ActionMapper.creditTab);
        TextView seeMoreButton = (TextView) view.findViewById(R.id.myWalletHistorySeeMoreBtn);
        k0.t.c.i.a(seeMoreButton, "view.myWalletHistorySeeMoreBtn");
        actionSources[2] = g0.h.d.m.f0.a.a1.a(seeMoreButton).b(ActionMapper.seeMoreHistory);
        BackImageView backButton = (BackImageView) view.findViewById(R.id.myWalletBackBtn);
        k0.t.c.i.a(backButton, "view.myWalletBackBtn");
        actionSources[3] = g0.h.d.m.f0.a.a1.a(backButton).b(ActionMapper.back);
        View topUpButton = view.findViewById(R.id.myWalletTopUpBtn);
        k0.t.c.i.a(topUpButton, "view.myWalletTopUpBtn");
        actionSources[4] = g0.h.d.m.f0.a.a1.a(topUpButton).b(ActionMapper.topUp);
        View withdrawButton = view.findViewById(R.id.myWalletWithdrawBtn);
        k0.t.c.i.a(withdrawButton, "view.myWalletWithdrawBtn");
        // The withdraw source is created even when a(View) has hidden the withdraw button for
        // clients.
        actionSources[5] = g0.h.d.m.f0.a.a1.a(withdrawButton).b(ActionMapper.withdraw);
        k0.d eventSubject = this.eventSubject$delegate;
        k0.w.h eventSubjectProperty = $$delegatedProperties[3];
        // The same eventSubject delegate that getEventSubject reads, so actions sent from outside
        // join the view actions.
        actionSources[6] = (i0.d.z.b) eventSubject.getValue();
        List actions = i0.b.d.d.c(actionSources);
        i0.d.Observable profileUpdates = userManager.observeProfile();
        i0.d.z.a stateSubject = walletRouter.getStateSubject();
        k0.t.c.i.a(stateSubject, "stateSubject");
        // PairCombiner joins profile updates and the router's state subject into ValuePair items,
        // profile first and screen second, which the consumer below splits apart.
        i0.d.h profileAndState = i0.d.h.a(profileUpdates, stateSubject, PairCombiner.INSTANCE).b().a(observedScheduler);
        k0.t.c.i.a(profileAndState, "Observable\n            .\u2026erveOn(observedScheduler)");
        ((g0.m.a.n) g0.d.a.a.a.a(scopeProvider, profileAndState, "this.`as`(AutoDispose.autoDisposable(provider))")).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object item) {
                ValuePair pair = (ValuePair) item;
                // The profile comes from pair.first through c(). updateTabs accepts a null profile
                // and then treats every balance as zero.
                ProfileWrap profile = (ProfileWrap) ((g0.h.b.a.i) pair.first).c();
                Object screen = pair.second;
                k0.t.c.i.a(screen, "it.second");
                MyWalletPresenter.access$updateTabs(MyWalletPresenter.this, view, profile, (WalletScreen) screen);
            }
        });
        // Sends one Unit into UserManager's refresh subject on every attach. It comes after the
        // profile subscription so that subscription is already listening.
        k0.d refreshSubject = userManager.refreshSubject$delegate;
        k0.w.h refreshSubjectProperty = UserManager.$$delegatedProperties[13];
        ((i0.d.z.b) refreshSubject.getValue()).onNext(kotlin.Unit.INSTANCE);
        CardView supportedMethodLayout = (CardView) view.findViewById(R.id.myWalletSupportedMethodLayout);
        k0.t.c.i.a(supportedMethodLayout, "view.myWalletSupportedMethodLayout");
        // SupportedMethodTopProvider turns the card's stream into the card's vertical centre, and
        // the consumer below sends it to the router's top background height subject. The
        // subscription after that resizes the top bar background to match, so a card at top 400
        // with height 120 gives a 460 pixel bar.
        i0.d.h topBgHeights = g0.h.d.m.f0.a.a1.c(supportedMethodLayout).b(new SupportedMethodTopProvider(view)).a(observedScheduler);
        k0.t.c.i.a(topBgHeights, "view.myWalletSupportedMe\u2026erveOn(observedScheduler)");
        ((g0.m.a.n) g0.d.a.a.a.a(scopeProvider, topBgHeights, "this.`as`(AutoDispose.autoDisposable(provider))")).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object item) {
                Integer integer = (Integer) item;
                WalletViewModel walletNavigation = MyWalletPresenter.access$getWalletRouter(MyWalletPresenter.this);
                k0.t.c.i.a(integer, "it");
                int intValue = integer;
                walletNavigation.getTopBgHeightSubject().onNext(intValue);
            }
        });
        // All seven sources are joined here with a 300 ms time argument and observed on
        // observedScheduler. Whatever the source, the consumer below sends each action to
        // handleAction.
        i0.d.h actionEvents = i0.d.h.a(actions).c(300L, TimeUnit.MILLISECONDS).a(observedScheduler);
        k0.t.c.i.a(actionEvents, "Observable\n            .\u2026erveOn(observedScheduler)");
        Object scopedActions = actionEvents.a(g0.h.d.m.f0.a.a1.a(scopeProvider));
        k0.t.c.i.a(scopedActions, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((g0.m.a.n) scopedActions).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object item) {
                WalletAction action = (WalletAction) item;
                k0.t.c.i.a(action, "it");
                MyWalletPresenter.access$handleAction(MyWalletPresenter.this, action);
            }
        });
        // Each height on the router's subject, whether from the card measurement or any other
        // sender, resizes the top bar background through setTopBarHeight.
        i0.d.h topBgHeightSubject = walletRouter.getTopBgHeightSubject();
        k0.t.c.i.a(topBgHeightSubject, "topBgHeightSubject");
        ((g0.m.a.n) g0.d.a.a.a.a(scopeProvider, g0.d.a.a.a.a(topBgHeightSubject.b(), "myWalletNavigation\n     \u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object item) {
                Integer integer = (Integer) item;
                k0.t.c.i.a(integer, "it");
                MyWalletPresenter.access$setTopBarHeight(MyWalletPresenter.this, view, integer.intValue());
            }
        });
        // Loads the latest transactions once, then again on every reload request
        s reloaded = new s();
        // reloaded.b stays false only until the first load runs. The first item to arrive passes
        // false to errorConsumer, and every later one passes true.
        reloaded.b = false;
        i0.d.h initialLoad = i0.d.h.a(kotlin.Unit.INSTANCE);
        k0.d reloadSubject = reloadPaymentHistorySubject.subject;
        k0.w.h reloadSubjectProperty = SubjectHolder.$$delegatedProperties[0];
        ((g0.m.a.n) g0.d.a.a.a.a(scopeProvider,
                g0.d.a.a.a.a(i0.d.h.a(initialLoad, (i0.d.z.b) reloadSubject.getValue()),
                "Observable\n            .\u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object item) {
                s reloadedRef = reloaded;
                boolean wasReloaded = reloadedRef.b;
                // Flipped before the requests are built, so a reload that arrives while an earlier
                // load is pending also counts as a reload.
                reloadedRef.b = true;
                // Uses the plain plus pending credit code as its filter, as SeeMoreHistory does.
                // The result is paired with the profile stream through PairCombiner before it
                // reaches HistoryResultConsumer.
                int creditType = PaymentType.CREDIT.code + PaymentType.CREDIT_PENDING.code;
                i0.d.h creditHistory = g0.d.a.a.a.a(i0.d.h.a(MyWalletPresenter.this.remoteSource.api()
                        .getTransactionHistory(Integer.valueOf(creditType), Integer.valueOf(0), Integer.valueOf(3))
                        .b(HistoryListMapper.credit).d(new CreditHistoryHandler(this)),
                        MyWalletPresenter.this.userManager.observeProfile(), PairCombiner.INSTANCE).b(1L),
                        "Observable\n             \u2026dSchedulers.mainThread())");
                ((g0.m.a.n) g0.d.a.a.a.a(scopeProvider, creditHistory, "this.`as`(AutoDispose.autoDisposable(provider))"))
                        .a(new HistoryResultConsumer(0, this), MyWalletPresenter.this.errorHandler.errorConsumer(wasReloaded));
                // The cash request mirrors the credit one, using the cash codes and
                // CashHistoryHandler. Credit results go to HistoryResultConsumer with index 0 and
                // cash results to index 1, and failures of either go to the error handler's
                // consumer built with the wasReloaded flag.
                int cashType = PaymentType.CASH.code + PaymentType.CASH_PENDING.code;
                i0.d.h cashHistory = g0.d.a.a.a.a(i0.d.h.a(MyWalletPresenter.this.remoteSource.api()
                        .getTransactionHistory(Integer.valueOf(cashType), Integer.valueOf(0), Integer.valueOf(3))
                        .b(HistoryListMapper.cash).d(new CashHistoryHandler(this)),
                        MyWalletPresenter.this.userManager.observeProfile(), PairCombiner.INSTANCE).b(1L),
                        "Observable\n             \u2026dSchedulers.mainThread())");
                ((g0.m.a.n) g0.d.a.a.a.a(scopeProvider, cashHistory, "this.`as`(AutoDispose.autoDisposable(provider))"))
                        .a(new HistoryResultConsumer(1, this), MyWalletPresenter.this.errorHandler.errorConsumer(wasReloaded));
            }
        });
        k0.d openDetailSubject = this.openDetailSubject$delegate;
        k0.w.h openDetailSubjectProperty = $$delegatedProperties[2];
        // Each item's b field is read as the TransactionOrder and its c field as the source
        // string. A null order throws; otherwise the router's transactionNavigation shows it.
        i0.d.h detailRequests = ((i0.d.z.b) openDetailSubject.getValue()).a(i0.d.s.b.a.a());
        k0.t.c.i.a(detailRequests, "openDetailSubject\n      \u2026dSchedulers.mainThread())");
        ((g0.m.a.n) g0.d.a.a.a.a(scopeProvider, detailRequests, "this.`as`(AutoDispose.autoDisposable(provider))")).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object item) {
                k0.g pair = (k0.g) item;
                WalletViewModel walletNavigation = MyWalletPresenter.access$getWalletRouter(MyWalletPresenter.this);
                TransactionOrder order = (TransactionOrder) pair.b;
                String source = (String) pair.c;
                if (order == null) {
                    k0.t.c.i.a("order");
                    throw null;
                }
                walletNavigation.transactionNavigation.show(order, source);
            }
        });
    }

    @Override
    public void a(View view) {
        // A null view takes the else branch at the end and throws, so everything here runs only
        // for a non-null view.
        if (view != null) {
            super.a(view);
            CacheRecyclerView cacheRecyclerView = (CacheRecyclerView) view.findViewById(R.id.myWalletHistoryItemListCash);
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items unreversed.
            // Each list gets its own manager, because a layout manager can be attached to only one
            // RecyclerView.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext(), 1, false);
            k0.t.c.i.a(cacheRecyclerView, "this");
            // The cash list takes the cash adapter and the credit list takes the credit adapter.
            // updateHistoryVisibility later shows one and hides the other.
            cacheRecyclerView.setAdapter(getAdapterCash());
            cacheRecyclerView.setLayoutManager(linearLayoutManager);
            // Fixed size lets RecyclerView skip re-measuring itself when the adapter contents
            // change.
            cacheRecyclerView.setHasFixedSize(true);
            CacheRecyclerView cacheRecyclerView2 = (CacheRecyclerView) view.findViewById(R.id.myWalletHistoryItemListCredit);
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(view.getContext(), 1, false);
            k0.t.c.i.a(cacheRecyclerView2, "this");
            cacheRecyclerView2.setAdapter(getAdapterCredit());
            cacheRecyclerView2.setLayoutManager(linearLayoutManager2);
            cacheRecyclerView2.setHasFixedSize(true);
            BackImageView backImageView = (BackImageView) view.findViewById(R.id.myWalletBackBtn);
            k0.t.c.i.a(backImageView, "view.myWalletBackBtn");
            // 8 is View.GONE and 0 is View.VISIBLE, so the back button shows only for the Driver
            // app type.
            backImageView.setVisibility(this.armStyleHost.getType() != AppType.Driver ? 8 : 0);
            i0.d.z.a<Integer> topBgHeightSubject = this.walletRouter.getTopBgHeightSubject();
            k0.t.c.i.a(topBgHeightSubject, "topBgHeightSubject");
            // When o() gives a non-null height, it is applied right away through setTopBarHeight.
            Integer num = (Integer) topBgHeightSubject.o();
            if (num != null) {
                setTopBarHeight(view, num.intValue());
            }
            if (this.armStyleHost.getType() == AppType.Client) {
                // Null settings, a null flag and false all hide the withdraw views. Only a value
                // equal to Boolean true keeps them, and app types other than Client never hide
                // them here.
                AppSettings settings = this.remoteSource.settings();
                // Riders only see the withdraw entry when it is explicitly enabled
                if (!k0.t.c.i.a(settings != null ? settings.getRiderWithdrawEnabled() : null, Boolean.valueOf(true))) {
                    g0.d.a.a.a.a(view, R.id.myWalletLine1, "view.myWalletLine1", 8);
                    ImageView imageView = (ImageView) view.findViewById(R.id.myWalletWithdrawIcon);
                    k0.t.c.i.a(imageView, "view.myWalletWithdrawIcon");
                    imageView.setVisibility(8);
                    TextView textView = (TextView) view.findViewById(R.id.myWalletWithdrawText);
                    k0.t.c.i.a(textView, "view.myWalletWithdrawText");
                    textView.setVisibility(8);
                    ImageView imageView2 = (ImageView) view.findViewById(R.id.myWalletWithdrawIconNext);
                    k0.t.c.i.a(imageView2, "view.myWalletWithdrawIconNext");
                    imageView2.setVisibility(8);
                    g0.d.a.a.a.a(view, R.id.myWalletWithdrawBtn, "view.myWalletWithdrawBtn", 8);
                }
            }
        } else {
            k0.t.c.i.a("view");
            throw null;
        }
    }

    /**
     * Redraws the tab state for walletScreen. The chosen tab is disabled and the other enabled,
     * the description and first total follow the tab, and the second total shows a money amount or
     * the fare-unknown string. Every path that draws ends with updateHistoryVisibility.
     */
    public final void updateTabs(View view, ProfileWrap profileWrap, WalletScreen walletScreen) {
        long second;
        TextView totalText;
        String str;
        // A null walletScreen throws NullPointerException at this switch, since a Java switch on
        // an enum cannot take null.
        switch (walletScreen) {
            case ScreenCash: {
                Balance balance;
                Number available;
                // Cash reads balance.getSecond() for the second total and getFirst() for the
                // first. A null profile, balance or value counts as zero.
                if (profileWrap != null && (balance = ((ProfileInfo) profileWrap).balance) != null
                        && (available = balance.getSecond()) != null) {
                    second = available.longValue();
                } else {
                    second = 0L;
                }
                TextView textView = (TextView) view.findViewById(R.id.myWalletCashTab);
                k0.t.c.i.a(textView, "view.myWalletCashTab");
                // The active tab is disabled and the other enabled, so only the other tab accepts
                // touches.
                textView.setEnabled(false);
                TextView textView2 = (TextView) view.findViewById(R.id.myWalletCreditTab);
                k0.t.c.i.a(textView2, "view.myWalletCreditTab");
                textView2.setEnabled(true);
                ((TextView) view.findViewById(R.id.myWalletTabDescription)).setText(R.string.wallet_cash_description);
                TextView textView4 = (TextView) view.findViewById(R.id.myWalletTotal1);
                k0.t.c.i.a(textView4, "view.myWalletTotal1");
                FormatHelper formatHelper = FormatHelper.INSTANCE;
                Balance balance2;
                Number total;
                if (profileWrap == null || (balance2 = ((ProfileInfo) profileWrap).balance) == null
                        || (total = balance2.getFirst()) == null) {
                    total = 0;
                }
                Resources resources = view.getResources();
                k0.t.c.i.a(resources, "view.resources");
                textView4.setText(formatHelper.formatMoney(total, resources));
                totalText = (TextView) view.findViewById(R.id.myWalletTotal2);
                k0.t.c.i.a(totalText, "view.myWalletTotal2");
                // Zero and negative amounts show the fare-unknown string instead of a formatted
                // amount. For example, with first 500000 and second 0, the first total is
                // formatMoney(500000) and the second total is the fare-unknown text.
                if (second <= 0L) {
                    str = view.getResources().getString(R.string.map_booking_fare_unknown);
                    totalText.setText(str);
                    updateHistoryVisibility(view);
                    return;
                }
                break;
            }
            case ScreenCredit: {
                Balance balance;
                Number available;
                // Credit reads getFourth() for the second total and getThird() for the first, with
                // the same null-as-zero rule as cash.
                if (profileWrap != null && (balance = ((ProfileInfo) profileWrap).balance) != null
                        && (available = balance.getFourth()) != null) {
                    second = available.longValue();
                } else {
                    second = 0L;
                }
                TextView textView = (TextView) view.findViewById(R.id.myWalletCashTab);
                k0.t.c.i.a(textView, "view.myWalletCashTab");
                textView.setEnabled(true);
                TextView textView2 = (TextView) view.findViewById(R.id.myWalletCreditTab);
                k0.t.c.i.a(textView2, "view.myWalletCreditTab");
                textView2.setEnabled(false);
                ((TextView) view.findViewById(R.id.myWalletTabDescription)).setText(R.string.wallet_credit_description);
                TextView textView4 = (TextView) view.findViewById(R.id.myWalletTotal1);
                k0.t.c.i.a(textView4, "view.myWalletTotal1");
                FormatHelper formatHelper = FormatHelper.INSTANCE;
                Balance balance2;
                Number total;
                if (profileWrap == null || (balance2 = ((ProfileInfo) profileWrap).balance) == null
                        || (total = balance2.getThird()) == null) {
                    total = 0;
                }
                Resources resources = view.getResources();
                k0.t.c.i.a(resources, "view.resources");
                textView4.setText(formatHelper.formatMoney(total, resources));
                totalText = (TextView) view.findViewById(R.id.myWalletTotal2);
                k0.t.c.i.a(totalText, "view.myWalletTotal2");
                if (second <= 0L) {
                    str = view.getResources().getString(R.string.map_booking_fare_unknown);
                    totalText.setText(str);
                    updateHistoryVisibility(view);
                    return;
                }
                break;
            }
            default:
                return;
        }
        // Only a positive second amount gets here. It is boxed as a Long and formatted the same
        // way as the first total.
        FormatHelper formatHelper = FormatHelper.INSTANCE;
        Long amount = second;
        Resources resources = view.getResources();
        k0.t.c.i.a(resources, "view.resources");
        str = formatHelper.formatMoney(amount, resources);
        totalText.setText(str);
        updateHistoryVisibility(view);
    }

    /**
     * Static forwarders, each delegating to the member of the same name. The anonymous consumers
     * in onViewAttachedToWindow reach updateTabs, handleAction, setTopBarHeight and walletRouter
     * this way.
     */
    public static final WalletHistoryAdapter access$getAdapterCash(MyWalletPresenter presenter) {
        return presenter.getAdapterCash();
    }

    public static final void access$updateHistoryVisibility(MyWalletPresenter presenter, View view) {
        presenter.updateHistoryVisibility(view);
    }

    public static final void access$setTopBarHeight(MyWalletPresenter presenter, View view, int height) {
        presenter.setTopBarHeight(view, height);
    }

    public static final void access$updateTabs(MyWalletPresenter presenter, View view, ProfileWrap profileWrap, WalletScreen walletScreen) {
        presenter.updateTabs(view, profileWrap, walletScreen);
    }

    public static final void access$handleAction(MyWalletPresenter presenter, WalletAction walletAction) {
        presenter.handleAction(walletAction);
    }

    public static final WalletHistoryAdapter access$getAdapterCredit(MyWalletPresenter presenter) {
        return presenter.getAdapterCredit();
    }

    public static final WalletViewModel access$getWalletRouter(MyWalletPresenter presenter) {
        return presenter.walletRouter;
    }

    /**
     * Resizes the top bar background only when the height differs from its current layout height.
     * Repeated equal values, such as 460 twice, cause one setLayoutParams call and one layout
     * request, not two.
     */
    public final void setTopBarHeight(View view, int i) {
        View findViewById = view.findViewById(R.id.myWalletTopBarBg);
        k0.t.c.i.a(findViewById, "view.myWalletTopBarBg");
        ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
        if (i != layoutParams.height) {
            layoutParams.height = i;
            // Looks the view up again and sets the changed params back, because changing the
            // height field alone does not request a new layout.
            View findViewById2 = view.findViewById(R.id.myWalletTopBarBg);
            k0.t.c.i.a(findViewById2, "view.myWalletTopBarBg");
            findViewById2.setLayoutParams(layoutParams);
        }
    }

    /**
     * Hides the label, the see-more button and both lists when both adapters are empty. Otherwise
     * it shows the label and the current tab's list, keeps the other list invisible so it still
     * holds its space, and shows see-more only if the current tab's adapter has items.
     */
    public final void updateHistoryVisibility(View view) {
        int cashCount = getAdapterCash().size();
        // 8 is View.GONE; see-more stays gone unless the current tab's adapter is non-empty.
        int seeMoreVisibility = 8;
        if (cashCount == 0 && getAdapterCredit().size() == 0) {
            TextView textView = (TextView) view.findViewById(R.id.myWalletHistorySeeMoreBtn);
            k0.t.c.i.a(textView, "view.myWalletHistorySeeMoreBtn");
            textView.setVisibility(8);
            TextView textView2 = (TextView) view.findViewById(R.id.myWalletHistoryLabel);
            k0.t.c.i.a(textView2, "view.myWalletHistoryLabel");
            textView2.setVisibility(8);
            ViewGroup cacheRecyclerView = (CacheRecyclerView) view.findViewById(R.id.myWalletHistoryItemListCash);
            k0.t.c.i.a(cacheRecyclerView, "view.myWalletHistoryItemListCash");
            cacheRecyclerView.setVisibility(8);
            ViewGroup cacheRecyclerView2 = (CacheRecyclerView) view.findViewById(R.id.myWalletHistoryItemListCredit);
            k0.t.c.i.a(cacheRecyclerView2, "view.myWalletHistoryItemListCredit");
            cacheRecyclerView2.setVisibility(8);
            return;
        }
        // A null current state leaves every view as it was once the empty check has passed.
        WalletScreen walletScreen = this.walletRouter.getCurrentState();
        if (walletScreen != null) {
            TextView seeMoreButton;
            switch (walletScreen) {
                case ScreenCredit: {
                    TextView textView3 = (TextView) view.findViewById(R.id.myWalletHistoryLabel);
                    k0.t.c.i.a(textView3, "view.myWalletHistoryLabel");
                    textView3.setVisibility(0);
                    ViewGroup cacheRecyclerView3 = (CacheRecyclerView) view.findViewById(R.id.myWalletHistoryItemListCredit);
                    k0.t.c.i.a(cacheRecyclerView3, "view.myWalletHistoryItemListCredit");
                    cacheRecyclerView3.setVisibility(0);
                    ViewGroup cacheRecyclerView4 = (CacheRecyclerView) view.findViewById(R.id.myWalletHistoryItemListCash);
                    k0.t.c.i.a(cacheRecyclerView4, "view.myWalletHistoryItemListCash");
                    // 4 is View.INVISIBLE, so the hidden list still takes its layout space, unlike
                    // the GONE used when both lists are empty.
                    cacheRecyclerView4.setVisibility(4);
                    seeMoreButton = (TextView) view.findViewById(R.id.myWalletHistorySeeMoreBtn);
                    k0.t.c.i.a(seeMoreButton, "view.myWalletHistorySeeMoreBtn");
                    // Example: with 2 cash items and 0 credit items on ScreenCredit, the label and
                    // the empty credit list show, the cash list is invisible, and see-more stays
                    // gone.
                    if (getAdapterCredit().size() > 0) {
                        seeMoreVisibility = 0;
                    }
                    break;
                }
                case ScreenCash: {
                    TextView textView5 = (TextView) view.findViewById(R.id.myWalletHistoryLabel);
                    k0.t.c.i.a(textView5, "view.myWalletHistoryLabel");
                    textView5.setVisibility(0);
                    ViewGroup cacheRecyclerView5 = (CacheRecyclerView) view.findViewById(R.id.myWalletHistoryItemListCredit);
                    k0.t.c.i.a(cacheRecyclerView5, "view.myWalletHistoryItemListCredit");
                    cacheRecyclerView5.setVisibility(4);
                    ViewGroup cacheRecyclerView6 = (CacheRecyclerView) view.findViewById(R.id.myWalletHistoryItemListCash);
                    k0.t.c.i.a(cacheRecyclerView6, "view.myWalletHistoryItemListCash");
                    cacheRecyclerView6.setVisibility(0);
                    seeMoreButton = (TextView) view.findViewById(R.id.myWalletHistorySeeMoreBtn);
                    k0.t.c.i.a(seeMoreButton, "view.myWalletHistorySeeMoreBtn");
                    if (getAdapterCash().size() > 0) {
                        seeMoreVisibility = 0;
                    }
                    break;
                }
                default:
                    return;
            }
            seeMoreButton.setVisibility(seeMoreVisibility);
        }
    }
}
