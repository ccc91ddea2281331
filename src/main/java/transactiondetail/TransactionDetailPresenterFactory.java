/*
 * Builds a TransactionDetailViewPresenter from the view parameter object and the navigator on each
 * get() call. Which navigator instance arrives depends on the navigator provider.
 */
package transactiondetail;

public final class TransactionDetailPresenterFactory implements h0.d.d {
    public final j0.a.a<g0.m.b.b.a.e_2.a> builderProvider;
    public final j0.a.a<TransactionDetailNavigator> navigatorProvider;

    public TransactionDetailPresenterFactory(
            j0.a.a<g0.m.b.b.a.e_2.a> builderProvider,
            j0.a.a<TransactionDetailNavigator> navigatorProvider
    ) {
        this.builderProvider = builderProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        return new TransactionDetailViewPresenter(
                builderProvider.get(),
                navigatorProvider.get()
        );
    }
}
