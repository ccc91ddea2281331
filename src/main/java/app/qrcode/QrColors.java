/*
 * Colour pair for QR bitmaps: opaque black for dark modules and opaque white for light ones.
 */
package app.qrcode;

public class QrColors {
    public final int darkColor;
    public final int lightColor;

    public QrColors() {
        darkColor = -16777216;
        lightColor = -1;
    }
}
