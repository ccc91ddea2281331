/*
 * Forwards errors and back presses to the attached PaymentProcessingView. b rejects a null error,
 * then returns whatever the view's handleError answers. d pushes a Back action into the view's
 * user-action stream and always returns true.
 */
package app.navigation.payment;

public final class PaymentInteractor extends g0.m.b.c.h<PaymentInteractor.PaymentInteractorListener, PaymentRouter> {

  public interface PaymentInteractorListener {}

  public PaymentInteractor(h0.a<PaymentInteractorListener> presenter, h0.a<PaymentRouter> router) {
    super(presenter, router);
    if (presenter == null) {
      k0.t.c.i.a("presenter");
      throw null;
    }
    if (router == null) {
      k0.t.c.i.a("router");
      throw null;
    }
  }

  @Override
  public boolean b(Object error) {
    if (error == null) {
      k0.t.c.i.a("error");
      throw null;
    }
    return ((PaymentProcessingView)this.e()).handleError(error);
  }

  @Override
  public boolean d() {
    ((PaymentProcessingView)this.e()).getUserActions().onNext(PaymentProcessingView.UserAction.Back);
    return true;
  }
}
