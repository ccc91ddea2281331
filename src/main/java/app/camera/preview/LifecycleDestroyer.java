/*
 * Action that sets the presenter's lifecycle registry to DESTROYED. It does this directly on the
 * main thread and posts the same change to the main looper from any other thread.
 */
package app.camera.preview;

import android.os.Handler;
import android.os.Looper;

public final class LifecycleDestroyer implements i0.d.v.a {

  public final CameraPresenter presenter;

  public LifecycleDestroyer(CameraPresenter presenter) {
    this.presenter = presenter;
  }

  // Moves the lifecycle to DESTROYED, always on the main thread.
  @Override
  public final void run() {
    if(Looper.myLooper() == Looper.getMainLooper()) {
      CameraPresenter presenter = LifecycleDestroyer.this.presenter;
      CameraPresenter.access$getLifecycleRegistry(presenter).a(f0.s.e_2.b.DESTROYED);
    } else {
      // In this branch the change happens after run() has returned, so callers cannot assume the
      // registry is DESTROYED when run() finishes.
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public final void run() {
          CameraPresenter presenter = LifecycleDestroyer.this.presenter;
          CameraPresenter.access$getLifecycleRegistry(presenter).a(f0.s.e_2.b.DESTROYED);
        }
      });
    }
  }
}
