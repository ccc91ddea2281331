/*
 * Component contract for the payment selector, plus its builder, both typed on
 * PaymentSelectorModule.
 */
package e.a.a.a.a.b.payment;

public interface PaymentSelectorComponent extends h0.c.a<PaymentSelectorModule> {

    public interface PaymentSelectorComponentBuilder
            extends h0.c.a.a_2<PaymentSelectorModule> {
    }
}
