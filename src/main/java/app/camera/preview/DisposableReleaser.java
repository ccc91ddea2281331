/*
 * Action that disposes the presenter's input and camera-selector subscriptions, skipping any that
 * is null or whose a() check is already true.
 */
package app.camera.preview;

public final class DisposableReleaser implements i0.d.v.a {

  public final CameraPresenter presenter;

  public DisposableReleaser(CameraPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    // Read when run() executes, so the disposable released is whichever one the presenter holds at
    // that moment.
    i0.d.t.b inputDisposable = presenter.inputDisposable;
    if(inputDisposable != null && !inputDisposable.a()) {
      inputDisposable.dispose();
    }
    i0.d.t.b cameraSelectorDisposable = presenter.cameraSelectorDisposable;
    if(cameraSelectorDisposable != null && !cameraSelectorDisposable.a()) {
      cameraSelectorDisposable.dispose();
    }
  }
}
