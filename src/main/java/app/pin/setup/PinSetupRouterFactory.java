/*
 * Builds a new PinSetupRouter on every get(), asking the interactor and controller providers once
 * each. Both are fetched eagerly, not through DoubleCheck.lazy.
 */
package app.pin.setup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinSetupRouterFactory implements Factory<PinSetupRouter> {
  public final Provider<PinSetupInteractor> interactorProvider;

  public final Provider<PinSetupController> presenterProvider;

  public PinSetupRouterFactory(Provider<PinSetupInteractor> interactorProvider,
      Provider<PinSetupController> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PinSetupRouter get() {
    return new PinSetupRouter(interactorProvider.get(), presenterProvider.get());
  }
}
