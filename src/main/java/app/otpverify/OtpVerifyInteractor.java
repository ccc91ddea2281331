/*
 * Drives the SMS one-time-code screen: it turns presenter actions into back, verify and resend
 * steps, verifies a code through either the app's own verify API or a Firebase phone credential,
 * and signs in automatically when the phone auth state supplies a credential. The i method wires
 * the subscriptions: presenter events to handleAction, a true login-success value to the
 * setup-location route path, automatic credentials to signIn, internal-server SMS codes to a
 * confirmation dialog, and codes from the after-confirm-code subject to verifyCode. The loading
 * flag is shared by verifyCode and automatic sign-in: each starts only while the flag is not true,
 * sets it true, and arranges for it to go back to false.
 */
package app.otpverify;

import android.content.Context;

import app.booking.map.AppError;
import app.booking.map.ErrorType;
import app.booking.map.RouteListener;
import app.call.DisableCallAction;
import app.call.ErrorDispatcher;
import app.call.IncomingSmsCodeMapper;
import app.call.LoginSuccessMapper;
import app.call.SmsRetryMapper;
import app.call.StringValueMapper;
import app.call.UserManager;
import app.call.VerifiedSignInMapper;
import app.call.VerifiedTokenMapper;
import app.call.VerifyResponseMapper;
import app.data.entity.LogEntry;
import app.cache.UserApi;
import app.data.model.VerifyRequest;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.route.paths.RoutePaths;
import app.trip.rx.Logger;

import com.google.common.base.Optional;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.uber.autodispose.ObservableSubscribeProxy;

import g0.h.d.m.f0.a.a1;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.SmsVerifyAnalyticsConsumer;
import unnamed.VerifyErrorLogger;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;

public final class OtpVerifyInteractor extends g0.m.b.c.i<OtpVerifyInteractor.OtpVerifyPresenter, OtpVerifyRouter> {
   public static final KProperty[] propertyRefs;
   /**
    * Shared busy flag; a null value counts as not busy, because both checks compare it against
    * true with Intrinsics.areEqual.
    */
   public final BooleanState loading;
   public final ErrorDispatcher errorManager;
   public final UserManager userManager;
   public final DialogQueue dialogQueue;
   public final Logger logger;
   public final AppConfiguration appConfig;
   /**
    * Lazy holder of the after-confirm-code subject; getAfterConfirmCode and i read the same Lazy,
    * so codes pushed into the subject the dialog receives reach the verify subscription.
    */
   public final Lazy afterConfirmCodeDelegate;

