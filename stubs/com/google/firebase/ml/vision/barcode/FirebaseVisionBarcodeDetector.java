// Stand-in for com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector (Firebase ML is not served): reads codes with ZXing on a background thread.
package com.google.firebase.ml.vision.barcode;

import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionBarcodeDetector implements Closeable {

    private final FirebaseVisionBarcodeDetectorOptions options;

    public FirebaseVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) {
        this.options = options;
    }

    /** The codes in the image (empty when none); the task completes off the calling thread. */
    public g0.h.a.c.q.h<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        g0.h.a.c.q.h<List<FirebaseVisionBarcode>> task = new g0.h.a.c.q.h<>();
        Thread thread = new Thread(() -> {
            List<FirebaseVisionBarcode> found = new ArrayList<>();
            try {
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.luminance, image.width,
                        image.height, 0, 0, image.width, image.height, false);
                // ZXing's decode yields one code, so the list holds at most one, unlike ML Kit,
                // which returns every code it finds.
                Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
                // Formats other than QR come back as 0 rather than as their own format constant.
                found.add(new FirebaseVisionBarcode(result.getText(),
                        result.getBarcodeFormat() == com.google.zxing.BarcodeFormat.QR_CODE
                                ? FirebaseVisionBarcode.FORMAT_QR_CODE : FirebaseVisionBarcode.FORMAT_ALL_FORMATS));
                task.trySetResult(found);
            } catch (NotFoundException e) {
                task.trySetResult(found);
            } catch (RuntimeException e) {
                task.trySetException(e);
            }
        }, "firebase-ml-barcode");
        thread.setDaemon(true);
        thread.start();
        return task;
    }

    @Override
    public void close() {
    }
}
