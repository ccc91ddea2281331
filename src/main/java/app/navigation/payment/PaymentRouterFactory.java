/*
 * Creates a new PaymentRouter on each get call from four providers. They are read in the
 * constructor's parameter order: interactor, presenter, configuration, trip manager. A null from
 * any of them makes the PaymentRouter constructor throw in its argument checks.
 */
package app.navigation.payment;

import app.call.ApiService;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class PaymentRouterFactory implements h0.d.d {
  public final j0.a.a<AppConfiguration> appConfigurationProvider;
  public final j0.a.a<PaymentInteractor> interactorProvider;
  public final j0.a.a<PaymentProcessingView> presenterProvider;
  public final j0.a.a<g0.h.b.a.i<ApiService>> tripManagerProvider;

  @Override
  public Object get() {
    return new PaymentRouter(this.interactorProvider.get(), this.presenterProvider.get(), this.appConfigurationProvider.get(), this.tripManagerProvider.get());
  }

  public PaymentRouterFactory(j0.a.a<PaymentInteractor> interactorProvider, j0.a.a<PaymentProcessingView> presenterProvider, j0.a.a<AppConfiguration> appConfigurationProvider, j0.a.a<g0.h.b.a.i<ApiService>> tripManagerProvider) {
      this.interactorProvider = interactorProvider;
      this.presenterProvider = presenterProvider;
      this.appConfigurationProvider = appConfigurationProvider;
      this.tripManagerProvider = tripManagerProvider;
   }
}
