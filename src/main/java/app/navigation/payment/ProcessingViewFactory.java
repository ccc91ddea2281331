/*
 * Provides the payment view holder. It takes a ViewGroup from its provider, passes it to
 * PaymentModule's createProcessingView, and checks the result against null with the given message
 * before returning it.
 */
package app.navigation.payment;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

public final class ProcessingViewFactory implements h0.d.d {
  public final j0.a.a<ViewGroup> viewGroupProvider;

  @Override
  public Object get() {
    ViewGroup group = this.viewGroupProvider.get();
    g0.m.b.b.a.e_2.a params = PaymentModule.ViewModule.factory.createProcessingView(group);
    a1.c(params, "Cannot return null from a non-@Nullable @Provides method");
    return params;
  }

  public ProcessingViewFactory(j0.a.a<ViewGroup> viewGroupProvider) {
    this.viewGroupProvider = viewGroupProvider;
  }
}
