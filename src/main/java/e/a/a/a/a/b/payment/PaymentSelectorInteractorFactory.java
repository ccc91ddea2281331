/*
 * Creates a PaymentSelectorInteractor on each get(), passing both providers through h0.d.c.a
 * instead of calling get on them, so the presenter and router arrive as h0.a handles.
 */
package e.a.a.a.a.b.payment;

public final class PaymentSelectorInteractorFactory implements h0.d.d {
    public final j0.a.a<PaymentSelectorInteractor.PaymentSelectorInteractorContract> presenterProvider;
    public final j0.a.a<PaymentSelectorController> routerProvider;

    @Override
    public Object get() {
        return new PaymentSelectorInteractor(h0.d.c.a(this.presenterProvider), h0.d.c.a(this.routerProvider));

    }

    public PaymentSelectorInteractorFactory(j0.a.a<PaymentSelectorInteractor.PaymentSelectorInteractorContract> presenterProvider, j0.a.a<PaymentSelectorController> routerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
    }
}
