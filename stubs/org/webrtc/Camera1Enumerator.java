// Stand-in for org.webrtc.Camera1Enumerator (WebRTC is not served; its native library cannot load here): the device stand-in's two cameras ("0" front, "1" back).
package org.webrtc;

public class Camera1Enumerator implements CameraEnumerator {

    public Camera1Enumerator(boolean captureToTexture) {
    }

    @Override
    public String[] getDeviceNames() {
        return new String[]{"0", "1"};
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return "0".equals(deviceName);
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        return "1".equals(deviceName);
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new DeviceCamera(deviceName);
    }
}
