/*
 * Wraps a Throwable for display, with an ErrorType and a toast flag, each computed by a Lazy when
 * first read. The type comes from ErrorType.companion.toErrorType, and the toast flag depends on
 * that type, so reading either toast value also computes the type. getDisplayMessage hands the
 * type, the detailed flag and the throwable to the ErrorMessages companion. formatError picks a
 * string resource by type; for type None it checks the error's class, maps HTTP errors by
 * exception name, and in detailed mode appends raw diagnostic text. restartDismissTimer flags the
 * error as dismissed and re-posts the dispatcher's dismiss runnable, reaching the dispatcher
 * through a weak reference.
 */
package app.booking.map;

import android.content.res.Resources;
import android.os.Handler;
import android.text.SpannableStringBuilder;

import app.resources.StringIds2;
import app.call.ErrorDispatcher;
import e.a.a.d.errors.ResponseException;
import app.push.error.PushTimeoutException;
import app.booking.confirm.NotReadyException;
import app.ontrip.ui.RequestCodeExpired;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;

public final class AppError implements RouteListener {

    /**
     * Two property references built in the static block: index 0 is "type" and index 1 is
     * "isToast". getType2 loads index 0 but only reads the Lazy.
     */
    public static final KProperty[] PROPERTIES;

    /**
     * Single ErrorMessages instance; getDisplayMessage formats every message through it.
     */
    public static final ErrorMessages COMPANION;

    public final Throwable throwable;

    /**
     * Weak, so a queued error does not keep the dispatcher alive; once it is cleared,
     * restartDismissTimer only sets the dismissed flag.
     */
    public final WeakReference<ErrorDispatcher> managerRef;
    /**
     * When true, formatError appends the raw message and a class-specific detail to the user text.
     */
    public final boolean detailed;

    /**
     * Holds the ErrorType derived from the throwable; getType2 is its only reader here.
     */
    public final Lazy type$delegate;

    /**
     * Holds the Boolean built by ToastLazy; showAsToast reads its value.
     */
    public final Lazy isToast$delegate;

    /**
     * Set by restartDismissTimer, including through markHandled, and returned by getDismissed;
     * nothing here clears it.
     */
    public boolean dismissed;

    /**
     * Decides the toast flag for every type except BAN, FirebaseSessionExpired, LogOut and
     * ForceUpdate, as it stands when the flag is first read.
     */
    public boolean toastable;

    /**
     * Set once the host has shown this error, so it is never shown twice.
     */
    public boolean handled;

    /**
     * Whether the error shows as a toast (false for ban, expired session, logout and forced
     * update); the isToast delegate under the name the host reads.
     */
    public final Lazy showAsToast = i0.b.d.d.a(new Function0<Object>() {
        @Override
        public Object invoke() {
            // Returns the isToast delegate's value, so the first read of either property runs
            // ToastLazy, which in turn runs TypeLazy.
            return AppError.this.isToast$delegate.getValue();
        }
    });

