/*
 * Builds a new PaymentProcessingView each time get is called, taking one value from each of nine
 * providers. The constructor only stores the providers and get reads them, so each presenter
 * receives whatever the providers return at that moment. The presenter's argument order follows
 * the factory constructor's parameter order, not the field declaration order. Adding a dependency
 * means updating the field, the constructor parameter and the get call together.
 */
package app.navigation.payment;

import app.call.ApiService;
import app.call.ErrorDispatcher;
import app.call.MapGateway;
import app.trip.rx.Logger2;
import app.trip.rx.MainNavigator;
import app.activity.support.BaseActivity;
import app.dialog.queue.DialogQueue;

import java.lang.ref.WeakReference;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class PaymentPresenterFactory implements h0.d.d {
  public final j0.a.a<WeakReference<BaseActivity>> activityRefProvider;
  public final j0.a.a<DialogQueue> analyticsProvider;
  public final j0.a.a<AppConfiguration> appConfigurationProvider;
  public final j0.a.a<ErrorDispatcher> dataProvider;
  public final j0.a.a<MainNavigator> paymentStateProvider;
  public final j0.a.a<Logger2> paymentServiceProvider;
  public final j0.a.a<g0.h.b.a.i<ApiService>> tripManagerProvider;
  public final j0.a.a<g0.h.b.a.i<MapGateway>> tripStateProvider;
  public final j0.a.a<g0.m.b.b.a.e_2.a> viewHolderProvider;

  @Override
  public Object get() {
    // The order here must match PaymentProcessingView's constructor: view holder, tripManager,
    // tripState, paymentState, activity reference, paymentService, analytics, data, then
    // configuration.
    return new PaymentProcessingView(this.viewHolderProvider.get(), this.tripManagerProvider.get(), this.tripStateProvider.get(), this.paymentStateProvider.get(), this.activityRefProvider.get(), this.paymentServiceProvider.get(), this.analyticsProvider.get(), this.dataProvider.get(), this.appConfigurationProvider.get());
  }

  public PaymentPresenterFactory(j0.a.a<g0.m.b.b.a.e_2.a> viewHolderProvider, j0.a.a<g0.h.b.a.i<ApiService>> tripManagerProvider, j0.a.a<g0.h.b.a.i<MapGateway>> tripStateProvider, j0.a.a<MainNavigator> paymentStateProvider, j0.a.a<WeakReference<BaseActivity>> activityRefProvider, j0.a.a<Logger2> paymentServiceProvider, j0.a.a<DialogQueue> analyticsProvider, j0.a.a<ErrorDispatcher> dataProvider, j0.a.a<AppConfiguration> appConfigurationProvider) {
      this.viewHolderProvider = viewHolderProvider;
      this.tripManagerProvider = tripManagerProvider;
      this.tripStateProvider = tripStateProvider;
      this.paymentStateProvider = paymentStateProvider;
      this.activityRefProvider = activityRefProvider;
      this.paymentServiceProvider = paymentServiceProvider;
      this.analyticsProvider = analyticsProvider;
      this.dataProvider = dataProvider;
      this.appConfigurationProvider = appConfigurationProvider;
   }
}
