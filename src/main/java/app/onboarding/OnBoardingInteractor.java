/*
 * Runs the onboarding screen's logic: on start it logs the screen view, switches to the light app
 * style and listens to the presenter's action stream. The only action, GetStart, marks onboarding
 * as shown, persists that flag on the local data source's executor and then routes to the
 * sign-in/up path.
 */
package app.onboarding;

import app.cache.LocalDataSource;
import app.cache.OnboardingFlagWriter;
import app.data.entity.LogEntry;
import app.route.paths.RoutePaths;

import dagger.Lazy;

import g0.h.d.m.f0.a.a1;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppInitializer;
import vn.fenradex.android.ui.app.AppStyle;

public final class OnBoardingInteractor extends g0.m.b.c.i<OnBoardingInteractor.Presenter, OnBoardingRouter> {
    public final AppConfiguration appConfig;
    public final AppInitializer initializer;
    public final LocalDataSource localSource;

    public static enum Action {
        GetStart;

        private Action() {
        }
    }

    public static interface Presenter {

        i0.d.h<Action> getEvent();
    }

    public OnBoardingInteractor(Lazy<Presenter> presenter, Lazy<OnBoardingRouter> router, Lazy<g0.m.b.c.t.a> navigation, AppInitializer appInitializer, LocalDataSource localDataSource, AppConfiguration appConfiguration) {
        // The two strings are passed to the base class together with the lazily resolved
        // presenter, router and navigation.
        super(presenter, router, navigation, "MAIN", "ONBOARDING");
        this.initializer = appInitializer;
        this.localSource = localDataSource;
        this.appConfig = appConfiguration;
    }

    @Override
    public void i() {
        LogEntry.Companion.trackScreen("ON_BOARD_PAGE");
        this.appConfig.updateAppStyle(AppStyle.Companion.getLight());

        i0.d.h<Action> presenter = ((Presenter) e()).getEvent();
        // Presenter events are handled on the main thread
        i0.d.h<Action> riberAppUIEvent1 = presenter.a(AndroidSchedulers.mainThread());
        // Each emitted action is cast to Action and forwarded through dispatchAction to
        // handleAction.
        i0.b.d.d.a(riberAppUIEvent1, this).a(new Consumer<Object>() {
            @Override
            public void accept(Object obj) {
                Action action = (Action) obj;
                dispatchAction(OnBoardingInteractor.this, action);
            }
        });
    }

    /**
     * Static bridge so the anonymous consumer reaches the instance method through an explicit
     * interactor argument.
     */
    public static final void dispatchAction(OnBoardingInteractor onBoardingInteractor, Action action) {
        onBoardingInteractor.handleAction(action);
    }

    /**
     * Any action other than GetStart is ignored; GetStart is currently the only value.
     */
    public final void handleAction(Action action) {
        if (action == Action.GetStart) {
            // The in-memory flag is set first, and the write is then queued on the executor, so
            // the flag does not wait for storage.
            this.initializer.setOnBoardingShowed(true);
            this.localSource.getExecutor().execute(OnboardingFlagWriter.INSTANCE);
            // Navigation happens after both flag steps are issued, so the sign-in/up screen is
            // reached with onboarding already marked as shown.
            a1.a(j(), RoutePaths.getSignInUp(), null, 0, 6, null);
        }
    }
}
