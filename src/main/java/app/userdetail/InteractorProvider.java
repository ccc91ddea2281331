/*
 * Builds a new UserDetailInteractor on every get call from the contract and router providers,
 * passing each through h0.d.c.a first.
 */
package app.userdetail;

public final class InteractorProvider implements h0.d.d {
    public final j0.a.a<UserDetailInteractor.UserDetailContract> contractProvider;
    public final j0.a.a<UserDetailRouter> routerProvider;

    @Override
    public Object get() {
        // The cast to h0.a matches the interactor constructor, which takes the presenter slot
        // typed as h0.a of UserDetailPresenter.
        return new UserDetailInteractor((h0.a) h0.d.c.a(contractProvider), h0.d.c.a(routerProvider));
    }

    public InteractorProvider(j0.a.a<UserDetailInteractor.UserDetailContract> contractProvider,
            j0.a.a<UserDetailRouter> routerProvider) {
        this.contractProvider = contractProvider;
        this.routerProvider = routerProvider;
    }
}
