// Stand-in for androidx.camera (not served here): ImageCapture, the use case that takes a picture. There is no camera here:
// the bound "camera" writes a plain grey JPEG frame to the output file and reports it saved.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAMERA_CLOSED = 3;

    protected ImageCapture() {
    }

    public static class Metadata {
    }

    public static class OutputFileOptions {
        final File file;
        final ContentResolver contentResolver;
        final Uri saveCollection;
        final ContentValues contentValues;
        final OutputStream outputStream;

        /**
         * The metadata argument is dropped here, while the library applies it (mirroring,
         * location) to the saved image.
         */
        public OutputFileOptions(File file, ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues,
                OutputStream outputStream, Metadata metadata) {
            this.file = file;
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
            this.outputStream = outputStream;
        }

        public static final class Builder {
            private final File file;

            /**
             * Only a File target can be built here; the library's Builder also takes a
             * ContentResolver with a collection and values, or an OutputStream.
             */
            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new f0.f.b.n1.l(file, null, null, null, null, null);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public void takePicture(final OutputFileOptions options, Executor executor, final OnImageSavedCallback callback) {
        if (getBoundCamera() == null) {
            executor.execute(() -> callback.onError(new f0.f.b.t1(ERROR_CAMERA_CLOSED, "Not bound to a valid Camera", null)));
            return;
        }
        // The picture is written on the calling thread before the callback is queued, whereas the
        // library saves on its own I/O executor.
        Uri saved;
        try {
            Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            if (options.file != null) {
                File parent = options.file.getParentFile();
                if (parent != null) parent.mkdirs();
                try (OutputStream out = new FileOutputStream(options.file)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                saved = Uri.fromFile(options.file);
            } else if (options.outputStream != null) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, options.outputStream);
                saved = null;
            } else {
                saved = options.contentResolver.insert(options.saveCollection, options.contentValues);
                try (OutputStream out = options.contentResolver.openOutputStream(saved)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
        } catch (Exception e) {
            executor.execute(() -> callback.onError(new f0.f.b.t1(ERROR_FILE_IO, "Failed to write the picture", e)));
            return;
        }
        final Uri result = saved;
        executor.execute(() -> callback.onImageSaved(new OutputFileResults(result)));
    }

    public static final class Builder {
        public f0.f.b.n1 build() {
            return new f0.f.b.n1();
        }
    }
}
