// Stand-in for org.webrtc.SdpObserver (WebRTC is not served; its native library cannot load here): told of created and set descriptions.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
