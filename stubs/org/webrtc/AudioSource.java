// Stand-in for org.webrtc.AudioSource (WebRTC is not served; its native library cannot load here): an audio source.
package org.webrtc;

public class AudioSource extends MediaSource {
    final MediaConstraints constraints;

    public AudioSource(MediaConstraints constraints) {
        this.constraints = constraints;
    }
}
