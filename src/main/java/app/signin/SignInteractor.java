/*
 * Drives the phone sign-in screen. On activation it records the screen in analytics, sets the dark
 * style, and runs LocalDataSource.logout with success ignored and failure logged; it then passes
 * each presenter event through dispatchEvent to handleEvent. A SubmitPhoneNumber event starts
 * UserManager.login with the number in E.164 form, guarded and released through the shared loading
 * BooleanState. Success leads to the OTP verify route, and failure to an AppError that the
 * presenter shows. The typed phone number is the interactor's saved state and is written back into
 * the presenter on restore.
 */
package app.signin;

import app.data.entity.Analytics2;
import app.booking.map.AppError;
import app.booking.map.ErrorType;
import app.booking.map.RouteListener;
import app.call.ErrorDispatcher;
import app.call.UserManager;
import app.cache.LocalDataSource;
import app.dialog.queue.BooleanState;
import app.logging.AppLogger;
import app.route.paths.RoutePaths;
import app.trip.rx.FormatHelper;
import app.trip.rx.Logger2;

import dagger.Lazy;

import g0.h.d.m.f0.a.a1;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.trip.detail.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;

public final class SignInteractor extends g0.m.b.c.i<SignInteractor.SignPresenter, SignRouter> {
    /**
     * Shared busy flag: true while a login request runs, and the guard that drops repeated
     * submissions.
     */
    public final BooleanState loading;
    public final UserManager userManager;
    public final Logger2 logger;
    public final AppConfiguration appConfig;
    public final LocalDataSource localSource;
    public final ErrorDispatcher errorManager;

    /**
     * The only event; SignInteractorSwitchMap maps it to case 1 for handleEvent.
     */
    public enum SignEvent {
        SubmitPhoneNumber
    }

    /**
     * Called from the login success consumer; hands the OTP verify route path, along with j()'s
     * result, to a1.a.
     */
    public static final void onSignInSuccess(SignInteractor signInteractor) {
        a1.a(signInteractor.j(), RoutePaths.getOtpVerify(), null, 2, null);
    }

    public SignInteractor(Lazy<SignPresenter> presenter,
                          Lazy<SignRouter> router,
                          Lazy<g0.m.b.c.t.a> navigation,
                          BooleanState loading,
                          UserManager userManager,
                          Logger2 logger,
                          AppConfiguration appConfig,
                          LocalDataSource localSource,
                          ErrorDispatcher errorManager) {
        super(presenter, router, navigation, "MAIN", "SIGN");
        this.loading = loading;
        this.userManager = userManager;
        this.logger = logger;
        this.appConfig = appConfig;
        this.localSource = localSource;
        this.errorManager = errorManager;
    }

    // Restores the saved phone number into the presenter.
    @Override
    public void a(g0.m.b.c.e_2 presenterState, String routerState, Object interactorState, Map<String, String> dependencies) {
        String data = null;
        // Any saved state that is not a String, including null, counts as absent, so
        // setPhoneNumber is not called.
        if (!(interactorState instanceof String)) {
            interactorState = null;
        }
        String number = (String) interactorState;
        if (number != null) {
            SignPresenter presenter = (SignPresenter) e();
            data = number;
            presenter.setPhoneNumber(data);
        }
    }

    // Saves the entered phone number as this interactor's state.
    @Override
    public Object a(Object stateWillBeSaved) {
        // Pairs with the restore above: the String returned here is what later arrives there as
        // interactorState; the incoming argument is unused.
        return ((SignPresenter) e()).getPhoneNumber();
    }

