/*
 * Builds a new CodeDetailPresenter on each get() call by taking one value from each of the six
 * providers. The providers are stored without checks, so a null provider fails only at get(), and
 * a null value it returns fails in the presenter's constructor.
 */
package app.promocode.detail;

import app.call.ApiService;
import app.call.ErrorDispatcher;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class CodeDetailPresenterFactory implements h0.d.d {
  public final j0.a.a<g0.m.b.b.a.e_2.a> viewParamsProvider;
  public final j0.a.a<PromoNavigator> navigationProvider;
  public final j0.a.a<AppConfiguration> appConfigProvider;
  public final j0.a.a<g0.h.b.a.i<ApiService>> tripManagerOpProvider;
  public final j0.a.a<ErrorDispatcher> errorManagerProvider;
  public final j0.a.a<g0.e.a.l> requestManagerProvider;

  @Override
  public Object get() {
    // Argument order must match the presenter's parameters: builder, navigation, appConfig,
    // tripManagerOp, errorManager, requestManager; the view-params value fills the builder
    // parameter.
    return new CodeDetailPresenter(
        viewParamsProvider.get(),
        navigationProvider.get(),
        appConfigProvider.get(),
        tripManagerOpProvider.get(),
        errorManagerProvider.get(),
        requestManagerProvider.get()
    );
  }

  public CodeDetailPresenterFactory(
      j0.a.a<g0.m.b.b.a.e_2.a> viewParamsProvider,
      j0.a.a<PromoNavigator> navigationProvider,
      j0.a.a<AppConfiguration> appConfigProvider,
      j0.a.a<g0.h.b.a.i<ApiService>> tripManagerOpProvider,
      j0.a.a<ErrorDispatcher> errorManagerProvider,
      j0.a.a<g0.e.a.l> requestManagerProvider
  ) {
    this.viewParamsProvider = viewParamsProvider;
    this.navigationProvider = navigationProvider;
    this.appConfigProvider = appConfigProvider;
    this.tripManagerOpProvider = tripManagerOpProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
  }
}
