/*
 * Creates a fresh UserDetailRouter on each get, taking one interactor and one presenter from the
 * providers at call time. Nothing is cached, so repeated calls yield distinct routers.
 */
package app.userdetail;

public final class UserDetailRouterProvider implements h0.d.d {
    public final j0.a.a<UserDetailInteractor> interactorProvider;
    public final j0.a.a<UserDetailPresenter> presenterProvider;

    @Override
    public Object get() {
        return new UserDetailRouter(interactorProvider.get(), presenterProvider.get());
    }

    public UserDetailRouterProvider(j0.a.a<UserDetailInteractor> interactorProvider,
            j0.a.a<UserDetailPresenter> presenterProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }
}
