// Stand-in for org.webrtc.DeviceCamera (WebRTC is not served; its native library cannot load here): one camera of the device stand-in (front "0" / back "1"): captures while started.
package org.webrtc;

import android.content.Context;

final class DeviceCamera implements CameraVideoCapturer {

    private String deviceName;
    private CapturerObserver observer;
    private volatile boolean capturing;
    int width;
    int height;
    int framerate;

    DeviceCamera(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {
        this.observer = observer;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
        capturing = true;
        if (observer != null) {
            observer.onCapturerStarted(true);
        }
    }

    @Override
    public void stopCapture() {
        capturing = false;
        if (observer != null) {
            observer.onCapturerStopped();
        }
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
    }

    @Override
    public void dispose() {
        capturing = false;
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    /**
     * Toggles the name between "0" and "1" and reports success at once on the caller's thread,
     * whereas WebRTC's camera capturers switch on their camera thread.
     */
    @Override
    public void switchCamera(CameraSwitchHandler handler) {
        deviceName = "0".equals(deviceName) ? "1" : "0";
        if (handler != null) {
            handler.onCameraSwitchDone("0".equals(deviceName));
        }
    }

    boolean isCapturing() {
        return capturing;
    }
}
