/*
 * Runnable for QRScannerView camera setup. Kind 1 hands the stored ListenableFuture to
 * QRScannerView.awaitCameraProvider. Kind 0 takes the completed ProcessCameraProvider from that
 * future and binds the preview to the scanner view. Other kinds throw a NullPointerException.
 */
package unnamed;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import app.logging.Logger2;
import app.trip.rx.Logger;
import kotlin.jvm.internal.Intrinsics;
import vn.fenradex.android.ui.widget.QRScannerView;
import vn.fenradex.android.ui.widget.QRScannerView.CameraSetupListener;

public final class QrCameraSetupRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final Object future;

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        try {
            // get() blocks until the future finishes. A failure or cancellation throws here and is
            // caught below instead of escaping the runnable.
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) ((ListenableFuture) this.future).get();
            QRScannerView scannerView = ((CameraSetupListener) this.target).scannerView;
            Intrinsics.checkExpressionValueIsNotNull(cameraProvider, "cameraProvider");
            QRScannerView.bindPreview(scannerView, cameraProvider);
            return;
        } catch (Throwable e) {
            // The scanner's logger may be null, and then the error is dropped without any record.
            Logger logger = ((CameraSetupListener) this.target).scannerView.getLogger();
            if (logger != null) {
                ((Logger2) logger).logError("CAMERA", "[setupCameraPreview] ProcessCameraProvider", e);
            }
        }
        return;
      case 1:
        QRScannerView.awaitCameraProvider(((CameraSetupListener) this.target).scannerView, (ListenableFuture) this.future);
        return;
      default:
        throw null;
    }
  }

  public QrCameraSetupRunnable(int i, Object obj, Object obj2) {
    this.kind = i;
    this.target = obj;
    this.future = obj2;
  }
}
