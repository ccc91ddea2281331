/*
 * Takes or picks a picture and crops it to a square of at most 512 by 512 pixels. launchCamera
 * creates a target image file, starts the camera app with a FileProvider Uri for it and keeps the
 * file in the static pendingPhotoFile. handleActivityResult then takes the returned Uri or that
 * file and hands it to startCrop, and after cropping it delivers the cropped Uri to the callback.
 * requestGalleryPermission asks for the storage permissions, or queues a settings dialog once an
 * earlier request is recorded in shared preferences.
 */
package app.trip.rx;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import app.R;
import app.call.ErrorDispatcher;
import app.data.entity.LogEntry;
import app.dialog.queue.DialogQueue;

import com.yalantis.ucrop.UCrop;

import java.io.File;

public final class PictureCaptureHelper {

    /**
     * Set by launchCamera, read when a camera result carries no data Uri, and cleared by
     * startCrop; being static, it is shared by every caller.
     */
    public static File pendingPhotoFile;

    public static final PictureCaptureHelper instance = new PictureCaptureHelper();

    /**
     * Returns true when requestCode is one of this helper's codes (1, 2 or 69), and false for any
     * other code or a null activity, so callers can fall through to their own handling.
     */
    public final boolean handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data, k0.t.b.b<? super Uri, kotlin.Unit> callback) {
        Uri output;
        Uri imageUri;
        Uri fileUri = null;
        if (callback == null) {
            k0.t.c.i.a("callback");
            throw null;
        } else if (activity == null) {
            return false;
        } else {
            if (requestCode == 1 || requestCode == 2) {
                // A data Uri in the result Intent wins; without one, the photo comes from
                // pendingPhotoFile. The result code is not checked on this path.
                if (data == null || (imageUri = data.getData()) == null) {
                    File photoFile = pendingPhotoFile;
                    if (photoFile != null && photoFile.exists() && photoFile.isFile()) {
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Decoding bounds only reads the image size without loading pixels: a
                            // 4000 by 3000 photo gives 12,000,000 > 0 and is used, while a file
                            // with zero-size bounds is skipped.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(photoFile.toString(), options);
                            if (options.outWidth * options.outHeight > 0) {
                                fileUri = Uri.fromFile(photoFile);
                            }
                        } catch (Throwable throwable) {
                            LogEntry.companion.log("[PictureUtil][onTakePictureResult]", throwable);
                        }
                    }
                } else {
                    fileUri = imageUri;
                }
                if (fileUri != null) {
                    startCrop(activity, fileUri);
                }
                // True is returned even when no usable image was found, because the request code
                // was still handled here.
                return true;
            } else if (requestCode != 69) {
                return false;
            } else {
                // Code 69 is the crop result. The callback gets the cropped Uri only for RESULT_OK
                // (-1) with UCrop output in the Intent; a cancelled crop still returns true
                // without calling it.
                if (!(resultCode != -1 || data == null || (output = UCrop.getOutput(data)) == null)) {
                    callback.a(output);
                }
                return true;
            }
        }
    }


    public final void startCrop(Activity context, Uri uri) {
        if(context == null) {
            k0.t.c.i.a("activity");
            throw null;
        }

        if(uri == null) {
            k0.t.c.i.a("fileUri");
            throw null;
        }

        // Clearing the pending file first means a later camera result without data cannot reuse
        // this photo.
        PictureCaptureHelper.pendingPhotoFile = null;
        File dstFileUri = this.createImageFile(context);

        UCrop.Options options = new UCrop.Options();
        int toolbarColor = f0.l.f.a.a(context, R.color.indigo_blue);
        int foregroundColor = f0.l.f.a.a(context, R.color.white);
        options.setToolbarColor(toolbarColor);
        options.setStatusBarColor(toolbarColor);
        options.setToolbarWidgetColor(foregroundColor);
        options.setToolbarTitle(context.getString(R.string.register_screen_crop_avatar));
        // Cropping enforces a 1:1 aspect ratio and caps the output at 512 by 512 pixels; the
        // result goes back to the activity's result handling.
        UCrop.of(uri, Uri.fromFile(dstFileUri))
                .withAspectRatio(1.0f, 1.0f)
                .withMaxResultSize(512, 512)
                .withOptions(options)
                .start(context);
    }


    /**
     * The GALLERY_REQUESTED flag in the CAMERA preferences records that a request was made before.
     * The two f0.l.e.a.a checks are only consulted when that flag is set.
     */
    public final void requestGalleryPermission(Activity context, int requestCode, DialogQueue dialogQueue, ErrorDispatcher errorManager) {

        if(context == null) {
            k0.t.c.i.a("activity");
            throw null;
        }

        if(dialogQueue == null) {
            k0.t.c.i.a("dialogQueue");
            throw null;
        }

        if(errorManager == null) {
            k0.t.c.i.a("errorManager");
            throw null;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("CAMERA", 0);
        if (sharedPreferences.getBoolean("GALLERY_REQUESTED", false)) {
            boolean shouldRequestCameraPermission = f0.l.e.a.a(context, "android.permission.READ_EXTERNAL_STORAGE");
            boolean shouldRequestStoragePermission = f0.l.e.a.a(context, "android.permission.WRITE_EXTERNAL_STORAGE");

            // After an earlier request, if both checks return false, no system prompt is made.
            // Instead, a yes/no dialog is queued whose yes action opens the app settings.
            if (!shouldRequestCameraPermission && !shouldRequestStoragePermission) {
                DialogHelper dialogHelper = DialogHelper.instance;
                Resources resources = context.getResources();

                DialogHelper.showYesNoDialogWithListenersWithDefaults(dialogHelper, dialogQueue, resources, new PermissionRetryAction(context, errorManager), NoOpAction.instance, R.drawable.ic_error_orange_60dp, R.string.camera_dinied_forever_title, null, R.string.yes, R.string.no, 64);
                return;
            }
        }
        // The flag is written before asking, so the next call takes the check path above; apply
        // stores it asynchronously.
        sharedPreferences.edit().putBoolean("GALLERY_REQUESTED", true).apply();
        f0.l.e.a.a(context,
                new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"}, requestCode);
    }


    /**
     * The result comes back through handleActivityResult, which only treats codes 1 and 2 as
     * camera or gallery results.
     */
    public final void launchCamera(Activity activity, int request) {
        if(activity == null) {
            k0.t.c.i.a("activity");
            throw null;
        }

        File imageFile = this.createImageFile(activity);
        FileProvider.b fileProviderBuilder = (FileProvider.b) FileProvider.a(activity, activity.getPackageName() + ".fileprovider");
        Uri imageFileUri = fileProviderBuilder.a(imageFile);
        Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The output extra tells the camera app to write the full image to this Uri, which is why
        // a camera result may arrive without data.
        takePictureIntent.putExtra("output", imageFileUri);
        // The camera is started only if some activity resolves the intent, which avoids
        // ActivityNotFoundException; pendingPhotoFile is set either way.
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(takePictureIntent, request);
        }
        pendingPhotoFile = imageFile;
    }


    /**
     * Names the file from JPEG_, the current time stamp and .jpg via g0.d.a.a.a.a, under the app's
     * external Pictures directory; the file itself is not created here.
     */
    public final File createImageFile(Activity context) {
        String date = DateFormatUtil.instance.currentTimeStamp();
        File rootDirectoryPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(rootDirectoryPath, g0.d.a.a.a.a("JPEG_", date, ".jpg"));
    }

    /** Opens the camera app for a photo (launchCamera of the shared helper). */
    public static void openCamera(Activity activity, int requestCode) {
        instance.launchCamera(activity, requestCode);
    }

    /** Asks for the storage permission (requestGalleryPermission of the shared helper). */
    public static void requestStoragePermission(Activity activity, int requestCode, DialogQueue dialogQueue,
            ErrorDispatcher errorManager) {
        instance.requestGalleryPermission(activity, requestCode, dialogQueue, errorManager);
    }
}
