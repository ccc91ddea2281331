/*
 * Declares a component interface and a nested builder, both typed by PaymentModule.
 */
package app.navigation.payment;

public interface PaymentComponent extends h0.c.a<PaymentModule> {
   interface PaymentComponentBuilder extends h0.c.a.a_2<PaymentModule> {}
}
