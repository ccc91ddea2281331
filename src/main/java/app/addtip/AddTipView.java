/*
 * Runs the add-tip screen. On attach it combines the master data tip list, the session state and
 * the remote config into a TipFlowState, pairs it with the pending tip held in nextTip, and calls
 * bind with each pair on the main thread. bind stores the tip limit inputs, builds the tip buttons
 * on the first pass after attach, and refreshes the totals. Tip buttons add to nextTip. Confirm
 * checks the pending tip against the limit and either posts an error or adds the tip to the
 * session's startedAt. Reset cancels the bound amount. Every subscription is tied to the view's
 * scope through AutoDispose.
 */
package app.addtip;

import android.view.View;
import android.widget.TextView;

import app.R;
import app.data.firestore.MasterDataRepository;
import app.data.model.ServiceMode;
import app.call.ErrorDispatcher;
import app.call.TripManager;
import app.manager.data.TripFlowState;
import app.trip.manager.TripScreenState;
import app.booking.map.TripSession;
import app.push.error.PushTimeoutException;
import app.trip.manager.TipQuoteMapper;
import app.trip.manager.TripManagerImpl;

import app.trip.manager.v2.TipFlowState;
import app.trip.rx.FormatHelper;
import app.trip.rx.PairCombiner;
import app.trip.rx.TripleFactory;
import app.trip.rx.ValuePair;

import com.google.common.base.Optional;
import com.jakewharton.rxbinding3.view.RxView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.ViewScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import vn.fenradex.android.ui.widget.BackImageView;

public final class AddTipView extends g0.m.b.b.a.a<View> implements AddTipPresenter.View2 {
    /** Tip amount of the last bound state. */
    public long totalAmount;
    /** Subscription to the tip state updates. */
    public Disposable pendingSubscription;
    /** Trip amount used to calculate the tip limit in standard mode. */
    public Long baseAmount;
    /** Current payment type. */
    public ServiceMode paymentType;
    /** Fixed part of the tip limit in standard mode. */
    public Long fixedTip;
    /** Tip limit outside standard mode. */
    public Long minTip;
    /** Rate of the base amount added to the tip limit in standard mode. */
    public Float tipRate;
    /**
     * When it is empty, session is null, so no state stream starts and back and confirm navigate
     * nowhere.
     */
    public final Optional<TripManager> tripManagerOp;
    /**
     * Receives both the state stream's errors and the over-limit error from confirm.
     */
    public final ErrorDispatcher errorManager;
    /** Active trip request. */
    public final Lazy<TripSession> session;
    /** Tip added on this screen and not yet confirmed. */
    public final Lazy<BehaviorSubject<Long>> nextTip;
    /**
     * Tip amounts behind the buttons, in button order. Filled on the first bind after each attach.
     */
    public final Lazy<ArrayList<Long>> tipModels;
    /** Set until the default data and the tip buttons have been bound. */
    public boolean firstBind;

    public AddTipView(g0.m.b.b.a.e_2.a builder, Optional<TripManager> tripManagerOp, ErrorDispatcher errorManager) {
        super(builder);
        this.tripManagerOp = tripManagerOp;
        this.errorManager = errorManager;
        // Resolved once on first use and then cached, so a request that becomes active later is
        // never seen by this view.
        session = LazyKt.lazy(() -> {
            TripManager tripManager = this.tripManagerOp.orNull();
            return tripManager != null ? ((TripManagerImpl) tripManager).activeRequest : null;
        });
        // Starts at 0 so the pairing in onViewAttachedToWindow can emit as soon as the first flow
        // state arrives. It is not reset on detach.
        nextTip = LazyKt.lazy(() -> BehaviorSubject.createDefault(0L));
        tipModels = LazyKt.lazy(() -> new ArrayList<Long>());
        firstBind = true;
    }

