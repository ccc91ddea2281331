/*
 * Dagger factory that builds a new HistoryListPresenter on each get() call.
 */
package app.wallet.history.adapter;

import h0.d.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryListPresenterProvider implements Factory {
    public final Provider<HistoryListPresenter.View> presenterProvider;
    public final Provider<HistoryListRouter> routerProvider;

    public HistoryListPresenterProvider(Provider<HistoryListPresenter.View> provider, Provider<HistoryListRouter> provider2) {
        this.presenterProvider = provider;
        this.routerProvider = provider2;
    }

    @Override
    public Object get() {
        // Each provider is passed through DoubleCheck.a because the presenter's constructor takes
        // Lazy arguments, not providers.
        return new HistoryListPresenter(DoubleCheck.a(this.presenterProvider), DoubleCheck.a(this.routerProvider));
    }
}
