// Stand-in for androidx.camera (not served here): UseCase, what a camera is bound to (preview, capture, analysis).
package androidx.camera.core;

public abstract class UseCase {
    private CameraSelector boundCamera;

    /** Called by the camera provider when bound (camera set) or unbound (null). */
    public void onBound(CameraSelector camera) {
        boundCamera = camera;
    }

    public CameraSelector getBoundCamera() {
        return boundCamera;
    }
}
