/*
 * Drives the splash screen's startup flow. When i() runs, it records the screen and switches the
 * app style to dark. It then combines the initializer's result with a second source created from 2
 * seconds, reduces each pair to its Optional state, passes that state to the presenter and routes
 * to onboarding on Success. It also subscribes to presenter events so that Retry restarts
 * initialization, and only then calls startInit. Separately, b() handles session-expiry and logout
 * errors by logging the user out and restarting initialization once the logout emits.
 */
package app.splash;

import app.data.entity.LogEntry;
import app.trip.rx.Logger2;
import app.trip.rx.PairCombiner;
import app.call.ErrorDispatcher;
import app.call.UserManager;
import app.booking.map.AppError;
import app.booking.map.ErrorType;
import app.booking.map.RouteListener;
import app.trip.logging.LoggerImpl;
import app.route.paths.RoutePaths;

import g0.h.d.m.f0.a.a1;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppInitializer;
import vn.fenradex.android.ui.app.AppStyle;

/**
 * Coordinates between the [SplashRouter] and the [SplashPresenter].
 *
 * @property initializer The [AppInitializer] that runs the app initialization.
 */
public final class SplashInteractor extends g0.m.b.c.i<SplashInteractor.SplashPresenter, SplashRouter> {
    /**
     * Events the presenter can emit; handleEvent restarts initialization on Retry and ignores
     * anything else.
     */
    public enum SplashEvent {
        Retry
    }

    /**
     * Started at the end of i(), again on Retry, and after a logout triggered by b(); its
     * getInitResult stream feeds the presenter state.
     */
    @NotNull  public final AppInitializer initializer;
    public final AppConfiguration configuration;
    public final UserManager userManager;
    public final Logger2 logger;
    public final ErrorDispatcher errorManager;

    public SplashInteractor(
            @NotNull h0.a<SplashInteractor.SplashPresenter> presenter,
            @NotNull h0.a<SplashRouter> router,
            @NotNull h0.a<g0.m.b.c.t.a> navigation,
            @NotNull AppInitializer initializer,
            AppConfiguration appConfig,
            UserManager userManager,
            Logger2 logger,
            ErrorDispatcher errorManager
    ) {
        super(presenter, router, navigation, "MAIN", "SPLASH");
        this.initializer = initializer;
        configuration = appConfig;
        this.userManager = userManager;
        this.logger = logger;
        this.errorManager = errorManager;
    }

    /**
     * Returns true only when it takes over the error, that is a RouteListener whose type is
     * FirebaseSessionExpired or LogOut; every other error yields false and is left untouched.
     * Example: a LogOut error starts logout(true), restarts its dismiss timer and returns true,
     * while any other type returns false without side effects.
     */
    @Override
    public boolean b(@NotNull Object error) {
        if (error instanceof RouteListener) {
            // An error that passes the RouteListener check must also be an AppError, or this cast
            // throws ClassCastException.
            final ErrorType errorType = ((AppError)(error)).getType2();
            final boolean shouldLogout;
            switch (errorType) {
                case FirebaseSessionExpired:
                case LogOut:
                    shouldLogout = true;
                    break;
                default:
                    shouldLogout = false;
                    break;
            }
            if ((shouldLogout)) {
                // logs out, then restarts the initialization
                final i0.d.h<kotlin.Unit> logoutObservable = this.userManager.logout(true).a(i0.d.s.b.a.a());

                // Initialization restarts only when the logout stream emits; a failure goes to the
                // consumer from errorManager instead, and startInit is not called.
                i0.b.d.d.a(logoutObservable, this)
                .a(new i0.d.v.e_2() {
                    @Override public void accept(Object ignored) {
                        initializer.startInit();
                    }
                }, errorManager.createErrorConsumer(true));
                ((AppError) error).restartDismissTimer();
            }
            return shouldLogout;
        }
        return false;
    }

    @Override  public void i() {
        LogEntry.trackScreen("SPLASH_PAGE");
        configuration.updateAppStyle(AppStyle.Companion.getDark());

        // PairCombiner pairs the latest init result with the 2-second source, and InitResultMapper
        // keeps only the pair's first value, the Optional state.
        i0.d.h initResult =
                i0.d.h.a(
                        initializer.getInitResult(),
                        i0.d.h.f(2L, TimeUnit.SECONDS),
                        PairCombiner.INSTANCE
                )
                .b(InitResultMapper.INSTANCE)
                .a(i0.d.s.b.a.a());

        i0.b.d.d.a(initResult, this)
                .a(new i0.d.v.e_2() {
                    @Override
                    public void accept(Object result) {
                        com.google.common.base.Optional initialState = (com.google.common.base.Optional) result;
                        // orNull yields null when the Optional is empty, and that null is logged
                        // and passed to updateState as it is.
                        AppInitializer.InitialState state = (AppInitializer.InitialState)initialState.orNull();
                        Logger2 stateLogger  = logger;
                        String message = "[SplashInteractor][updateState] state = " + state;

                        ((LoggerImpl)stateLogger).logDebug("LAUNCH", message);

                        ((SplashInteractor.SplashPresenter)e()).updateState(state);

                        // initialization finished: route onward
                        if (state == AppInitializer.InitialState.Success) {
                            a1.a(
                                    j(),
                                    RoutePaths.getOnBoarding(),
                                    null,
                                    0,
                                    6,
                                    null);
                        }

                    }
                });

        // Presenter events are dispatched through onEvent to handleEvent, which acts only on
        // Retry.
        io.reactivex.Observable eventObservable =
                ((SplashPresenter)e())
                        .getEvent()
                .observeOn(i0.d.s.b.a.a());

        i0.b.d.d.a(eventObservable, this).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object value) {
                SplashInteractor.SplashEvent event = (SplashInteractor.SplashEvent)value;
                onEvent(SplashInteractor.this, event);
            }
        });

        // Runs after both subscriptions are in place, so the state and event handlers are already
        // attached when initialization begins.
        this.initializer.startInit();
    }

    /**
     * Static entry point used by the event subscription; it delegates to handleEvent on the given
     * interactor.
     */
    public static final void onEvent(final SplashInteractor interactor, SplashEvent event) {
        interactor.handleEvent(event);
    }

    /**
     * Retry calls startInit with no check for a run already in progress; the default branch leaves
     * other values without effect.
     */
    public final void handleEvent(SplashInteractor.SplashEvent event) {
        switch (event) {
            case Retry:
                this.initializer.startInit();
                break;
            default:
                break;
        }
    }

    public interface SplashPresenter {
        void updateState(@NotNull AppInitializer.InitialState initialState);

        io.reactivex.Observable<SplashEvent> getEvent();
    }
}
