/*
 * Shows a six-digit code entry screen: one EditText holds the code while six TextViews mirror its
 * characters, each with an underline view that marks the cursor position. The Watcher reacts to
 * each edit by trimming the text to six characters and copying it into the boxes through
 * fillDigits. It writes the padded result back, then refreshes the underlines and the Next button.
 * Tapping a box moves the input cursor to that box's index. Next, back and resend taps become
 * interactor actions on a PublishSubject that getEvent throttles. The three lazies, the view cache
 * and the Watcher's listening flag are the state these steps share.
 */
package vn.fenradex.android.ui.rib.root.client.otp;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.resources.ColorIds;
import app.resources.StringIds2;
import app.resources.ViewIds;
import app.booking.map.AppError;
import app.booking.map.RouteListener;
import app.otpverify.OtpVerifyInteractor;
import app.trip.rx.FormatHelper;

import g0.h.d.m.f0.a.a1;
import g0.m.a.p;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.Regex;

public final class OtpVerifyView
        extends ConstraintLayout
        implements OtpVerifyInteractor.OtpVerifyPresenter {
    /**
     * Property metadata for the three lazy-backed getters, indexed 0 for watcher, 1 for
     * eventSubject and 2 for lines. Each getter reads its entry, but only the Lazy supplies the
     * value.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[] {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OtpVerifyView.class), "watcher", "getWatcher()Lvn/fenradex/android/ui/rib/root/client/otp/OtpVerifyView$Watcher;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OtpVerifyView.class), "eventSubject", "getEventSubject()Lio/reactivex/subjects/PublishSubject;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OtpVerifyView.class), "lines", "getLines()Ljava/util/ArrayList;"))
    };

    /**
     * Built on first use by WatcherFactory. The same Watcher is attached in onFinishInflate and
     * toggled by the code that rewrites the input.
     */
    public final Lazy watcherLazy;

    /**
     * The one subject that every action is emitted on. getEvent and the click consumers all reach
     * it through getEventSubject.
     */
    public final Lazy eventSubjectLazy;

    /**
     * The underline views under the six boxes, looked up on first access. It must not be read
     * before the layout's children exist.
     */
    public final Lazy linesLazy;
    /**
     * Map from view id to view, created on first use by findCachedView.
     */
    public HashMap viewCache;

    /**
     * Only the three lazy factories are stored here. No child view is looked up, so construction
     * does not depend on inflated children.
     */
    public OtpVerifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context == null) {
            throw null;
        }
        watcherLazy = i0.b.d.d.a(new WatcherFactory());
        this.eventSubjectLazy = i0.b.d.d.a((Function0) EventSubjectFactory.INSTANCE);
        this.linesLazy = i0.b.d.d.a((Function0) (new LinesFactory()));
    }

    public OtpVerifyView(Context context) {
        // Mask 6 sets bits 2 and 4, so the masked constructor replaces attrs with null and
        // defStyleAttr with 0.
        this(context, null, 0, 6, null);
    }

    public OtpVerifyView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and defaults only defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    private final OtpVerifyView.Watcher getWatcher() {
        Lazy lazy = this.watcherLazy;
        KProperty property = $$delegatedProperties[0];
        return (OtpVerifyView.Watcher) lazy.getValue();
    }

    private final PublishSubject<OtpVerifyInteractor.Action> getEventSubject() {
        Lazy lazy = this.eventSubjectLazy;
        KProperty property = $$delegatedProperties[1];
        return (PublishSubject) lazy.getValue();
    }

    private final ArrayList<View> getLines() {
        Lazy lazy = this.linesLazy;
        KProperty property = $$delegatedProperties[2];
        return (ArrayList) lazy.getValue();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Every subscription made below is bound to this scope object.
        p scope = i0.b.d.d.b(this);
        // Each box's click stream is mapped to that box's index, 0 to 5, before the six streams
        // are merged.
        Observable[] digitClicks = new Observable[6];
        digitClicks[0] = a1.a((View) this.findCachedView(ViewIds.otpNumber1)).map(DigitClickIndexMapper.firstDigit);
        digitClicks[1] = a1.a((View) this.findCachedView(ViewIds.otpNumber2)).map(DigitClickIndexMapper.secondDigit);
        digitClicks[2] = a1.a((View) this.findCachedView(ViewIds.otpNumber3)).map(DigitClickIndexMapper.thirdDigit);
        digitClicks[3] = a1.a((View) this.findCachedView(ViewIds.otpNumber4)).map(DigitClickIndexMapper.fourthDigit);
        digitClicks[4] = a1.a((View) this.findCachedView(ViewIds.otpNumber5)).map(DigitClickIndexMapper.fifthDigit);
        digitClicks[5] = a1.a((View) this.findCachedView(ViewIds.otpNumber6)).map(DigitClickIndexMapper.sixthDigit);
        // A tapped box first syncs the input text and moves the cursor to its index, then
        // refreshes. Refreshing second lets the underlines see the new cursor position.
        g0.d.a.a.a.a(Observable.merge(i0.b.d.d.a(digitClicks)), "Observable\n            .\u2026dSchedulers.mainThread())", scope).a(new Consumer<Integer>() {
            @Override
            public void accept(Integer it) {
                OtpVerifyView view = OtpVerifyView.this;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                OtpVerifyView.access$restoreSelection(view, it.intValue());
                OtpVerifyView.access$refreshState(OtpVerifyView.this);
            }
        });
        EditText otpInput = (EditText) this.findCachedView(ViewIds.otpInput);
        Intrinsics.checkExpressionValueIsNotNull(otpInput, "otpInput");
        Observable afterTextChange = a1.a(otpInput, g0.i.a.b.a.b);
        TextView otpNext = (TextView) this.findCachedView(ViewIds.otpNext);
        Intrinsics.checkExpressionValueIsNotNull(otpNext, "otpNext");
        // The input's stream and Next clicks both run the same completeness check, so either one
        // can trigger VerifyCode or the not-enough error.
        Observable stream = Observable.merge(afterTextChange, a1.a((View) otpNext));
        Intrinsics.checkExpressionValueIsNotNull(stream, "Observable\n            .\u2026ions(), otpNext.clicks())");
        i0.b.d.d.a(stream, scope).a(new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                OtpVerifyView.submitIfComplete(OtpVerifyView.this);
            }
        });
        ImageView otpScreenBack = (ImageView) this.findCachedView(ViewIds.otpScreenBack);
        Intrinsics.checkExpressionValueIsNotNull(otpScreenBack, "otpScreenBack");
        // Kind 1 emits Back. The kind 0 consumer below clears the error and emits ResendCode.
        i0.b.d.d.a(a1.a(otpScreenBack), scope).a(new OtpActionConsumer(1, this));
        TextView otpResend = (TextView) this.findCachedView(ViewIds.otpResend);
        Intrinsics.checkExpressionValueIsNotNull(otpResend, "otpResend");
        i0.b.d.d.a(a1.a((View) otpResend), scope).a(new OtpActionConsumer(0, this));
        // After 500 ms the input is passed to i0.b.d.d.a. getHandler can be used here because the
        // view is now attached.
        this.getHandler().postDelayed((Runnable) (new Runnable() {
            @Override
            public final void run() {
                EditText input = (EditText) findCachedView(ViewIds.otpInput);
                Intrinsics.checkExpressionValueIsNotNull(input, "otpInput");
                i0.b.d.d.a(input);
            }
        }), 500L);
        // Sets the first underline and Next button state before any input event arrives.
        this.updateNextButton();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The Watcher is attached once, at inflation, so it sees every edit, including those made
        // while listening is false. Only the filtering step checks that flag.
        EditText otpInput = (EditText) this.findCachedView(ViewIds.otpInput);
        Watcher watcher = this.getWatcher();
        otpInput.addTextChangedListener(watcher);
    }

    @Override
    public void showError(RouteListener error) {
        // error must be an AppError, since it is cast below. A null error throws.
        if (error == null) {
            throw null;
        }
        Resources res = this.getResources();
        Intrinsics.checkExpressionValueIsNotNull(res, "resources");
        CharSequence message = ((AppError) error).getDisplayMessage(res);
        TextView otpErrorMessage = (TextView) this.findCachedView(ViewIds.otpErrorMessage);
        Intrinsics.checkExpressionValueIsNotNull(otpErrorMessage, "otpErrorMessage");
        otpErrorMessage.setText((CharSequence) message);
    }

    @Override
    public Observable<OtpVerifyInteractor.Action> getEvent() {
        // throttleFirst passes the first action and drops any others in the next 500 ms, so a
        // double tap on back or resend emits once.
        Observable<OtpVerifyInteractor.Action> eventSubject = this.getEventSubject().throttleFirst(500L, TimeUnit.MILLISECONDS);
        Intrinsics.checkExpressionValueIsNotNull(eventSubject, "eventSubject.throttleFir\u2026Y, TimeUnit.MILLISECONDS)");
        return eventSubject;
    }

    @Override
    public String getCode() {
        // Returns the six boxes' texts joined in order, with a space for each empty box, for
        // example "12    " after two digits. Callers strip non-digits before counting.
        TextView number1 = (TextView) this.findCachedView(ViewIds.otpNumber1);
        Intrinsics.checkExpressionValueIsNotNull(number1, "otpNumber1");
        TextView number2 = (TextView) this.findCachedView(ViewIds.otpNumber2);
        Intrinsics.checkExpressionValueIsNotNull(number2, "otpNumber2");
        TextView number3 = (TextView) this.findCachedView(ViewIds.otpNumber3);
        Intrinsics.checkExpressionValueIsNotNull(number3, "otpNumber3");
        TextView number4 = (TextView) this.findCachedView(ViewIds.otpNumber4);
        Intrinsics.checkExpressionValueIsNotNull(number4, "otpNumber4");
        TextView number5 = (TextView) this.findCachedView(ViewIds.otpNumber5);
        Intrinsics.checkExpressionValueIsNotNull(number5, "otpNumber5");
        TextView number6 = (TextView) this.findCachedView(ViewIds.otpNumber6);
        Intrinsics.checkExpressionValueIsNotNull(number6, "otpNumber6");
        return this.joinText(number1, number2, number3, number4, number5, number6);
    }

    public final void updateNextButton() {
        EditText otpInput = (EditText) this.findCachedView(ViewIds.otpInput);
        Intrinsics.checkExpressionValueIsNotNull(otpInput, "otpInput");
        // The cursor index picks which underline is disabled. A cursor at 6, after the last
        // character, is clamped to the last index so the final box stays marked.
        int selectionStart = otpInput.getSelectionStart();
        if (selectionStart >= this.getLines().size()) {
            selectionStart = this.getLines().size() - 1;
        }

        int index = 0;
        Iterator<View> iterator = this.getLines().iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int position = index++;
            // Only int overflow could make position negative.
            if (position < 0) {
                i0.b.d.d.f();
                throw null;
            }

            View view = (View) item;
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            // Every underline except the one at the cursor is enabled. List index and box index
            // match because LinesFactory builds the list in box order.
            view.setEnabled(position != selectionStart);
        }

        // Next is enabled only when stripping non-digits from the code leaves exactly six
        // characters. For example, "12345 " leaves five, so Next stays disabled at 0.3 alpha.
        if (new Regex("\\D").replace(this.getCode(), "").length() == 6) {
            TextView nextButton = (TextView) this.findCachedView(ViewIds.otpNext);
            Intrinsics.checkExpressionValueIsNotNull(nextButton, "otpNext");
            nextButton.setEnabled(true);
            nextButton = (TextView) this.findCachedView(ViewIds.otpNext);
            Intrinsics.checkExpressionValueIsNotNull(nextButton, "otpNext");
            nextButton.setAlpha(1.0F);
        } else {
            TextView nextButton = (TextView) this.findCachedView(ViewIds.otpNext);
            Intrinsics.checkExpressionValueIsNotNull(nextButton, "otpNext");
            nextButton.setEnabled(false);
            nextButton = (TextView) this.findCachedView(ViewIds.otpNext);
            Intrinsics.checkExpressionValueIsNotNull(nextButton, "otpNext");
            nextButton.setAlpha(0.3F);
        }

        // Each refresh clears any error message being shown.
        this.setErrorMessage((Integer) null);
    }

    /**
     * A resource id shows that string. null empties the error text.
     */
    public final void setErrorMessage(Integer messageId) {
        if (messageId != null) {
            TextView errorView = (TextView) this.findCachedView(ViewIds.otpErrorMessage);
            errorView.setText(messageId.intValue());
        } else {
            TextView errorView = (TextView) this.findCachedView(ViewIds.otpErrorMessage);
            Intrinsics.checkExpressionValueIsNotNull(errorView, "otpErrorMessage");
            errorView.setText((CharSequence) null);
        }

    }

    /**
     * Returns the character at index as a string, or a single space when text is null or too
     * short. For example, digitAt("12", 3) is " ".
     */
    public final String digitAt(String text, int index) {
        return text != null && index < text.length() ? String.valueOf(text.charAt(index)) : " ";
    }

    @Override
    public void showCountdown(int remaining) {
        TextView resend;
        // Zero enables resend and shows its enabled text in orange. Any other value, negative
        // included, disables resend and shows the remaining time formatted by FormatHelper, in
        // purple.
        if (remaining == 0) {
            resend = (TextView) this.findCachedView(ViewIds.otpResend);
            Intrinsics.checkExpressionValueIsNotNull(resend, "otpResend");
            resend.setEnabled(true);
            resend = (TextView) this.findCachedView(ViewIds.otpResend);
            resend.setText(StringIds2.otp_screen_resend_enable);
            resend = (TextView) this.findCachedView(ViewIds.otpResend);
            resend.setTextColor(ContextCompat.getColor(this.getContext(), ColorIds.designOrange));
        } else {
            resend = (TextView) this.findCachedView(ViewIds.otpResend);
            Intrinsics.checkExpressionValueIsNotNull(resend, "otpResend");
            resend.setEnabled(false);
            TextView resendText = (TextView) this.findCachedView(ViewIds.otpResend);
            Intrinsics.checkExpressionValueIsNotNull(resendText, "otpResend");
            Resources resources = this.getResources();
            int format = StringIds2.otp_screen_resend_disable;
            Object[] args = new Object[1];
            FormatHelper formatter = FormatHelper.INSTANCE;
            Integer value = remaining;
            Resources formatResources = this.getResources();
            Intrinsics.checkExpressionValueIsNotNull(formatResources, "resources");
            args[0] = formatter.formatDuration(value, formatResources);
            String text = resources.getString(format, args);
            resendText.setText((CharSequence) text);
            resend = (TextView) this.findCachedView(ViewIds.otpResend);
            resend.setTextColor(ContextCompat.getColor(this.getContext(), ColorIds.text_color_purple));
        }

    }

    /**
     * Looks each id up once and reuses the result. A missing view is stored as null, and because
     * null counts as a miss, it is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View) this.viewCache.get(id);
        if (cachedView == null) {
            cachedView = this.findViewById(id);
            this.viewCache.put(id, cachedView);
        }
        return cachedView;
    }

    /**
     * Runs on a box tap. It makes the input text match the boxes, then puts the cursor at the
     * tapped index.
     */
    public static final void access$restoreSelection(OtpVerifyView view, int position) {
        String current = g0.d.a.a.a.a((EditText) view.findCachedView(ViewIds.otpInput), "otpInput");
        String v = view.fillDigits(current);
        // The input is rewritten only when its text differs from what the boxes show.
        if (!Intrinsics.areEqual(v, current)) {
            OtpVerifyView.Watcher it = view.getWatcher();
            // Listening is off so the Watcher does not refilter text the view sets itself.
            // afterTextChanged still runs and refreshes the state.
            it.listening = false;
            ((EditText) view.findCachedView(ViewIds.otpInput)).setText((CharSequence) v);
            it = view.getWatcher();
            it.listening = true;
        }
        ((EditText) view.findCachedView(ViewIds.otpInput)).setSelection(position);
        EditText otpInput = (EditText) view.findCachedView(ViewIds.otpInput);
        Intrinsics.checkExpressionValueIsNotNull(otpInput, "otpInput");
        i0.b.d.d.a(otpInput);
    }

    /**
     * Runs for each user edit while listening is on. It trims text past six characters, mirrors
     * the result into the boxes and writes the padded text back.
     */
    public static final void access$filterOtpInput(OtpVerifyView view, String newText) {
        EditText otpInput = (EditText) view.findCachedView(ViewIds.otpInput);
        Intrinsics.checkExpressionValueIsNotNull(otpInput, "otpInput");
        int selectionStart = otpInput.getSelectionStart();
        // Null text is treated as length 0 and passed on unchanged.
        int length = newText != null ? newText.length() : 0;
        String filtered;
        // The input is kept padded with spaces, so typing overwrites. With "12    " and the cursor
        // at 2, typing 3 gives "123    " (7 characters, cursor 3). The space at index 3 is
        // dropped, leaving "123   ".
        if (length > 6) {
            if (newText != null) {
                // Typing over a full code drops the character after the cursor,
                // or the one before the new last character when typing at the end.
                StringBuilder builder = new StringBuilder();
                int index = 0;
                while (index < newText.length()) {
                    char element = newText.charAt(index);
                    // At the end, "123456" plus a typed 7 gives "1234567" with the cursor at 7,
                    // which equals the length. Index 5 is dropped, giving "123457".
                    boolean removedAtEnd = selectionStart == length && index == selectionStart - 2;
                    if (index != selectionStart && !removedAtEnd) {
                        builder.append(element);
                    }
                    index++;
                }
                filtered = builder.toString();
                Intrinsics.checkExpressionValueIsNotNull(filtered, "filterIndexedTo(StringBu…(), predicate).toString()");
            } else {
                filtered = null;
            }
        } else {
            filtered = newText;
        }
        // Typed text that differs from the box text is replaced. For example, "1" becomes "1
        // ". The cursor then keeps its place, capped at the new length.
        String fixedValue = view.fillDigits(filtered);
        if (!Intrinsics.areEqual(fixedValue, newText)) {
            // Listening is off so this setText does not re-enter the filter through the Watcher.
            view.getWatcher().listening = false;
            ((EditText) view.findCachedView(ViewIds.otpInput)).setText((CharSequence) fixedValue);
            view.getWatcher().listening = true;
            ((EditText) view.findCachedView(ViewIds.otpInput)).setSelection(selectionStart > fixedValue.length() ? fixedValue.length() : selectionStart);
        }
    }

    /**
     * Emits VerifyCode only when the boxes hold six digits. Otherwise it shows the not-enough
     * error and emits nothing.
     */
    public static final void submitIfComplete(OtpVerifyView view) {
        String joined = view.joinText((TextView) view.findCachedView(ViewIds.otpNumber1), (TextView) view.findCachedView(ViewIds.otpNumber2), (TextView) view.findCachedView(ViewIds.otpNumber3), (TextView) view.findCachedView(ViewIds.otpNumber4), (TextView) view.findCachedView(ViewIds.otpNumber5), (TextView) view.findCachedView(ViewIds.otpNumber6));
        // The digit check runs before the view is passed to i0.b.d.d.a, so an incomplete code
        // reaches neither that call nor the subject.
        if ((new Regex("\\D")).replace((CharSequence) joined, "").length() == 6) {
            i0.b.d.d.a(view);
            view.getEventSubject().onNext(OtpVerifyInteractor.Action.VerifyCode);
        } else {
            view.setErrorMessage(StringIds2.otp_screen_error_not_enough);
        }

    }

    /**
     * Static accessor the click consumers use to reach the private subject.
     */
    public static final PublishSubject<OtpVerifyInteractor.Action> access$getEventSubject$p(OtpVerifyView view) {
        return view.getEventSubject();
    }

    /**
     * Holds the view weakly, so an edit after the view is collected does nothing. listening gates
     * only the filtering step, never the refresh.
     */
    public static final class Watcher implements TextWatcher {
        public final WeakReference<OtpVerifyView> parentRef;
        /**
         * Cleared around setText calls that the view makes itself.
         */
        public boolean listening;

        @Override
        public void afterTextChanged(Editable s) {
            OtpVerifyView parent = this.parentRef.get();
            if (parent != null) {
                Intrinsics.checkExpressionValueIsNotNull(parent, "parentRef.get() ?: return");
                if (this.listening) {
                    String text = s != null ? s.toString() : null;
                    OtpVerifyView.access$filterOtpInput(parent, text);
                }

                // The refresh runs even while listening is off, so programmatic rewrites still
                // update the underlines and the Next button.
                OtpVerifyView.access$refreshState(parent);
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public Watcher(OtpVerifyView parent) {
            if (parent == null) {
                throw null;
            }
            this.parentRef = new WeakReference<>(parent);
            this.listening = true;
        }
    }

    /**
     * Writes digitAt for indices 0 to 5 into the six boxes, then re-reads the boxes and returns
     * them joined. The result is the text the input should hold.
     */
    public final String fillDigits(String str) {
        TextView digit = (TextView) this.findCachedView(ViewIds.otpNumber1);
        Intrinsics.checkExpressionValueIsNotNull(digit, "otpNumber1");
        digit.setText((CharSequence) this.digitAt(str, 0));
        digit = (TextView) this.findCachedView(ViewIds.otpNumber2);
        Intrinsics.checkExpressionValueIsNotNull(digit, "otpNumber2");
        digit.setText((CharSequence) this.digitAt(str, 1));
        digit = (TextView) this.findCachedView(ViewIds.otpNumber3);
        Intrinsics.checkExpressionValueIsNotNull(digit, "otpNumber3");
        digit.setText((CharSequence) this.digitAt(str, 2));
        digit = (TextView) this.findCachedView(ViewIds.otpNumber4);
        Intrinsics.checkExpressionValueIsNotNull(digit, "otpNumber4");
        digit.setText((CharSequence) this.digitAt(str, 3));
        digit = (TextView) this.findCachedView(ViewIds.otpNumber5);
        Intrinsics.checkExpressionValueIsNotNull(digit, "otpNumber5");
        digit.setText((CharSequence) this.digitAt(str, 4));
        digit = (TextView) this.findCachedView(ViewIds.otpNumber6);
        Intrinsics.checkExpressionValueIsNotNull(digit, "otpNumber6");
        digit.setText((CharSequence) this.digitAt(str, 5));
        digit = (TextView) this.findCachedView(ViewIds.otpNumber1);
        Intrinsics.checkExpressionValueIsNotNull(digit, "otpNumber1");
        TextView first = digit;
        digit = (TextView) this.findCachedView(ViewIds.otpNumber2);
        Intrinsics.checkExpressionValueIsNotNull(digit, "otpNumber2");
        TextView second = digit;
        digit = (TextView) this.findCachedView(ViewIds.otpNumber3);
        Intrinsics.checkExpressionValueIsNotNull(digit, "otpNumber3");
        TextView third = digit;
        digit = (TextView) this.findCachedView(ViewIds.otpNumber4);
        Intrinsics.checkExpressionValueIsNotNull(digit, "otpNumber4");
        TextView fourth = digit;
        digit = (TextView) this.findCachedView(ViewIds.otpNumber5);
        Intrinsics.checkExpressionValueIsNotNull(digit, "otpNumber5");
        TextView fifth = digit;
        digit = (TextView) this.findCachedView(ViewIds.otpNumber6);
        Intrinsics.checkExpressionValueIsNotNull(digit, "otpNumber6");
        TextView sixth = digit;
        return this.joinText(first, second, third, fourth, fifth, sixth);
    }

    /**
     * Concatenates each view's text in argument order through OtpTextExtractor, with an empty
     * separator.
     */
    public final String joinText(TextView... views) {
        return i0.b.d.d.a(views, "", null, null, 0, null, OtpTextExtractor.INSTANCE, 30);
    }

    /**
     * Static accessor the resend consumer uses to clear the error message.
     */
    public static final void access$forwardErrorMessage(OtpVerifyView view, Integer errorMessage) {
        view.setErrorMessage(errorMessage);
    }

    /**
     * Static accessor used after box taps and edits to recompute the underlines and the Next
     * button.
     */
    public static final void access$refreshState(OtpVerifyView view) {
        view.updateNextButton();
    }

    /**
     * Default-argument constructor: mask bit 2 drops attrs and mask bit 4 drops defStyleAttr.
     */
    public OtpVerifyView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Builds the underline list in box order, so list position matches digit index.
     */
    private final class LinesFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return i0.b.d.d.a(new View[] {
                    OtpVerifyView.this.findCachedView(ViewIds.otpNumber1Line),
                    OtpVerifyView.this.findCachedView(ViewIds.otpNumber2Line),
                    OtpVerifyView.this.findCachedView(ViewIds.otpNumber3Line),
                    OtpVerifyView.this.findCachedView(ViewIds.otpNumber4Line),
                    OtpVerifyView.this.findCachedView(ViewIds.otpNumber5Line),
                    OtpVerifyView.this.findCachedView(ViewIds.otpNumber6Line)});
        }

        LinesFactory() {
            super(0);
        }
    }

    /**
     * Creates the Watcher for watcherLazy, bound to the enclosing view.
     */
    private final class WatcherFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return new OtpVerifyView.Watcher(OtpVerifyView.this);
        }

        WatcherFactory() {
            super(0);
        }
    }
}
