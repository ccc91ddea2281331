/*
 * Provider that resolves an interactor and a presenter and builds a new UserListRouter from them
 * on each get. The router keeps the presenter as the source of its view.
 */
package app.userlist;

public final class RouterProvider implements h0.d.d {
    public final j0.a.a<UserListInteractor> interactorProvider;
    public final j0.a.a<UserListPresenter> presenterProvider;

    public RouterProvider(j0.a.a<UserListInteractor> interactorProvider, j0.a.a<UserListPresenter> presenterProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        return new UserListRouter(this.interactorProvider.get(), this.presenterProvider.get());
    }
}
