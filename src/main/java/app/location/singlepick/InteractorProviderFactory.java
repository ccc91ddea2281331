/*
 * Builds a new SinglePickInteractor on each get(). It passes the presenter and view providers
 * through DoubleCheck.a into the Lazy handles the interactor's constructor takes.
 */
package app.location.singlepick;

import h0.d.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorProviderFactory implements Factory<SinglePickInteractor> {
  public final Provider<SinglePickInteractor.Presenter> presenterProvider;

  public final Provider<SinglePickView> routerProvider;

  public InteractorProviderFactory(Provider<SinglePickInteractor.Presenter> presenterProvider,
      Provider<SinglePickView> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SinglePickInteractor get() {
    // The interactor gets a handle to the view rather than a SinglePickView itself, since
    // SinglePickViewFactory in turn asks for an interactor.
    return new SinglePickInteractor(DoubleCheck.a(presenterProvider), DoubleCheck.a(routerProvider));
  }
}
