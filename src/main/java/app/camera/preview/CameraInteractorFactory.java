/*
 * Assembles a new CameraInteractor on each get() call from four injected providers.
 */
package app.camera.preview;

import app.activity.support.BaseActivity;

import h0.d.d;

import java.lang.ref.WeakReference;

public final class CameraInteractorFactory implements d<CameraInteractor> {

  /**
   * Supplies the presenter, typed as the view listener the interactor expects.
   */
  public final j0.a.a<CameraInteractor.CameraViewListener> viewProvider;
  public final j0.a.a<CameraRouter> routerProvider;
  public final j0.a.a<CameraInteractor.CameraParent> parentProvider;
  public final j0.a.a<WeakReference<BaseActivity>> activityRefProvider;

  public CameraInteractorFactory(
          j0.a.a<CameraInteractor.CameraViewListener> viewProvider,
          j0.a.a<CameraRouter> routerProvider,
          j0.a.a<CameraInteractor.CameraParent> parentProvider,
          j0.a.a<WeakReference<BaseActivity>> activityRefProvider) {
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.parentProvider = parentProvider;
    this.activityRefProvider = activityRefProvider;
  }

  @Override
  public CameraInteractor get() {
    // View and router providers are passed through h0.d.c.a into the constructor's h0.a form, so
    // no instance of either is fetched here. Parent and activity reference are fetched at once
    // with get().
    return new CameraInteractor(
            h0.d.c.a(viewProvider),
            h0.d.c.a(routerProvider),
            parentProvider.get(),
            activityRefProvider.get());
  }
}
