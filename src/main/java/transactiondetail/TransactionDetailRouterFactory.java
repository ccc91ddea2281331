/*
 * Builds a TransactionDetailRouter directly from interactor and presenter providers on every get()
 * call. It bypasses the injector route that RouterFactory uses.
 */
package transactiondetail;

public final class TransactionDetailRouterFactory implements h0.d.d {
    public final j0.a.a<TransactionDetailInteractor> interactorProvider;
    public final j0.a.a<TransactionDetailViewPresenter> presenterProvider;

    public TransactionDetailRouterFactory(
            j0.a.a<TransactionDetailInteractor> interactorProvider,
            j0.a.a<TransactionDetailViewPresenter> presenterProvider
    ) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        return new TransactionDetailRouter(interactorProvider.get(), presenterProvider.get());
    }
}
