// Stand-in for org.webrtc.VideoSource (WebRTC is not served; its native library cannot load here): a video source fed by a capturer.
package org.webrtc;

public class VideoSource extends MediaSource {

    private final boolean isScreencast;
    private volatile boolean capturing;

    public VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public boolean isScreencast() {
        return isScreencast;
    }

    public boolean isCapturing() {
        return capturing;
    }

    public CapturerObserver getCapturerObserver() {
        return new CapturerObserver() {
            @Override
            public void onCapturerStarted(boolean success) {
                capturing = success;
            }

            @Override
            public void onCapturerStopped() {
                capturing = false;
            }
        };
    }
}
