/*
 * Rebinds the camera each time a lens value arrives. As an Rx Consumer, each accepted value
 * unbinds every use case from the provider. It then builds a preview that draws into the layout's
 * PreviewView and a fresh ImageCapture, and binds both to the presenter's lifecycle on the chosen
 * lens. Finally it stores the capture use case on the presenter.
 */
package app.camera.preview

import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import app.logging.Logger2
import app.resources.ViewIds
import io.reactivex.functions.Consumer
import vn.fenradex.android.ui.widget.QRScannerView

internal class PreviewBinder<T : Any>(
    private val activity: CameraPresenter,
    private val cameraProvider: ProcessCameraProvider,
    private val view: View
) : Consumer<T> {
    override fun accept(type: T) {
        // Only CameraLens values can be accepted; any other T throws here.
        val lens = type as CameraInteractor.CameraLens
        (activity.logger as Logger2).logDebug(
            "CAMERA",
            "[bindPreview] type = $lens"
        )
        // Unbinding first releases the previous lens's use cases before new ones are bound on a
        // lens switch.
        cameraProvider.unbindAll()
        val preview = Preview.Builder().apply {
            setTargetName(QRScannerView::class.java.simpleName)
        }.build().also {
            it.setSurfaceProvider(
                view.findViewById<PreviewView>(ViewIds.cameraPreviewView).createSurfaceProvider(null)
            )
        }
        // Back maps to the default back camera; every other lens value falls through to the front
        // camera.
        val cameraSelector: CameraSelector = when (lens) {
            CameraInteractor.CameraLens.Back -> {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
            else -> {
                CameraSelector.DEFAULT_FRONT_CAMERA
            }
        }
        val imageCapture = ImageCapture.Builder().build()
        // Apply declared configs to CameraX using the same lifecycle owner
        cameraProvider.bindToLifecycle(
            activity as LifecycleOwner,
            cameraSelector,
            preview,
            imageCapture
        )
        // This is set only after binding, so the presenter's capture use case is the one attached
        // to the camera just bound.
        activity.imageCapture = imageCapture
    }
}
