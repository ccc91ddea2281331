/*
 * Builds a new SinglePickView on each get(), taking one interactor and one SinglePickPresenter
 * from their providers.
 */
package app.location.singlepick;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SinglePickViewFactory implements Factory<SinglePickView> {
  public final Provider<SinglePickInteractor> interactorProvider;

  public final Provider<SinglePickPresenter> presenterProvider;

  public SinglePickViewFactory(Provider<SinglePickInteractor> interactorProvider,
      Provider<SinglePickPresenter> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SinglePickView get() {
    // Interactor first, presenter second, matching the view constructor. Both are asked for
    // directly here, while the interactor and the presenter receive the view only as a handle.
    return new SinglePickView(interactorProvider.get(), presenterProvider.get());
  }
}
