/*
 * Dagger factory that builds a new OtpVerifyRouter on every get call, resolving the view and the
 * interactor from their providers at that moment rather than at construction.
 */
package app.otpverify;

import android.view.ViewGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpVerifyRouterFactory implements Factory {
  public final Provider<ViewGroup> viewProvider;
  public final Provider<OtpVerifyInteractor> interactorProvider;
  
  @Override
  public Object get() {
    return new OtpVerifyRouter(viewProvider.get(), interactorProvider.get());
  }
  
  public OtpVerifyRouterFactory(Provider<ViewGroup> viewProvider,
                                Provider<OtpVerifyInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }
}
