/*
 * Builds a new HomeRouter on each get() from an interactor and a HomePresenter2, both fetched from
 * their providers at the time of the call.
 */
package app.home.presenter;

import h0.d.Factory;
import j0.a.Provider;

public final class HomeRouterFactory implements Factory {
    public final Provider<HomePresenter> interactorProvider;
    public final Provider<HomePresenter2> presenterProvider;

    @Override
    public Object get() {
        HomePresenter homePresenter = this.interactorProvider.get();
        HomePresenter2 homePresenter2 = this.presenterProvider.get();
        // Arguments go in constructor order: the interactor first, then the view.
        return new HomeRouter(homePresenter, homePresenter2);
    }

    public HomeRouterFactory(Provider<HomePresenter> interactorProvider, Provider<HomePresenter2> presenterProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }
}
