/*
 * Supplies the barcode detector options as a no-argument Kotlin function;
 * QRScannerView.ImageAnalyzer loads them lazily through the shared instance, and each invoke
 * builds a new options object.
 */
package vn.fenradex.android.ui.widget;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetectorOptionsFactory extends Lambda implements Function0 {

    public static final DetectorOptionsFactory instance = new DetectorOptionsFactory();

    public DetectorOptionsFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // All barcode formats are enabled, so the detector reports any type it recognises.
        return new FirebaseVisionBarcodeDetectorOptions.Builder()
                .setBarcodeFormats(FirebaseVisionBarcode.FORMAT_ALL_FORMATS)
                .build();
    }
}
