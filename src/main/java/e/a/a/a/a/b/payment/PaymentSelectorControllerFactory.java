/*
 * Builds a new PaymentSelectorController on every get(), taking an interactor and a presenter from
 * the two providers at that moment, so no instance is kept here.
 */
package e.a.a.a.a.b.payment;

public final class PaymentSelectorControllerFactory implements h0.d.d {
    public final j0.a.a<PaymentSelectorInteractor> interactorProvider;
    public final j0.a.a<PaymentSelectorPresenter> presenterProvider;

    @Override
    public Object get() {
        return new PaymentSelectorController(this.interactorProvider.get(), this.presenterProvider.get());
    }

    public PaymentSelectorControllerFactory(j0.a.a<PaymentSelectorInteractor> interactorProvider, j0.a.a<PaymentSelectorPresenter> presenterProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }
}
