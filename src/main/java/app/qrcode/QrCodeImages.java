/*
 * Renders a string as a QR code PNG in a folder and returns the file, reusing an existing file of
 * the same name. ZXing's Encoder builds the module matrix, and each dark module is scaled by a
 * whole-number factor into a centred square BitMatrix. That matrix becomes an ARGB bitmap in the
 * DefaultColors pair, gets the centre overlay from a logoSize bitmap and is compressed to PNG. IO
 * and writer failures leave through rethrow.
 */
package app.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QrCodeImages {
    public static final QrCodeImages.Companion Companion = new QrCodeImages.Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The code must be non-empty and desiredSize non-negative, or IllegalArgumentException
         * escapes uncaught. logoSize must be at least 1 and no larger than the final bitmap width,
         * because Bitmap.createBitmap and getPixels reject zero sizes and out-of-bounds regions.
         */
        public final File writeQrCode(File folder, int desiredSize, int logoSize, String code) {
            try {
                if (!folder.exists()) {
                    // The mkdirs result is not checked; if the folder still cannot be created,
                    // opening the stream fails with FileNotFoundException, which is rethrown.
                    folder.mkdirs();
                }

                // The name depends only on code. It is URL-encoded, so '/' becomes %2F and the
                // name stays one path segment.
                File file = new File(folder, URLEncoder.encode(code, "UTF-8") + ".png");
                // A cached file is returned as is, so a later call with another desiredSize or
                // logoSize gets the earlier image.
                if (file.exists()) {
                    return file;
                }

                BarcodeFormat format = BarcodeFormat.QR_CODE;
                Map hints = i0.b.d.d.b(new Pair(EncodeHintType.MARGIN, Integer.valueOf(0)),
                        new Pair(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H));

                // Encodes the code as a QR matrix with a quiet zone, scaled up to the requested size
                int width = desiredSize;
                int height = desiredSize;
                if (code.isEmpty()) {
                    throw new IllegalArgumentException("Found empty contents");
                }
                if (format != BarcodeFormat.QR_CODE) {
                    throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
                }
                // A size of zero is accepted: the output then takes the matrix size plus the quiet
                // zone, at a scale of 1.
                if (width < 0 || height < 0) {
                    throw new IllegalArgumentException("Requested dimensions are too small: " + width + "x" + height);
                }

                // When hints lacks a key, the defaults are error correction level L and a
                // four-module quiet zone.
                ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
                int quietZone = 4;
                if (hints != null) {
                    if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                        errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
                    }

                    if (hints.containsKey(EncodeHintType.MARGIN)) {
                        quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
                    }
                }

                // Encoder.encode picks the smallest QR version that holds the code at this level,
                // and throws WriterException when none does.
                ByteMatrix matrix = Encoder.encode(code, errorCorrectionLevel, hints).getMatrix();
                if (matrix == null) {
                    throw new IllegalStateException();
                }

                int inputWidth = matrix.getWidth();
                int inputHeight = matrix.getHeight();
                int qrWidth = inputWidth + (quietZone << 1);
                int qrHeight = inputHeight + (quietZone << 1);
                int outputWidth = Math.max(width, qrWidth);
                int outputHeight = Math.max(height, qrHeight);
                // With a 25-module matrix and quiet zone 4, qrWidth is 33. desiredSize 100 then
                // gives multiple 100/33 = 3, while desiredSize 20 grows the output to 33 with
                // multiple 1.
                int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
                // Padding is computed from the data modules only, so the quiet zone is absorbed
                // into it. In the 100-pixel case that is (100 - 25*3)/2 = 12 pixels on each side.
                int leftPadding = (outputWidth - inputWidth * multiple) / 2;
                int topPadding = (outputHeight - inputHeight * multiple) / 2;
                BitMatrix output = new BitMatrix(outputWidth, outputHeight);
                int inputY = 0;

                for (int outputY = topPadding; inputY < inputHeight; outputY += multiple) {
                    int inputX = 0;

                    for (int outputX = leftPadding; inputX < inputWidth; outputX += multiple) {
                        // ByteMatrix.get returns 1 for a dark module; light modules leave their
                        // bits clear. With a non-negative quiet zone the checks below never fail:
                        // multiple is at least 1 because the output is at least qrWidth, and
                        // padding plus the scaled matrix fits the output.
                        if (matrix.get(inputX, inputY) == 1) {
                            // Fills a multiple x multiple square at (outputX, outputY)
                            if (outputY < 0 || outputX < 0) {
                                throw new IllegalArgumentException("Left and top must be nonnegative");
                            }
                            if (multiple <= 0) {
                                throw new IllegalArgumentException("Height and width must be at least 1");
                            }
                            int right = outputX + multiple;
                            int bottom = outputY + multiple;
                            if (bottom > output.getHeight() || right > output.getWidth()) {
                                throw new IllegalArgumentException("The region must fit inside the matrix");
                            }
                            for (int y = outputY; y < bottom; y++) {
                                int rowOffset = output.getRowSize() * y;
                                for (int x = outputX; x < right; x++) {
                                    output.set(x, y);
                                }
                            }
                        }

                        ++inputX;
                    }

                    ++inputY;
                }

                Bitmap qrcode = null;
                Bitmap bitmapResult = null;
                try {
                    QrColors colors = DefaultColors.DEFAULT_COLORS;
                    int segmentColor = colors.darkColor;
                    int backgroundColor = colors.lightColor;
                    int bitMatrixWidth = output.getWidth();
                    int bitMatrixHeight = output.getHeight();
                    // Pixels are row-major ARGB ints, one per BitMatrix bit: set bits get
                    // darkColor and clear bits get lightColor.
                    int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];
                    for (int offset = 0; offset < bitMatrixHeight; offset++) {
                        int rowStart = offset * bitMatrixWidth;
                        for (int i = 0; i < bitMatrixWidth; i++) {
                            pixels[rowStart + i] = output.get(i, offset) ? segmentColor : backgroundColor;
                        }
                    }
                    Bitmap rendered = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888);
                    rendered.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);
                    qrcode = rendered;

                    // This bitmap is the overlay source; its pixels are read below, and it is
                    // recycled in the finally block.
                    bitmapResult = Bitmap.createBitmap(logoSize, logoSize, Bitmap.Config.ARGB_8888);

                    // Copies the logo's colours over the centre of the code, keeping the code's alpha
                    int area = logoSize * logoSize;
                    int[] intColor = new int[area];
                    // offset/2 serves for both x and y, which centres the square because the
                    // output is square. For example, width 100 and logoSize 20 place the region at
                    // (40, 40).
                    int offset = bitMatrixWidth - logoSize;
                    qrcode.getPixels(intColor, 0, logoSize, offset / 2, offset / 2, logoSize, logoSize);
                    int[] logoPixels = new int[area];
                    bitmapResult.getPixels(logoPixels, 0, logoSize, 0, 0, logoSize, logoSize);
                    for (int y = 0; y < logoSize; y++) {
                        for (int x = 0; x < logoSize; x++) {
                            int index = y * logoSize + x;
                            int codeColor = intColor[index];
                            int logoColor = logoPixels[index];
                            int alpha = Color.alpha(codeColor);
                            // Only logo pixels with non-zero alpha replace the code's colour;
                            // fully transparent ones leave the code pixel unchanged.
                            if (Color.alpha(logoColor) > 0) {
                                intColor[index] = Color.argb(alpha, Color.red(logoColor), Color.green(logoColor), Color.blue(logoColor));
                            } else {
                                intColor[index] = codeColor;
                            }
                        }
                    }
                    qrcode.setPixels(intColor, 0, logoSize, offset / 2, offset / 2, logoSize, logoSize);

                    OutputStream stream = null;
                    try {
                        stream = new FileOutputStream(file);
                        // PNG is lossless, so Bitmap.compress ignores the quality argument 80.
                        qrcode.compress(Bitmap.CompressFormat.PNG, 80, stream);
                    } finally {
                        // Flush and close run even when compress throws, and an IOException from
                        // either is rethrown.
                        if (stream != null) {
                            stream.flush();
                            stream.close();
                        }
                    }
                } finally {
                    if (qrcode != null) {
                        try {
                            // Recycle failures are swallowed so that they cannot replace an
                            // exception already leaving the try block.
                            qrcode.recycle();
                        } catch (Throwable ignored) {
                        }
                    }

                    if (bitmapResult != null) {
                        try {
                            bitmapResult.recycle();
                        } catch (Throwable ignored) {
                        }
                    }
                }

                return file;
            } catch (IOException | com.google.zxing.WriterException e) {
                // rethrow throws the original exception, so Java callers see no declared checked
                // exception but may still receive IOException or WriterException. The outer throw
                // is never reached.
                throw rethrow(e);
            }
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site and the cast is erased, so any
            // Throwable passes through unwrapped.
            throw (T) thrown;
        }
    }
}