    // Becoming active: tracks the screen, applies the dark style, clears local data and listens for view events.
    @Override
    public void i() {
        Analytics2.Companion.logScreen("SIGN_IN_PAGE");
        this.appConfig.updateAppStyle(AppStyle.Companion.getDark());
        // The logout result goes to NoOpConsumer, and a failure is only logged under the "Clear
        // Data" tag, so neither outcome reaches the presenter.
        Object proxy = this.localSource.logout().a(a1.a(this));
        ((g0.m.a.n) proxy).a(NoOpConsumer.INSTANCE, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable th) {
                ((AppLogger) SignInteractor.this.logger).log("Clear Data", "[SignInteractor][didBecomeActive]", th);
            }
        });

        i0.b.d.d.a(((SignPresenter) e()).getEvent(), this).a(new Consumer<SignEvent>() {

            @Override
            public void accept(SignEvent it) {
                SignInteractor signInteractor = SignInteractor.this;
                SignInteractor.dispatchEvent(signInteractor, it);
            }
        });
    }

    public static final void dispatchEvent(SignInteractor signInteractor, SignEvent event) {
        signInteractor.handleEvent(event);
    }

    public final void handleEvent(SignEvent event) {
        // Case 1 is SubmitPhoneNumber; any other value does nothing.
        if (SignInteractorSwitchMap.$SwitchMap$e$a$a$a$a$a$a$e0$e_2$a[event.ordinal()] == 1) {
            BooleanState loadingState = this.loading;
            // areEqual treats a null flag as not true, so the first submission proceeds; while the
            // flag is true, a second tap is ignored instead of sending a duplicate login.
            if (!Intrinsics.areEqual((Object) loadingState.getValue(), (Object) true)) {
                loadingState.setValue(true);
                String name = FormatHelper.INSTANCE.formatPhoneE164(((SignPresenter) e()).getPhoneNumber());
                // When formatPhoneE164 returns null, the raw presenter text is sent unchanged.
                if (name == null) {
                    name = ((SignPresenter) e()).getPhoneNumber();
                }
                Logger2 logger2 = this.logger;
                ((AppLogger) logger2).log("DEBUG", "[SignInteractor][onEvent = " + event + "] phoneNumber = " + name);
                // Results switch to the Android main thread before the Action resets loading to
                // false and before the consumers below touch the presenter.
                i0.d.h<Unit> request = this.userManager.login(name).a(AndroidSchedulers.mainThread()).a(new Action() {

                    @Override
                    public void run() {
                        SignInteractor.this.loading.setValue(false);
                    }
                });
                // On success the OTP verify route opens; on failure the throwable becomes an
                // AppError built with the development flag and the error dispatcher, and the
                // presenter shows it.
                i0.b.d.d.a(request, this).a(new Consumer<Unit>() {

                    @Override
                    public void accept(Unit it) {
                        SignInteractor signInteractor = SignInteractor.this;
                        SignInteractor.onSignInSuccess(signInteractor);
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable it) {
                        Object companion = AppError.Companion;
                        AppError error = new AppError(it, SignInteractor.this.appConfig.isDevelopment(), SignInteractor.this.errorManager, false);
                        SignPresenter signPresenter = (SignPresenter) SignInteractor.this.e();
                        signPresenter.showError(error);
                    }
                });
            }
        }
    }

    // Shows route errors on this screen; returns true when the error was handled.
    @Override
    public boolean b(Object error) {
        // Only RouteListener errors are candidates; anything else returns false, meaning it is not
        // handled here.
        if (error instanceof RouteListener) {
            ErrorType.Companion companion = ErrorType.Companion;
            RouteListener routeError = (RouteListener) error;
            // Errors that ErrorType marks as ignored also return false; a shown error is cast to
            // AppError to restart its dismiss timer.
            if (!companion.isIgnored(routeError)) {
                ((SignPresenter) e()).showError(routeError);
                ((AppError) error).restartDismissTimer();
                return true;
            }
        }
        return false;
    }

    /**
     * View-side contract: an event stream, get and set access to the typed number, and a sink for
     * errors.
     */
    public interface SignPresenter {

        io.reactivex.Observable<SignEvent> getEvent();

        String getPhoneNumber();

        void setPhoneNumber(String str);

        void showError(RouteListener error);
    }
}
