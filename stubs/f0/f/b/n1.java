// Stand-in for androidx.camera.core.ImageCapture under its renamed name f0.f.b.n1: b(options, executor, callback) takePicture,
// l OutputFileOptions, k OnImageSavedCallback (a(t1) onError).
package f0.f.b;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import java.io.File;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public class n1 extends ImageCapture {
    public n1() {
    }

    public static class l extends ImageCapture.OutputFileOptions {
        public l(File file, ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues,
                OutputStream outputStream, ImageCapture.Metadata metadata) {
            super(file, contentResolver, saveCollection, contentValues, outputStream, metadata);
        }
    }

    public interface k extends ImageCapture.OnImageSavedCallback {
        /** onError. */
        void a(t1 exception);

        /** onImageSaved. */
        default void a(ImageCapture.OutputFileResults outputFileResults) {
        }

        /**
         * A callback that does not override a(OutputFileResults) gets an empty onImageSaved here,
         * whereas CameraX requires every OnImageSavedCallback to implement onImageSaved.
         */
        @Override
        default void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
            a(outputFileResults);
        }

        @Override
        default void onError(ImageCaptureException exception) {
            a(exception instanceof t1 ? (t1) exception : new t1(exception.getImageCaptureError(), exception.getMessage(), exception));
        }
    }

    /** takePicture. */
    public void b(ImageCapture.OutputFileOptions options, Executor executor, k callback) {
        takePicture(options, executor, callback);
    }
}
