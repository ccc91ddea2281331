/*
 * Drives the withdraw verify-profile screen. On attach it sets the app style, loads the withdraw
 * profile for the chosen payment channel, fills the name, ID card and bank account rows, and wires
 * the back, confirm and bank-account views. Every click, plus the Back that the presenter pushes,
 * goes through one shared PublishSubject and is throttled before handleAction acts on it. The
 * loaded profile is kept in a field that Confirm and UpdatePaymentAccount read later, so both must
 * cope with it being null. PaymentAccountField carries the bank-account edit.
 */
package app.verifyprofile;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;
import app.data.model.PaymentChannel;
import e.a.a.d.requests.WithdrawInfoInput;
import app.data.model2.BaseResponse;
import app.data.model2.WithdrawInfo;
import app.editdata.AccountInputHolder;
import app.editdata.EditDataInput;
import app.call.ErrorDispatcher;
import app.trip.rx.MainNavigator;
import app.topup.TopUpState;
import app.ui.dialog.confirm.ConfirmDialogInfo;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;

import g0.h.d.m.f0.a.a1;
import g0.m.a.p;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;
import vn.fenradex.android.ui.app.AppType;
import vn.fenradex.android.ui.widget.BackImageView;

public final class VerifyProfileViewController extends g0.m.b.b.a.a<View>
        implements VerifyProfilePresenter.VerifyProfileView {

    /**
     * Child positions of the rows inside verifyProfileContentList. Every row lookup goes by index,
     * so the layout must keep the rows in the order name, ID card, bank account.
     */
    private static final int INDEX_NAME = 0;
    private static final int INDEX_CARD_ID = 1;
    private static final int INDEX_BANK_ID = 2;

    /**
     * Window for throttleFirst. After one action passes, later ones within 300 ms are dropped, so
     * a double tap on confirm starts the withdraw once.
     */
    private static final long THROTTLE_INTERVAL_MILLIS = 300L;

    /**
     * Stays null until the profile request succeeds; Confirm and the bank-account edit both read
     * it.
     */
    private WithdrawInfo profile;
    private final AppConfiguration appConfig;
    private final BooleanState loading;
    private final ErrorDispatcher errorManager;
    private final DialogQueue dialog;
    private final RemoteDataSource remoteSource;
    private final MainNavigator navigation;
    private final PaymentVerifier verifyProfileNavigation;
    private final EditDataInput editDataNavigation;
    private final TopUpState topUpNavigation;
    /**
     * Every read through getEventSubject returns the same subject, created on first use, so clicks
     * and presenter events meet in one stream.
     */
    private final Lazy<PublishSubject<ClickAction>> eventSubjectLazy;

    public VerifyProfileViewController(g0.m.b.b.a.e.a builder, AppConfiguration appConfig, BooleanState loading,
            ErrorDispatcher errorManager, DialogQueue dialog, RemoteDataSource remoteSource,
            MainNavigator navigation, PaymentVerifier verifyProfileNavigation, EditDataInput editDataNavigation,
            TopUpState topUpNavigation) {
        super(builder);
        this.appConfig = appConfig;
        this.loading = loading;
        this.errorManager = errorManager;
        this.dialog = dialog;
        this.remoteSource = remoteSource;
        this.navigation = navigation;
        this.verifyProfileNavigation = verifyProfileNavigation;
        this.editDataNavigation = editDataNavigation;
        this.topUpNavigation = topUpNavigation;
        this.eventSubjectLazy = i0.b.d.d.a(SubjectFactory.INSTANCE);
    }

    /**
     * The user intents the screen handles; handleAction switches on these.
     */
    public enum ClickAction {
        Back, Confirm, UpdatePaymentAccount
    }

    /**
     * Creates the subject held by eventSubjectLazy. A single stateless instance is enough.
     */
    private static final class SubjectFactory implements Function0<PublishSubject<ClickAction>> {
        static final SubjectFactory INSTANCE = new SubjectFactory();

        @Override
        public PublishSubject<ClickAction> invoke() {
            return PublishSubject.create();
        }
    }

    /**
     * A PublishSubject does not replay, so actions sent before onViewAttachedToWindow subscribes
     * are lost.
     */
    public final PublishSubject<ClickAction> getEventSubject() {
        return eventSubjectLazy.getValue();
    }

    /**
     * Runs the full setup on every attach. Each stream below is passed together with a scope
     * derived from the view.
     */
    @Override
    public void onViewAttachedToWindow(View view) {
        super.onViewAttachedToWindow(view);

        p scope = i0.b.d.d.b(view);

        // Driver apps get the light style; every other app type gets the dark one.
        appConfig.updateAppStyle(appConfig.getType() == AppType.Driver
                ? AppStyle.Companion.getLight()
                : AppStyle.Companion.getDark());

        // doFinally clears this on success, on error and on disposal, on the main thread because
        // it sits after observeOn.
        loading.setValue(true);

        // Fetches the profile for the channel's code. ResponseMapper turns a response with no data
        // into a stream error, and observeOn delivers results on the main thread, where views may
        // be touched.
        Observable<WithdrawInfo> withdrawInfo = remoteSource.getApiService()
                .getWithdrawInfoForPackage(verifyProfileNavigation.getDataValue().getCode())
                .map(ResponseMapper.INSTANCE)
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loading.setValue(false));
        i0.b.d.d.a(withdrawInfo, scope).a(o -> {
            WithdrawInfo info = (WithdrawInfo) o;
            // The profile is stored before any check, so Confirm can see it even when the ID card
            // is missing.
            profile = info;

            String cardId = info.getCardId();
            // A card ID counts only if it has non-whitespace characters. For example " 123 " fills
            // the rows, while null or "   " leads to the dialog below.
            if (cardId != null && StringsKt.trim((CharSequence) cardId).toString().length() > 0) {
                View cardIdItem = ((LinearLayout) view.findViewById(R.id.verifyProfileContentList))
                        .getChildAt(INDEX_CARD_ID);
                ((TextView) cardIdItem.findViewById(R.id.editProfileItemValue)).setText(info.getCardId());
                View nameItem = ((LinearLayout) view.findViewById(R.id.verifyProfileContentList))
                        .getChildAt(INDEX_NAME);
                ((TextView) nameItem.findViewById(R.id.editProfileItemValue)).setText(info.getFullName());
                View bankIdItem = ((LinearLayout) view.findViewById(R.id.verifyProfileContentList))
                        .getChildAt(INDEX_BANK_ID);
                ((TextView) bankIdItem.findViewById(R.id.editProfileItemValue)).setText(info.getBankId());
                // When isMomo() is true the bank row loses its arrow, which matches handleAction
                // ignoring taps on that row.
                if (verifyProfileNavigation.isMomo()) {
                    View bankIdRow = ((LinearLayout) view.findViewById(R.id.verifyProfileContentList))
                            .getChildAt(INDEX_BANK_ID);
                    ((ImageView) bankIdRow.findViewById(R.id.editProfileNextIcon)).setVisibility(View.GONE);
                }
                return;
            }

            // No usable ID card: a one-button dialog whose button id -1 reaches onDialogButton,
            // which navigates back. The user cannot go on without an ID card.
            Resources res = view.getResources();
            ConfirmDialogInfo.Listener listener = new ConfirmDialogInfo.Listener(-1, which -> {
                onDialogButton(which);
                return Unit.INSTANCE;
            });
            String message = res.getString(R.string.verify_withdraw_error_required_id_card);
            String ok = res.getString(R.string.ok);
            List buttons = i0.b.d.d.a(new ConfirmDialogInfo.Button(ok, -1));
            // 106: bit mask of the constructor parameters left at their default values
            dialog.enqueue(new ConfirmDialogInfo(listener, null, message, null, buttons, false, false, 106));
        }, errorManager.getErrorConsumer());

        // Each of the three views' Unit events is mapped to its fixed ClickAction; once merged,
        // array order does not matter.
        Observable[] clicks = new Observable[3];
        BackImageView backButton = (BackImageView) view.findViewById(R.id.verifyProfileBtnBack);
        clicks[0] = a1.a(backButton).map(ClickMapper.backMapper);
        TextView confirmButton = (TextView) view.findViewById(R.id.verifyProfileBtnConfirm);
        clicks[1] = a1.a((View) confirmButton).map(ClickMapper.confirmMapper);
        View bankIdClickItem = ((LinearLayout) view.findViewById(R.id.verifyProfileContentList))
                .getChildAt(INDEX_BANK_ID);
        clicks[2] = a1.a(bankIdClickItem).map(ClickMapper.updateAccountMapper);
        Observable merged = Observable.merge(i0.b.d.d.c(clicks));
        // Clicks are forwarded into the subject instead of being handled here, so they share the
        // throttle with presenter Back events.
        i0.b.d.d.a(merged, scope).a(action -> getEventSubject().onNext((ClickAction) action));

        // Only this subscription acts on events. The first action in each 300 ms window wins: Back
        // followed by Confirm 100 ms later runs only Back.
        i0.b.d.d.a(getEventSubject()
                .throttleFirst(THROTTLE_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()), scope)
                .a(action -> handleAction(view, (ClickAction) action));

        // Labels are set right away at attach; the row values arrive later with the profile.
        View nameLabelItem = ((LinearLayout) view.findViewById(R.id.verifyProfileContentList)).getChildAt(INDEX_NAME);
        ((TextView) nameLabelItem.findViewById(R.id.editProfileItemName))
                .setText(R.string.register_screen_input_full_name);
        View cardIdLabelItem = ((LinearLayout) view.findViewById(R.id.verifyProfileContentList))
                .getChildAt(INDEX_CARD_ID);
        ((TextView) cardIdLabelItem.findViewById(R.id.editProfileItemName))
                .setText(R.string.verify_withdraw_title_id_card);
        View bankIdLabelItem = ((LinearLayout) view.findViewById(R.id.verifyProfileContentList))
                .getChildAt(INDEX_BANK_ID);
        ((TextView) bankIdLabelItem.findViewById(R.id.editProfileItemName))
                .setText(R.string.verify_withdraw_title_id_account);
        // The arrow is shown by default, and the profile callback hides it again when isMomo() is
        // true.
        View bankIdIconItem = ((LinearLayout) view.findViewById(R.id.verifyProfileContentList))
                .getChildAt(INDEX_BANK_ID);
        ((ImageView) bankIdIconItem.findViewById(R.id.editProfileNextIcon)).setVisibility(View.VISIBLE);
        View bankIdLineItem = ((LinearLayout) view.findViewById(R.id.verifyProfileContentList))
                .getChildAt(INDEX_BANK_ID);
        bankIdLineItem.findViewById(R.id.editProfileLine).setVisibility(View.GONE);
        // The title is the payment channel's localized name.
        TextView title = (TextView) view.findViewById(R.id.verifyProfileTitle);
        PaymentChannel channel = verifyProfileNavigation.getDataValue();
        Context context = view.getContext();
        title.setText(channel.localizedName(context));
        i0.b.d.d.a(view);
    }

    /** The view, emitted once built; the withdraw screen's router places it. */
    public final i0.d.h<View> getEvents() {
        return c();
    }

    /** A dialog button press, as the dialog listeners hand it on. */
    public static void dispatchDialogButton(VerifyProfileViewController controller, int which) {
        controller.onDialogButton(which);
    }

    /**
     * Only button id -1, from the missing-ID dialog, navigates back. The missing-payment-ID dialog
     * uses id 0, so its button does not call navigation.back.
     */
    private void onDialogButton(int which) {
        if (which == -1) {
            navigation.back();
        }
    }

    /**
     * Called with one throttled action on the main thread.
     */
    private void handleAction(View view, ClickAction action) {
        switch (action) {
            case Back: {
                navigation.back();
                break;
            }
            case Confirm: {
                // A withdraw needs a loaded profile with a non-blank bank ID. While the profile is
                // missing or unloaded, the payment-ID dialog shows instead.
                if (profile == null || profile.getBankId() == null
                        || StringsKt.trim((CharSequence) profile.getBankId()).toString().length() == 0) {
                    Resources res = view.getResources();
                    ConfirmDialogInfo.Listener listener = new ConfirmDialogInfo.Listener(0, which -> {
                        onDialogButton(which);
                        return Unit.INSTANCE;
                    });
                    String message = res.getString(R.string.verify_withdraw_error_required_payment_id);
                    String ok = res.getString(R.string.ok);
                    List buttons = i0.b.d.d.a(new ConfirmDialogInfo.Button(ok, 0));
                    // 106: bit mask of the constructor parameters left at their default values
                    dialog.enqueue(new ConfirmDialogInfo(listener, null, message, null, buttons, false, false, 106));
                    return;
                } else {
                    // Passes navigation, the loaded profile and the channel on to start the
                    // withdraw.
                    topUpNavigation.startWithdraw(navigation, profile, verifyProfileNavigation.getDataValue());
                }
                break;
            }
            case UpdatePaymentAccount: {
                // No bank-account edit when the momo field is set, which matches the hidden arrow.
                if (verifyProfileNavigation.momo) {
                    return;
                }
                String code = verifyProfileNavigation.getDataValue().getCode();
                // With no channel code there is nothing to update, so the tap is ignored.
                if (code != null) {
                    // The current bank ID, if a profile is loaded, becomes the hint of the edit
                    // field.
                    editDataNavigation.submitInput(navigation,
                            new PaymentAccountField(view.getContext(), profile != null ? profile.getBankId() : null, code));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Stateless mappers from a view's Unit event to its action; the enum constants serve as shared
     * instances.
     */
    private enum ClickMapper implements Function<Unit, ClickAction> {

        backMapper {
            @Override
            public ClickAction apply(Unit it) {
                return ClickAction.Back;
            }
        },
        confirmMapper {
            @Override
            public ClickAction apply(Unit it) {
                return ClickAction.Confirm;
            }
        },
        updateAccountMapper {
            @Override
            public ClickAction apply(Unit it) {
                return ClickAction.UpdatePaymentAccount;
            }
        }
    }

    /**
     * Unwraps the response data. Throwing on null data turns a response without data into an error
     * in the stream instead of a value.
     */
    private static final class ResponseMapper implements Function<BaseResponse<WithdrawInfo>, WithdrawInfo> {
        static final ResponseMapper INSTANCE = new ResponseMapper();

        @Override
        public WithdrawInfo apply(BaseResponse<WithdrawInfo> it) {
            WithdrawInfo data = it.getData();
            if (data == null) {
                throw new NullPointerException();
            }
            return data;
        }
    }

    /**
     * Edit model for the bank-account number. The label is the account title, the hint is the
     * current number, and validate rejects blank input.
     */
    public static final class PaymentAccountField implements EditDataInput.EditDataInputModel {

        public CharSequence text;
        public final String provider;
        public final Integer label;
        public final CharSequence hint;

        public PaymentAccountField(Context context, String accountNumber, String provider) {
            this.provider = provider;
            this.label = R.string.verify_withdraw_title_id_account;
            this.hint = accountNumber;
        }

        /**
         * Casts the callback to AccountInputHolder, so any other SubmitCallback fails with
         * ClassCastException. A null input also throws before any request is sent.
         */
        @Override
        public void submit(EditDataInput.SubmitCallback value) {
            AccountInputHolder holder = (AccountInputHolder) value;
            Editable input = holder.input;
            if (input == null) {
                throw new NullPointerException();
            }
            // Sends the channel code with the typed text exactly as entered, without trimming.
            WithdrawInfoInput request = new WithdrawInfoInput(provider, input.toString());
            // Uses the owning controller's loading flag, remote source and error consumer;
            // doFinally clears the flag in every outcome.
            holder.owner.loading.setValue(true);
            Observable<BaseResponse<Object>> call = holder.owner.remoteSource.getApiService()
                    .updateWithdrawInfo(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> holder.owner.loading.setValue(false));
            // The call is tied to the holder's view, and a successful response goes to
            // SubmitResultConsumer.
            i0.b.d.d.a(call, i0.b.d.d.b(holder.view))
                    .a(new SubmitResultConsumer(value), holder.owner.errorManager.getErrorConsumer());
        }

        @Override
        public CharSequence getText() {
            return text;
        }

        /**
         * Returns null when the input is valid. For example "  " trims to empty and yields the
         * required-payment-ID string resource.
         */
        @Override
        public Integer validate(CharSequence candidate) {
            if (candidate != null && StringsKt.trim(candidate).length() > 0) {
                return null;
            }
            return R.string.verify_withdraw_error_required_payment_id;
        }

        @Override
        public Integer getLabel() {
            return label;
        }

        @Override
        public Integer getLabelRes() {
            return label;
        }

        @Override
        public CharSequence getHint() {
            return hint;
        }

        /**
         * The response body is ignored: any successful response closes the edit by going back on
         * the holder's back stack.
         */
        private static final class SubmitResultConsumer implements Consumer<BaseResponse<Object>> {
            private final EditDataInput.SubmitCallback value;

            SubmitResultConsumer(EditDataInput.SubmitCallback value) {
                this.value = value;
            }

            @Override
            public void accept(BaseResponse<Object> response) {
                ((AccountInputHolder) value).getBackStack().back();
            }
        }
    }
}