    // Property references backing the lazy "type" and "isToast" delegates
    static {
        KProperty[] properties = new KProperty[2];
        // The signature string is only stored in the reference; nothing shown reads it back.
        PropertyReference1Impl typeProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppError.class), "type",
                "getType()Lcom/example/android/manager/data/ErrorType;");
        Reflection.property1(typeProperty);
        properties[0] = typeProperty;
        PropertyReference1Impl isToastProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppError.class), "isToast", "isToast()Z");
        Reflection.property1(isToastProperty);
        properties[1] = isToastProperty;
        PROPERTIES = properties;
        // ErrorMessages ignores its marker argument, so null is enough.
        COMPANION = new ErrorMessages(null);
    }

    /** The companion under the name the sign-in screen reads. */
    public static final ErrorMessages Companion = COMPANION;

    /**
     * Both throwable and manager must be non-null. Type and toast flag are not computed here but
     * on first read.
     */
    public AppError(Throwable throwable, boolean detailed, ErrorDispatcher manager, boolean toastable) {
        Intrinsics.checkParameterIsNotNull(throwable, "value");
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        this.throwable = throwable;
        this.detailed = detailed;
        this.toastable = toastable;
        // Only a weak link to the manager is kept; see managerRef.
        this.managerRef = new WeakReference<>(manager);

        class TypeLazy extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                // The ErrorType mapping is left entirely to ErrorType's companion.
                return ErrorType.companion.toErrorType(AppError.this.throwable);
            }

            TypeLazy() {
                super(0);
            }
        }
        this.type$delegate = i0.b.d.d.a(new TypeLazy());

        class ToastLazy extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                boolean z;
                // Reading the type here runs TypeLazy if it has not run yet.
                switch (AppError.this.getType2()) {
                    case BAN:
                    case FirebaseSessionExpired:
                    case LogOut:
                    case ForceUpdate:
                        // These four types never show as a toast, whatever toastable holds. For
                        // example, BAN with toastable true still gives false.
                        z = false;
                        break;
                    default:
                        // Every other type follows the caller's toastable flag.
                        z = AppError.this.toastable;
                        break;
                }
                return Boolean.valueOf(z);
            }

            ToastLazy() {
                super(0);
            }
        }
        this.isToast$delegate = i0.b.d.d.a(new ToastLazy());
    }

    /**
     * Recomputes the text on each call from the current resources, so a configuration or locale
     * change is reflected.
     */
    public CharSequence getDisplayMessage(Resources resources) {
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        return COMPANION.formatError(resources, getType2(), this.detailed, this.throwable);
    }

    // Re-posts the manager's delayed runnable
    public void restartDismissTimer() {
        // Set before the manager lookup, so it is true even when the manager has been collected.
        this.dismissed = true;
        ErrorDispatcher manager = this.managerRef.get();
        if (manager != null) {
            Handler handler = manager.getHandler4();
            Lazy runnableLazy = manager.dismissRunnable$delegate;
            KProperty property = ErrorDispatcher.PROPERTIES[1];
            // Removing pending posts of the same runnable first stops it from being queued twice
            // when this runs repeatedly.
            handler.removeCallbacks((Runnable) runnableLazy.getValue());
            Handler handler1 = manager.getHandler4();
            Lazy runnableLazy1 = manager.dismissRunnable$delegate;
            KProperty property1 = ErrorDispatcher.PROPERTIES[1];
            // post, not postDelayed, so the runnable runs on the handler's next loop turn rather
            // than after a timeout.
            handler1.post((Runnable) runnableLazy1.getValue());
        }
    }

    /**
     * Same value as getType2.
     */
    public ErrorType getType() {
        return getType2();
    }

    /**
     * Same text as getDisplayMessage.
     */
    public CharSequence getMessage(Resources resources) {
        return getDisplayMessage(resources);
    }

    /** Shown by the host: the next queued error may show (restartDismissTimer re-checks the queue). */
    public void markHandled() {
        // Sets handled before restarting, so the runnable sees the flag when it runs.
        this.handled = true;
        restartDismissTimer();
    }

    public boolean getDismissed() {
        return this.dismissed;
    }

    /**
     * Reads the type Lazy. The first call runs toErrorType; later calls return the stored value.
     */
    public ErrorType getType2() {
        Lazy lazy = this.type$delegate;
        KProperty property = PROPERTIES[0];
        return (ErrorType) lazy.getValue();
    }


    /**
     * Holds no state; both methods depend only on their arguments and the Resources passed in.
     */
    public static final class ErrorMessages {
        public ErrorMessages(DefaultConstructorMarker marker) {
        }

        /**
         * Matches exceptionName exactly and case-sensitively against a fixed list of names, each
         * mapped to a string resource. A null or unlisted name gives defaultMessageId's string.
         * Several names share a message: both TripDistance names give common_error_too_near, and
         * TripUpdateErrorException and DriverTooFarException both give error_by_qr_code. For
         * example, "TripDistanceMaxErrorException" resolves to common_error_too_far.
         */
        public final CharSequence getMessageForException(Resources resources, String exceptionName, int defaultMessageId) {
            int messageId;
            Intrinsics.checkParameterIsNotNull(resources, "resources");
            // Intrinsics.areEqual treats two nulls as equal, so a null name never matches a listed
            // one and falls through to the default.
            if (Intrinsics.areEqual((Object) exceptionName, (Object) "TripDistanceMinErrorException") || Intrinsics.areEqual((Object) exceptionName, (Object) "TripDistanceErrorException")) {
                messageId = StringIds2.common_error_too_near;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "TripDistanceMaxErrorException")) {
                messageId = StringIds2.common_error_too_far;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "UnexpectedMapServiceException")) {
                messageId = StringIds2.common_error_map_service_unavailable;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "UserNotExistedException")) {
                messageId = StringIds2.common_error_user_not_found;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "UserLocationNotFoundException")) {
                messageId = StringIds2.common_error_user_location_not_found;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "VehiclePlateErrorException")) {
                messageId = StringIds2.common_error_input_wrong_plate_format;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "PinInvalidException")) {
                messageId = StringIds2.error_invalid_pin;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "DriverBalanceInsufficientException") || Intrinsics.areEqual((Object) exceptionName, (Object) "BalanceInsufficientException")) {
                messageId = StringIds2.balance_insufficient_exception;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "DriverLicenseRequiredException")) {
                messageId = StringIds2.driver_license_required_exception;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "WithdrawPermissionErrorException")) {
                messageId = StringIds2.withdraw_permission_error_exception;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "WithdrawOrderExceedException")) {
                messageId = StringIds2.withdraw_order_exceed_exception;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "NoDriverAvailableException")) {
                messageId = StringIds2.common_error_no_driver;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "CredentialMissingException")) {
                messageId = StringIds2.secret_code_invalid;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "EndLocationErrorException")) {
                messageId = StringIds2.need_go_to_end_location;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "AccountNotMatchedException")) {
                messageId = StringIds2.phone_momo_not_match;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "FareAdditionExceedException")) {
                messageId = StringIds2.fare_addition_exceed;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "IndexOutOfBoundsException")) {
                messageId = StringIds2.error_common;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "DriverBusyException")) {
                messageId = StringIds2.driver_busy;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "TripUpdateErrorException") || Intrinsics.areEqual((Object) exceptionName, (Object) "DriverTooFarException")) {
                messageId = StringIds2.error_by_qr_code;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "SessionLimitedException")) {
                messageId = StringIds2.common_error_phone_is_blocked_by_firebase;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "InvalidVerifyCodeException")) {
                messageId = StringIds2.otp_screen_error_not_enough;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "VehicleDriverExistedException")) {
                messageId = StringIds2.error_driver_exists;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "OrderCompletedException")) {
                messageId = StringIds2.error_order_completed;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "ServiceUnavailableException")) {
                messageId = StringIds2.service_unavailable_exception;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "TripPaymentTypeErrorException")) {
                messageId = StringIds2.trip_payment_type_error_exception;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "DriverTopupNotAvailableException")) {
                messageId = StringIds2.driver_topup_not_available_exception;
            } else if (Intrinsics.areEqual((Object) exceptionName, (Object) "RiderRequestTripLimitExceedException")) {
                messageId = StringIds2.rider_request_trip_limit_exceed_exception;
            } else {
                // Returned straight away, skipping the shared lookup below.
                return resources.getString(defaultMessageId);
            }
            return resources.getString(messageId);
        }

        /**
         * Works in two stages: the labelled block sets charSequence, and a non-detailed call
         * returns it. Detailed calls then append the raw message and a detail chosen by the
         * error's class.
         */
        public final CharSequence formatError(Resources resources, ErrorType errorType, boolean detailed, Throwable error) {
            CharSequence charSequence;
            Intrinsics.checkParameterIsNotNull(resources, "resources");
            Intrinsics.checkParameterIsNotNull(errorType, "type");
            Intrinsics.checkParameterIsNotNull(error, "value");
            // Leaving the block early skips the lookup of messageId
            resolved: {
                int messageId;
                switch (errorType) {
                    case FirebaseSessionExpired:
                        messageId = StringIds2.common_error_firebase_session_expired;
                        break;
                    case LogOut:
                        messageId = StringIds2.common_error_logout;
                        break;
                    case Network:
                        messageId = StringIds2.common_error_network;
                        break;
                    case PhoneBlockedByFirebase:
                        messageId = StringIds2.common_error_phone_is_blocked_by_firebase;
                        break;
                    case FirebaseAuth: {
                        // For FirebaseAuth, the error must be of class g0.h.d.m.i, or this cast
                        // throws ClassCastException.
                        String errorCode = ((g0.h.d.m.i) error).b;
                        // The hash check only narrows the choice; equals confirms the code. So
                        // "ERROR_INVALID_VERIFICATION_CODE" gives common_error_code_invalid,
                        // "ERROR_INVALID_PHONE_NUMBER" gives the phone format message, and any
                        // other code gives common_error_unknown.
                        int hashCode = errorCode.hashCode();
                        if (hashCode != -1904937287) {
                            if (hashCode != -6088302 || !errorCode.equals("ERROR_INVALID_VERIFICATION_CODE")) {
                                messageId = StringIds2.common_error_unknown;
                                break;
                            }
                            messageId = StringIds2.common_error_code_invalid;
                            break;
                        }
                        if (errorCode.equals("ERROR_INVALID_PHONE_NUMBER")) {
                            messageId = StringIds2.login_txt_phone_number_wrong_format;
                            break;
                        }
                        messageId = StringIds2.common_error_unknown;
                        break;
                    }
                    case RequiredNotification:
                        messageId = StringIds2.common_error_notification_is_disabled;
                        break;
                    case RequiredServiceAndVehicle:
                        messageId = StringIds2.common_error_service_or_vehicle_not_found;
                        break;
                    case ServiceInvalid:
                        messageId = StringIds2.common_error_service_invalid;
                        break;
                    case VehicleInvalid:
                        messageId = StringIds2.invalid_vehicle_exception;
                        break;
                    case LimitRequestTrip:
                        messageId = StringIds2.common_error_limit_request_trip;
                        break;
                    case NoDriver:
                        messageId = StringIds2.common_error_no_driver;
                        break;
                    case BAN:
                        messageId = StringIds2.common_error_ban_user;
                        break;
                    case ForceUpdate:
                        messageId = StringIds2.common_error_force_update;
                        break;
                    // Class checks run in order and the first match wins. An error matching none
                    // of the listed classes falls to the message handling at the end.
                    case None:
                        if (error instanceof g0.h.d.m.j) {
                            messageId = StringIds2.otp_screen_error_not_enough;
                            break;
                        }
                        if (error instanceof NotReadyException) {
                            messageId = StringIds2.service_not_match;
                            break;
                        }
                        if (error instanceof RequestCodeExpired) {
                            messageId = StringIds2.trip_request_code_expired_exception;
                            break;
                        }
                        if (error instanceof PushTimeoutException) {
                            // A push timeout reuses the fare_addition_exceed message.
                            messageId = StringIds2.fare_addition_exceed;
                            break;
                        }
                        if (error instanceof retrofit2.HttpException) {
                            ErrorType.Companion companion = ErrorType.companion;
                            retrofit2.HttpException serverError = (retrofit2.HttpException) error;
                            // The exception name picks the message; an unlisted name shows the
                            // server's own message for it (errorMessage), else common_error_internal_server.
                            String exceptionName = companion.resolveErrorMessage(serverError);
                            int defaultMessageId = StringIds2.common_error_internal_server;
                            // The cache is keyed by the exception's hashCode. A hit only matters
                            // when the name lookup fell back to the default.
                            String cachedMessage = (String) ErrorType.companion.getErrorMessageCache2().get(Integer.valueOf(serverError.hashCode()));
                            charSequence = getMessageForException(resources, exceptionName, defaultMessageId);
                            // The fallback is detected by comparing the rendered text with the
                            // default string. For example, "DriverBusyException" keeps
                            // driver_busy, while an unlisted name with a cached message shows that
                            // cached message.
                            if (cachedMessage != null && resources.getString(defaultMessageId).equals(charSequence)) {
                                charSequence = cachedMessage;
                            }
                            // Leaves with text already set, so no resource id is looked up.
                            break resolved;
                        }
                        if (error instanceof ResponseException) {
                            messageId = StringIds2.common_error_internal_server;
                            break;
                        }
                        // A WrappedError supplies its own content: an Integer is treated as a
                        // string resource id, a SpannableStringBuilder is kept as is so its spans
                        // survive, and anything else is shown through toString.
                        if (error instanceof WrappedError) {
                            Object content = ((WrappedError) error).content;
                            if (content instanceof Integer) {
                                charSequence = resources.getString(((Number) content).intValue());
                            } else if (!(content instanceof SpannableStringBuilder)) {
                                charSequence = content.toString();
                            } else {
                                charSequence = (CharSequence) content;
                            }
                        } else {
                            // For other errors the raw message is shown unchanged unless it is
                            // null, empty or contains one of the names checked below; the checks
                            // are case-sensitive substring matches.
                            charSequence = error.getMessage();
                            if (charSequence != null && StringsKt.contains(charSequence, (CharSequence) "InvalidPhoneNumberFormatException", false)) {
                                messageId = StringIds2.login_txt_phone_number_wrong_format;
                                break;
                            }
                            if (charSequence != null && StringsKt.contains(charSequence, (CharSequence) "MustWaitBeforeRequestAnotherVerifyCodeException", false)) {
                                messageId = StringIds2.common_error_please_wait;
                                break;
                            }
                            // Any of these three names, a null message or an empty message all map
                            // to common_error_unknown. So no error reaches the screen with blank
                            // text.
                            if ((charSequence != null && StringsKt.contains(charSequence, (CharSequence) "MasterConfigNotFoundException", false))
                                    || (charSequence != null && StringsKt.contains(charSequence, (CharSequence) "ReachOutOfSmsServiceException", false))
                                    || (charSequence != null && StringsKt.contains(charSequence, (CharSequence) "ReachMaxRequestAuthenticateException", false))
                                    || charSequence == null
                                    || charSequence.length() == 0) {
                                messageId = StringIds2.common_error_unknown;
                                break;
                            }
                        }
                        // Content or raw message is used as is, skipping the resource lookup.
                        break resolved;
                    default:
                        // Any ErrorType constant without a case above throws here instead of
                        // showing a message.
                        throw new NoWhenBranchMatchedException();
                }
                // Reached only by the branches that chose a resource id.
                charSequence = resources.getString(messageId);
            }
            // The plain user-facing text stops here.
            if (!detailed) {
                return charSequence;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(charSequence);
            // The raw message is appended only when it is non-null; the builder call before it
            // comes first each time.
            if (error.getMessage() != null) {
                i0.b.d.d.a(sb);
                sb.append(error.getMessage());
            }
            String detail;
            // Only one detail is added, chosen by class. A network error with message "timeout"
            // thrown as java.net.SocketTimeoutException would get "timeout" and then the class
            // name after its user text.
            if (error instanceof retrofit2.HttpException) {
                i0.b.d.d.a(sb);
                // The same name that chose the message above.
                detail = ErrorType.companion.resolveErrorMessage((retrofit2.HttpException) error);
                sb.append(detail);
            } else if (error instanceof ResponseException) {
                i0.b.d.d.a(sb);
                detail = ((ResponseException) error).response.getMessage();
                sb.append(detail);
            } else if (error instanceof WrappedError) {
                detail = ((WrappedError) error).detail;
                // A WrappedError without a detail adds nothing more.
                if (detail != null) {
                    i0.b.d.d.a(sb);
                    sb.append(detail);
                }
            } else {
                i0.b.d.d.a(sb);
                // getCanonicalName returns null for local and anonymous classes, and StringBuilder
                // then appends "null".
                detail = error.getClass().getCanonicalName();
                sb.append(detail);
            }
            return sb.toString();
        }
    }
}
