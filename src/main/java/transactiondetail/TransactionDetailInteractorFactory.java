/*
 * Creates a new TransactionDetailInteractor on every get() call. Both the presenter and router
 * providers pass through h0.d.c.a before reaching the constructor, and nothing is cached between
 * calls.
 */
package transactiondetail;

public final class TransactionDetailInteractorFactory implements h0.d.d {
    public final j0.a.a<TransactionDetailInteractor.Presenter> presenterProvider;
    public final j0.a.a<TransactionDetailRouter> routerProvider;

    public TransactionDetailInteractorFactory(
            j0.a.a<TransactionDetailInteractor.Presenter> presenterProvider,
            j0.a.a<TransactionDetailRouter> routerProvider
    ) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        return new TransactionDetailInteractor(
                h0.d.c.a(presenterProvider),
                h0.d.c.a(routerProvider)
        );
    }
}
