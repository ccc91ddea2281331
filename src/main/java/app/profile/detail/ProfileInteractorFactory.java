/*
 * Dagger factory that builds a new ProfileInteractor on each get.
 */
package app.profile.detail;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class ProfileInteractorFactory implements Factory<ProfileInteractor> {
    public final Provider<ProfileInteractor.ProfileInteractorView> presenterProvider;
    public final Provider<ProfileRouter> routerProvider;
    public final Provider<WeakReference<Activity>> activityRefProvider;

    public ProfileInteractorFactory(Provider<ProfileInteractor.ProfileInteractorView> presenter,
                                             Provider<ProfileRouter> router,
                                             Provider<WeakReference<Activity>> activityRef) {
        this.presenterProvider = presenter;
        this.routerProvider = router;
        this.activityRefProvider = activityRef;
    }

    @Override
    public ProfileInteractor get() {
        // Presenter and router are wrapped in DoubleCheck.lazy and resolved on first use, while
        // the activity reference is fetched now. ProfileRouterFactory, in turn, obtains its
        // interactor eagerly, so only this side defers.
        return new ProfileInteractor(DoubleCheck.lazy(presenterProvider),
                DoubleCheck.lazy(routerProvider), activityRefProvider.get());
    }
}
