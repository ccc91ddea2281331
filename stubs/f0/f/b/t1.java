// Stand-in for androidx.camera.core.ImageCaptureException under its renamed name f0.f.b.t1.
package f0.f.b;

public class t1 extends androidx.camera.core.ImageCaptureException {
    public t1(int imageCaptureError, String message, Throwable cause) {
        super(imageCaptureError, message, cause);
    }
}
