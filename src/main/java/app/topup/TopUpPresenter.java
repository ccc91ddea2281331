/*
 * Drives one screen that does a cash top-up, a MoMo payment or a withdrawal to a payment channel,
 * chosen by topUpModel.type. On attach, button clicks and the event subject merge into one stream
 * of TopUpAction values, which handleAction dispatches; preset buttons write a raised amount into
 * the input field. AmountTextWatcher then reformats that text, stores the parsed amount in the
 * TopUpState shared with the presenter, and enables confirm only inside the min/max range. Confirm
 * either runs the account check or opens PIN entry, depending on processing, which updateBalance
 * sets from the user's verified flag. A PIN from the pin subject, or a MoMo confirm with an empty
 * PIN, reaches submitTopUp, which picks the remote call by type. Outcomes come back through
 * loading, dialogs, the error dispatcher and the error subject.
 */
package app.topup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.R;
import app.cache.LocalDataSource;
import app.data.model2.WithdrawInfo;
import app.data.entity.UserInfoEntity;
import app.data.model.PaymentChannel;
import app.data.topup.MomoPayment;
import app.data.topup.TopUpRequest;
import app.cache.UserInfo;
import app.document.DocumentManagerNavigation;
import app.trip.rx.DialogHelper;
import app.trip.rx.MoneyFormatter;
import app.trip.rx.MainNavigator;
import app.call.ErrorDispatcher;
import app.call.UserManager;
import app.booking.map.AppError;
import app.booking.map.AppError;
import app.pin.entry.PinInteractor;
import app.pin.entry.PinRouter;
import app.dialog.queue.DialogQueue;
import app.dialog.queue.BooleanState;

import g0.h.d.m.f0.a.a1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;
import vn.fenradex.android.ui.app.AppType;

/**
 * Views are passed in on each call rather than stored, so every handler finds its widgets by id in
 * the view it was given.
 */
