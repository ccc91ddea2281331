// Stand-in for org.webrtc.CapturerObserver (WebRTC is not served; its native library cannot load here): takes the frames a capturer makes.
package org.webrtc;

public interface CapturerObserver {
    default void onCapturerStarted(boolean success) {
    }

    default void onCapturerStopped() {
    }
}
