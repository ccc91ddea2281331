/*
 * Dagger factory that makes a new DropLocationPresenter on each get(). It passes both providers
 * through DoubleCheck.a, whose results the constructor takes as Lazy handles.
 */
package app.droplocation.ui;

import h0.d.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DropLocationPresenterFactory implements Factory {
    public final Provider<DropLocationPresenter2> routerProvider;
    public final Provider<DropLocationPresenter.DropLocationListener> viewProvider;

    public DropLocationPresenterFactory(Provider<DropLocationPresenter.DropLocationListener> viewProvider, Provider<DropLocationPresenter2> routerProvider) {
        this.viewProvider = viewProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        // No instance is cached here, so each call returns a separate presenter.
        return new DropLocationPresenter(DoubleCheck.a(this.viewProvider), DoubleCheck.a(this.routerProvider));
    }
}
