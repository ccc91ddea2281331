/*
 * Runnable that sets up the camera preview for a CameraPermissionConsumer. Kind 0 takes the
 * finished ProcessCameraProvider from the stored future and binds it to the presenter and view
 * through CameraPresenter.bindCameraSelector. Kind 1 passes the same future to
 * CameraPresenter.access$closeFuture. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import app.camera.preview.CameraPermissionConsumer;
import app.camera.preview.CameraPresenter;
import app.logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class CameraSetupRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final Object future;

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        try {
            // get() blocks until the future completes. A failed or cancelled future throws here
            // and lands in the catch, which logs under the CAMERA tag instead of letting the
            // runnable fail.
            ProcessCameraProvider provider = (ProcessCameraProvider) ((ListenableFuture) this.future).get();
            CameraPresenter presenter = ((CameraPermissionConsumer) this.target).presenter;
            View view = ((CameraPermissionConsumer) this.target).view;
            Intrinsics.checkExpressionValueIsNotNull(provider, "provider");
            // The provider is checked non-null first, so a null result becomes a logged error
            // rather than reaching the bind call.
            CameraPresenter.bindCameraSelector(presenter, view, (f0.f.c.c) provider);
        } catch (Throwable e) {
            ((Logger2) ((CameraPermissionConsumer) this.target).presenter.logger).logError("CAMERA", "[setupCameraPreview] ProcessCameraProvider", e);
        }
        return;
      case 1:
        CameraPresenter.access$closeFuture(((CameraPermissionConsumer) this.target).presenter, (g0.h.b.e.a.c) this.future);
        return;
      default:
        throw null;
    }
  }

  public CameraSetupRunnable(int i, Object obj, Object obj2) {
    this.kind = i;
    this.target = obj;
    this.future = obj2;
  }
}
