/*
 * Builds a new AddTipPresenter on each get call. The view and router providers are wrapped with
 * DoubleCheck.lazy, so each is fetched only when the presenter first uses it and then reused.
 */
package app.addtip;

import app.call.TripManager;

import com.google.common.base.Optional;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTipPresenterFactory implements Factory {
    public final Provider<AddTipPresenter.View2> presenterProvider;
    public final Provider<ScreenTransitionPresenter> routerProvider;
    public final Provider<Optional<TripManager>> tripManagerProvider;

    @Override
    public Object get() {
        // Only the optional trip manager is fetched right away, and the presenter unwraps it
        // later.
        return new AddTipPresenter(
                DoubleCheck.lazy(presenterProvider),
                DoubleCheck.lazy(routerProvider),
                tripManagerProvider.get());
    }

    public AddTipPresenterFactory(
            Provider<AddTipPresenter.View2> presenterProvider,
            Provider<ScreenTransitionPresenter> routerProvider,
            Provider<Optional<TripManager>> tripManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
        this.tripManagerProvider = tripManagerProvider;
    }
}
