/*
 * Dagger factory that builds a new DialogInteractor on each get. It wraps the presenter and router
 * providers in DoubleCheck.lazy, so each one is resolved at most once per interactor and only when
 * first asked for.
 */
package app.dialog.router;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogInteractorFactory implements Factory {
  public final Provider<DialogRouterInjector.DialogPresenter> presenterProvider;
  public final Provider<DialogRouter> interactorRouterProvider;
  
  public DialogInteractorFactory(Provider<DialogRouterInjector.DialogPresenter> paramProvider, Provider<DialogRouter> paramProvider2)
  {
    presenterProvider = paramProvider;
    interactorRouterProvider = paramProvider2;
  }
  
  @Override
  public Object get()
  {
    // The lazy router lets the interactor exist before its DialogRouter, which itself takes the
    // interactor.
    return new DialogRouterInjector.DialogInteractor(DoubleCheck.lazy(presenterProvider), DoubleCheck.lazy(interactorRouterProvider));
  }
}