public final class TopUpPresenter extends g0.m.b.b.a.a<View> implements
        TopUpInteractor.Presenter, PinInteractor.Listener {

    public TopUpPresenter(g0.m.b.b.a.e_2.a builder, TopUpState topUpNavigation, MainNavigator navigation,
                          UserManager userManager, BooleanState loading, ErrorDispatcher errorManager,
                          DialogQueue dialogQueue, RemoteDataSource remoteSource,
                          h0.a<TopUpRouter> routerLazy,
                          AppConfiguration appConfig,
                          LocalDataSource localSource, WeakReference<Activity> activityRef,
                          DocumentManagerNavigation documentManagerNavigation) {
        super(builder);
        this.topUpModel = topUpNavigation;
        this.navigation = navigation;
        this.userManager = userManager;
        this.loading = loading;
        this.errorManager = errorManager;
        this.dialogQueue = dialogQueue;
        this.remoteSource = remoteSource;
        this.routerLazy = routerLazy;
        this.appConfig = appConfig;
        this.localSource = localSource;
        this.activityRef = activityRef;
        this.documentManagerNavigation = documentManagerNavigation;
        // The router field wraps routerLazy.get() in a k0.d, and the router is read only through
        // getRouter().
        this.router = i0.b.d.d.a((k0.t.b.a) () -> this.routerLazy.get());
    }

    /**
     * Preset actions add to topUpModel.amount rather than to the shown text, and they write the
     * sum as plain digits; the amount watcher then reformats the text and stores the amount back.
     * Example: amount 150000 with Add200k sets the text to 350000.
     */
    public final void handleAction(View view, TopUpAction action) {
        long amount;

        switch (action) {
            case Add100k:
                amount = this.topUpModel.amount + 100000;
                ((EditText)view.findViewById(R.id.topUpInput)).setText(String.valueOf(amount));
                break;
            case Add200k:
                amount = this.topUpModel.amount + 200000;
                ((EditText)view.findViewById(R.id.topUpInput)).setText(String.valueOf(amount));
                break;
            case Add500k:
                amount = this.topUpModel.amount + 500000;
                ((EditText)view.findViewById(R.id.topUpInput)).setText(String.valueOf(amount));
                break;
            case Confirm:
                // MoMo skips both the account check and PIN entry and goes straight to submitTopUp
                // with an empty PIN; every other type goes through confirmTopUp.
                if(topUpModel.type != TopUpState.TopUpType.TopupMomo) {
                    confirmTopUp(view);
                } else {
                    submitTopUp(view, "");
                }
                break;
            // The watcher reads the empty text as amount 0, which disables the confirm button.
            case Clear:
                ((EditText)view.findViewById(R.id.topUpInput)).setText("");
                break;
            case Back:
                this.navigation.back();
                break;
            // ClosePin arrives only from onClosePin through the event subject; no button maps to
            // it.
            case ClosePin:
                getRouter().detachPin(view);
                break;
        }
    }

    public final void confirmTopUp(View view) {
        // without the flag, run the account check first and retry; with it, open the PIN entry
        k0.t.b.a retry = () -> {
            // This lambda re-enters the method with the same view and is handed to
            // PinSuccessHandler, so a later call reads processing again.
            confirmTopUp(view);
            return kotlin.Unit.INSTANCE;
        };
        PinRouter pinRouter;
        boolean proceedPin = false;

        if (!this.processing) {
            loading.setValue(true);
            // verifyAccount passes through PinTransactionFilter, and PinCancelAction is attached
            // before the subscription. Success goes to PinSuccessHandler with the retry lambda,
            // and errors go to the error dispatcher through errorConsumer.
            i0.d.h verification = this.remoteSource.getApiService().verifyAccount()
                    .b(PinTransactionFilter.INSTANCE)
                    .a(i0.d.s.b.a.a())
                    .a(new PinCancelAction(this));
            g0.m.a.p provider = g0.m.a.r.b.a(view);
            ((g0.m.a.n) verification.a(a1.a(provider)))
                    .a(new PinSuccessHandler<>(this, retry), ErrorDispatcher.errorConsumer(this.errorManager, false, 1));
        } else {
            proceedPin = true;
        }

        if (proceedPin) {
            TopUpRouter topUpRouter = getRouter();
            // The PIN child is looked up under the key PIN. If no provider is registered, or it
            // yields something other than a PinRouter, nothing opens and the call ends quietly.
            j0.a.a pinProvider = topUpRouter.routerProviders.get().get("PIN");
            g0.m.b.c.o child = pinProvider != null ? (g0.m.b.c.o) pinProvider.get() : null;
            pinRouter = child instanceof PinRouter ? (PinRouter) child : null;
            if (pinRouter != null) {
                // The PIN router is attached first. Its view is then combined with this screen's
                // view and handed to PinContainerAdder, which is built with the host view.
                topUpRouter.attachPin(pinRouter);
                i0.d.h<View> pinView = pinRouter.getView().b(1L);
                i0.b.d.d.a(pinView, i0.b.d.d.b(view)).a(new PinContainerAdder(view));
            }
        }
    }

    @Override
    public void onClosePin() {
        // Sending the close through the event subject, rather than detaching directly, makes it
        // run in handleAction like any button action.
        getEventSubject().onNext(TopUpAction.ClosePin);
    }


    @Override
    public void onViewAttachedToWindow(View view) {
        super.onViewAttachedToWindow(view);

        g0.m.a.p provider = g0.m.a.r.b.a(view);

        // UI events dispatch
        List<i0.d.h<?>> listenerList = new ArrayList<>();
        // Each button's click stream is mapped by its own ActionMapper constant, so the order of
        // these lines does not matter. The event subject is added last so that actions issued by
        // code, such as Confirm from updateBalance and ClosePin, reach the same handler.
        listenerList.add(a1.a((View) view.findViewById(R.id.topUpSelectLevel1)).b(ActionMapper.ADD_100K));
        listenerList.add(a1.a((View) view.findViewById(R.id.topUpSelectLevel2)).b(ActionMapper.ADD_200K));
        listenerList.add(a1.a((View) view.findViewById(R.id.topUpSelectLevel3)).b(ActionMapper.ADD_500K));
        listenerList.add(a1.a((View) view.findViewById(R.id.topUpBtnConfirm)).b(ActionMapper.CONFIRM));
        listenerList.add(a1.a((View) view.findViewById(R.id.topUpBtnBack)).b(ActionMapper.BACK));
        listenerList.add(a1.a((View) view.findViewById(R.id.topUpInputClear)).b(ActionMapper.CLEAR));
        listenerList.add(getEventSubject());
        // The seven sources are combined by i0.d.h.a; the combined stream is taken below with a
        // 300 ms argument before handleAction gets each action.
        i0.d.h mergeStream = i0.d.h.a(listenerList);

        // Only cash top-up shows the current balance; MoMo and withdraw hide it. Withdraw also
        // sets the title from the payment channel instead of a fixed string, and any other type
        // leaves the layout unchanged.
        switch (this.topUpModel.type) {
            case TopupCash:
                TextView topUpTitle = view.findViewById(R.id.topUpTitle);
                topUpTitle.setText(R.string.top_up_title_cash);
                view.findViewById(R.id.topUpCashBalanceTitle).setVisibility(View.VISIBLE);
                view.findViewById(R.id.topUpCashBalanceLayout).setVisibility(View.VISIBLE);
                break;
            case TopupMomo:
                TextView topUpMomoTitle = view.findViewById(R.id.topUpTitle);
                topUpMomoTitle.setText(R.string.top_up_title_momo);
                view.findViewById(R.id.topUpCashBalanceTitle).setVisibility(View.GONE);
                view.findViewById(R.id.topUpCashBalanceLayout).setVisibility(View.GONE);
                break;
            case Withdraw:
                view.findViewById(R.id.topUpCashBalanceTitle).setVisibility(View.GONE);
                view.findViewById(R.id.topUpCashBalanceLayout).setVisibility(View.GONE);

                TextView withdrawTitle = view.findViewById(R.id.topUpTitle);
                // For Withdraw, topUpModel.data has to be set, since localizedName is called on it
                // without a check.
                PaymentChannel withdrawChannel =
                        topUpModel.data;
                Context context = view.getContext();
                withdrawTitle.setText(withdrawChannel.localizedName(context));
                break;
            default:
                break;
        }
        AppConfiguration c = this.appConfig;
        // Driver apps get the light style; every other app type gets the dark one.
        c.updateAppStyle(c.getType() == AppType.Driver ? AppStyle.Companion.getLight() : AppStyle.Companion.getDark());

        // User information
        ((g0.m.a.n) g0.d.a.a.a.a(provider,
                g0.d.a.a.a.a(this.userManager.getUserInfo(), "userManager.userInfo\n   \u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))"))
                .a(u -> updateBalance(view, (UserInfo) ((g0.h.b.a.i) u).c()));

        // dispatch UI actions
        ((g0.m.a.n) g0.d.a.a.a.a(provider,
                g0.d.a.a.a.a(mergeStream.c(300L, TimeUnit.MILLISECONDS),
                        "Observable\n            .\u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))"))
                .a(it -> this.handleAction(view, (TopUpAction) it));

        // Touches on the touchable area go to handleOutsideTouch, and the lambda returns false for
        // each event.
        View topUpTouchable = view.findViewById(R.id.topUpTouchable);
        ((g0.m.a.n) g0.d.a.a.a.a(provider,
                a1.a(topUpTouchable, (k0.t.b.b) it -> {
                    this.handleOutsideTouch(view, (MotionEvent) it);
                    return false;
                }),
                "this.`as`(AutoDispose.autoDisposable(provider))")).a();

        // Each value the pin subject emits is passed to submitTopUp as the PIN for the current
        // type.
        i0.d.h pinStream = this.getPin().a(i0.d.s.b.a.a());
        ((g0.m.a.n) g0.d.a.a.a.a(provider, pinStream, "this.`as`(AutoDispose.autoDisposable(provider))"))
                .a(pinValue -> this.submitTopUp(view, (String) pinValue));

        // complete Momo payment
        ((g0.m.a.n) g0.d.a.a.a.a(provider,
                g0.d.a.a.a.a(this.getCompleteMomo().e(it -> this.remoteSource.getApiService().completeMomo((MomoPayment) it))
                                .b(MomoResultMapper.INSTANCE),
                        "completeMomo\n           \u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))"))
                .a(it -> {
                    // Each MomoPayment pushed into completeMomo is sent to the completeMomo API
                    // call and checked by MomoResultMapper. A status-0 reply ends here: loading is
                    // cleared and the success dialog shows.
                    loading.setValue(false);
                    showSuccess(view);
                }, it -> {
                    // A failed call, or a nonzero status that makes MomoResultMapper throw, clears
                    // loading and goes to the error dispatcher instead.
                    loading.setValue(false);
                    ErrorDispatcher.handleError(this.errorManager, (Throwable) it, false, 2);
                });

        // show errors in a dialog
        i0.d.h errorStream = this.getErrorSubject().a(i0.d.s.b.a.a());
        ((g0.m.a.n) g0.d.a.a.a.a(provider, errorStream, "this.`as`(AutoDispose.autoDisposable(provider))"))
                .a(new i0.d.v.e_2() {
                    @Override
                    public void accept(Object error) {
                        // Each AppError becomes a dialog with the orange error icon. If getMessage
                        // returns null, the dialog text is null too.
                        Resources resources = view.getResources();
                        CharSequence message = ((AppError) error).getMessage(resources);
                        String text = message != null ? message.toString() : null;
                        Integer icon = R.drawable.ic_error_orange_60dp;
                        DialogHelper.showDialogWithIcon(DialogHelper.INSTANCE, dialogQueue, view.getResources(),
                                new ErrorDialogCallback(this), icon,
                                null, text, null, null, 208);
                    }
                });
    }

    /**
     * Runs for each user-info emission. The wallet balance fills the balance label and also
     * becomes the limit on topUpModel. A null user, wallet or balance formats null for the label
     * and sets the limit to 0.
     */
    public final void updateBalance(View view, UserInfo userInfo) {
        TextView userBalance = view.findViewById(R.id.topUpCashBalance);

        userBalance.setText(MoneyFormatter.INSTANCE.formatMoney(
                (userInfo != null && ((UserInfoEntity) userInfo).wallet != null)
                        ? ((UserInfoEntity) userInfo).wallet.getBalance() : null, view.getResources()));
        Number balance = (userInfo != null && ((UserInfoEntity) userInfo).wallet != null)
                ? ((UserInfoEntity) userInfo).wallet.getBalance() : null;
        this.topUpModel.setLimit(balance != null ? balance.longValue() : 0L);
        // An amount chosen before the balance came is checked again against the new limit.
        EditText amountInput = view.findViewById(R.id.topUpInput);
        amountInput.setText(amountInput.getText().toString());

        // processing follows the verified flag, so an unverified user's next Confirm runs the
        // account check instead of opening PIN entry.
        this.processing = (userInfo != null && ((UserInfoEntity) userInfo).verified);

        // confirmOnReady is cleared on the first balance update whether or not it acts, so a
        // pending confirm fires at most once, and only for a verified user. It goes through the
        // event subject so that handleAction runs it.
        if (topUpModel.confirmOnReady) {
            topUpModel.confirmOnReady = false;
            if (this.processing) {
                getEventSubject().onNext(TopUpAction.Confirm);
            }
        }
    }

    /**
     * Only ACTION_DOWN counts, and only while the touchable area lacks focus. Example: with the
     * card spanning (0,0) to (100,100), a down at (10,10) lies inside it and changes nothing.
     */
    public final boolean handleOutsideTouch(View view, MotionEvent motionEvent) {
        // a touch outside the input card moves the focus to the touchable area
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View topUpTouchable = view.findViewById(R.id.topUpTouchable);
            if (!topUpTouchable.isFocused()) {
                CardView inputLayout = view.findViewById(R.id.topUpInputLayout);
                if (!new Rect(inputLayout.getLeft(), inputLayout.getTop(), inputLayout.getRight(), inputLayout.getBottom())
                        .contains((int)motionEvent.getX(), (int)motionEvent.getY())) {
                    View topUpTouchable1 = view.findViewById(R.id.topUpTouchable);
                    i0.b.d.d.a(topUpTouchable1);
                    // Moving focus here takes it off the amount field.
                    view.findViewById(R.id.topUpTouchable).requestFocus();
                }
            }
        }
        // False is returned in every case, including when the focus moved.
        return false;
    }

    /**
     * Detach removes the watcher that a(View) stored before running the base detach, so repeated
     * attach cycles do not stack watchers on the field.
     */
    @Override
    public void b(View view) {
        ((EditText) view.findViewById(R.id.topUpInput)).removeTextChangedListener(this.amountWatcher);
        super.b(view);
    }

    @Override
    public void a(View view) {
        // The formatted amount is written before the watcher is added, so this first text never
        // passes through afterTextChanged. That is why the button state and the error text are set
        // by hand below.
        super.a(view);

        // amount
        ((EditText) view.findViewById(R.id.topUpInput))
                .setText(MoneyFormatter.INSTANCE.formatNumber(Long.valueOf(this.topUpModel.amount)));
        EditText amountInput =
                view.findViewById(R.id.topUpInput);

        EditText editTextAmount =
                view.findViewById(R.id.topUpInput);
        // The watcher shares topUpModel with the presenter, so the amount the user types is what
        // submitTopUp later sends. The reference is kept for b(View).
        amountInput.addTextChangedListener(this.amountWatcher =
                        new AmountTextWatcher(editTextAmount,
                                view.findViewById(R.id.topUpBtnConfirm),
                                view.findViewById(R.id.topUpInputError), this.topUpModel));

        // disable the confirm button while the amount is empty or out of range
        if (this.topUpModel.amount == 0
                || this.topUpModel.amount < this.topUpModel.minAmount
                || this.topUpModel.amount > this.topUpModel.maxAmount) {
            // Zero counts as out of range here too, matching the watcher's own check.
            view.findViewById(R.id.topUpBtnConfirm).setEnabled(false);
            view.findViewById(R.id.topUpBtnConfirm).setAlpha(0.3f);
        }

        // limit the input to the formatted length of the largest supported amount
        String maxLength = MoneyFormatter.INSTANCE.formatNumber(Long.valueOf(92233720368547758L));
        // Only the length of this formatted text is used, as the most characters the field
        // accepts.
        if (maxLength == null) {
            throw new NullPointerException();
        }
        editTextAmount.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(maxLength.length())
        });
        // Error codes are null for zero or an in-range amount, 1 below minAmount, and 2 above
        // maxAmount; the watcher uses the same codes. Example: minAmount 10000 and amount 5000
        // give 1.
        Integer error = topUpModel.amount == 0 ? null : this.topUpModel.amount < topUpModel.minAmount ? Integer.valueOf(0x01)
                : topUpModel.amount > topUpModel.maxAmount ? Integer.valueOf(0x02) : null;

        TextView restrictAmountError =
                view.findViewById(R.id.topUpInputError);

        // The code is kept in the error view's tag, so the message is rebuilt only when the code
        // changes. A null code sets the text to null.
        if (!Objects.equals(restrictAmountError.getTag(), error)) {
            restrictAmountError.setTag(error);

            String errMessage = null;
            if (error != null && error.intValue() == 1) {
                errMessage = view.getResources()
                        .getString(R.string.common_error_amount_less_than_min,
                                MoneyFormatter.INSTANCE.formatMoney(this.topUpModel.minAmount, restrictAmountError.getResources()));
            } else if (error != null && error.intValue() == 2) {
                errMessage = view.getResources()
                        .getString(R.string.common_error_amount_more_than_max,
                                MoneyFormatter.INSTANCE.formatMoney(this.topUpModel.maxAmount, restrictAmountError.getResources()));
            }

            restrictAmountError.setText(errMessage);
        }

        // add money levels
        TextView actAmount1 =
                view.findViewById(R.id.topUpSelectLevel1);
        // The preset labels use the same 100000, 200000 and 500000 steps that handleAction adds.
        actAmount1.setText(view.getResources()
                .getString(R.string.add_money_format, MoneyFormatter.INSTANCE.formatCompact(100000)));

        TextView actAmount2 =
                view.findViewById(R.id.topUpSelectLevel2);
        actAmount2.setText(view.getResources()
                .getString(R.string.add_money_format, MoneyFormatter.INSTANCE.formatCompact(200000)));

        TextView actAmount3 =
                view.findViewById(R.id.topUpSelectLevel3);
        actAmount3.setText(view.getResources()
                .getString(R.string.add_money_format, MoneyFormatter.INSTANCE.formatCompact(500000)));
    }


    /**
     * Each of the three types starts its own remote call; a type outside these cases does nothing.
     */
    public final void submitTopUp(View view, String pinValue) {
        switch (this.topUpModel.type) {
            case TopupMomo:
                Activity activity = this.activityRef.get();

                // If the activity is gone, the MoMo request is skipped entirely and loading is
                // never switched on.
                if (activity != null) {
                    long amount =  this.topUpModel.amount;
                    // MoMo does not use the PIN; only the amount goes into the request.
                    TopUpRequest message = new TopUpRequest(Long.valueOf(amount), null, null, 6);
                    loading.setValue(true);

                    // The topUpCash reply passes through BalanceUpdater, then ResponseMapMapper,
                    // then MoMoCallbackRequester, which is given the activity and the amount.
                    i0.d.h triggerProcess =
                            this.remoteSource.getApiService().topUpCash(message)
                                    .c(new BalanceUpdater(this))
                                    .b(ResponseMapMapper.INSTANCE)
                                    .a(i0.d.s.b.a.a())
                                    .b(i0.d.s.b.a.a())
                                    .b(new MoMoCallbackRequester(this, activity, amount));

                    // The outcome goes to PinResultChecker on success and to PinErrorHandler on
                    // error.
                    g0.m.a.p provider = g0.m.a.r.b.a(view);
                    ((g0.m.a.n)triggerProcess.a(a1.a(provider)))
                        .a(new PinResultChecker(this),
                                new PinErrorHandler(this));
                }
                break;
            case Withdraw:
                // Get account info
                String userId = null;
                WithdrawInfo userInfo = this.topUpModel.withdrawInfo;
                // For this type, withdrawInfo has to be set, since getId is called on it without a
                // check. A null id skips the request and leaves loading off.
                userId = userInfo.getId();

                if(userId != null) {
                    // Withdraw is the only type that sends the PIN, together with the amount and
                    // the account id.
                    TopUpRequest message = new TopUpRequest(Long.valueOf(this.topUpModel.amount),
                            pinValue, userId);
                    loading.setValue(true);

                    i0.d.h process =
                            this.remoteSource.getApiService().withdraw(message)
                                    .a(i0.d.s.b.a.a())
                                    .a(new PinDismissAction(this));

                    // PinConfirmHandler gets the view on success; errors go to the error
                    // dispatcher.
                    g0.m.a.p provider = g0.m.a.r.b.a(view);
                    ((g0.m.a.n)process.a(a1.a(provider))).a(new PinConfirmHandler(this, view),
                            ErrorDispatcher.errorConsumer(this.errorManager, false, 1));
                }
                break;
            case TopupCash:
                // The cash path first calls getMomoInfo, and its result goes to TopUpAmountMapper
                // together with the view and the PIN. PinHideAction is attached before
                // PinSubmitHandler and the error dispatcher receive the outcome.
                loading.setValue(true);

                i0.d.h callTopupProcess = this.remoteSource.getApiService().getMomoInfo()
                        .a(i0.d.s.b.a.a())
                        .b(i0.d.s.b.a.a())
                        .e(new TopUpAmountMapper(this, view, pinValue))
                        .a(i0.d.s.b.a.a())
                        .a(new PinHideAction(this));

                g0.m.a.p momoProvider = g0.m.a.r.b.a(view);

                ((g0.m.a.n)callTopupProcess.a(a1.a(momoProvider)))
                        .a(new PinSubmitHandler(this,view),
                                ErrorDispatcher.errorConsumer(this.errorManager, false, 1));
                break;
            default:
                break;
        }
    }

    /**
     * Closing the success dialog leaves the screen through navigation.back().
     */
    public final void showSuccess(View view) {
        DialogHelper.showDialog(DialogHelper.INSTANCE, this.dialogQueue,
                view.getResources(), (k0.t.b.a) () -> {
                    this.navigation.back();
                    return kotlin.Unit.INSTANCE;
                },
                null, R.string.top_up_completed,
                null, R.string.ok, 40);
    }

    /**
     * A top-up or withdraw the backend accepted: loading goes off and the success dialog shows
     * (closing it leaves the screen).
     */
    public static void finishTransaction(TopUpPresenter presenter, View view) {
        presenter.loading.setValue(false);
        presenter.showSuccess(view);
    }

    /**
     * With EmptyCallback, closing this dialog does nothing more, so the user stays on the screen.
     */
    public final void showInsufficientCash(View view) {
        DialogHelper.showDialog(DialogHelper.INSTANCE, this.dialogQueue,
                view.getResources(), EmptyCallback.INSTANCE,
                null, R.string.top_up_error_not_enough_cash,
                null, R.string.ok, 40);
    }

    /**
     * Each getter casts the value of its k0.d field. The casts hold because each field is built
     * from the factory of the matching type.
     */
    public final i0.d.z.b<TopUpAction> getEventSubject() {
        return (i0.d.z.b<TopUpAction>) this.eventSubject.getValue();
    }

    private TopUpRouter getRouter() {
        return (TopUpRouter) this.router.getValue();
    }

    private i0.d.z.b<MomoPayment> getCompleteMomo() {
        return (i0.d.z.b<MomoPayment>) this.completeMomo.getValue();
    }

    public final i0.d.z.b<AppError> getErrorSubject() {
        return (i0.d.z.b<AppError>) this.errorSubject.getValue();
    }

    public i0.d.z.d<String> getPin() {
        return (i0.d.z.d<String>) this.pin.getValue();
    }

    /** Metadata of the lazily created properties: 0 eventSubject, 1 router, 2 completeMomo, 3 errorSubject, 4 pin. */
    public static final k0.w.h[] $$delegatedProperties;

    static {
        // Each row pairs a property name with its getter's JVM signature; the loop keeps the rows'
        // order in the array.
        String[][] slots = {
                {"eventSubject", "getEventSubject()Lio/reactivex/subjects/PublishSubject;"},
                {"router", "getRouter()Lapp/topup/TopUpRouter;"},
                {"completeMomo", "getCompleteMomo()Lio/reactivex/subjects/PublishSubject;"},
                {"errorSubject", "getErrorSubject()Lio/reactivex/subjects/PublishSubject;"},
                {"pin", "getPin()Lio/reactivex/subjects/Subject;"}};
        k0.w.h[] properties = new k0.w.h[slots.length];
        for (int i = 0; i < slots.length; i++) {
            k0.t.c.q property = new k0.t.c.q(k0.t.c.v.a(TopUpPresenter.class), slots[i][0], slots[i][1]);
            // Each property is passed to k0.t.c.v.a.a before it is stored in the array.
            k0.t.c.v.a.a(property);
            properties[i] = property;
        }
        $$delegatedProperties = properties;
    }

    /** The buttons of the top-up screen, as the switch tables order them. */
    public enum ButtonType {
        /**
         * Declares the same constants, in the same order, as TopUpAction.
         */
        Add100k,
        Add200k,
        Add500k,
        Back, Clear, Confirm, ClosePin
    }

    /** The error manager, as the PIN error step reads it. */
    public static ErrorDispatcher getErrorManager(TopUpPresenter presenter) {
        return presenter.errorManager;
    }

    /** The remote data source, as the withdraw-fee step reads it. */
    public static RemoteDataSource getRemoteSource(TopUpPresenter presenter) {
        return presenter.remoteSource;
    }

    /**
     * handleAction switches over these by constant, so their order can change without changing
     * behavior.
     */
    public enum TopUpAction {
        Add100k,
        Add200k,
        Add500k,
        Back, Clear, Confirm, ClosePin
        
    }



    public final MainNavigator navigation;
    public final UserManager userManager;
    public final BooleanState loading;
    public final ErrorDispatcher errorManager;
    public final DialogQueue dialogQueue;
    public final RemoteDataSource remoteSource;
    public final h0.a<TopUpRouter> routerLazy;
    public final AppConfiguration appConfig;
    public final LocalDataSource localSource;
    public final WeakReference<Activity> activityRef;
    public final DocumentManagerNavigation documentManagerNavigation;
    /**
     * Carries actions issued by code, Confirm from updateBalance and ClosePin from onClosePin,
     * into the merged action stream.
     */
    public final k0.d eventSubject =
            i0.b.d.d.a(EventSubjectFactory.INSTANCE);

    public final k0.d router;

    public final TopUpState topUpModel;
    /**
     * Feeds MomoPayment values into the complete-MoMo chain that onViewAttachedToWindow
     * subscribes.
     */
    public final k0.d completeMomo =
            i0.b.d.d.a(CompleteMomoSubjectFactory.INSTANCE);
    /**
     * Its AppError values become error dialogs while the view is attached.
     */
    public final k0.d errorSubject =
            i0.b.d.d.a(ErrorSubjectFactory.INSTANCE);
    /**
     * Each String it emits is submitted as the PIN.
     */
    public final k0.d pin =
            i0.b.d.d.a(PinSubjectFactory.INSTANCE);
    /**
     * True when the last user info had verified set; false until any user info arrives.
     */
    public boolean processing;
    public Number pendingAmount;
    /** The amount field's watcher, added on attach and removed on detach. */
    private AmountTextWatcher amountWatcher;

    /**
     * Keeps the amount field formatted and mirrors its value into the shared TopUpState, and it
     * updates the confirm button and the error text on each change.
     */
    public static final class AmountTextWatcher implements TextWatcher {

        /**
         * Weak references mean the watcher does not keep the field, button or error view
         * reachable, and every use checks get() for null.
         */
        public final WeakReference<EditText> amountInputRef;
        public final WeakReference<View> confirmButtonRef;
        public final WeakReference<TextView> errorViewRef;
        /**
         * Set while the watcher rewrites the field itself. setText calls the watcher again, and
         * this flag makes that nested call return at once.
         */
        public boolean updating;
        public final TopUpState model;
        /**
         * The k0.y.c from NonDigitRegexFactory, applied to the text before parsing.
         */
        public final k0.d regex =
                i0.b.d.d.a(NonDigitRegexFactory.INSTANCE);


        public AmountTextWatcher(EditText view, View confirmBtn,
                                 TextView errorView,
                                 TopUpState topUpNavigation) {
            this.model = topUpNavigation;
            this.amountInputRef = new WeakReference<>(view);
            this.confirmButtonRef = new WeakReference<>(confirmBtn);
            this.errorViewRef = new WeakReference<>(errorView);
        }

        /**
         * Only afterTextChanged does work; this callback and onTextChanged are empty.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!this.updating) {
                // If the field is gone, the change is ignored entirely, including the model
                // update.
                final EditText view = this.amountInputRef.get();
                if (view != null) {
                    // A null Editable is treated like an empty field and yields amount 0.
                    String cleanString = s != null ? s.toString() : null;
                    long amount;
                    if (cleanString != null) {
                        Long number;
                        try {
                            // Whatever a() returns is parsed by toLongOrNull. Empty text, too many
                            // digits or any throw leaves amount at 0.
                            String digits = ((k0.y.c) this.regex.getValue()).a(cleanString, "");
                            number = toLongOrNull(digits);
                        } catch (Throwable e) {
                            number = null;
                        }
                        amount = number != null ? number : 0;
                    } else {
                        amount = 0;
                    }
                    String updatedMoney = MoneyFormatter.INSTANCE.formatNumber(Long.valueOf(amount));

                    // The field is rewritten only when the formatted amount differs from the text
                    // shown, which also ends the loop after a single rewrite.
                    if (!Objects.equals(updatedMoney, cleanString)) {
                        // calc diff in length to get idea they delete/forward
                        int moneyLength = cleanString != null ? cleanString.length() : 0;
                        int updatedLength = updatedMoney != null ? updatedMoney.length() : 0;

                        // current cursor position
                        int cursorPos = view.getSelectionStart();

                        // A longer formatted text moves the cursor one place right, a shorter one
                        // moves it one place left, and equal length leaves it. Example: cursor 4
                        // in a 4-character text whose formatted form has 5 characters lands at 5.
                        if (updatedLength > moneyLength) {
                            cursorPos = cursorPos + 1;
                        } else if (updatedLength < moneyLength) {
                            cursorPos = cursorPos - 1;
                        }

                        // keep the cursor inside the text
                        cursorPos = Math.max(
                                Math.min(cursorPos, updatedLength), 0);
                        // update input
                        this.model.amount = amount;
                        // The amount is stored before the rewrite, because the nested callback
                        // returns early and would not store it.
                        updating = true;

                        view.setText(updatedMoney);
                        // setSelection rejects an index beyond the text, which is why the cursor
                        // is clamped above.
                        view.setSelection(cursorPos);
                        this.updating = false;
                    } else {
                        // Text that is already formatted still updates the model, for example
                        // after the presenter sets the same text again.
                        this.model.amount = amount;
                    }

                    // enable the confirm button only for an amount within range
                    View confirmBtn = this.confirmButtonRef.get();
                    if (confirmBtn != null) {
                        // Zero disables the button even when minAmount is 0, and both bounds are
                        // inclusive. Example: with min 10000 and max 5000000, an amount of 10000
                        // enables it.
                        if (this.model.amount !=0&&this.model.amount>=this.model.minAmount&&this.model.amount
                                <=this.model.maxAmount) {
                            confirmBtn.setEnabled(true);
                            confirmBtn.setAlpha(1f);
                        } else {
                            confirmBtn.setEnabled(false);
                            confirmBtn.setAlpha(0.3f);
                        }
                    }

                    TextView errorView = this.errorViewRef.get();

                    if (errorView != null) {
                        TextView restrictError = errorView;
                        String errMessage = null;

                        // Uses the same codes as a(View). Example: amount 6000000 with maxAmount
                        // 5000000 gives 2.
                        Integer error =
                                this.model.amount ==
                                        0? null: this.model.amount <
                                        this.model.minAmount
                                ? Integer.valueOf(0x01): this.model.amount >
                                        this.model.maxAmount
                                        ? Integer.valueOf(0x02): null;

                        // Comparing with the tag means the message is rebuilt only when the code
                        // changes; keystrokes that stay in the same state leave the text alone.
                        if (!Objects.equals(restrictError.getTag(), error)) {
                            restrictError.setTag(error);

                            // Code 2 is checked before 1, the reverse of a(View). The codes
                            // exclude each other, so the result is the same.
                            if (error != null && error == 0x02) {
                                errMessage = errorView.getResources()
                                        .getString(R.string.common_error_amount_more_than_max,
                                                MoneyFormatter.INSTANCE.formatMoney(this.model.maxAmount, restrictError.getResources()));
                            } else if (error != null && error == 0x01) {
                                errMessage = errorView.getResources()
                                        .getString(R.string.common_error_amount_less_than_min,
                                                MoneyFormatter.INSTANCE.formatMoney(this.model.minAmount, restrictError.getResources()));
                            }

                            restrictError.setText(errMessage);
                        }
                    }
                }
            }
        }

        // base-10 parse that gives null for empty, malformed or overflowing text
        private static Long toLongOrNull(String text) {
            if (text == null) {
                return null;
            }
            int length = text.length();
            if (length == 0) {
                return null;
            }
            int start;
            boolean negative;
            long limit;
            // A first character below '0' can only be a sign, '-' or '+', and it has to be
            // followed by at least one more character.
            char first = text.charAt(0);
            if (first < '0') {
                if (length == 1) {
                    return null;
                }
                start = 1;
                // The value is built as a negative number because the negative range reaches one
                // step further. limit is Long.MIN_VALUE for '-' and -Long.MAX_VALUE otherwise.
                if (first == '-') {
                    negative = true;
                    limit = Long.MIN_VALUE;
                } else if (first == '+') {
                    negative = false;
                    limit = -Long.MAX_VALUE;
                } else {
                    return null;
                }
            } else {
                start = 0;
                negative = false;
                limit = -Long.MAX_VALUE;
            }
            final long limitForMaxRadix = -256204778801521550L;
            // The guard starts at a fixed value. The first time result falls below it, the guard
            // is swapped once for limit / 10, and falling below that means the next multiply would
            // pass the limit.
            long limitBeforeMul = limitForMaxRadix;
            long result = 0L;
            for (int i = start; i < length; i++) {
                // Character.digit also accepts non-ASCII decimal digits and returns -1 for any
                // other character.
                int digit = Character.digit((int) text.charAt(i), 10);
                if (digit < 0) {
                    return null;
                }
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) {
                        return null;
                    }
                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        return null;
                    }
                }
                result *= 10;
                // result - digit must not fall below limit; testing result < limit + digit checks
                // this without overflowing.
                if (result < limit + digit) {
                    return null;
                }
                result -= digit;
            }
            // Example: 9223372036854775807 returns Long.MAX_VALUE, 9223372036854775808 fails the
            // check at its last digit and returns null, and -9223372036854775808 returns
            // Long.MIN_VALUE.
            return negative ? result : -result;
        }

    }
}
