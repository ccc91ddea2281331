// Stand-in for org.webrtc.AudioTrack (WebRTC is not served; its native library cannot load here): an audio track.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    public AudioTrack(String id) {
        super(id);
    }

    @Override
    public String kind() {
        return "audio";
    }
}
