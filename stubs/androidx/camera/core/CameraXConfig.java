// Stand-in for androidx.camera (not served here): CameraXConfig, the camera set-up the application provides.
package androidx.camera.core;

public class CameraXConfig {
    public interface Provider {
        CameraXConfig getCameraXConfig();
    }

    public CameraXConfig() {
    }
}
