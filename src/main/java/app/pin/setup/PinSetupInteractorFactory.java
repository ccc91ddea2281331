/*
 * Builds a new PinSetupInteractor on each get(). The presenter and router providers are wrapped in
 * DoubleCheck.lazy, so neither is requested until the interactor first reads it, and each Lazy
 * then returns its cached instance.
 */
package app.pin.setup;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinSetupInteractorFactory implements Factory<PinSetupInteractor> {
  public final Provider<PinSetupInteractor.PinSetupPresenter> presenterProvider;

  public final Provider<PinSetupRouter> routerProvider;

  public PinSetupInteractorFactory(Provider<PinSetupInteractor.PinSetupPresenter> presenterProvider,
      Provider<PinSetupRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PinSetupInteractor get() {
    return new PinSetupInteractor(DoubleCheck.lazy(presenterProvider), DoubleCheck.lazy(routerProvider));
  }
}
