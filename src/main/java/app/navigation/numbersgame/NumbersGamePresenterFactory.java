/*
 * Dagger factory for the numbers game presenter: each get() builds a new NumbersGameNavigator from
 * five providers. It calls get() once on each, in this order: view holder, activity reference,
 * events, MainNavigator, WebNavigation. The activity arrives wrapped in a WeakReference, so the
 * reference handed over does not keep that activity alive.
 */
package app.navigation.numbersgame;

import app.trip.rx.MainNavigator;

import app.activity.support.BaseActivity;

import web.WebNavigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.lang.ref.WeakReference;

public final class NumbersGamePresenterFactory implements Factory {

    public final Provider<g0.m.b.b.a.e_2.a> viewProvider;
    public final Provider<WeakReference<BaseActivity>> activityRefProvider;
    public final Provider<NumbersGameEvents> eventStreamProvider;
    public final Provider<MainNavigator> settingsProvider;
    public final Provider<WebNavigation> storeProvider;

    @Override
    public Object get() {
        return new NumbersGameNavigator(this.viewProvider.get(),
                this.activityRefProvider.get(),
                this.eventStreamProvider.get(),
                this.settingsProvider.get(),
                this.storeProvider.get()
        );
    }

    /**
     * Parameter order must match the constructor call in get(). The second argument becomes
     * activityRefProvider, and the MainNavigator and WebNavigation providers land in
     * settingsProvider and storeProvider.
     */
    public NumbersGamePresenterFactory(Provider<g0.m.b.b.a.e_2.a> viewProvider,
                                       Provider<WeakReference<BaseActivity>> adapterActivityRefProviderProvider,
                                       Provider<NumbersGameEvents> eventStreamProvider,
                                       Provider<MainNavigator> settingsProvider,
                                       Provider<WebNavigation> storeProvider) {

        this.viewProvider = viewProvider;
        this.activityRefProvider = adapterActivityRefProviderProvider;
        this.eventStreamProvider = eventStreamProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
    }
}