   static {
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OtpVerifyInteractor.class), "afterConfirmCode", "getAfterConfirmCode()Lio/reactivex/subjects/PublishSubject;");
      Reflection.property1(reference);
      properties[0] = reference;
      propertyRefs = properties;
   }

   public OtpVerifyInteractor(dagger.Lazy<OtpVerifyPresenter> presenter, dagger.Lazy<OtpVerifyRouter> router, dagger.Lazy<g0.m.b.c.t.a> navigation, BooleanState loading, ErrorDispatcher errorManager, UserManager userManager, DialogQueue dialogQueue, Logger logger, AppConfiguration appConfig) {
      super(presenter, router, navigation, "MAIN", "OTPVERIFY");
      this.loading = loading;
      this.errorManager = errorManager;
      this.userManager = userManager;
      this.dialogQueue = dialogQueue;
      this.logger = logger;
      this.appConfig = appConfig;
      this.afterConfirmCodeDelegate = i0.b.d.d.a(AfterConfirmCodeInitializer.INSTANCE);
   }

   /**
    * Back is handed to j().c(), VerifyCode verifies whatever code the presenter currently holds,
    * and ResendCode restarts the countdown before asking for a new SMS.
    */
   public final void handleAction(Action action) {
      switch (action) {
         case Back:
            j().c();
            break;
         case VerifyCode:
            this.verifyCode(((OtpVerifyPresenter) e()).getCode());
            break;
         case ResendCode: {
            this.startResendTimer();
            UserManager userManager = this.userManager;
            String pendingPhone = userManager.pendingPhone;
            Observable resend;
            // Without a pending phone number the resend is a single Unit, so the subscription
            // completes with no request and no change to smsConfigLoading.
            if (pendingPhone != null) {
               // smsConfigLoading goes true here; DisableCallAction runs through doFinally, which
               // fires on completion, error or disposal of the chain.
               userManager.smsConfigLoading.setValue(Boolean.valueOf(true));
               // The loaded SMS config is flat-mapped through SmsRetryMapper with the pending
               // phone; delayErrors is false, so the first error ends the chain.
               resend = userManager.loadSmsConfig().a(AndroidSchedulers.mainThread()).b(AndroidSchedulers.mainThread())
                       .flatMap(new SmsRetryMapper(userManager, pendingPhone), false, Integer.MAX_VALUE)
                       .doFinally(new DisableCallAction(userManager));
            } else {
               resend = Observable.just(Unit.INSTANCE);
            }
            // Results are discarded; errors go to the dispatcher's default error consumer.
            Object proxy = resend.as(a1.a(this));
            ((ObservableSubscribeProxy) proxy).subscribe(IgnoreVerifyResult.INSTANCE, ErrorDispatcher.createErrorConsumerDefault$default(this.errorManager, false, 1));
            break;
         }
         default:
            break;
      }
   }

   // Error handler of the interactor: shows errors that do not require a logout.
   @Override
   public boolean b(Object error) {
      // Only RouteListener errors that do not require logout are consumed, returning true; they
      // are shown by the presenter and then cast to AppError, so such an error must also be an
      // AppError. Every other error returns false.
      if (error instanceof RouteListener) {
         ErrorType.Companion companion = ErrorType.Companion;
         RouteListener routeError = (RouteListener) error;
         if (!companion.shouldLogOutOf(routeError)) {
            ((OtpVerifyPresenter) e()).showError(routeError);
            ((AppError) error).restartDismissTimer();
            return true;
         }
      }
      return false;
   }

   // Called when the interactor becomes active.
   @Override
   public void i() {
      LogEntry.companion.logScreen("OTP_VERIFY_PAGE");
      this.appConfig.updateAppStyle(AppStyle.Companion.getDark());
      // Every Action the presenter emits is dispatched through handleAction.
      Object events = ((OtpVerifyPresenter) e()).getEvent().as(a1.a(this));
      ((ObservableSubscribeProxy) events).subscribe(new Consumer() {
         @Override
         public void accept(Object value) {
            Action action = (Action) value;
            OtpVerifyInteractor.this.handleAction(action);
         }
      });
      // User data is mapped by LoginSuccessMapper to a Boolean; only true values lead to the
      // setup-location call below, while false ones are ignored.
      Observable loginSuccess = this.userManager.getDataSubject().a(AndroidSchedulers.mainThread()).b(AndroidSchedulers.mainThread()).b(LoginSuccessMapper.instance);
      Observable loginSuccessOnMain = loginSuccess.observeOn(AndroidSchedulers.mainThread());
      Object loginProxy = loginSuccessOnMain.as(a1.a(this));
      ((ObservableSubscribeProxy) loginProxy).subscribe(new Consumer() {
         @Override
         public void accept(Object value) {
            Boolean success = (Boolean) value;
            if (success) {
               a1.a(OtpVerifyInteractor.this.j(), RoutePaths.getSetupLocation(), null, -1, 2, null);
            }
         }
      });
      Object credentialProxy = g0.d.a.a.a.a(this.userManager.getPhoneAuthState().autoCredential.a(AndroidSchedulers.mainThread()).b(AndroidSchedulers.mainThread()).e(new Function() {
         @Override
         public Object apply(Object value) {
            Optional optional = (Optional) value;
            Observable result;
            // A credential starts sign-in only if it is present and loading is not already true;
            // otherwise the mapper returns an empty stream, so a credential that arrives during a
            // manual verification is dropped rather than queued.
            if (optional.isPresent() && !Intrinsics.areEqual(OtpVerifyInteractor.this.loading.getValue(), Boolean.valueOf(true))) {
               OtpVerifyInteractor.this.loading.setValue(Boolean.valueOf(true));
               UserManager userManager = OtpVerifyInteractor.this.userManager;
               Object credential = optional.get();
               // LoadingResetAction is attached so the flag set just above can drop back to false.
               result = userManager.signIn((AuthCredential) credential).a(AndroidSchedulers.mainThread()).a(new LoadingResetAction(OtpVerifyInteractor.this));
            } else {
               result = Observable.empty();
            }
            return result;
         }
      }), "userManager\n            \u2026dSchedulers.mainThread())").as(a1.a(this));
      ((ObservableSubscribeProxy) credentialProxy).subscribe(IgnoreSignInResult.INSTANCE, new OtpVerifyErrorConsumer(0, this));
      // Values of the internal-SMS-server flag pass through IncomingSmsCodeMapper with the
      // presenter's Context to yield code strings; kind 0 offers each one for confirmation, and
      // kind 1 only logs errors.
      UserManager userManager = this.userManager;
      Context context = ((OtpVerifyPresenter) e()).getContext();
      Observable smsCodes = userManager.getUseInternalSmsServer().e(new IncomingSmsCodeMapper(userManager, context));
      Object smsProxy = g0.d.a.a.a.a(smsCodes, "userManager\n            \u2026dSchedulers.mainThread())").as(a1.a(this));
      ((ObservableSubscribeProxy) smsProxy).subscribe(new OtpVerifyCodeConsumer(0, this), new OtpVerifyErrorConsumer(1, this));
      Lazy delegate = this.afterConfirmCodeDelegate;
      KProperty property = propertyRefs[0];
      // Codes that reach the after-confirm-code subject move to the main thread and are verified
      // by kind 1 of OtpVerifyCodeConsumer.
      Observable confirmedCodes = ((PublishSubject) delegate.getValue()).observeOn(AndroidSchedulers.mainThread());
      Object confirmedProxy = confirmedCodes.as(a1.a(this));
      ((ObservableSubscribeProxy) confirmedProxy).subscribe(new OtpVerifyCodeConsumer(1, this));
      // The first countdown starts as soon as the screen is active.
      this.startResendTimer();
   }

   /**
    * At most one verification runs at a time: if loading is already true the call does nothing,
    * otherwise the flag goes true before the request is built.
    */
   public final void verifyCode(String code) {
      Object current = this.loading.getValue();
      Boolean active = true;
      if (!Intrinsics.areEqual(current, active)) {
         this.loading.setValue(active);
         UserManager userManager = this.userManager;
         i0.d.z.BehaviorSubject<Boolean> useInternalSmsServer = userManager.getUseInternalSmsServer();
         Observable verification;
         // A true internal-SMS-server flag selects the app's verify API: the code is posted with
         // internalSessionId, and the reply flows through VerifyResponseMapper,
         // VerifiedTokenMapper and VerifiedSignInMapper. A null or false flag falls to the
         // Firebase path.
         if (Intrinsics.areEqual((Boolean) useInternalSmsServer.getValue(), active)) {
            UserApi api = userManager.getRemoteSource().getApiService3().origin;
            String sessionId = userManager.internalSessionId;
            verification = api.verifyCode(new VerifyRequest(code, sessionId)).b(StringValueMapper.instance)
                    .flatMap(new VerifyResponseMapper(userManager), false, Integer.MAX_VALUE)
                    .flatMap(new VerifiedTokenMapper(userManager), false, Integer.MAX_VALUE)
                    .flatMap(new VerifiedSignInMapper(userManager), false, Integer.MAX_VALUE)
                    .doOnNext(new SmsVerifyAnalyticsConsumer(0, userManager)).doOnError(new VerifyErrorLogger(0, userManager));
         } else {
            // A null verificationId is passed on as an empty string.
            String verificationId = userManager.getPhoneAuthState().verificationId;
            try {
               PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId == null ? "" : verificationId, code);
               // Uses kind 1 of the same analytics consumer and error logger that the API path
               // uses with kind 0.
               verification = userManager.verify(credential).c(new SmsVerifyAnalyticsConsumer(1, userManager)).b(new VerifyErrorLogger(1, userManager));
            } catch (IllegalArgumentException e) {
               // Firebase makes no credential from an empty verification id or code (no code sent
               // yet after a resend); the refusal then ends like a failed verification.
               verification = Observable.error(e);
            }
         }
         // doFinally clears loading on completion, error or disposal, so a failed code does not
         // block later verifyCode calls.
         Observable finished = verification.observeOn(AndroidSchedulers.mainThread()).doFinally(new app.otpverify.Action() {
            @Override
            public final void run() {
               OtpVerifyInteractor.this.loading.setValue(Boolean.valueOf(false));
            }
         });
         Object proxy = finished.as(a1.a(this));
         ((ObservableSubscribeProxy) proxy).subscribe(IgnoreVerifyResult.INSTANCE, ErrorDispatcher.createErrorConsumerDefault$default(this.errorManager, false, 1));
      }
   }

   /**
    * Returns the single subject behind afterConfirmCodeDelegate; kind 0 of OtpVerifyCodeConsumer
    * hands it to the confirmation dialog, and i subscribes to it for verification.
    */
   public final PublishSubject<String> getAfterConfirmCode() {
      Lazy delegate = this.afterConfirmCodeDelegate;
      KProperty property = propertyRefs[0];
      return (PublishSubject<String>) delegate.getValue();
   }

   // Counts down from 30 seconds, once per second.
   public final void startResendTimer() {
      // intervalRange(0, 31, 0, 1 s) emits ticks 0 through 30 with no initial delay, so the
      // presenter sees 30, 29, down to 0; for example, tick 12 shows 18. Each call starts its own
      // countdown, and earlier ones are not cancelled here.
      Object proxy = g0.d.a.a.a.a(Observable.intervalRange(0L, 31L, 0L, 1L, TimeUnit.SECONDS),
              "Observable\n            .\u2026dSchedulers.mainThread())").as(a1.a(this));
      ((ObservableSubscribeProxy) proxy).subscribe(new Consumer() {
         @Override
         public void accept(Object value) {
            Long tick = (Long) value;
            OtpVerifyPresenter presenter = (OtpVerifyPresenter) OtpVerifyInteractor.this.e();
            presenter.showCountdown((int) (30L - tick));
         }
      });
   }

   /**
    * View-side contract: it supplies the typed code, a Context and a stream of user actions, and
    * receives errors and countdown seconds.
    */
   public interface OtpVerifyPresenter {
      void showError(RouteListener error);

      void showCountdown(int seconds);

      String getCode();

      Context getContext();

      Observable<Action> getEvent();
   }

   /**
    * User actions emitted by the presenter; handleAction gives each one its own branch.
    */
   public enum Action {
      Back,
      VerifyCode,
      ResendCode;
   }
}
