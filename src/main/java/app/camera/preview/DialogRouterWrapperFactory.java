/*
 * Dagger factory that, on each get, takes a CameraInteractor from its provider and wraps it in a
 * new CameraRouter.
 */
package app.camera.preview;

import app.dialog.router.DialogRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogRouterWrapperFactory implements Factory {
  public final Provider<CameraInteractor> routerProvider;
  
  public DialogRouterWrapperFactory(Provider<CameraInteractor> paramProvider)
  {
    routerProvider = paramProvider;
  }
  
  @Override
  public Object get()
  {
    return new CameraRouter(routerProvider.get());
  }
}