    /**
     * Runs for each pair from the state stream, where arriving is the pending tip. state must be a
     * TipFlowState or the cast throws ClassCastException. The fields stored here are what confirm
     * later checks.
     */
    public final void bind(View view, TripFlowState state, long arriving) {
        TipFlowState orders = (TipFlowState) state;
        paymentType = orders.serviceMode;
        baseAmount = orders.baseAmount;
        fixedTip = orders.fixedTip;
        minTip = orders.minTip;
        tipRate = orders.tipRate;
        // Buttons are set up once per attach, so later changes to the suggested list are not shown.
        if (firstBind) {
            TripSession currentSession = getSession();
            // Trip amount plus the session's startedAt, which confirm raises by each confirmed
            // tip.
            long normalAmount = orders.baseAmount
                    + (currentSession != null ? ((TripScreenState) currentSession).startedAt : 0L);
            List<Long> suggestedTip = orders.tipModels;
            // Only nine buttons exist. Models past the ninth get no button, and buttons past the
            // model count keep their layout visibility and text.
            List<TextView> tipButtons = Arrays.asList(
                    (TextView) view.findViewById(R.id.addTipContentBtnAdd1),
                    (TextView) view.findViewById(R.id.addTipContentBtnAdd2),
                    (TextView) view.findViewById(R.id.addTipContentBtnAdd3),
                    (TextView) view.findViewById(R.id.addTipContentBtnAdd4),
                    (TextView) view.findViewById(R.id.addTipContentBtnAdd5),
                    (TextView) view.findViewById(R.id.addTipContentBtnAdd6),
                    (TextView) view.findViewById(R.id.addTipContentBtnAdd7),
                    (TextView) view.findViewById(R.id.addTipContentBtnAdd8),
                    (TextView) view.findViewById(R.id.addTipContentBtnAdd9));
            // Refilled rather than appended, so each attach starts from this state's suggestions.
            getTipModels().clear();
            getTipModels().addAll(suggestedTip);
            // Prepend a tip that rounds the amount up to a multiple of the first suggested tip.
            if (!getTipModels().isEmpty()) {
                long minTipUnit = getTipModels().get(0);
                // Example: normalAmount 123000 with a first suggestion of 10000 gives extra 3000,
                // so 7000 is prepended and one tap reaches 130000. An amount that is already a
                // multiple, such as 120000, adds nothing.
                long extra = normalAmount % minTipUnit;
                if (extra != 0L) {
                    getTipModels().add(0, minTipUnit - extra);
                }
            }
            int count = Math.min(tipButtons.size(), getTipModels().size());
            for (int i = 0; i < count; i++) {
                // Labels show thousands by integer division: 7000 shows as 7, and 7500 also shows
                // as 7.
                long rawTip = getTipModels().get(i) / 1000;
                TextView button = tipButtons.get(i);
                String formatted = FormatHelper.INSTANCE.formatNumber(rawTip);
                button.setText(formatted != null
                        ? view.getResources().getString(R.string.add_tip_screen_content_tip_format, formatted)
                        : null);
                button.setVisibility(View.VISIBLE);
                // Captured for the lambda, which reads tipModels at click time.
                int index = i;
                // Each tap adds this button's amount to the pending tip, so tapping 7000 then
                // 10000 leaves 17000. The new value rebinds the screen through combineLatest.
                RxView.clicks(button)
                        .as(AutoDispose.autoDisposable(ViewScopeProvider.from(view)))
                        .subscribe(unit -> {
                            BehaviorSubject<Long> tips = getNextTip();
                            Long current = getNextTip().getValue();
                            long added = current == null ? 0L : current;
                            tips.onNext(getTipModels().get(index) + added);
                        });
            }
        }
        TextView totalValue = view.findViewById(R.id.addTipContentTotalValue);
        // The total is the state amount plus the pending tip: an amount of 20000 with 17000
        // pending shows 37000.
        totalValue.setText(FormatHelper.INSTANCE.formatMoney(orders.amount + arriving, view.getResources()));
        // Only standard mode shows the payment line. Other modes hide both its title and its
        // value.
        if (orders.serviceMode == ServiceMode.Standard) {
            TextView paymentTitle = view.findViewById(R.id.addTipContentTotalPaymentTitle);
            paymentTitle.setVisibility(View.VISIBLE);
            TextView paymentValue = view.findViewById(R.id.addTipContentTotalPaymentValue);
            paymentValue.setVisibility(View.VISIBLE);
            TripSession currentSession = getSession();
            long payment = orders.baseAmount
                    + (currentSession != null ? ((TripScreenState) currentSession).startedAt : 0L);
            paymentValue.setText(FormatHelper.INSTANCE.formatMoney(payment, view.getResources()));
        } else {
            TextView paymentTitle = view.findViewById(R.id.addTipContentTotalPaymentTitle);
            paymentTitle.setVisibility(View.GONE);
            TextView paymentValue = view.findViewById(R.id.addTipContentTotalPaymentValue);
            paymentValue.setVisibility(View.GONE);
        }
        // Read later by confirm and reset, so both act on the last bound amount.
        totalAmount = orders.amount;
        // Later binds in this attach skip the button setup and only refresh the totals.
        firstBind = false;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        Disposable subscription = null;
        super.onViewAttachedToWindow(view);
        // Button clicks end on detach, so they are set up again on the next bind.
        firstBind = true;
        ScopeProvider scope = ViewScopeProvider.from(view);
        TripSession currentSession = getSession();
        if (currentSession != null) {
            TripScreenState sessionImpl = (TripScreenState) currentSession;
            MasterDataRepository masterData = sessionImpl.remoteSource.getMasterData();
            // Identical successive tip lists are dropped before combining.
            Observable<?> tipList = ((Observable<?>) masterData.tipList.getValue())
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread());
            // Emits nothing until all three sources have emitted once. After that, any of them
            // yields a new TipFlowState, and equal successive states are dropped.
            Observable<TripFlowState> flowStates = Observable
                    .combineLatest(tipList, sessionImpl.observeState(), sessionImpl.remoteSource.observeConfig(),
                            TripleFactory.INSTANCE)
                    .map(new TipQuoteMapper(sessionImpl))
                    .distinctUntilChanged();
            Observable<ValuePair<TripFlowState, Long>> states =
                    Observable.combineLatest(flowStates, getNextTip(), PairCombiner.INSTANCE);
            subscription = states
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(scope))
                    .subscribe(pair -> bind(view, pair.first, pair.second), error -> {
                        TripSession active = getSession();
                        if (active != null) {
                            ((TripScreenState) active).navigateTo(TripScreenState.Screen.ConfirmBooking);
                        }
                        ErrorDispatcher.postErrorDefault(errorManager, error, false, 2);
                    });
        }
        // Kept so confirm can stop the state stream before it changes nextTip and the session.
        pendingSubscription = subscription;

        BackImageView backButton = view.findViewById(R.id.addTipBtnBack);
        // Back navigates without clearing nextTip, so a pending tip carries over to the next
        // attach of this view.
        RxView.clicks(backButton)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(unit -> {
                    TripSession active = getSession();
                    if (active != null) {
                        ((TripScreenState) active).navigateTo(TripScreenState.Screen.ConfirmBooking);
                    }
                });

        TextView confirmButton = view.findViewById(R.id.addTipContentBtnConfirm);
        RxView.clicks(confirmButton)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(unit -> {
                    // Highest tip allowed for the current payment type.
                    long tipPayment;
                    // Standard mode allows rate times base plus fixed, truncated to long: base
                    // 100000, rate 0.1 and fixed 5000 give 15000. Other modes use minTip whatever
                    // the base, and a missing value counts as 0.
                    Long base = baseAmount;
                    if (base != null) {
                        long baseValue = base;
                        if (paymentType == ServiceMode.Standard) {
                            float fixed = fixedTip != null ? fixedTip : 0L;
                            float rate = tipRate != null ? tipRate : 0.0F;
                            tipPayment = (long) (rate * baseValue + fixed);
                        } else {
                            tipPayment = minTip != null ? minTip : 0L;
                        }
                    } else if (paymentType == ServiceMode.Standard) {
                        // With no base amount in standard mode the limit is 0, so any positive
                        // pending total fails the check.
                        tipPayment = 0L;
                    } else {
                        tipPayment = minTip != null ? minTip : 0L;
                    }
                    Long pending = getNextTip().getValue();
                    // A sum equal to the limit passes. Above it, the limit is carried inside the
                    // error and nothing else changes.
                    if ((pending == null ? 0L : pending) + totalAmount > tipPayment) {
                        ErrorDispatcher.postErrorDefault(errorManager, new PushTimeoutException(tipPayment), false, 2);
                    } else {
                        TripSession active = getSession();
                        if (active != null) {
                            // Disposed first so that resetting nextTip and changing the session
                            // below trigger no further bind on this screen.
                            Disposable current = pendingSubscription;
                            if (current != null && !current.isDisposed()) {
                                current.dispose();
                            }
                            TripScreenState sessionImpl = (TripScreenState) active;
                            sessionImpl.navigateTo(TripScreenState.Screen.ConfirmBooking);
                            Long added = getNextTip().getValue();
                            long addedValue = added != null ? added : 0L;
                            // Reset before the session update, so the pending tip is applied only
                            // once.
                            getNextTip().onNext(0L);
                            if (addedValue != 0L) {
                                // After a reset, the pending value is minus the bound amount, so
                                // confirming then lowers startedAt by that amount.
                                sessionImpl.setStartedAt(sessionImpl.startedAt + addedValue);
                                sessionImpl.refresh();
                            }
                        }
                    }
                });

        TextView resetButton = view.findViewById(R.id.addTipContentBtnReset);
        RxView.clicks(resetButton)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                // Offsets the bound tip amount so that the shown total drops to zero.
                .subscribe(unit -> getNextTip().onNext(-totalAmount));
    }

    public final BehaviorSubject<Long> getNextTip() {
        return nextTip.getValue();
    }

    public final TripSession getSession() {
        return session.getValue();
    }

    /**
     * The same list instance lasts for the view's lifetime, and each first bind clears and refills
     * it.
     */
    public final ArrayList<Long> getTipModels() {
        return tipModels.getValue();
    }

    /** The screen's views, as the router hands them on. */
    public final Observable<View> observeView() {
        return c();
    }
}
