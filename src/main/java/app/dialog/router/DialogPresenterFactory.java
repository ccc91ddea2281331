/*
 * Stateless Dagger factory shared through INSTANCE; each get returns a new, empty DialogPresenter.
 */
package app.dialog.router;

import dagger.internal.Factory;

public final class DialogPresenterFactory implements Factory {
  public static final DialogPresenterFactory INSTANCE = new DialogPresenterFactory();
  
  @Override
  public Object get()
  {
    return new DialogRouterInjector.DialogPresenter();
  }
}
