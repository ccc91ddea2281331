// Stand-in for org.webrtc.RtpReceiver (WebRTC is not served; its native library cannot load here): a receiver of remote media.
package org.webrtc;

public class RtpReceiver {
    private final MediaStreamTrack track;

    public RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
