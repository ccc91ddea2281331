package app.shared;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import app.call.ErrorDispatcher;
import app.dialog.queue.DialogQueue;
import app.trip.rx.PictureCaptureHelper;

import vn.fenradex.android.ui.widget.QRScannerView;

/**
 * Opens the picture sources for a screen that picks a photo (the register screen): the camera
 * (request 1) or the gallery (request 2). Without the permission it asks for it first (request 32
 * for the camera, 42 for the storage); the screen opens the source again once it is granted. The
 * picture comes back through the activity's result, which PictureCaptureHelper crops.
 */
public final class LocationPickAppRouter {
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_GALLERY = 2;
    public static final int PERMISSION_CAMERA = 32;
    public static final int PERMISSION_STORAGE = 42;

    /** Opens the camera, or asks for the camera permission. Returns true when the camera was started. */
    public boolean openCamera(Activity activity, DialogQueue dialogQueue, ErrorDispatcher errorManager) {
        if (activity == null) {
            return false;
        }
        if (!QRScannerView.Companion.hasCameraPermission(activity)) {
            QRScannerView.Companion.requestCameraPermission(activity, PERMISSION_CAMERA, dialogQueue, errorManager);
            return false;
        }
        try {
            PictureCaptureHelper.instance.launchCamera(activity, REQUEST_CAMERA);
            return true;
        } catch (Throwable error) {
            // A camera that cannot start is reported, not allowed to end the screen.
            errorManager.postError(error, true);
            return false;
        }
    }

    /** Opens a picture chooser (or the gallery), or asks for the storage permission. */
    public boolean openGallery(Activity activity, DialogQueue dialogQueue, ErrorDispatcher errorManager) {
        if (activity == null) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            PictureCaptureHelper.instance.requestGalleryPermission(activity, PERMISSION_STORAGE, dialogQueue, errorManager);
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        try {
            activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_GALLERY);
        } catch (Throwable error) {
            try {
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
            } catch (Throwable fallbackError) {
                errorManager.postError(fallbackError, true);
                return false;
            }
        }
        return true;
    }
}
