/*
 * Provider that builds a new UserListInteractor on each get. It passes the presenter and router
 * providers wrapped by h0.d.c.a instead of resolving them to values here.
 */
package app.userlist;

public final class InteractorProvider implements h0.d.d {
    public final j0.a.a<UserListInteractor.Presenter> presenterProvider;
    public final j0.a.a<UserListRouter> routerProvider;

    public InteractorProvider(j0.a.a<UserListInteractor.Presenter> presenterProvider, j0.a.a<UserListRouter> routerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        return new UserListInteractor(h0.d.c.a(this.presenterProvider), h0.d.c.a(this.routerProvider));
    }
}
