/*
 * Holds the shared QrColors pair used when rendering QR bitmaps.
 */
package app.qrcode;

public class DefaultColors {
    public static final QrColors DEFAULT_COLORS = new QrColors();
}
