/*
 * Builds a new PaymentInteractor on each get call. The listener and router providers are passed
 * through h0.d.c.a before they reach the interactor's constructor, which throws if either result
 * is null.
 */
package app.navigation.payment;

public final class PaymentInteractorFactory implements h0.d.d {
  public final j0.a.a<PaymentInteractor.PaymentInteractorListener> listenerProvider;
  public final j0.a.a<PaymentRouter> routerProvider;

  @Override
  public Object get() {
    return new PaymentInteractor(h0.d.c.a(this.listenerProvider), h0.d.c.a(this.routerProvider));
  }

  public PaymentInteractorFactory(j0.a.a<PaymentInteractor.PaymentInteractorListener> listenerProvider, j0.a.a<PaymentRouter> routerProvider) {
    this.listenerProvider = listenerProvider;
    this.routerProvider = routerProvider;
  }
}
