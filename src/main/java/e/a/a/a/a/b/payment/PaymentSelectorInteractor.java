/*
 * Interactor for the payment selector, built from handles to the presenter contract and the
 * router; its back handling feeds the presenter's event stream.
 */
package e.a.a.a.a.b.payment;

import k0.t.c.i;

public final class PaymentSelectorInteractor extends g0.m.b.c.h<PaymentSelectorInteractor.PaymentSelectorInteractorContract, PaymentSelectorController> {

    public interface PaymentSelectorInteractorContract {
    }

    private static <T> T requireValue(T t, String name) {
        if (t != null) {
            return t;
        }
        i.a(name);
        throw null;

    }

    public PaymentSelectorInteractor(h0.a<PaymentSelectorInteractorContract> presenter, h0.a<PaymentSelectorController> router) {
        super(requireValue(presenter, "presenter"), requireValue(router, "router"));

    }

    /**
     * Pushes Back into the presenter's event subject, which handleAction turns into a dismiss,
     * then reports true. e() is cast to PaymentSelectorPresenter, so any other contract
     * implementation throws ClassCastException.
     */
    @Override
    public boolean d() {
        ((PaymentSelectorPresenter) e()).getEventSubject().onNext(PaymentSelectorPresenter.PaymentSelectorAction.Back);
        return true;
    }
}
