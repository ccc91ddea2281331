// Stand-in for androidx.camera (not served here): Preview, the use case that shows the camera picture on a surface provider.
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        /** The camera shows (or, with null, stops showing) its picture. */
        void onCameraChanged(CameraSelector camera);
    }

    private final String targetName;
    private SurfaceProvider surfaceProvider;

    Preview(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        if (provider != null) provider.onCameraChanged(getBoundCamera());
    }

    @Override
    public void onBound(CameraSelector camera) {
        super.onBound(camera);
        if (surfaceProvider != null) surfaceProvider.onCameraChanged(camera);
    }

    public static final class Builder {
        private String targetName;

        public Builder setTargetName(String name) {
            targetName = name;
            return this;
        }

        public Preview build() {
            return new Preview(targetName);
        }
    }
}
